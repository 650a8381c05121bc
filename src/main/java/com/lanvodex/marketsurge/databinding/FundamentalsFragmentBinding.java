/*
 * Gives typed, final references to the views of the fundamentals_fragment layout, whose root is a
 * NestedScrollView, so callers read fields instead of looking views up by ID. Control runs one
 * way: either inflate creates the layout and hands its root to bind, or a caller passes an already
 * inflated view straight to bind. bind resolves each child by ID and calls the private constructor
 * only once all of them are found, so no instance exists with a missing view. Nothing changes
 * after construction, so a binding keeps pointing at the view objects it was built with.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot;
 * the class holds no state beyond the view references.
 */
public final class FundamentalsFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind stores the same object it was given, cast to
   * NestedScrollView, and getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accRating;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView alphaValue;

  @NonNull
  public final TextView banksValue;

  @NonNull
  public final TextView betaValue;

  @NonNull
  public final TextView bookValue;

  @NonNull
  public final TextView cashFlow;

  @NonNull
  public final TextView ceoDateValue;

  @NonNull
  public final TextView compRating;

  @NonNull
  public final TextView companyDescription;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView debtValue;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView earningStability;

  @NonNull
  public final TextView epsGrowth;

  @NonNull
  public final TextView epsRating;

  @NonNull
  public final TextView exDivValue;

  @NonNull
  public final TextView exchangeDescription;

  @NonNull
  public final TextView exchangeName;

  @NonNull
  public final TextView fiveYearRange;

  @NonNull
  public final TextView fundsValue;

  @NonNull
  public final TextView groupRating;

  @NonNull
  public final TextView invTOValue;

  /**
   * The RecyclerView fields only hold the lists; nothing here sets an adapter or layout manager,
   * so whoever uses the binding has to attach those before any rows appear.
   */
  @NonNull
  public final RecyclerView listCompanyYearlyEarningEstimation;

  @NonNull
  public final RecyclerView listCompanyYearlyEarningHistory;

  @NonNull
  public final RecyclerView listFunds;

  @NonNull
  public final RecyclerView listQuaterlyReport;

  @NonNull
  public final RecyclerView listTopRsGroup;

  @NonNull
  public final TextView marketCap;

  @NonNull
  public final TextView marketCapValue;

  @NonNull
  public final TextView mgmtValue;

  /**
   * This field's layout ID is pad_fund_line, not padFundLine; rd_value and textView_sales_format
   * likewise map to camelCase field names, so search the layout XML by the ID used in bind rather
   * than by the field name.
   */
  @NonNull
  public final LinearLayout padFundLine;

  @NonNull
  public final TextView peRatio;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rdValue;

  @NonNull
  public final TextView returnEquity;

  @NonNull
  public final RecyclerView rvEstimates;

  @NonNull
  public final TextView sharesFloat;

  @NonNull
  public final TextView sharesFloatValue;

  @NonNull
  public final TextView sharesOutstanding;

  @NonNull
  public final TextView sharesOutstandingValue;

  @NonNull
  public final TextView shortInterest;

  @NonNull
  public final TextView shortInterestValue;

  @NonNull
  public final TextView smrRating;

  @NonNull
  public final TextView sponsorRating;

  @NonNull
  public final TextView textViewSalesFormat;

  @NonNull
  public final TextView timelinessRating;

  @NonNull
  public final TextView titleDividerNoCustom;

  @NonNull
  public final TextView txtCurrencySymbol;

  @NonNull
  public final TextView txtListMonth;

  @NonNull
  public final TextView url;

  @NonNull
  public final TextView volRatioValue;

  @NonNull
  public final TextView yieldValue;

  private FundamentalsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accRating, @NonNull TextView address, @NonNull TextView alphaValue,
      @NonNull TextView banksValue, @NonNull TextView betaValue, @NonNull TextView bookValue,
      @NonNull TextView cashFlow, @NonNull TextView ceoDateValue, @NonNull TextView compRating,
      @NonNull TextView companyDescription, @NonNull TextView contact, @NonNull TextView debtValue,
      @NonNull TextView divider, @NonNull TextView earningStability, @NonNull TextView epsGrowth,
      @NonNull TextView epsRating, @NonNull TextView exDivValue,
      @NonNull TextView exchangeDescription, @NonNull TextView exchangeName,
      @NonNull TextView fiveYearRange, @NonNull TextView fundsValue, @NonNull TextView groupRating,
      @NonNull TextView invTOValue, @NonNull RecyclerView listCompanyYearlyEarningEstimation,
      @NonNull RecyclerView listCompanyYearlyEarningHistory, @NonNull RecyclerView listFunds,
      @NonNull RecyclerView listQuaterlyReport, @NonNull RecyclerView listTopRsGroup,
      @NonNull TextView marketCap, @NonNull TextView marketCapValue, @NonNull TextView mgmtValue,
      @NonNull LinearLayout padFundLine, @NonNull TextView peRatio, @NonNull ProgressBar progress,
      @NonNull TextView rdValue, @NonNull TextView returnEquity, @NonNull RecyclerView rvEstimates,
      @NonNull TextView sharesFloat, @NonNull TextView sharesFloatValue,
      @NonNull TextView sharesOutstanding, @NonNull TextView sharesOutstandingValue,
      @NonNull TextView shortInterest, @NonNull TextView shortInterestValue,
      @NonNull TextView smrRating, @NonNull TextView sponsorRating,
      @NonNull TextView textViewSalesFormat, @NonNull TextView timelinessRating,
      @NonNull TextView titleDividerNoCustom, @NonNull TextView txtCurrencySymbol,
      @NonNull TextView txtListMonth, @NonNull TextView url, @NonNull TextView volRatioValue,
      @NonNull TextView yieldValue) {
    // Plain reference assignments with no checks; the stored objects are the live views inside
    // rootView, so text set through a field shows on screen.
    this.rootView = rootView;
    this.accRating = accRating;
    this.address = address;
    this.alphaValue = alphaValue;
    this.banksValue = banksValue;
    this.betaValue = betaValue;
    this.bookValue = bookValue;
    this.cashFlow = cashFlow;
    this.ceoDateValue = ceoDateValue;
    this.compRating = compRating;
    this.companyDescription = companyDescription;
    this.contact = contact;
    this.debtValue = debtValue;
    this.divider = divider;
    this.earningStability = earningStability;
    this.epsGrowth = epsGrowth;
    this.epsRating = epsRating;
    this.exDivValue = exDivValue;
    this.exchangeDescription = exchangeDescription;
    this.exchangeName = exchangeName;
    this.fiveYearRange = fiveYearRange;
    this.fundsValue = fundsValue;
    this.groupRating = groupRating;
    this.invTOValue = invTOValue;
    this.listCompanyYearlyEarningEstimation = listCompanyYearlyEarningEstimation;
    this.listCompanyYearlyEarningHistory = listCompanyYearlyEarningHistory;
    this.listFunds = listFunds;
    this.listQuaterlyReport = listQuaterlyReport;
    this.listTopRsGroup = listTopRsGroup;
    this.marketCap = marketCap;
    this.marketCapValue = marketCapValue;
    this.mgmtValue = mgmtValue;
    this.padFundLine = padFundLine;
    this.peRatio = peRatio;
    this.progress = progress;
    this.rdValue = rdValue;
    this.returnEquity = returnEquity;
    this.rvEstimates = rvEstimates;
    this.sharesFloat = sharesFloat;
    this.sharesFloatValue = sharesFloatValue;
    this.sharesOutstanding = sharesOutstanding;
    this.sharesOutstandingValue = sharesOutstandingValue;
    this.shortInterest = shortInterest;
    this.shortInterestValue = shortInterestValue;
    this.smrRating = smrRating;
    this.sponsorRating = sponsorRating;
    this.textViewSalesFormat = textViewSalesFormat;
    this.timelinessRating = timelinessRating;
    this.titleDividerNoCustom = titleDividerNoCustom;
    this.txtCurrencySymbol = txtCurrencySymbol;
    this.txtListMonth = txtListMonth;
    this.url = url;
    this.volRatioValue = volRatioValue;
    this.yieldValue = yieldValue;
  }

  /**
   * Returns the NestedScrollView typed more narrowly than the View that ViewBinding declares, so
   * callers can use scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout parameters from a parent and
   * the caller must add it to a view tree itself.
   */
  @NonNull
  public static FundamentalsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FundamentalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent says: LayoutInflater then uses
    // parent only to build layout parameters and returns the layout's own root rather than parent,
    // which is the view bind needs to search. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fundamentals_fragment, parent, false);
    // The root is added before bind runs, so if a child is missing, bind throws after the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's NestedScrollView, including one inflated
   * elsewhere; each call builds a new binding and it never returns null.
   */
  @NonNull
  public static FundamentalsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed check jump to the single error path after it, while id,
    // declared outside the block, still holds the ID that failed; reaching the return inside the
    // block means every lookup succeeded.
    missingId: {
      // The lookup order only decides which ID gets reported when several are missing: with
      // accRating present and both address and url absent, the break happens while id equals
      // R.id.address, so address is the one named.
      id = R.id.accRating;
      // findChildViewById is generic, so the result type comes from the variable; a view of some
      // other class carrying this ID makes the assignment throw ClassCastException instead of
      // reaching the null check.
      TextView accRating = ViewBindings.findChildViewById(rootView, id);
      if (accRating == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alphaValue;
      TextView alphaValue = ViewBindings.findChildViewById(rootView, id);
      if (alphaValue == null) {
        break missingId;
      }

      id = R.id.banksValue;
      TextView banksValue = ViewBindings.findChildViewById(rootView, id);
      if (banksValue == null) {
        break missingId;
      }

      id = R.id.betaValue;
      TextView betaValue = ViewBindings.findChildViewById(rootView, id);
      if (betaValue == null) {
        break missingId;
      }

      id = R.id.bookValue;
      TextView bookValue = ViewBindings.findChildViewById(rootView, id);
      if (bookValue == null) {
        break missingId;
      }

      id = R.id.cashFlow;
      TextView cashFlow = ViewBindings.findChildViewById(rootView, id);
      if (cashFlow == null) {
        break missingId;
      }

      id = R.id.ceoDateValue;
      TextView ceoDateValue = ViewBindings.findChildViewById(rootView, id);
      if (ceoDateValue == null) {
        break missingId;
      }

      id = R.id.compRating;
      TextView compRating = ViewBindings.findChildViewById(rootView, id);
      if (compRating == null) {
        break missingId;
      }

      id = R.id.companyDescription;
      TextView companyDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyDescription == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.debtValue;
      TextView debtValue = ViewBindings.findChildViewById(rootView, id);
      if (debtValue == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.earningStability;
      TextView earningStability = ViewBindings.findChildViewById(rootView, id);
      if (earningStability == null) {
        break missingId;
      }

      id = R.id.epsGrowth;
      TextView epsGrowth = ViewBindings.findChildViewById(rootView, id);
      if (epsGrowth == null) {
        break missingId;
      }

      id = R.id.epsRating;
      TextView epsRating = ViewBindings.findChildViewById(rootView, id);
      if (epsRating == null) {
        break missingId;
      }

      id = R.id.exDivValue;
      TextView exDivValue = ViewBindings.findChildViewById(rootView, id);
      if (exDivValue == null) {
        break missingId;
      }

      id = R.id.exchangeDescription;
      TextView exchangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDescription == null) {
        break missingId;
      }

      id = R.id.exchangeName;
      TextView exchangeName = ViewBindings.findChildViewById(rootView, id);
      if (exchangeName == null) {
        break missingId;
      }

      id = R.id.fiveYearRange;
      TextView fiveYearRange = ViewBindings.findChildViewById(rootView, id);
      if (fiveYearRange == null) {
        break missingId;
      }

      id = R.id.fundsValue;
      TextView fundsValue = ViewBindings.findChildViewById(rootView, id);
      if (fundsValue == null) {
        break missingId;
      }

      id = R.id.groupRating;
      TextView groupRating = ViewBindings.findChildViewById(rootView, id);
      if (groupRating == null) {
        break missingId;
      }

      id = R.id.invTOValue;
      TextView invTOValue = ViewBindings.findChildViewById(rootView, id);
      if (invTOValue == null) {
        break missingId;
      }

      // Each RecyclerView is required like the text fields, so a layout that drops any of the
      // lists fails here even if a screen would leave it empty.
      id = R.id.listCompanyYearlyEarningEstimation;
      RecyclerView listCompanyYearlyEarningEstimation = ViewBindings.findChildViewById(rootView, id);
      if (listCompanyYearlyEarningEstimation == null) {
        break missingId;
      }

      id = R.id.listCompanyYearlyEarningHistory;
      RecyclerView listCompanyYearlyEarningHistory = ViewBindings.findChildViewById(rootView, id);
      if (listCompanyYearlyEarningHistory == null) {
        break missingId;
      }

      id = R.id.listFunds;
      RecyclerView listFunds = ViewBindings.findChildViewById(rootView, id);
      if (listFunds == null) {
        break missingId;
      }

      id = R.id.listQuaterlyReport;
      RecyclerView listQuaterlyReport = ViewBindings.findChildViewById(rootView, id);
      if (listQuaterlyReport == null) {
        break missingId;
      }

      id = R.id.listTopRsGroup;
      RecyclerView listTopRsGroup = ViewBindings.findChildViewById(rootView, id);
      if (listTopRsGroup == null) {
        break missingId;
      }

      id = R.id.marketCap;
      TextView marketCap = ViewBindings.findChildViewById(rootView, id);
      if (marketCap == null) {
        break missingId;
      }

      id = R.id.marketCapValue;
      TextView marketCapValue = ViewBindings.findChildViewById(rootView, id);
      if (marketCapValue == null) {
        break missingId;
      }

      id = R.id.mgmtValue;
      TextView mgmtValue = ViewBindings.findChildViewById(rootView, id);
      if (mgmtValue == null) {
        break missingId;
      }

      // Looked up by pad_fund_line although the field is padFundLine.
      id = R.id.pad_fund_line;
      LinearLayout padFundLine = ViewBindings.findChildViewById(rootView, id);
      if (padFundLine == null) {
        break missingId;
      }

      id = R.id.peRatio;
      TextView peRatio = ViewBindings.findChildViewById(rootView, id);
      if (peRatio == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rd_value;
      TextView rdValue = ViewBindings.findChildViewById(rootView, id);
      if (rdValue == null) {
        break missingId;
      }

      id = R.id.returnEquity;
      TextView returnEquity = ViewBindings.findChildViewById(rootView, id);
      if (returnEquity == null) {
        break missingId;
      }

      id = R.id.rvEstimates;
      RecyclerView rvEstimates = ViewBindings.findChildViewById(rootView, id);
      if (rvEstimates == null) {
        break missingId;
      }

      id = R.id.sharesFloat;
      TextView sharesFloat = ViewBindings.findChildViewById(rootView, id);
      if (sharesFloat == null) {
        break missingId;
      }

      id = R.id.sharesFloatValue;
      TextView sharesFloatValue = ViewBindings.findChildViewById(rootView, id);
      if (sharesFloatValue == null) {
        break missingId;
      }

      id = R.id.sharesOutstanding;
      TextView sharesOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (sharesOutstanding == null) {
        break missingId;
      }

      id = R.id.sharesOutstandingValue;
      TextView sharesOutstandingValue = ViewBindings.findChildViewById(rootView, id);
      if (sharesOutstandingValue == null) {
        break missingId;
      }

      id = R.id.shortInterest;
      TextView shortInterest = ViewBindings.findChildViewById(rootView, id);
      if (shortInterest == null) {
        break missingId;
      }

      id = R.id.shortInterestValue;
      TextView shortInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (shortInterestValue == null) {
        break missingId;
      }

      id = R.id.smrRating;
      TextView smrRating = ViewBindings.findChildViewById(rootView, id);
      if (smrRating == null) {
        break missingId;
      }

      id = R.id.sponsorRating;
      TextView sponsorRating = ViewBindings.findChildViewById(rootView, id);
      if (sponsorRating == null) {
        break missingId;
      }

      // The one ID mixing camelCase and underscores; the field name drops the underscore.
      id = R.id.textView_sales_format;
      TextView textViewSalesFormat = ViewBindings.findChildViewById(rootView, id);
      if (textViewSalesFormat == null) {
        break missingId;
      }

      id = R.id.timelinessRating;
      TextView timelinessRating = ViewBindings.findChildViewById(rootView, id);
      if (timelinessRating == null) {
        break missingId;
      }

      id = R.id.titleDividerNoCustom;
      TextView titleDividerNoCustom = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerNoCustom == null) {
        break missingId;
      }

      id = R.id.txtCurrencySymbol;
      TextView txtCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txtListMonth;
      TextView txtListMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtListMonth == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      id = R.id.volRatioValue;
      TextView volRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (volRatioValue == null) {
        break missingId;
      }

      // Last check; past it every local is non-null.
      id = R.id.yieldValue;
      TextView yieldValue = ViewBindings.findChildViewById(rootView, id);
      if (yieldValue == null) {
        break missingId;
      }

      // The cast is unchecked: if rootView is not a NestedScrollView this throws
      // ClassCastException even though every child was found.
      return new FundamentalsFragmentBinding((NestedScrollView) rootView, accRating, address,
          alphaValue, banksValue, betaValue, bookValue, cashFlow, ceoDateValue, compRating,
          companyDescription, contact, debtValue, divider, earningStability, epsGrowth, epsRating,
          exDivValue, exchangeDescription, exchangeName, fiveYearRange, fundsValue, groupRating,
          invTOValue, listCompanyYearlyEarningEstimation, listCompanyYearlyEarningHistory,
          listFunds, listQuaterlyReport, listTopRsGroup, marketCap, marketCapValue, mgmtValue,
          padFundLine, peRatio, progress, rdValue, returnEquity, rvEstimates, sharesFloat,
          sharesFloatValue, sharesOutstanding, sharesOutstandingValue, shortInterest,
          shortInterestValue, smrRating, sponsorRating, textViewSalesFormat, timelinessRating,
          titleDividerNoCustom, txtCurrencySymbol, txtListMonth, url, volRatioValue, yieldValue);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message ends in id/address, say, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind exposes a wrong or outdated layout at binding time, instead of leaving a
    // null field to fail later where it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
