/*
 * Declares typed, public references to the views of a stock search layout: a search field, a clear
 * icon, a done label, a triangle icon, a container and a results RecyclerView. Instances are built
 * through ViewDataBinding, which inflates or binds the layout and supplies the concrete binding;
 * this abstract type only stores the views and offers static factories. The non-deprecated
 * factories pass DataBindingUtil's default component, and the deprecated ones take an explicit
 * component.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;

public abstract class LayoutTabletAddStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final EditText search;

  @NonNull
  public final ConstraintLayout searchContianer;

  @NonNull
  public final RecyclerView searchRv;

  /**
   * _localFieldCount is forwarded to the base class, which uses it to size its tracking of
   * observable fields; the view arguments are stored as given.
   */
  protected LayoutTabletAddStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, TextView done, ImageView ivTriangle, EditText search,
      ConstraintLayout searchContianer, RecyclerView searchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.done = done;
    this.ivTriangle = ivTriangle;
    this.search = search;
    this.searchContianer = searchContianer;
    this.searchRv = searchRv;
  }

  @NonNull
  public static LayoutTabletAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutTabletAddStockBinding>inflateInternal(inflater, R.layout.layout_tablet_add_stock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabletAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabletAddStockBinding>inflateInternal(inflater, R.layout.layout_tablet_add_stock, null, false, component);
  }

  @NonNull
  public static LayoutTabletAddStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletAddStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind for this layout id and casts the result to this type.
    return (LayoutTabletAddStockBinding)bind(component, view, R.layout.layout_tablet_add_stock);
  }
}
