/*
 * Exposes the container, list mark image and name text of the tablet_list_lists_layout_view layout
 * as final fields. Instances come from the inflate overloads, which inflate the layout resource,
 * or from bind, which wraps a view already built from it. In both cases ViewDataBinding creates
 * the concrete subclass that supplies the views. No bindable variables are declared, so callers
 * fill the views themselves.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public abstract class TabletListListsLayoutViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView listMark;

  @NonNull
  public final TextView name;

  /**
   * The subclass passes the views it found in the tree. _localFieldCount tells the base how many
   * observable fields to track.
   */
  protected TabletListListsLayoutViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView listMark, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listMark = listMark;
    this.name = name;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; with false,
   * root is used only for layout params.
   */
  @NonNull
  public static TabletListListsLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabletListListsLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListListsLayoutViewBinding>inflateInternal(inflater, R.layout.tablet_list_lists_layout_view, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree with no parent.
   */
  @NonNull
  public static TabletListListsLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabletListListsLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabletListListsLayoutViewBinding>inflateInternal(inflater, R.layout.tablet_list_lists_layout_view, null, false, component);
  }

  /**
   * Expects view to be the root of tablet_list_lists_layout_view, because the two-argument form
   * casts the result to this type.
   */
  public static TabletListListsLayoutViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabletListListsLayoutViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TabletListListsLayoutViewBinding)bind(component, view, R.layout.tablet_list_lists_layout_view);
  }
}
