/*
 * Binding for the tablet_list_lists_list_type row. It exposes seventeen views as final fields plus
 * one bindable variable, the ListInstrumentBean the row shows. In the code shown,
 * setInstrumentBean in the concrete subclass is the only writer of mInstrumentBean. That subclass
 * then recomputes the dependent texts on its next binding pass. Instances come from inflate, which
 * inflates the layout resource, or from bind, which wraps an existing view; ViewDataBinding picks
 * the subclass and feeds it the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.ui.tablet.widget.ClickableWidgetContainer;

public abstract class TabletListListsListTypeBinding extends ViewDataBinding {
  @NonNull
  public final ClickableWidgetContainer chartContainer;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final ImageView indicatorBlack;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ConstraintLayout leftChart;

  @NonNull
  public final RecyclerView listItemContent;

  @NonNull
  public final ConstraintLayout listItemContentIndicator;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView priceChgPercent;

  @NonNull
  public final ConstraintLayout rightContent;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvMaxChartNotAvailable;

  @NonNull
  public final TextView type;

  @Bindable
  protected ListInstrumentBean mInstrumentBean;

  /**
   * Receives every view the subclass located. _localFieldCount sizes the base class's table of
   * observed fields, and the subclass passes 0.
   */
  protected TabletListListsListTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableWidgetContainer chartContainer,
      AppCompatTextView companyName, LinearLayout errorLayout, ImageView flag, ImageView icDelete,
      ImageView icSelect, ImageView indicatorBlack, LinearLayout indicatorContainer,
      ConstraintLayout leftChart, RecyclerView listItemContent,
      ConstraintLayout listItemContentIndicator, ProgressBar loading, TextView priceChgPercent,
      ConstraintLayout rightContent, TextView symbol, TextView tvMaxChartNotAvailable,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.companyName = companyName;
    this.errorLayout = errorLayout;
    this.flag = flag;
    this.icDelete = icDelete;
    this.icSelect = icSelect;
    this.indicatorBlack = indicatorBlack;
    this.indicatorContainer = indicatorContainer;
    this.leftChart = leftChart;
    this.listItemContent = listItemContent;
    this.listItemContentIndicator = listItemContentIndicator;
    this.loading = loading;
    this.priceChgPercent = priceChgPercent;
    this.rightContent = rightContent;
    this.symbol = symbol;
    this.tvMaxChartNotAvailable = tvMaxChartNotAvailable;
    this.type = type;
  }

  /**
   * Implementations store the bean and request a rebind. companyName and symbol change on the next
   * pass, not during this call.
   */
  public abstract void setInstrumentBean(@Nullable ListInstrumentBean instrumentBean);

  /**
   * Returns the last bean set. It is null before any call and after setting null.
   */
  @Nullable
  public ListInstrumentBean getInstrumentBean() {
    return mInstrumentBean;
  }

  /**
   * Default-component inflate. attachToRoot decides whether the tree is added to root or only
   * takes its layout params.
   */
  @NonNull
  public static TabletListListsListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabletListListsListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListListsListTypeBinding>inflateInternal(inflater, R.layout.tablet_list_lists_list_type, root, attachToRoot, component);
  }

  /**
   * Returns a detached row with no parent, which the caller must attach itself.
   */
  @NonNull
  public static TabletListListsListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabletListListsListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabletListListsListTypeBinding>inflateInternal(inflater, R.layout.tablet_list_lists_list_type, null, false, component);
  }

  /**
   * Expects view to be the root of tablet_list_lists_list_type, because the two-argument form
   * casts the result to this type.
   */
  public static TabletListListsListTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabletListListsListTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabletListListsListTypeBinding)bind(component, view, R.layout.tablet_list_lists_list_type);
  }
}
