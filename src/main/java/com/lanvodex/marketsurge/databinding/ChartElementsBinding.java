/*
 * Gives typed access to the chart elements panel: three text labels, a pattern row, eight switches
 * and two plain views, each found by id under the root. Bind checks every required view in a fixed
 * order inside a labeled block. The first view that is absent breaks out to a single throw that
 * names it. The binding is built only when all fourteen lookups succeed. The inflate overloads
 * build the view tree and hand it to bind, so both entry points enforce the same checks.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ChartElementsBinding implements ViewBinding {
  /**
   * rootView and chartElementsContainer hold the same object, because bind passes the root for
   * both.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View chartElementsContainer;

  @NonNull
  public final TextView dailyLines;

  @NonNull
  public final LinearLayout lytPatterns;

  @NonNull
  public final TextView monthlyLines;

  @NonNull
  public final SwitchCompat swAntsIndicator;

  @NonNull
  public final SwitchCompat swEarningsLine;

  @NonNull
  public final SwitchCompat switchAnnotations;

  @NonNull
  public final SwitchCompat switchBases;

  @NonNull
  public final SwitchCompat switchEpsIndicator;

  @NonNull
  public final SwitchCompat switchPriceAlerts;

  @NonNull
  public final SwitchCompat switchPriceRanges;

  /**
   * This field is typed only as View, so whatever widget carries this id is accepted.
   */
  @NonNull
  public final View switchPriceRangesLine;

  @NonNull
  public final SwitchCompat switchTightAreas;

  @NonNull
  public final View switchTightAreasLine;

  @NonNull
  public final TextView weeklyLines;

  /**
   * The parameters follow the order of the bind call below. Swapping two of the same type would
   * still compile but would mix up the fields.
   */
  private ChartElementsBinding(@NonNull View rootView, @NonNull View chartElementsContainer,
      @NonNull TextView dailyLines, @NonNull LinearLayout lytPatterns,
      @NonNull TextView monthlyLines, @NonNull SwitchCompat swAntsIndicator,
      @NonNull SwitchCompat swEarningsLine, @NonNull SwitchCompat switchAnnotations,
      @NonNull SwitchCompat switchBases, @NonNull SwitchCompat switchEpsIndicator,
      @NonNull SwitchCompat switchPriceAlerts, @NonNull SwitchCompat switchPriceRanges,
      @NonNull View switchPriceRangesLine, @NonNull SwitchCompat switchTightAreas,
      @NonNull View switchTightAreasLine, @NonNull TextView weeklyLines) {
    this.rootView = rootView;
    this.chartElementsContainer = chartElementsContainer;
    this.dailyLines = dailyLines;
    this.lytPatterns = lytPatterns;
    this.monthlyLines = monthlyLines;
    this.swAntsIndicator = swAntsIndicator;
    this.swEarningsLine = swEarningsLine;
    this.switchAnnotations = switchAnnotations;
    this.switchBases = switchBases;
    this.switchEpsIndicator = switchEpsIndicator;
    this.switchPriceAlerts = switchPriceAlerts;
    this.switchPriceRanges = switchPriceRanges;
    this.switchPriceRangesLine = switchPriceRangesLine;
    this.switchTightAreas = switchTightAreas;
    this.switchTightAreasLine = switchTightAreasLine;
    this.weeklyLines = weeklyLines;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root this layout's own top view. Setting
    // attachToParent to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.chart_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartElementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The container is the root itself rather than a child, so it needs no lookup and cannot be
      // missing.
      View chartElementsContainer = rootView;

      // Lookups run in this order and each one sets id first, so the error always names the first
      // absent view. For example, if only switch_bases is absent, the five earlier lookups
      // succeed, id holds R.id.switch_bases, and the break skips the rest.
      id = R.id.daily_lines;
      TextView dailyLines = ViewBindings.findChildViewById(rootView, id);
      if (dailyLines == null) {
        break missingId;
      }

      id = R.id.lyt_patterns;
      LinearLayout lytPatterns = ViewBindings.findChildViewById(rootView, id);
      if (lytPatterns == null) {
        break missingId;
      }

      id = R.id.monthly_lines;
      TextView monthlyLines = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLines == null) {
        break missingId;
      }

      id = R.id.swAntsIndicator;
      SwitchCompat swAntsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swAntsIndicator == null) {
        break missingId;
      }

      id = R.id.swEarningsLine;
      SwitchCompat swEarningsLine = ViewBindings.findChildViewById(rootView, id);
      if (swEarningsLine == null) {
        break missingId;
      }

      id = R.id.switch_annotations;
      SwitchCompat switchAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (switchAnnotations == null) {
        break missingId;
      }

      id = R.id.switch_bases;
      SwitchCompat switchBases = ViewBindings.findChildViewById(rootView, id);
      if (switchBases == null) {
        break missingId;
      }

      id = R.id.switch_eps_indicator;
      SwitchCompat switchEpsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (switchEpsIndicator == null) {
        break missingId;
      }

      id = R.id.switch_price_alerts;
      SwitchCompat switchPriceAlerts = ViewBindings.findChildViewById(rootView, id);
      if (switchPriceAlerts == null) {
        break missingId;
      }

      id = R.id.switch_price_ranges;
      SwitchCompat switchPriceRanges = ViewBindings.findChildViewById(rootView, id);
      if (switchPriceRanges == null) {
        break missingId;
      }

      id = R.id.switch_price_ranges_line;
      View switchPriceRangesLine = ViewBindings.findChildViewById(rootView, id);
      if (switchPriceRangesLine == null) {
        break missingId;
      }

      id = R.id.switch_tight_areas;
      SwitchCompat switchTightAreas = ViewBindings.findChildViewById(rootView, id);
      if (switchTightAreas == null) {
        break missingId;
      }

      id = R.id.switch_tight_areas_line;
      View switchTightAreasLine = ViewBindings.findChildViewById(rootView, id);
      if (switchTightAreasLine == null) {
        break missingId;
      }

      // weekly_lines is the last check; once it passes, the block falls through to build the
      // binding.
      id = R.id.weekly_lines;
      TextView weeklyLines = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLines == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null, so every @NonNull
      // field is satisfied.
      return new ChartElementsBinding(rootView, chartElementsContainer, dailyLines, lytPatterns,
          monthlyLines, swAntsIndicator, swEarningsLine, switchAnnotations, switchBases,
          switchEpsIndicator, switchPriceAlerts, switchPriceRanges, switchPriceRangesLine,
          switchTightAreas, switchTightAreasLine, weeklyLines);
    }
    // This line is reachable only through a break. The resource name, for example
    // package:id/switch_bases, is appended to the message, and the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
