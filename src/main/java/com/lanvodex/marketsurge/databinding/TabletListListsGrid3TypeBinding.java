/*
 * Holds typed references to the fifteen child views of the tablet_list_lists_grid_3_type layout
 * and offers static ways to obtain them. Callers either inflate the layout through an inflate
 * overload or wrap an already inflated view with bind. Both routes go through ViewDataBinding,
 * which builds the concrete subclass and hands each found view to the protected constructor. No
 * bindable variables are declared, so whatever the views show must be set on these fields
 * directly. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.tablet.widget.ClickableWidgetContainer;

public abstract class TabletListListsGrid3TypeBinding extends ViewDataBinding {
  @NonNull
  public final ClickableWidgetContainer chartContainer;

  @NonNull
  public final TextView chartEPS;

  @NonNull
  public final TextView chartEPSValue;

  @NonNull
  public final TextView chartRS;

  @NonNull
  public final TextView chartRSValue;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final TextView industryName;

  @NonNull
  public final ConstraintLayout leftChart;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView priceChgPercent;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvMaxChartNotAvailable;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   * Each view argument is stored in a final field marked non-null, so the subclass must pass a
   * view for every slot.
   */
  protected TabletListListsGrid3TypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableWidgetContainer chartContainer, TextView chartEPS, TextView chartEPSValue,
      TextView chartRS, TextView chartRSValue, AppCompatTextView companyName,
      LinearLayout errorLayout, ImageView flag, ImageView icSelect, TextView industryName,
      ConstraintLayout leftChart, ProgressBar loading, TextView priceChgPercent, TextView symbol,
      TextView tvMaxChartNotAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.chartEPS = chartEPS;
    this.chartEPSValue = chartEPSValue;
    this.chartRS = chartRS;
    this.chartRSValue = chartRSValue;
    this.companyName = companyName;
    this.errorLayout = errorLayout;
    this.flag = flag;
    this.icSelect = icSelect;
    this.industryName = industryName;
    this.leftChart = leftChart;
    this.loading = loading;
    this.priceChgPercent = priceChgPercent;
    this.symbol = symbol;
    this.tvMaxChartNotAvailable = tvMaxChartNotAvailable;
  }

  /**
   * Inflates a new view tree for this layout with the default component. With attachToRoot false,
   * root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static TabletListListsGrid3TypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component. inflateInternal inflates the layout resource and
   * returns the binding created for its root view.
   */
  @NonNull
  @Deprecated
  public static TabletListListsGrid3TypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListListsGrid3TypeBinding>inflateInternal(inflater, R.layout.tablet_list_lists_grid_3_type, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static TabletListListsGrid3TypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabletListListsGrid3TypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabletListListsGrid3TypeBinding>inflateInternal(inflater, R.layout.tablet_list_lists_grid_3_type, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout. The cast in the two-argument form expects the
   * view to be the root of tablet_list_lists_grid_3_type.
   */
  public static TabletListListsGrid3TypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabletListListsGrid3TypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabletListListsGrid3TypeBinding)bind(component, view, R.layout.tablet_list_lists_grid_3_type);
  }
}
