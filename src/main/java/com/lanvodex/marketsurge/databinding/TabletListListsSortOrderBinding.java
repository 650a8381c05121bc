/*
 * Exposes the tablet_list_lists_sort_order layout's views as final fields: its container, the name
 * and number texts, an order toggle, an orderNext image, a SwipeLayout from the com.daimajia.swipe
 * library and the swipeDelete text. Instances come from inflate, which inflates the layout
 * resource, or from bind, which wraps an existing view. ViewDataBinding picks the subclass that
 * supplies the views. No bindable variables are declared, so callers set the views' state
 * themselves, including the toggle's checked state.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvodex.marketsurge.R;

public abstract class TabletListListsSortOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final ToggleButton order;

  @NonNull
  public final ImageView orderNext;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView swipeDelete;

  /**
   * The subclass passes the views it found in the tree. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected TabletListListsSortOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, AppCompatTextView name, TextView number,
      ToggleButton order, ImageView orderNext, SwipeLayout swipe, TextView swipeDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.name = name;
    this.number = number;
    this.order = order;
    this.orderNext = orderNext;
    this.swipe = swipe;
    this.swipeDelete = swipeDelete;
  }

  /**
   * Default-component inflate. With attachToRoot false, root lends only layout params and the tree
   * stays detached.
   */
  @NonNull
  public static TabletListListsSortOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component. inflateInternal inflates the layout resource and
   * returns the binding for its root.
   */
  @NonNull
  @Deprecated
  public static TabletListListsSortOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListListsSortOrderBinding>inflateInternal(inflater, R.layout.tablet_list_lists_sort_order, root, attachToRoot, component);
  }

  /**
   * Returns a tree with no parent, which the caller must attach itself.
   */
  @NonNull
  public static TabletListListsSortOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabletListListsSortOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabletListListsSortOrderBinding>inflateInternal(inflater, R.layout.tablet_list_lists_sort_order, null, false, component);
  }

  /**
   * Expects view to be the root of tablet_list_lists_sort_order, because the two-argument form
   * casts the result to this type.
   */
  public static TabletListListsSortOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabletListListsSortOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TabletListListsSortOrderBinding)bind(component, view, R.layout.tablet_list_lists_sort_order);
  }
}
