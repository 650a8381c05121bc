/*
 * Declares the binding for a dialog with a close image, a list and a title, keeping the three
 * views as public fields and the title as a bindable value that a concrete subclass applies. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.dialog_stock_ideas,
 * taking the default binding component when none is passed.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;

/**
 * Binding base for dialog_stock_ideas, included by layout_tablet_stock_ideas_list. The title
 * variable is shown in tvTitle.
 */
public abstract class DialogStockIdeasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvStockIdea;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setTitle; null until then, and getTitle returns it as is.
   */
  @Bindable
  protected String mTitle;

  protected DialogStockIdeasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvStockIdea, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvStockIdea = rvStockIdea;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogStockIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStockIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStockIdeasBinding>inflateInternal(inflater, R.layout.dialog_stock_ideas, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStockIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStockIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a view tree
    // itself.
    return ViewDataBinding.<DialogStockIdeasBinding>inflateInternal(inflater, R.layout.dialog_stock_ideas, null, false, component);
  }

  @NonNull
  public static DialogStockIdeasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStockIdeasBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_stock_ideas layout, since the result is cast to this
    // type.
    return (DialogStockIdeasBinding)bind(component, view, R.layout.dialog_stock_ideas);
  }
}
