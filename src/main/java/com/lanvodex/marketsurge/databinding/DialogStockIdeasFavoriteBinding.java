/*
 * Keeps nine views of a dialog as public fields, among them a radio group with daily and weekly
 * buttons, a swipe-refresh view and a list, plus a bindable title that a concrete subclass
 * applies. All static inflate and bind overloads go through ViewDataBinding with
 * R.layout.dialog_stock_ideas_favorite, using the default binding component unless one is passed.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.R;

/**
 * Binding base for dialog_stock_ideas_favorite, included by layout_tablet_stock_ideas_list.
 * The title variable is shown in tvTitle.
 */
public abstract class DialogStockIdeasFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbDaily;

  @NonNull
  public final RadioButton rbWeekly;

  /**
   * This binding holds no variable for the daily or weekly choice; the checked state lives only in
   * the radio views.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setTitle, null before the first call.
   */
  @Bindable
  protected String mTitle;

  protected DialogStockIdeasFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RadioButton rbDaily, RadioButton rbWeekly,
      RadioGroup rgType, RecyclerView rvFavorites, SwipeRefreshLayout swipeRefresh, TextView tvAdd,
      TextView tvEmptyList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so the set of views is fixed once the binding is built.
    this.ivClose = ivClose;
    this.rbDaily = rbDaily;
    this.rbWeekly = rbWeekly;
    this.rgType = rgType;
    this.rvFavorites = rvFavorites;
    this.swipeRefresh = swipeRefresh;
    this.tvAdd = tvAdd;
    this.tvEmptyList = tvEmptyList;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogStockIdeasFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStockIdeasFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStockIdeasFavoriteBinding>inflateInternal(inflater, R.layout.dialog_stock_ideas_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStockIdeasFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStockIdeasFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here; the caller adds getRoot() to its own parent.
    return ViewDataBinding.<DialogStockIdeasFavoriteBinding>inflateInternal(inflater, R.layout.dialog_stock_ideas_favorite, null, false, component);
  }

  @NonNull
  public static DialogStockIdeasFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStockIdeasFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of this layout, as the result is cast to
    // DialogStockIdeasFavoriteBinding.
    return (DialogStockIdeasFavoriteBinding)bind(component, view, R.layout.dialog_stock_ideas_favorite);
  }
}
