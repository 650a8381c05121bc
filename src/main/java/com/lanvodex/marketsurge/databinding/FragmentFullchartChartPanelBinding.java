/*
 * Binds the fragment_fullchart_chart_panel layout through androidx.viewbinding instead of the data
 * binding runtime. inflate obtains the root view and always finishes through bind. bind looks up
 * each required child by id, stops at the first one that is absent, and otherwise passes all the
 * views to the private constructor. The resulting object only holds references: the FrameLayout
 * root that getRoot returns, plus public final handles for the after-hours row, chart container,
 * header, search field, price labels, progress bar and update-time labels. A missing view is
 * reported as a NullPointerException that names the resource.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.ui.AfterHourView;
import com.lanvodex.marketsurge.utils.ui.ChartHeaderForTablet;
import com.peldavex.charts.WidgetContainer;

public final class FragmentFullchartChartPanelBinding implements ViewBinding {
  /**
   * The layout's top-level view; lyParent refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AfterHourView afterHoursLayout;

  @NonNull
  public final ConstraintLayout afterHoursTopLayout;

  @NonNull
  public final TextView aftrHrMarketStateTitle;

  @NonNull
  public final TextView aftrHrPrice;

  @NonNull
  public final TextView aftrHrPriceChange;

  @NonNull
  public final TextView aftrHrPricePcntChange;

  @NonNull
  public final TextView aftrHrTime;

  @NonNull
  public final WidgetContainer chartContainer;

  @NonNull
  public final RelativeLayout chartContainerArea;

  @NonNull
  public final ChartHeaderForTablet chartHeaderTablet;

  @NonNull
  public final ConstraintLayout chartHeaderTitle;

  @NonNull
  public final ImageView chkChartFlag;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final EditText etChartHeadSearch;

  @NonNull
  public final LinearLayout headerRightContainer;

  @NonNull
  public final ImageView ibChartAddButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not looked up by id. bind assigns the root FrameLayout itself, so lyParent and getRoot() are
   * the same view.
   */
  @NonNull
  public final FrameLayout lyParent;

  @NonNull
  public final ImageView padAlertImageView;

  @NonNull
  public final TextView period;

  @NonNull
  public final LinearLayout priceChangeSubView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout priceSubView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvHiLoTextLabel;

  @NonNull
  public final TextView tvHiLoValueLabel;

  @NonNull
  public final TextView tvMaxChartNotAvailable;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDiff;

  @NonNull
  public final TextView tvPricePercentDiff;

  @NonNull
  public final TextView updatedTime;

  @NonNull
  public final ConstraintLayout updatedTimeContainer;

  @NonNull
  public final TextView updatedTimeName;

  /**
   * Private, so instances come only from bind after every view has been checked non-null. The
   * parameter order must match the argument order at the end of bind.
   */
  private FragmentFullchartChartPanelBinding(@NonNull FrameLayout rootView,
      @NonNull AfterHourView afterHoursLayout, @NonNull ConstraintLayout afterHoursTopLayout,
      @NonNull TextView aftrHrMarketStateTitle, @NonNull TextView aftrHrPrice,
      @NonNull TextView aftrHrPriceChange, @NonNull TextView aftrHrPricePcntChange,
      @NonNull TextView aftrHrTime, @NonNull WidgetContainer chartContainer,
      @NonNull RelativeLayout chartContainerArea, @NonNull ChartHeaderForTablet chartHeaderTablet,
      @NonNull ConstraintLayout chartHeaderTitle, @NonNull ImageView chkChartFlag,
      @NonNull LinearLayout errorLayout, @NonNull EditText etChartHeadSearch,
      @NonNull LinearLayout headerRightContainer, @NonNull ImageView ibChartAddButton,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout lyParent,
      @NonNull ImageView padAlertImageView, @NonNull TextView period,
      @NonNull LinearLayout priceChangeSubView, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout priceSubView, @NonNull ProgressBar progress,
      @NonNull TextView tvCompName, @NonNull TextView tvHiLoTextLabel,
      @NonNull TextView tvHiLoValueLabel, @NonNull TextView tvMaxChartNotAvailable,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDiff,
      @NonNull TextView tvPricePercentDiff, @NonNull TextView updatedTime,
      @NonNull ConstraintLayout updatedTimeContainer, @NonNull TextView updatedTimeName) {
    this.rootView = rootView;
    this.afterHoursLayout = afterHoursLayout;
    this.afterHoursTopLayout = afterHoursTopLayout;
    this.aftrHrMarketStateTitle = aftrHrMarketStateTitle;
    this.aftrHrPrice = aftrHrPrice;
    this.aftrHrPriceChange = aftrHrPriceChange;
    this.aftrHrPricePcntChange = aftrHrPricePcntChange;
    this.aftrHrTime = aftrHrTime;
    this.chartContainer = chartContainer;
    this.chartContainerArea = chartContainerArea;
    this.chartHeaderTablet = chartHeaderTablet;
    this.chartHeaderTitle = chartHeaderTitle;
    this.chkChartFlag = chkChartFlag;
    this.errorLayout = errorLayout;
    this.etChartHeadSearch = etChartHeadSearch;
    this.headerRightContainer = headerRightContainer;
    this.ibChartAddButton = ibChartAddButton;
    this.linearLayout = linearLayout;
    this.lyParent = lyParent;
    this.padAlertImageView = padAlertImageView;
    this.period = period;
    this.priceChangeSubView = priceChangeSubView;
    this.priceLayout = priceLayout;
    this.priceSubView = priceSubView;
    this.progress = progress;
    this.tvCompName = tvCompName;
    this.tvHiLoTextLabel = tvHiLoTextLabel;
    this.tvHiLoValueLabel = tvHiLoValueLabel;
    this.tvMaxChartNotAvailable = tvMaxChartNotAvailable;
    this.tvPrice = tvPrice;
    this.tvPriceDiff = tvPriceDiff;
    this.tvPricePercentDiff = tvPricePercentDiff;
    this.updatedTime = updatedTime;
    this.updatedTimeContainer = updatedTimeContainer;
    this.updatedTimeName = updatedTimeName;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind cast from the inflated view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullchartChartPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller has to attach getRoot() wherever the panel belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullchartChartPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater returns the parent
    // instead of the new layout, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_fullchart_chart_panel, parent, false);
    // parent must be non-null here, because addView is called on it directly. Adding the view by
    // hand keeps the inflated root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants include every id below. Each step sets id
   * before searching, so id names the view being checked when a break runs.
   */
  @NonNull
  public static FragmentFullchartChartPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.afterHoursLayout;
      // findChildViewById searches below rootView. Its generic return is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // returning null.
      AfterHourView afterHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterHoursLayout == null) {
        break missingId;
      }

      id = R.id.afterHoursTopLayout;
      ConstraintLayout afterHoursTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterHoursTopLayout == null) {
        break missingId;
      }

      id = R.id.aftrHrMarketStateTitle;
      TextView aftrHrMarketStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrMarketStateTitle == null) {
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

      id = R.id.aftrHrPricePcntChange;
      TextView aftrHrPricePcntChange = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrPricePcntChange == null) {
        break missingId;
      }

      id = R.id.aftrHrTime;
      TextView aftrHrTime = ViewBindings.findChildViewById(rootView, id);
      if (aftrHrTime == null) {
        break missingId;
      }

      id = R.id.chart_container;
      // Custom view classes such as this one are found the same way as platform widgets: the id
      // must exist and the class must match the declared type.
      WidgetContainer chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chart_container_area;
      RelativeLayout chartContainerArea = ViewBindings.findChildViewById(rootView, id);
      if (chartContainerArea == null) {
        break missingId;
      }

      id = R.id.chart_header_tablet;
      ChartHeaderForTablet chartHeaderTablet = ViewBindings.findChildViewById(rootView, id);
      if (chartHeaderTablet == null) {
        break missingId;
      }

      id = R.id.chart_header_title;
      ConstraintLayout chartHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartHeaderTitle == null) {
        break missingId;
      }

      id = R.id.chk_chart_flag;
      ImageView chkChartFlag = ViewBindings.findChildViewById(rootView, id);
      if (chkChartFlag == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Views that may often be hidden, such as this container or the progress bar, must still be
      // present in the layout, because every lookup here is mandatory.
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.etChartHeadSearch;
      EditText etChartHeadSearch = ViewBindings.findChildViewById(rootView, id);
      if (etChartHeadSearch == null) {
        break missingId;
      }

      id = R.id.header_right_container;
      LinearLayout headerRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerRightContainer == null) {
        break missingId;
      }

      id = R.id.ibChartAddButton;
      ImageView ibChartAddButton = ViewBindings.findChildViewById(rootView, id);
      if (ibChartAddButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast. A root of another class throws
      // ClassCastException at this point, after the earlier lookups have passed.
      FrameLayout lyParent = (FrameLayout) rootView;

      id = R.id.pad_alert_imageView;
      ImageView padAlertImageView = ViewBindings.findChildViewById(rootView, id);
      if (padAlertImageView == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.priceChangeSubView;
      // priceChangeSubView, priceLayout and priceSubView are searched independently. Each may sit
      // anywhere below the root, and the binding records no parent-child link between them.
      LinearLayout priceChangeSubView = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeSubView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceSubView;
      LinearLayout priceSubView = ViewBindings.findChildViewById(rootView, id);
      if (priceSubView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tvHiLoTextLabel;
      TextView tvHiLoTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHiLoTextLabel == null) {
        break missingId;
      }

      id = R.id.tvHiLoValueLabel;
      TextView tvHiLoValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHiLoValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_max_chart_not_available;
      // Later views stay required too: a layout lacking this text view fails the whole bind, even
      // though every earlier lookup succeeded.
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

      id = R.id.updated_time;
      TextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      id = R.id.updated_time_container;
      ConstraintLayout updatedTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeContainer == null) {
        break missingId;
      }

      id = R.id.updated_time_name;
      // This is the last lookup; reaching the return below means all required views were found.
      TextView updatedTimeName = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeName == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters. Many neighbouring arguments share
      // the TextView or LinearLayout type, so swapping two would compile and silently wire the
      // wrong view.
      return new FragmentFullchartChartPanelBinding((FrameLayout) rootView, afterHoursLayout,
          afterHoursTopLayout, aftrHrMarketStateTitle, aftrHrPrice, aftrHrPriceChange,
          aftrHrPricePcntChange, aftrHrTime, chartContainer, chartContainerArea,
          chartHeaderTablet, chartHeaderTitle, chkChartFlag, errorLayout, etChartHeadSearch,
          headerRightContainer, ibChartAddButton, linearLayout, lyParent, padAlertImageView, period,
          priceChangeSubView, priceLayout, priceSubView, progress, tvCompName, tvHiLoTextLabel,
          tvHiLoValueLabel, tvMaxChartNotAvailable, tvPrice, tvPriceDiff, tvPricePercentDiff,
          updatedTime, updatedTimeContainer, updatedTimeName);
    }
    // Reached only through a break, with id still holding the constant being searched. For
    // example, if period is absent, id equals R.id.period, and getResourceName returns its full
    // package:id/period name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails here, with the offending id in the message,
    // rather than causing a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
