/*
 * Connects the fields of a FundamentalsFragment to the views of its inflated layout, and later
 * releases them. The constructor looks up each view under the given root by resource id, casts it
 * to TextView or RecyclerView and stores it directly into the fragment's field. The fragment must
 * therefore already exist, and its layout must be inflated, before this object is created. unbind
 * reverses that work once, clearing the same fields the constructor set and dropping the stored
 * target. Fields are only assigned in the constructor, and a second unbind call fails.
 */
package com.lanvodex.marketsurge.ui.chart.fundamentals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

/**
 * Implements ButterKnife's Unbinder, so callers can keep it as an Unbinder and release the
 * bindings through unbind alone.
 */
public class FundamentalsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private FundamentalsFragment target;

  /**
   * source is the root view searched for each id, and it must contain every listed id with the
   * matching view type or the lookup throws with the quoted field name in its message. Lookups run
   * top to bottom, so a failure partway leaves the earlier fields of the fragment already
   * assigned.
   */
  public FundamentalsFragment_ViewBinding(FundamentalsFragment target, View source) {
    this.target = target;

    // The quoted third argument only labels the field in the error message and does not affect
    // which view is found.
    target.exchangeName = Utils.findRequiredViewAsType(source, R.id.exchangeName, "field 'exchangeName'", TextView.class);
    target.titleDividerNoCustom = Utils.findRequiredViewAsType(source, R.id.titleDividerNoCustom, "field 'titleDividerNoCustom'", TextView.class);
    target.exchangeDescription = Utils.findRequiredViewAsType(source, R.id.exchangeDescription, "field 'exchangeDescription'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.url = Utils.findRequiredViewAsType(source, R.id.url, "field 'url'", TextView.class);
    target.companyDescription = Utils.findRequiredViewAsType(source, R.id.companyDescription, "field 'companyDescription'", TextView.class);
    // Label and value are separate views, as with marketCap and marketCapValue, and the same
    // pairing repeats for the share and short-interest rows below.
    target.marketCap = Utils.findRequiredViewAsType(source, R.id.marketCap, "field 'marketCap'", TextView.class);
    target.marketCapValue = Utils.findRequiredViewAsType(source, R.id.marketCapValue, "field 'marketCapValue'", TextView.class);
    target.sharesFloat = Utils.findRequiredViewAsType(source, R.id.sharesFloat, "field 'sharesFloat'", TextView.class);
    target.sharesFloatValue = Utils.findRequiredViewAsType(source, R.id.sharesFloatValue, "field 'sharesFloatValue'", TextView.class);
    target.sharesOutstanding = Utils.findRequiredViewAsType(source, R.id.sharesOutstanding, "field 'sharesOutstanding'", TextView.class);
    target.sharesOutstandingValue = Utils.findRequiredViewAsType(source, R.id.sharesOutstandingValue, "field 'sharesOutstandingValue'", TextView.class);
    target.shortInterest = Utils.findRequiredViewAsType(source, R.id.shortInterest, "field 'shortInterest'", TextView.class);
    target.shortInterestValue = Utils.findRequiredViewAsType(source, R.id.shortInterestValue, "field 'shortInterestValue'", TextView.class);
    target.txtListMonth = Utils.findRequiredViewAsType(source, R.id.txtListMonth, "field 'txtListMonth'", TextView.class);
    target.txtCurrencySymbol = Utils.findRequiredViewAsType(source, R.id.txtCurrencySymbol, "field 'txtCurrencySymbol'", TextView.class);
    // From here on several field names differ from their layout ids, for example yield uses
    // yieldValue and EXDiv uses exDivValue. Renaming either side means editing this line; names
    // are not matched automatically.
    target.yield = Utils.findRequiredViewAsType(source, R.id.yieldValue, "field 'yield'", TextView.class);
    target.EXDiv = Utils.findRequiredViewAsType(source, R.id.exDivValue, "field 'EXDiv'", TextView.class);
    target.bookValue = Utils.findRequiredViewAsType(source, R.id.bookValue, "field 'bookValue'", TextView.class);
    target.inventoryTO = Utils.findRequiredViewAsType(source, R.id.invTOValue, "field 'inventoryTO'", TextView.class);
    target.volRatio = Utils.findRequiredViewAsType(source, R.id.volRatioValue, "field 'volRatio'", TextView.class);
    target.newCEO = Utils.findRequiredViewAsType(source, R.id.ceoDateValue, "field 'newCEO'", TextView.class);
    target.textViewSalesFormat = Utils.findRequiredViewAsType(source, R.id.textView_sales_format, "field 'textViewSalesFormat'", TextView.class);
    // These six lookups cast to RecyclerView rather than TextView. If a layout changes the view
    // class behind one of these ids, the type check fails here.
    target.listTopRsGroup = Utils.findRequiredViewAsType(source, R.id.listTopRsGroup, "field 'listTopRsGroup'", RecyclerView.class);
    target.listFunds = Utils.findRequiredViewAsType(source, R.id.listFunds, "field 'listFunds'", RecyclerView.class);
    // The id is spelled listQuaterlyReport while the field is listQuarterlyReport, and the id must
    // match the layout resource exactly.
    target.listQuarterlyReport = Utils.findRequiredViewAsType(source, R.id.listQuaterlyReport, "field 'listQuarterlyReport'", RecyclerView.class);
    target.rvEstimates = Utils.findRequiredViewAsType(source, R.id.rvEstimates, "field 'rvEstimates'", RecyclerView.class);
    target.listCompanyYearlyEarningHistory = Utils.findRequiredViewAsType(source, R.id.listCompanyYearlyEarningHistory, "field 'listCompanyYearlyEarningHistory'", RecyclerView.class);
    target.listCompanyYearlyEarningEstimation = Utils.findRequiredViewAsType(source, R.id.listCompanyYearlyEarningEstimation, "field 'listCompanyYearlyEarningEstimation'", RecyclerView.class);
    target.epsRating = Utils.findRequiredViewAsType(source, R.id.epsRating, "field 'epsRating'", TextView.class);
    target.groupRating = Utils.findRequiredViewAsType(source, R.id.groupRating, "field 'groupRating'", TextView.class);
    target.smrRating = Utils.findRequiredViewAsType(source, R.id.smrRating, "field 'smrRating'", TextView.class);
    target.accDisRating = Utils.findRequiredViewAsType(source, R.id.accRating, "field 'accDisRating'", TextView.class);
    target.compRating = Utils.findRequiredViewAsType(source, R.id.compRating, "field 'compRating'", TextView.class);
    target.timelinessRating = Utils.findRequiredViewAsType(source, R.id.timelinessRating, "field 'timelinessRating'", TextView.class);
    target.sponsorshipRating = Utils.findRequiredViewAsType(source, R.id.sponsorRating, "field 'sponsorshipRating'", TextView.class);
    target.epsGrowthRate = Utils.findRequiredViewAsType(source, R.id.epsGrowth, "field 'epsGrowthRate'", TextView.class);
    target.earningStability = Utils.findRequiredViewAsType(source, R.id.earningStability, "field 'earningStability'", TextView.class);
    target.peRatio = Utils.findRequiredViewAsType(source, R.id.peRatio, "field 'peRatio'", TextView.class);
    target.peRange5year = Utils.findRequiredViewAsType(source, R.id.fiveYearRange, "field 'peRange5year'", TextView.class);
    target.returnOnEquity = Utils.findRequiredViewAsType(source, R.id.returnEquity, "field 'returnOnEquity'", TextView.class);
    target.cashFlow = Utils.findRequiredViewAsType(source, R.id.cashFlow, "field 'cashFlow'", TextView.class);
    target.debt = Utils.findRequiredViewAsType(source, R.id.debtValue, "field 'debt'", TextView.class);
    target.rAndD = Utils.findRequiredViewAsType(source, R.id.rd_value, "field 'rAndD'", TextView.class);
    target.alpha = Utils.findRequiredViewAsType(source, R.id.alphaValue, "field 'alpha'", TextView.class);
    target.beta = Utils.findRequiredViewAsType(source, R.id.betaValue, "field 'beta'", TextView.class);
    target.mgmtGrowth = Utils.findRequiredViewAsType(source, R.id.mgmtValue, "field 'mgmtGrowth'", TextView.class);
    target.banksGrowth = Utils.findRequiredViewAsType(source, R.id.banksValue, "field 'banksGrowth'", TextView.class);
    target.fundsGrowth = Utils.findRequiredViewAsType(source, R.id.fundsValue, "field 'fundsGrowth'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local first lets the method check and clear the stored reference
    // before touching the fragment's fields.
    FundamentalsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object stops referring to the fragment, and any later
    // unbind hits the check above.
    this.target = null;

    // Nulling each view field drops the fragment's references to the old layout's views. Fragment
    // code that reads these fields after unbind will see null.
    target.exchangeName = null;
    target.titleDividerNoCustom = null;
    target.exchangeDescription = null;
    target.address = null;
    target.divider = null;
    target.contact = null;
    target.url = null;
    target.companyDescription = null;
    target.marketCap = null;
    target.marketCapValue = null;
    target.sharesFloat = null;
    target.sharesFloatValue = null;
    target.sharesOutstanding = null;
    target.sharesOutstandingValue = null;
    target.shortInterest = null;
    target.shortInterestValue = null;
    target.txtListMonth = null;
    target.txtCurrencySymbol = null;
    target.yield = null;
    target.EXDiv = null;
    target.bookValue = null;
    target.inventoryTO = null;
    target.volRatio = null;
    target.newCEO = null;
    target.textViewSalesFormat = null;
    // The RecyclerView fields are cleared like the others; nothing here detaches their adapters.
    target.listTopRsGroup = null;
    target.listFunds = null;
    target.listQuarterlyReport = null;
    target.rvEstimates = null;
    target.listCompanyYearlyEarningHistory = null;
    target.listCompanyYearlyEarningEstimation = null;
    target.epsRating = null;
    target.groupRating = null;
    target.smrRating = null;
    target.accDisRating = null;
    target.compRating = null;
    target.timelinessRating = null;
    target.sponsorshipRating = null;
    target.epsGrowthRate = null;
    target.earningStability = null;
    target.peRatio = null;
    target.peRange5year = null;
    target.returnOnEquity = null;
    target.cashFlow = null;
    target.debt = null;
    target.rAndD = null;
    target.alpha = null;
    target.beta = null;
    target.mgmtGrowth = null;
    target.banksGrowth = null;
    target.fundsGrowth = null;
  }
}
