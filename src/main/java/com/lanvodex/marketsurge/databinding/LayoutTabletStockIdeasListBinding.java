/*
 * Holds typed references to the views of the tablet stock-ideas list layout, plus one bindable
 * value, a title string. It offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Two of the fields are bindings for nested dialog layouts, so
 * callers reach those dialogs' views through them. Each factory without a component argument
 * delegates to its overload using DataBindingUtil's default component, and the concrete subclass
 * supplies setTitle.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.ui.ExpandableLayout;

public abstract class LayoutTabletStockIdeasListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout elMenu;

  @NonNull
  public final FrameLayout lyAddFavorite;

  /**
   * Nested binding for the favorites dialog layout; its own views and variables are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final DialogStockIdeasFavoriteBinding lyFavorite;

  /**
   * Nested binding for the stock-ideas dialog layout; the subclass in this document pushes the
   * title into it on each binding pass.
   */
  @NonNull
  public final DialogStockIdeasBinding lyStockIdeas;

  /**
   * Last value given to setTitle, returned as is by getTitle; null until a title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass here passes 2, one per nested binding.
   */
  protected LayoutTabletStockIdeasListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout elMenu, FrameLayout lyAddFavorite,
      DialogStockIdeasFavoriteBinding lyFavorite, DialogStockIdeasBinding lyStockIdeas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elMenu = elMenu;
    this.lyAddFavorite = lyAddFavorite;
    this.lyFavorite = lyFavorite;
    this.lyStockIdeas = lyStockIdeas;
  }

  /**
   * The subclass in this document stores the value, marks it dirty and requests a rebind, so the
   * views change on the next binding pass rather than during this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutTabletStockIdeasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletStockIdeasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_tablet_stock_ideas_list and returns its binding;
    // attachToParent decides whether the new root is added to parent.
    return ViewDataBinding.<LayoutTabletStockIdeasListBinding>inflateInternal(inflater, R.layout.layout_tablet_stock_ideas_list, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTabletStockIdeasListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletStockIdeasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return ViewDataBinding.<LayoutTabletStockIdeasListBinding>inflateInternal(inflater, R.layout.layout_tablet_stock_ideas_list, null, false, component);
  }

  public static LayoutTabletStockIdeasListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabletStockIdeasListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (LayoutTabletStockIdeasListBinding)bind(component, view, R.layout.layout_tablet_stock_ideas_list);
  }
}
