/*
 * Binds the fragment_overview layout, whose root must be a NestedScrollView, to fifteen non-null
 * fields: seven TextViews, two RecyclerViews, three RelativeLayouts and three LinearLayouts.
 * inflate inflates the layout and hands the root to bind. bind looks up each ID in a fixed order
 * and throws a NullPointerException naming the first one it cannot find, so a binding exists only
 * when every view is present. No field here is nullable, so callers may use any of them without a
 * null check.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to NestedScrollView, so any other root type
   * fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names are the IDs with each underscore removed and the letter after it upper-cased,
   * while the first letter stays as written. So Overview_GroupMarket_value gives
   * OverviewGroupMarketValue, Rank_industry gives RankIndustry and industry_layout gives
   * industryLayout.
   */
  @NonNull
  public final TextView OverviewGroupMarketValue;

  @NonNull
  public final TextView OverviewHighValue;

  @NonNull
  public final TextView OverviewIndustryGroupRankValue;

  @NonNull
  public final TextView OverviewLowValue;

  @NonNull
  public final TextView OverviewNumberValue;

  @NonNull
  public final RelativeLayout OverviewRankLayout;

  /**
   * One of the two RecyclerViews, with OverviewRelativeRy. This class only finds them; adapters
   * and layout managers must be set by the caller.
   */
  @NonNull
  public final RecyclerView OverviewRankRy;

  @NonNull
  public final RelativeLayout OverviewRelativeLayout;

  @NonNull
  public final RecyclerView OverviewRelativeRy;

  @NonNull
  public final TextView OverviewRsRatingValue;

  @NonNull
  public final TextView OverviewSectorValue;

  /**
   * The three LinearLayout fields are RankIndustry, RelativeStrength and industryLayout; a view of
   * another type under any of their IDs fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout RankIndustry;

  @NonNull
  public final LinearLayout RelativeStrength;

  @NonNull
  public final LinearLayout industryLayout;

  @NonNull
  public final RelativeLayout industryOverviewLayout;

  /**
   * Private, so only bind creates instances. Parameters follow field order, which is sorted by
   * name with upper-case names before lower-case ones, so industryLayout and
   * industryOverviewLayout come last.
   */
  private FragmentOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView OverviewGroupMarketValue, @NonNull TextView OverviewHighValue,
      @NonNull TextView OverviewIndustryGroupRankValue, @NonNull TextView OverviewLowValue,
      @NonNull TextView OverviewNumberValue, @NonNull RelativeLayout OverviewRankLayout,
      @NonNull RecyclerView OverviewRankRy, @NonNull RelativeLayout OverviewRelativeLayout,
      @NonNull RecyclerView OverviewRelativeRy, @NonNull TextView OverviewRsRatingValue,
      @NonNull TextView OverviewSectorValue, @NonNull LinearLayout RankIndustry,
      @NonNull LinearLayout RelativeStrength, @NonNull LinearLayout industryLayout,
      @NonNull RelativeLayout industryOverviewLayout) {
    this.rootView = rootView;
    this.OverviewGroupMarketValue = OverviewGroupMarketValue;
    this.OverviewHighValue = OverviewHighValue;
    this.OverviewIndustryGroupRankValue = OverviewIndustryGroupRankValue;
    this.OverviewLowValue = OverviewLowValue;
    this.OverviewNumberValue = OverviewNumberValue;
    this.OverviewRankLayout = OverviewRankLayout;
    this.OverviewRankRy = OverviewRankRy;
    this.OverviewRelativeLayout = OverviewRelativeLayout;
    this.OverviewRelativeRy = OverviewRelativeRy;
    this.OverviewRsRatingValue = OverviewRsRatingValue;
    this.OverviewSectorValue = OverviewSectorValue;
    this.RankIndustry = RankIndustry;
    this.RelativeStrength = RelativeStrength;
    this.industryLayout = industryLayout;
    this.industryOverviewLayout = industryOverviewLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent, and bind
    // searches the right view. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an attach, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; its ID goes into the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are missing only the earliest, such as
      // Overview_GroupMarket_value before Overview_Sector_value, is reported.
      id = R.id.Overview_GroupMarket_value;
      TextView OverviewGroupMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (OverviewGroupMarketValue == null) {
        break missingId;
      }

      id = R.id.Overview_High_value;
      TextView OverviewHighValue = ViewBindings.findChildViewById(rootView, id);
      if (OverviewHighValue == null) {
        break missingId;
      }

      id = R.id.Overview_IndustryGroupRank_value;
      TextView OverviewIndustryGroupRankValue = ViewBindings.findChildViewById(rootView, id);
      if (OverviewIndustryGroupRankValue == null) {
        break missingId;
      }

      id = R.id.Overview_Low_value;
      TextView OverviewLowValue = ViewBindings.findChildViewById(rootView, id);
      if (OverviewLowValue == null) {
        break missingId;
      }

      id = R.id.Overview_Number_value;
      TextView OverviewNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (OverviewNumberValue == null) {
        break missingId;
      }

      // Both RelativeLayout lookups and the RecyclerView lookups that follow them are checked the
      // same way; being a container does not make a view optional.
      id = R.id.Overview_Rank_layout;
      RelativeLayout OverviewRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (OverviewRankLayout == null) {
        break missingId;
      }

      id = R.id.Overview_Rank_Ry;
      RecyclerView OverviewRankRy = ViewBindings.findChildViewById(rootView, id);
      if (OverviewRankRy == null) {
        break missingId;
      }

      id = R.id.Overview_Relative_layout;
      RelativeLayout OverviewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (OverviewRelativeLayout == null) {
        break missingId;
      }

      id = R.id.Overview_Relative_Ry;
      RecyclerView OverviewRelativeRy = ViewBindings.findChildViewById(rootView, id);
      if (OverviewRelativeRy == null) {
        break missingId;
      }

      id = R.id.Overview_RsRating_value;
      TextView OverviewRsRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (OverviewRsRatingValue == null) {
        break missingId;
      }

      id = R.id.Overview_Sector_value;
      TextView OverviewSectorValue = ViewBindings.findChildViewById(rootView, id);
      if (OverviewSectorValue == null) {
        break missingId;
      }

      id = R.id.Rank_industry;
      LinearLayout RankIndustry = ViewBindings.findChildViewById(rootView, id);
      if (RankIndustry == null) {
        break missingId;
      }

      id = R.id.Relative_Strength;
      LinearLayout RelativeStrength = ViewBindings.findChildViewById(rootView, id);
      if (RelativeStrength == null) {
        break missingId;
      }

      id = R.id.industry_layout;
      LinearLayout industryLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.industry_Overview_layout;
      RelativeLayout industryOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryOverviewLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new FragmentOverviewBinding((NestedScrollView) rootView, OverviewGroupMarketValue,
          OverviewHighValue, OverviewIndustryGroupRankValue, OverviewLowValue, OverviewNumberValue,
          OverviewRankLayout, OverviewRankRy, OverviewRelativeLayout, OverviewRelativeRy,
          OverviewRsRatingValue, OverviewSectorValue, RankIndustry, RelativeStrength,
          industryLayout, industryOverviewLayout);
    }
    // The ID left in id is the one that failed. For a missing industry_Overview_layout, the name
    // ends in id/industry_Overview_layout, keeping the ID's underscores.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
