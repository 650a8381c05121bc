/*
 * Wires an IndustrySectorFragment's view fields to views found under a given root view, and routes
 * taps on one view to the fragment's selectIndustry method. The constructor looks up each view by
 * resource id, casting it to TextView or RecyclerView, and attaches a debounced click listener.
 * unbind reverses this: it nulls the same fields and detaches the listener. It may run only once
 * per binding object.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class IndustrySectorFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same fragment's fields. It is set to null by unbind, which is how
   * a second unbind call is detected.
   */
  private IndustrySectorFragment target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View industryIv;

  public IndustrySectorFragment_ViewBinding(final IndustrySectorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mIndustryName = Utils.findRequiredViewAsType(source, R.id.industry_name, "field 'mIndustryName'", TextView.class);
    target.mIndustryChg = Utils.findRequiredViewAsType(source, R.id.industry_chg, "field 'mIndustryChg'", TextView.class);
    target.mIndustryYTD = Utils.findRequiredViewAsType(source, R.id.industry_ytd_value, "field 'mIndustryYTD'", TextView.class);
    target.mIndustryRank = Utils.findRequiredViewAsType(source, R.id.industry_Rank_value, "field 'mIndustryRank'", TextView.class);
    target.mIndustryMkt = Utils.findRequiredViewAsType(source, R.id.industry_Mkt_value, "field 'mIndustryMkt'", TextView.class);
    target.mNumberStocks = Utils.findRequiredViewAsType(source, R.id.number_stocks_value, "field 'mNumberStocks'", TextView.class);
    target.mHighStocks = Utils.findRequiredViewAsType(source, R.id.High_stocks_value, "field 'mHighStocks'", TextView.class);
    target.mLowStocks = Utils.findRequiredViewAsType(source, R.id.Low_stocks_value, "field 'mLowStocks'", TextView.class);
    target.mEpsRating = Utils.findRequiredViewAsType(source, R.id.EpsRating_value, "field 'mEpsRating'", TextView.class);
    target.mRsRating = Utils.findRequiredViewAsType(source, R.id.RsRating_value, "field 'mRsRating'", TextView.class);
    target.mAccRating = Utils.findRequiredViewAsType(source, R.id.AccRating_value, "field 'mAccRating'", TextView.class);
    target.mSmrRating = Utils.findRequiredViewAsType(source, R.id.SmrRating_value, "field 'mSmrRating'", TextView.class);
    target.mCompRating = Utils.findRequiredViewAsType(source, R.id.CompRating_value, "field 'mCompRating'", TextView.class);
    target.mSectorTitle = Utils.findRequiredViewAsType(source, R.id.Sector_title, "field 'mSectorTitle'", TextView.class);
    target.mIndustrySectorRy = Utils.findRequiredViewAsType(source, R.id.Industry_Sector_Ry, "field 'mIndustrySectorRy'", RecyclerView.class);
    // Looked up as a plain View because only its clicks are used. The quoted text names the method
    // in the missing-view error.
    View view = Utils.findRequiredView(source, R.id.industry_iv, "method 'selectIndustry'");
    industryIv = view;
    // A DebouncingOnClickListener drops rapid repeat taps, so a quick double tap runs
    // selectIndustry once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIndustry();
      }
    });
  }

  @Override
  public void unbind() {
    IndustrySectorFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndustryName = null;
    target.mIndustryChg = null;
    target.mIndustryYTD = null;
    target.mIndustryRank = null;
    target.mIndustryMkt = null;
    target.mNumberStocks = null;
    target.mHighStocks = null;
    target.mLowStocks = null;
    target.mEpsRating = null;
    target.mRsRating = null;
    target.mAccRating = null;
    target.mSmrRating = null;
    target.mCompRating = null;
    target.mSectorTitle = null;
    target.mIndustrySectorRy = null;

    // Detaching the listener drops the anonymous listener's reference to the fragment it captured
    // in the constructor.
    industryIv.setOnClickListener(null);
    industryIv = null;
  }
}
