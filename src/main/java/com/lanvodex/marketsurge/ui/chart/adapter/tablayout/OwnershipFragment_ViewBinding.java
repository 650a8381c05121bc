/*
 * Binds OwnershipFragment's seven annotated view fields to views in a layout and later clears
 * them. The constructor looks up each id in the source view and casts it, so a missing view or a
 * wrong type fails right away. unbind sets the same fields back to null and can run only once.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class OwnershipFragment_ViewBinding implements Unbinder {
  private OwnershipFragment target;

  /**
   * Writes straight into the fragment's fields from another class, which is why those fields are
   * package-private rather than private.
   */
  @UiThread
  public OwnershipFragment_ViewBinding(OwnershipFragment target, View source) {
    this.target = target;

    target.mFunds = Utils.findRequiredViewAsType(source, R.id.Ownership_Funds_value, "field 'mFunds'", TextView.class);
    target.mBanks = Utils.findRequiredViewAsType(source, R.id.Ownership_Banks_value, "field 'mBanks'", TextView.class);
    target.mInsurance = Utils.findRequiredViewAsType(source, R.id.Ownership_Insurance_value, "field 'mInsurance'", TextView.class);
    target.mPercent = Utils.findRequiredViewAsType(source, R.id.Ownership_Percent_value, "field 'mPercent'", TextView.class);
    target.mOutstanding = Utils.findRequiredViewAsType(source, R.id.Ownership_Outstanding_value, "field 'mOutstanding'", TextView.class);
    target.mOwnerShipRy = Utils.findRequiredViewAsType(source, R.id.Ownership_Summary_Ry, "field 'mOwnerShipRy'", RecyclerView.class);
    target.ibdOwnerShipRy = Utils.findRequiredViewAsType(source, R.id.ibd_ownership_ry, "field 'ibdOwnerShipRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnershipFragment target = this.target;
    // Because the first unbind clears target, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFunds = null;
    target.mBanks = null;
    target.mInsurance = null;
    target.mPercent = null;
    target.mOutstanding = null;
    target.mOwnerShipRy = null;
    target.ibdOwnerShipRy = null;
  }
}
