/*
 * Declares the views of one row of the indices list: a chart container, a loading progress bar,
 * and text views for the symbol, price, price change, change percent, volume and volume change,
 * plus a volume label. It also holds one bindable value, an Indices object. The static factories
 * either inflate R.layout.list_indices or attach to an already inflated view. Those without a
 * component argument pass DataBindingUtil's default component. A concrete subclass decides,
 * through setIndices, how the Indices value reaches the views.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.tablet.model.Indices;
import com.lanvodex.marketsurge.ui.tablet.widget.ClickableWidgetContainer;

public abstract class ListIndicesBinding extends ViewDataBinding {
  @NonNull
  public final ClickableWidgetContainer chartContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChg;

  @NonNull
  public final TextView priceChgPercent;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields, so callers get that subclass's
   * API for the symbol.
   */
  @NonNull
  public final AppCompatTextView symbol;

  @NonNull
  public final TextView vol;

  @NonNull
  public final TextView volChg;

  @NonNull
  public final TextView volName;

  /**
   * Bindable Indices value returned as is by getIndices; null until a subclass stores one.
   */
  @Bindable
  protected Indices mIndices;

  /**
   * _localFieldCount gives the base class the number of observable fields a subclass watches.
   */
  protected ListIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableWidgetContainer chartContainer, ProgressBar loading, TextView price,
      TextView priceChg, TextView priceChgPercent, AppCompatTextView symbol, TextView vol,
      TextView volChg, TextView volName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.loading = loading;
    this.price = price;
    this.priceChg = priceChg;
    this.priceChgPercent = priceChgPercent;
    this.symbol = symbol;
    this.vol = vol;
    this.volChg = volChg;
    this.volName = volName;
  }

  /**
   * Abstract: the subclass decides how the value is stored, marked dirty and bound to the views.
   */
  public abstract void setIndices(@Nullable Indices indices);

  @Nullable
  public Indices getIndices() {
    return mIndices;
  }

  @NonNull
  public static ListIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default binding component, which is null unless one has been set
    // globally.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_indices and returns its binding; attachToParent
    // decides whether the new root is added to parent.
    return ViewDataBinding.<ListIndicesBinding>inflateInternal(inflater, R.layout.list_indices, parent, attachToParent, component);
  }

  @NonNull
  public static ListIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<ListIndicesBinding>inflateInternal(inflater, R.layout.list_indices, null, false, component);
  }

  public static ListIndicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListIndicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from list_indices instead of inflating a new
    // one.
    return (ListIndicesBinding)bind(component, view, R.layout.list_indices);
  }
}
