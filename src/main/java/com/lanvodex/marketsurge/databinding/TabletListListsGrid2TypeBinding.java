/*
 * Binding for the tablet_list_lists_grid_2_type layout that exposes fifteen views as final fields.
 * They include text views for company, industry, symbol and price change, the EPS and RS labels
 * with their values, flag and select icons, and a chart container with loading, error and
 * not-available views. No bindable variables are declared, so callers fill these views directly.
 * The inflate and bind factories hand R.layout.tablet_list_lists_grid_2_type to ViewDataBinding,
 * with DataBindingUtil's default component when none is passed.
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

public abstract class TabletListListsGrid2TypeBinding extends ViewDataBinding {
  /**
   * Typed as ClickableWidgetContainer, so callers can use that class's methods without a cast.
   */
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

  /**
   * An AppCompatTextView rather than a plain TextView, unlike the other text fields.
   */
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

  /**
   * Exposed as a ConstraintLayout, so it can be shown, hidden or constrained as one group.
   */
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
   * Parameters follow field-name order and must line up with the subclass's index casts; swapping
   * two of the same type would attach the wrong view without any error.
   */
  protected TabletListListsGrid2TypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableWidgetContainer chartContainer, TextView chartEPS,
      TextView chartEPSValue, TextView chartRS, TextView chartRSValue, AppCompatTextView companyName,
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

  @NonNull
  public static TabletListListsGrid2TypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabletListListsGrid2TypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListListsGrid2TypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout's resource id.
    return ViewDataBinding.<TabletListListsGrid2TypeBinding>inflateInternal(inflater, R.layout.tablet_list_lists_grid_2_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabletListListsGrid2TypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, with an explicit component.
    return ViewDataBinding.<TabletListListsGrid2TypeBinding>inflateInternal(inflater, R.layout.tablet_list_lists_grid_2_type, null, false, component);
  }

  @NonNull
  public static TabletListListsGrid2TypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListListsGrid2TypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build; the cast narrows the base
    // return type.
    return (TabletListListsGrid2TypeBinding)bind(component, view, R.layout.tablet_list_lists_grid_2_type);
  }
}
