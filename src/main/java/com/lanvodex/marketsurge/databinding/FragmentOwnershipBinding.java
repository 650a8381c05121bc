/*
 * Wraps the ownership screen's view tree in one object that holds a NestedScrollView root and
 * fifteen typed references to its children. Callers either inflate the fragment_ownership layout
 * through one of the two inflate overloads or pass an existing root to bind. Both paths end in
 * bind, which looks up every child by id and only then calls the private constructor. If any id is
 * absent, no instance is made and a NullPointerException naming that resource is thrown instead,
 * so every public field of a returned binding is non-null.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentOwnershipBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the child that bind found under the matching id, for example
   * FundSummary from R.id.Fund_Summary; all are final and assigned once, in the constructor.
   */
  @NonNull
  public final TextView FundSummary;

  @NonNull
  public final TextView InstitutionalLayout;

  @NonNull
  public final RelativeLayout InstitutionalOwnershipLayout;

  @NonNull
  public final RelativeLayout ManagementOwnershipLayout;

  @NonNull
  public final TextView OwnershipBanksValue;

  @NonNull
  public final TextView OwnershipFundsValue;

  @NonNull
  public final TextView OwnershipInsuranceValue;

  @NonNull
  public final TextView OwnershipLayout;

  @NonNull
  public final TextView OwnershipOutstandingValue;

  @NonNull
  public final TextView OwnershipPercentValue;

  @NonNull
  public final RecyclerView OwnershipSummaryRy;

  @NonNull
  public final RelativeLayout SummaryOwnershipLayout;

  @NonNull
  public final TextView ibdFundSummary;

  @NonNull
  public final RelativeLayout ibdOwnershipLayout;

  @NonNull
  public final RecyclerView ibdOwnershipRy;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * assignments here do no checking of their own.
   */
  private FragmentOwnershipBinding(@NonNull NestedScrollView rootView, @NonNull TextView FundSummary,
      @NonNull TextView InstitutionalLayout, @NonNull RelativeLayout InstitutionalOwnershipLayout,
      @NonNull RelativeLayout ManagementOwnershipLayout, @NonNull TextView OwnershipBanksValue,
      @NonNull TextView OwnershipFundsValue, @NonNull TextView OwnershipInsuranceValue,
      @NonNull TextView OwnershipLayout, @NonNull TextView OwnershipOutstandingValue,
      @NonNull TextView OwnershipPercentValue, @NonNull RecyclerView OwnershipSummaryRy,
      @NonNull RelativeLayout SummaryOwnershipLayout, @NonNull TextView ibdFundSummary,
      @NonNull RelativeLayout ibdOwnershipLayout, @NonNull RecyclerView ibdOwnershipRy) {
    this.rootView = rootView;
    this.FundSummary = FundSummary;
    this.InstitutionalLayout = InstitutionalLayout;
    this.InstitutionalOwnershipLayout = InstitutionalOwnershipLayout;
    this.ManagementOwnershipLayout = ManagementOwnershipLayout;
    this.OwnershipBanksValue = OwnershipBanksValue;
    this.OwnershipFundsValue = OwnershipFundsValue;
    this.OwnershipInsuranceValue = OwnershipInsuranceValue;
    this.OwnershipLayout = OwnershipLayout;
    this.OwnershipOutstandingValue = OwnershipOutstandingValue;
    this.OwnershipPercentValue = OwnershipPercentValue;
    this.OwnershipSummaryRy = OwnershipSummaryRy;
    this.SummaryOwnershipLayout = SummaryOwnershipLayout;
    this.ibdFundSummary = ibdFundSummary;
    this.ibdOwnershipLayout = ibdOwnershipLayout;
    this.ibdOwnershipRy = ibdOwnershipRy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static FragmentOwnershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always called with attach false, so the parent only supplies layout params
   * for the root. Attaching happens afterwards through addView, and in both cases bind receives
   * the inflated root itself. When attachToParent is true the parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ownership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * rootView must itself be a NestedScrollView: the success path casts it, so any other root type
   * throws ClassCastException, but only after all fifteen lookups have passed.
   */
  @NonNull
  public static FragmentOwnershipBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // Each lookup writes id before it searches, so when a break leaves this block, id holds
    // exactly the id that was not found. The lookup order decides which id is reported when
    // several are missing: with both Fund_Summary and ibd_ownership_ry absent, only Fund_Summary
    // is named.
    missingId: {
      id = R.id.Fund_Summary;
      TextView FundSummary = ViewBindings.findChildViewById(rootView, id);
      if (FundSummary == null) {
        break missingId;
      }

      id = R.id.Institutional_layout;
      TextView InstitutionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (InstitutionalLayout == null) {
        break missingId;
      }

      id = R.id.Institutional_Ownership_layout;
      RelativeLayout InstitutionalOwnershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (InstitutionalOwnershipLayout == null) {
        break missingId;
      }

      id = R.id.Management_Ownership_layout;
      RelativeLayout ManagementOwnershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ManagementOwnershipLayout == null) {
        break missingId;
      }

      id = R.id.Ownership_Banks_value;
      TextView OwnershipBanksValue = ViewBindings.findChildViewById(rootView, id);
      if (OwnershipBanksValue == null) {
        break missingId;
      }

      id = R.id.Ownership_Funds_value;
      TextView OwnershipFundsValue = ViewBindings.findChildViewById(rootView, id);
      if (OwnershipFundsValue == null) {
        break missingId;
      }

      id = R.id.Ownership_Insurance_value;
      TextView OwnershipInsuranceValue = ViewBindings.findChildViewById(rootView, id);
      if (OwnershipInsuranceValue == null) {
        break missingId;
      }

      id = R.id.Ownership_layout;
      TextView OwnershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (OwnershipLayout == null) {
        break missingId;
      }

      id = R.id.Ownership_Outstanding_value;
      TextView OwnershipOutstandingValue = ViewBindings.findChildViewById(rootView, id);
      if (OwnershipOutstandingValue == null) {
        break missingId;
      }

      id = R.id.Ownership_Percent_value;
      TextView OwnershipPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (OwnershipPercentValue == null) {
        break missingId;
      }

      id = R.id.Ownership_Summary_Ry;
      RecyclerView OwnershipSummaryRy = ViewBindings.findChildViewById(rootView, id);
      if (OwnershipSummaryRy == null) {
        break missingId;
      }

      id = R.id.Summary_Ownership_layout;
      RelativeLayout SummaryOwnershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (SummaryOwnershipLayout == null) {
        break missingId;
      }

      id = R.id.ibd_fund_summary;
      TextView ibdFundSummary = ViewBindings.findChildViewById(rootView, id);
      if (ibdFundSummary == null) {
        break missingId;
      }

      id = R.id.ibd_ownership_layout;
      RelativeLayout ibdOwnershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibdOwnershipLayout == null) {
        break missingId;
      }

      id = R.id.ibd_ownership_ry;
      RecyclerView ibdOwnershipRy = ViewBindings.findChildViewById(rootView, id);
      if (ibdOwnershipRy == null) {
        break missingId;
      }

      return new FragmentOwnershipBinding((NestedScrollView) rootView, FundSummary,
          InstitutionalLayout, InstitutionalOwnershipLayout, ManagementOwnershipLayout,
          OwnershipBanksValue, OwnershipFundsValue, OwnershipInsuranceValue, OwnershipLayout,
          OwnershipOutstandingValue, OwnershipPercentValue, OwnershipSummaryRy,
          SummaryOwnershipLayout, ibdFundSummary, ibdOwnershipLayout, ibdOwnershipRy);
    }
    // getResourceName returns the full package:type/entry form, so a missing Fund_Summary reads
    // com.lanvodex.marketsurge:id/Fund_Summary in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
