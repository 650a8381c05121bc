/*
 * Holds typed references to the views of the chart_fragment layout so callers reach them without
 * repeated findViewById lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or hands an already inflated root to bind directly.
 * bind looks up each required child by resource ID in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's resource name. Otherwise it passes every view to the
 * private constructor. The result never changes after construction: each field is final and set
 * once, and getRoot returns the same view the lookups were made from.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.alerts.BadgeView;
import com.lanvodex.marketsurge.utils.ui.AfterHourView;
import com.lanvodex.marketsurge.utils.ui.AfterHourViewLand;
import com.lanvodex.marketsurge.utils.ui.ChartHeader;
import com.peldavex.charts.WidgetContainer;

public final class ChartFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; bind casts
   * whatever view it is given to FrameLayout, and that cast runs only after all child lookups have
   * succeeded, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and marked non-null; bind reaches the constructor only once
   * every lookup has returned a view, so callers may use any field without a null check.
   */
  @NonNull
  public final RelativeLayout afterHoursBottomLayoutLand;

  @NonNull
  public final AfterHourView afterHoursLayout;

  @NonNull
  public final AfterHourViewLand afterHoursLayoutLand;

  @NonNull
  public final ConstraintLayout afterHoursTopLayout;

  @NonNull
  public final RelativeLayout afterHoursTopLayoutLand;

  @NonNull
  public final TextView aftrHrMarketStateTitle;

  @NonNull
  public final TextView aftrHrMarketStateTitleLand;

  @NonNull
  public final TextView aftrHrPrice;

  @NonNull
  public final TextView aftrHrPriceChange;

  @NonNull
  public final TextView aftrHrPriceChangeLand;

  @NonNull
  public final TextView aftrHrPriceLand;

  @NonNull
  public final TextView aftrHrPricePcntChange;

  @NonNull
  public final TextView aftrHrPricePcntChangeLand;

  @NonNull
  public final TextView aftrHrTime;

  @NonNull
  public final TextView aftrHrTimeLand;

  @NonNull
  public final AppCompatImageButton bAlert;

  /**
   * Barrier is a ConstraintLayout helper, but it is still a View subclass, so bind requires it the
   * same way as the visible widgets.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox btnZoom;

  @NonNull
  public final BadgeView bvAlert;

  @NonNull
  public final WidgetContainer chartContainer;

  @NonNull
  public final ChartHeader chartHeader;

  @NonNull
  public final CheckBox chkChartFlag;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView landPriceContainerUpdatedTime;

  @NonNull
  public final TextView landPriceContainerUpdatedTimeName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout lytAlert;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view: bind finds the
   * separator view and wraps it with SeparatorBinding.bind, so its children are reached through
   * this object.
   */
  @NonNull
  public final SeparatorBinding separator;

  @NonNull
  public final TextView smallDeviceUpdatedTime;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvMaxChartNotAvailable;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDiff;

  @NonNull
  public final TextView tvPricePercentDiff;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumePercentChange;

  /**
   * Only bind calls this, and its parameter order must match the argument list at the return in
   * bind; since many neighbouring parameters share the TextView type, swapping two of them would
   * still compile but wire each field to the other's view.
   */
  private ChartFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout afterHoursBottomLayoutLand, @NonNull AfterHourView afterHoursLayout,
      @NonNull AfterHourViewLand afterHoursLayoutLand, @NonNull ConstraintLayout afterHoursTopLayout,
      @NonNull RelativeLayout afterHoursTopLayoutLand, @NonNull TextView aftrHrMarketStateTitle,
      @NonNull TextView aftrHrMarketStateTitleLand, @NonNull TextView aftrHrPrice,
      @NonNull TextView aftrHrPriceChange, @NonNull TextView aftrHrPriceChangeLand,
      @NonNull TextView aftrHrPriceLand, @NonNull TextView aftrHrPricePcntChange,
      @NonNull TextView aftrHrPricePcntChangeLand, @NonNull TextView aftrHrTime,
      @NonNull TextView aftrHrTimeLand, @NonNull AppCompatImageButton bAlert,
      @NonNull Barrier barrier, @NonNull AppCompatCheckBox btnZoom, @NonNull BadgeView bvAlert,
      @NonNull WidgetContainer chartContainer, @NonNull ChartHeader chartHeader,
      @NonNull CheckBox chkChartFlag, @NonNull LinearLayout errorLayout,
      @NonNull TextView landPriceContainerUpdatedTime,
      @NonNull TextView landPriceContainerUpdatedTimeName, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout lytAlert, @NonNull ConstraintLayout priceContainer,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout relativeLayout2,
      @NonNull SeparatorBinding separator, @NonNull TextView smallDeviceUpdatedTime,
      @NonNull Space space, @NonNull TextView tvCompName,
      @NonNull TextView tvMaxChartNotAvailable, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDiff, @NonNull TextView tvPricePercentDiff,
      @NonNull TextView tvVolume, @NonNull TextView tvVolumePercentChange) {
    this.rootView = rootView;
    this.afterHoursBottomLayoutLand = afterHoursBottomLayoutLand;
    this.afterHoursLayout = afterHoursLayout;
    this.afterHoursLayoutLand = afterHoursLayoutLand;
    this.afterHoursTopLayout = afterHoursTopLayout;
    this.afterHoursTopLayoutLand = afterHoursTopLayoutLand;
    this.aftrHrMarketStateTitle = aftrHrMarketStateTitle;
    this.aftrHrMarketStateTitleLand = aftrHrMarketStateTitleLand;
    this.aftrHrPrice = aftrHrPrice;
    this.aftrHrPriceChange = aftrHrPriceChange;
    this.aftrHrPriceChangeLand = aftrHrPriceChangeLand;
    this.aftrHrPriceLand = aftrHrPriceLand;
    this.aftrHrPricePcntChange = aftrHrPricePcntChange;
    this.aftrHrPricePcntChangeLand = aftrHrPricePcntChangeLand;
    this.aftrHrTime = aftrHrTime;
    this.aftrHrTimeLand = aftrHrTimeLand;
    this.bAlert = bAlert;
    this.barrier = barrier;
    this.btnZoom = btnZoom;
    this.bvAlert = bvAlert;
    this.chartContainer = chartContainer;
    this.chartHeader = chartHeader;
    this.chkChartFlag = chkChartFlag;
    this.errorLayout = errorLayout;
    this.landPriceContainerUpdatedTime = landPriceContainerUpdatedTime;
    this.landPriceContainerUpdatedTimeName = landPriceContainerUpdatedTimeName;
    this.linearLayout = linearLayout;
    this.lytAlert = lytAlert;
    this.priceContainer = priceContainer;
    this.progress = progress;
    this.relativeLayout2 = relativeLayout2;
    this.separator = separator;
    this.smallDeviceUpdatedTime = smallDeviceUpdatedTime;
    this.space = space;
    this.tvCompName = tvCompName;
    this.tvMaxChartNotAvailable = tvMaxChartNotAvailable;
    this.tvPrice = tvPrice;
    this.tvPriceDiff = tvPriceDiff;
    this.tvPricePercentDiff = tvPricePercentDiff;
    this.tvVolume = tvVolume;
    this.tvVolumePercentChange = tvVolumePercentChange;
  }

  /**
   * The FrameLayout type comes from the cast in bind, so callers get the root without a cast of
   * their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root have no container to be resolved against, and
   * the new view is left detached.
   */
  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is then called on it; when
   * it is false, a non-null parent is still used by the inflater to build layout parameters for
   * the root.
   */
  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the return value the inflated root itself,
    // which bind needs; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated chart_fragment root; every required child must be present or it
   * throws, and it never returns null.
   */
  @NonNull
  public static ChartFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception
    // below. Because the lookups run in a fixed order, the first missing view ends the search and
    // later IDs are not checked. For example, if chart_header were absent, id would hold
    // R.id.chart_header when its null check breaks, and chk_chart_flag and everything after it
    // would never be looked up.
    missingId: {
      // Each step sets id before its lookup, so the value is already correct when the null check
      // breaks out.
      id = R.id.afterHoursBottomLayoutLand;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and returns null when nothing matches or rootView is not a ViewGroup. The target
      // type comes from the declared variable, so a view of another class under this ID fails with
      // a ClassCastException rather than a null.
      RelativeLayout afterHoursBottomLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (afterHoursBottomLayoutLand == null) {
        break missingId;
      }

      id = R.id.afterHoursLayout;
      AfterHourView afterHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterHoursLayout == null) {
        break missingId;
      }

      id = R.id.afterHoursLayoutLand;
      AfterHourViewLand afterHoursLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (afterHoursLayoutLand == null) {
        break missingId;
      }

      id = R.id.afterHoursTopLayout;
      ConstraintLayout afterHoursTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterHoursTopLayout == null) {
        break missingId;
      }

      id = R.id.afterHoursTopLayoutLand;
      RelativeLayout afterHoursTopLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (afterHoursTopLayoutLand == null) {
        break missingId;
      }

      id = R.id.aftrHrMarketStateTitle;
      TextView aftrHrMarketStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrMarketStateTitle == null) {
        break missingId;
      }

      id = R.id.aftrHrMarketStateTitleLand;
      TextView aftrHrMarketStateTitleLand = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrMarketStateTitleLand == null) {
        break missingId;
      }

      id = R.id.aftrHrPrice;
      TextView aftrHrPrice = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrPrice == null) {
        break missingId;
      }

      id = R.id.aftrHrPriceChange;
      TextView aftrHrPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrPriceChange == null) {
        break missingId;
      }

      id = R.id.aftrHrPriceChangeLand;
      TextView aftrHrPriceChangeLand = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrPriceChangeLand == null) {
        break missingId;
      }

      id = R.id.aftrHrPriceLand;
      TextView aftrHrPriceLand = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrPriceLand == null) {
        break missingId;
      }

      id = R.id.aftrHrPricePcntChange;
      TextView aftrHrPricePcntChange = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrPricePcntChange == null) {
        break missingId;
      }

      id = R.id.aftrHrPricePcntChangeLand;
      TextView aftrHrPricePcntChangeLand = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrPricePcntChangeLand == null) {
        break missingId;
      }

      id = R.id.aftrHrTime;
      TextView aftrHrTime = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrTime == null) {
        break missingId;
      }

      id = R.id.aftrHrTimeLand;
      TextView aftrHrTimeLand = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrTimeLand == null) {
        break missingId;
      }

      id = R.id.bAlert;
      AppCompatImageButton bAlert = ViewBindings.findChildViewById(rootView, id);
      if (bAlert == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // IDs written with underscores in the layout map to camelCase fields, so R.id.btn_zoom fills
      // btnZoom.
      id = R.id.btn_zoom;
      AppCompatCheckBox btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.bvAlert;
      BadgeView bvAlert = ViewBindings.findChildViewById(rootView, id);
      if (bvAlert == null) {
        break missingId;
      }

      id = R.id.chart_container;
      WidgetContainer chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chart_header;
      ChartHeader chartHeader = ViewBindings.findChildViewById(rootView, id);
      if (chartHeader == null) {
        break missingId;
      }

      id = R.id.chk_chart_flag;
      CheckBox chkChartFlag = ViewBindings.findChildViewById(rootView, id);
      if (chkChartFlag == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.land_price_container_updated_time;
      TextView landPriceContainerUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (landPriceContainerUpdatedTime == null) {
        break missingId;
      }

      id = R.id.land_price_container_updated_time_name;
      TextView landPriceContainerUpdatedTimeName = ViewBindings.findChildViewById(rootView, id);
      if (landPriceContainerUpdatedTimeName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lyt_alert;
      ConstraintLayout lytAlert = ViewBindings.findChildViewById(rootView, id);
      if (lytAlert == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The separator is looked up as a plain View because its own children are held by
      // SeparatorBinding; only its presence is checked here.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The wrap happens right after the null check, so the separator's binding is built before
      // the remaining lookups run and before this binding exists.
      SeparatorBinding binding_separator = SeparatorBinding.bind(separator);

      id = R.id.small_device_updated_time;
      TextView smallDeviceUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (smallDeviceUpdatedTime == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_max_chart_not_available;
      TextView tvMaxChartNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxChartNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDiff;
      TextView tvPriceDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiff == null) {
        break missingId;
      }

      id = R.id.tvPricePercentDiff;
      TextView tvPricePercentDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePercentDiff == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tvVolumePercentChange;
      TextView tvVolumePercentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumePercentChange == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast assumes the layout's root
      // is a FrameLayout, matching the return type of getRoot.
      return new ChartFragmentBinding((FrameLayout) rootView, afterHoursBottomLayoutLand,
          afterHoursLayout, afterHoursLayoutLand, afterHoursTopLayout, afterHoursTopLayoutLand,
          aftrHrMarketStateTitle, aftrHrMarketStateTitleLand, aftrHrPrice, aftrHrPriceChange,
          aftrHrPriceChangeLand, aftrHrPriceLand, aftrHrPricePcntChange, aftrHrPricePcntChangeLand,
          aftrHrTime, aftrHrTimeLand, bAlert, barrier, btnZoom, bvAlert, chartContainer,
          chartHeader, chkChartFlag, errorLayout, landPriceContainerUpdatedTime,
          landPriceContainerUpdatedTimeName, linearLayout, lytAlert, priceContainer, progress,
          relativeLayout2, binding_separator, smallDeviceUpdatedTime, space, tvCompName,
          tvMaxChartNotAvailable, tvPrice, tvPriceDiff, tvPricePercentDiff, tvVolume,
          tvVolumePercentChange);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form so the message names
    // the view, e.g. "Missing required view with ID: com.lanvodex.marketsurge:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null return, which is what lets every
    // field stay non-null; the message carries only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
