/*
 * Wraps the inflated fragment_industry_sector layout, whose root is a NestedScrollView, and holds
 * direct references to its rating, stock-count, industry and sector views plus one RecyclerView.
 * Callers get an instance through either inflate overload or through bind on an already inflated
 * view, and both inflate paths end in bind. bind resolves every view by id once and passes them
 * all to the private constructor. The fields are final, so an instance stays tied to one view
 * tree, and a newly inflated layout needs a new bind. Every field is checked to be non-null except
 * sectorDivider, which may be absent from the layout and then stays null.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentIndustrySectorBinding implements ViewBinding {
  /**
   * The layout root handed to bind, kept private and reached only through getRoot, which returns
   * it with its NestedScrollView type so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView AccRatingValue;

  @NonNull
  public final TextView CompRatingValue;

  @NonNull
  public final TextView EpsRatingValue;

  @NonNull
  public final TextView HighStocksValue;

  @NonNull
  public final RecyclerView IndustrySectorRy;

  @NonNull
  public final TextView LowStocksValue;

  @NonNull
  public final TextView RsRatingValue;

  @NonNull
  public final TextView SectorTitle;

  @NonNull
  public final TextView SmrRatingValue;

  @NonNull
  public final TextView SummaryLayout;

  @NonNull
  public final TextView groupLayout;

  @NonNull
  public final TextView industryChg;

  @NonNull
  public final RelativeLayout industryGroupLayout;

  @NonNull
  public final ImageView industryIv;

  @NonNull
  public final TextView industryMktValue;

  @NonNull
  public final TextView industryName;

  @NonNull
  public final TextView industryRankValue;

  @NonNull
  public final RelativeLayout industrySummaryLayout;

  @NonNull
  public final TextView industryTitle;

  @NonNull
  public final TextView industryToday;

  @NonNull
  public final TextView industryYtdName;

  @NonNull
  public final TextView industryYtdValue;

  @NonNull
  public final TextView numberStocksValue;

  @NonNull
  public final LinearLayout sectorBottom;

  /**
   * The only field marked Nullable, because bind looks it up without a required check; a layout
   * without this id still binds, so code using the field must test it for null.
   */
  @Nullable
  public final View sectorDivider;

  @NonNull
  public final TextView sectorLayout;

  /**
   * Private, so instances only come from bind, which has already checked every NonNull argument;
   * most parameters share the TextView type, so the call in bind must keep exactly this order or
   * views would be swapped without any compile error.
   */
  private FragmentIndustrySectorBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView AccRatingValue, @NonNull TextView CompRatingValue,
      @NonNull TextView EpsRatingValue, @NonNull TextView HighStocksValue,
      @NonNull RecyclerView IndustrySectorRy, @NonNull TextView LowStocksValue,
      @NonNull TextView RsRatingValue, @NonNull TextView SectorTitle,
      @NonNull TextView SmrRatingValue, @NonNull TextView SummaryLayout,
      @NonNull TextView groupLayout, @NonNull TextView industryChg,
      @NonNull RelativeLayout industryGroupLayout, @NonNull ImageView industryIv,
      @NonNull TextView industryMktValue, @NonNull TextView industryName,
      @NonNull TextView industryRankValue, @NonNull RelativeLayout industrySummaryLayout,
      @NonNull TextView industryTitle, @NonNull TextView industryToday,
      @NonNull TextView industryYtdName, @NonNull TextView industryYtdValue,
      @NonNull TextView numberStocksValue, @NonNull LinearLayout sectorBottom,
      @Nullable View sectorDivider, @NonNull TextView sectorLayout) {
    this.rootView = rootView;
    this.AccRatingValue = AccRatingValue;
    this.CompRatingValue = CompRatingValue;
    this.EpsRatingValue = EpsRatingValue;
    this.HighStocksValue = HighStocksValue;
    this.IndustrySectorRy = IndustrySectorRy;
    this.LowStocksValue = LowStocksValue;
    this.RsRatingValue = RsRatingValue;
    this.SectorTitle = SectorTitle;
    this.SmrRatingValue = SmrRatingValue;
    this.SummaryLayout = SummaryLayout;
    this.groupLayout = groupLayout;
    this.industryChg = industryChg;
    this.industryGroupLayout = industryGroupLayout;
    this.industryIv = industryIv;
    this.industryMktValue = industryMktValue;
    this.industryName = industryName;
    this.industryRankValue = industryRankValue;
    this.industrySummaryLayout = industrySummaryLayout;
    this.industryTitle = industryTitle;
    this.industryToday = industryToday;
    this.industryYtdName = industryYtdName;
    this.industryYtdValue = industryYtdValue;
    this.numberStocksValue = numberStocksValue;
    this.sectorBottom = sectorBottom;
    this.sectorDivider = sectorDivider;
    this.sectorLayout = sectorLayout;
  }

  /**
   * Returns the exact root passed to bind, typed as NestedScrollView rather than the plain View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no layout params from a parent until
   * something adds it to one.
   */
  @NonNull
  public static FragmentIndustrySectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, because LayoutInflater
   * returns the parent instead of the new view when it attaches; inflating detached and then
   * calling addView keeps root pointing at the layout's own NestedScrollView while parent still
   * supplies layout params, and parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentIndustrySectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_industry_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among the descendants of rootView in a fixed order, writing the id
   * being tried into id before each lookup, so a break leaves the failing id behind for the error
   * message.
   */
  @NonNull
  public static FragmentIndustrySectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.AccRating_value;
      TextView AccRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (AccRatingValue == null) {
        break missingId;
      }

      // Example: if AccRating_value is found but CompRating_value is not, id holds
      // R.id.CompRating_value at the break, and the exception names this view even if later ones
      // are missing too.
      id = R.id.CompRating_value;
      TextView CompRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (CompRatingValue == null) {
        break missingId;
      }

      id = R.id.EpsRating_value;
      TextView EpsRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (EpsRatingValue == null) {
        break missingId;
      }

      id = R.id.High_stocks_value;
      TextView HighStocksValue = ViewBindings.findChildViewById(rootView, id);
      if (HighStocksValue == null) {
        break missingId;
      }

      id = R.id.Industry_Sector_Ry;
      RecyclerView IndustrySectorRy = ViewBindings.findChildViewById(rootView, id);
      if (IndustrySectorRy == null) {
        break missingId;
      }

      id = R.id.Low_stocks_value;
      TextView LowStocksValue = ViewBindings.findChildViewById(rootView, id);
      if (LowStocksValue == null) {
        break missingId;
      }

      id = R.id.RsRating_value;
      TextView RsRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (RsRatingValue == null) {
        break missingId;
      }

      id = R.id.Sector_title;
      TextView SectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (SectorTitle == null) {
        break missingId;
      }

      id = R.id.SmrRating_value;
      TextView SmrRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (SmrRatingValue == null) {
        break missingId;
      }

      id = R.id.Summary_layout;
      TextView SummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (SummaryLayout == null) {
        break missingId;
      }

      id = R.id.group_layout;
      TextView groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.industry_chg;
      TextView industryChg = ViewBindings.findChildViewById(rootView, id);
      if (industryChg == null) {
        break missingId;
      }

      id = R.id.industry_group_layout;
      RelativeLayout industryGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryGroupLayout == null) {
        break missingId;
      }

      id = R.id.industry_iv;
      ImageView industryIv = ViewBindings.findChildViewById(rootView, id);
      if (industryIv == null) {
        break missingId;
      }

      id = R.id.industry_Mkt_value;
      TextView industryMktValue = ViewBindings.findChildViewById(rootView, id);
      if (industryMktValue == null) {
        break missingId;
      }

      id = R.id.industry_name;
      TextView industryName = ViewBindings.findChildViewById(rootView, id);
      if (industryName == null) {
        break missingId;
      }

      id = R.id.industry_Rank_value;
      TextView industryRankValue = ViewBindings.findChildViewById(rootView, id);
      if (industryRankValue == null) {
        break missingId;
      }

      id = R.id.industry_Summary_layout;
      RelativeLayout industrySummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (industrySummaryLayout == null) {
        break missingId;
      }

      id = R.id.industry_title;
      TextView industryTitle = ViewBindings.findChildViewById(rootView, id);
      if (industryTitle == null) {
        break missingId;
      }

      id = R.id.industry_today;
      TextView industryToday = ViewBindings.findChildViewById(rootView, id);
      if (industryToday == null) {
        break missingId;
      }

      id = R.id.industry_ytd_name;
      TextView industryYtdName = ViewBindings.findChildViewById(rootView, id);
      if (industryYtdName == null) {
        break missingId;
      }

      id = R.id.industry_ytd_value;
      TextView industryYtdValue = ViewBindings.findChildViewById(rootView, id);
      if (industryYtdValue == null) {
        break missingId;
      }

      id = R.id.number_stocks_value;
      TextView numberStocksValue = ViewBindings.findChildViewById(rootView, id);
      if (numberStocksValue == null) {
        break missingId;
      }

      id = R.id.sector_bottom;
      LinearLayout sectorBottom = ViewBindings.findChildViewById(rootView, id);
      if (sectorBottom == null) {
        break missingId;
      }

      // Not required; may be null.
      View sectorDivider = ViewBindings.findChildViewById(rootView, R.id.sectorDivider);

      // The optional divider lookup just above passes its id directly and never writes id or
      // breaks, so a missing divider is never reported; the required checks resume here.
      id = R.id.sector_layout;
      TextView sectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectorLayout == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null; the NestedScrollView cast runs
      // only here, after all lookups, so a root of another type throws ClassCastException instead
      // of a missing-view error, and the arguments must follow the constructor's order.
      return new FragmentIndustrySectorBinding((NestedScrollView) rootView, AccRatingValue,
          CompRatingValue, EpsRatingValue, HighStocksValue, IndustrySectorRy, LowStocksValue,
          RsRatingValue, SectorTitle, SmrRatingValue, SummaryLayout, groupLayout, industryChg,
          industryGroupLayout, industryIv, industryMktValue, industryName, industryRankValue,
          industrySummaryLayout, industryTitle, industryToday, industryYtdName, industryYtdValue,
          numberStocksValue, sectorBottom, sectorDivider, sectorLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name such
    // as com.lanvodex.marketsurge:id/industry_chg, and the NullPointerException marks a layout
    // that lacks a view this class requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
