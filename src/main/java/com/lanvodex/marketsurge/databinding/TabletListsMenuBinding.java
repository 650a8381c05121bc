/*
 * Declares what callers can use from a list-explorer menu row: six views from the
 * tablet_lists_menu layout, held as final fields, and a bindable node item whose display logic
 * sits in a subclass through setItem. The static inflate overloads build the layout from a
 * LayoutInflater, and the bind overloads attach to a view that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated forms
 * that take one.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean;

public abstract class TabletListsMenuBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout etNameContainer;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icFolder;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the node last passed to setItem; getItem returns it, and it may be null.
   */
  @Bindable
  protected ListExplorerNodeBean mItem;

  /**
   * Only stores the view references. The subclass supplies them from its bindings array, and the
   * base class receives the local field count.
   */
  protected TabletListsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, FrameLayout etNameContainer, ImageView icDelete, ImageView icFolder,
      ImageView icRight, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNameContainer = etNameContainer;
    this.icDelete = icDelete;
    this.icFolder = icFolder;
    this.icRight = icRight;
    this.tvName = tvName;
  }

  /**
   * Implemented in the concrete binding, which stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable ListExplorerNodeBean item);

  @Nullable
  public ListExplorerNodeBean getItem() {
    return mItem;
  }

  @NonNull
  public static TabletListsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListsMenuBinding>inflateInternal(inflater, R.layout.tablet_lists_menu, root, attachToRoot, component);
  }

  @NonNull
  public static TabletListsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result comes back detached from any view group.
    return ViewDataBinding.<TabletListsMenuBinding>inflateInternal(inflater, R.layout.tablet_lists_menu, null, false, component);
  }

  public static TabletListsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabletListsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against the tablet_lists_menu layout id and casts it to
    // this type.
    return (TabletListsMenuBinding)bind(component, view, R.layout.tablet_lists_menu);
  }
}
