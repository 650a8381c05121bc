/*
 * Assigns OverViewFragment's nine view fields from a root view by resource id, and nulls them
 * again in unbind. Construction fails if any view is missing or of the wrong type. unbind may run
 * only once per binding object.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class OverViewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws at the check below.
   */
  private OverViewFragment target;

  public OverViewFragment_ViewBinding(OverViewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mRsRating = Utils.findRequiredViewAsType(source, R.id.Overview_RsRating_value, "field 'mRsRating'", TextView.class);
    target.mIndustryGroup = Utils.findRequiredViewAsType(source, R.id.Overview_IndustryGroupRank_value, "field 'mIndustryGroup'", TextView.class);
    target.mGroupMarket = Utils.findRequiredViewAsType(source, R.id.Overview_GroupMarket_value, "field 'mGroupMarket'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.Overview_Number_value, "field 'mNumber'", TextView.class);
    target.mHigh = Utils.findRequiredViewAsType(source, R.id.Overview_High_value, "field 'mHigh'", TextView.class);
    target.mLow = Utils.findRequiredViewAsType(source, R.id.Overview_Low_value, "field 'mLow'", TextView.class);
    target.mSector = Utils.findRequiredViewAsType(source, R.id.Overview_Sector_value, "field 'mSector'", TextView.class);
    target.mRelativeRy = Utils.findRequiredViewAsType(source, R.id.Overview_Relative_Ry, "field 'mRelativeRy'", RecyclerView.class);
    target.mRankRy = Utils.findRequiredViewAsType(source, R.id.Overview_Rank_Ry, "field 'mRankRy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OverViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at once.
    this.target = null;

    target.mRsRating = null;
    target.mIndustryGroup = null;
    target.mGroupMarket = null;
    target.mNumber = null;
    target.mHigh = null;
    target.mLow = null;
    target.mSector = null;
    target.mRelativeRy = null;
    target.mRankRy = null;
  }
}
