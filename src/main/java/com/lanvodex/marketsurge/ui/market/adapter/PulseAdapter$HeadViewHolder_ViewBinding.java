/*
 * Connects the seventeen view fields of PulseAdapter.HeadViewHolder to views found by id inside
 * the header row, and later releases them. The constructor does every lookup at once, so the
 * holder's fields are usable as soon as it returns. unbind clears them again. ButterKnife.bind in
 * the holder's constructor creates this object, and the adapter reads the fields when it binds the
 * header.
 */
package com.lanvodex.marketsurge.ui.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.SizeAwareTextView;

public class PulseAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PulseAdapter.HeadViewHolder target;

  public PulseAdapter$HeadViewHolder_ViewBinding(PulseAdapter.HeadViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row by id and casts the view to the given class. A missing view, or
    // a view of another type, makes ButterKnife throw with the field name in the message. Ten of
    // these fields are SizeAwareTextView, and the adapter relies on that when it links their text
    // sizes.
    target.pulseHeaderDate = Utils.findRequiredViewAsType(source, R.id.pulse_header_date, "field 'pulseHeaderDate'", TextView.class);
    target.naqAbbr = Utils.findRequiredViewAsType(source, R.id.naq_abbr, "field 'naqAbbr'", TextView.class);
    target.naqPrice = Utils.findRequiredViewAsType(source, R.id.naq_price, "field 'naqPrice'", SizeAwareTextView.class);
    target.naqPriceChg = Utils.findRequiredViewAsType(source, R.id.naq_price_chg, "field 'naqPriceChg'", SizeAwareTextView.class);
    target.naqTrend = Utils.findRequiredViewAsType(source, R.id.naq_trend, "field 'naqTrend'", ImageView.class);
    target.naqPricePctChg = Utils.findRequiredViewAsType(source, R.id.naq_price_pct_chg, "field 'naqPricePctChg'", SizeAwareTextView.class);
    target.naqVol = Utils.findRequiredViewAsType(source, R.id.naq_vol, "field 'naqVol'", SizeAwareTextView.class);
    target.naqVolTrend = Utils.findRequiredViewAsType(source, R.id.naq_vol_trend, "field 'naqVolTrend'", ImageView.class);
    target.spAbbr = Utils.findRequiredViewAsType(source, R.id.sp_abbr, "field 'spAbbr'", TextView.class);
    target.spPrice = Utils.findRequiredViewAsType(source, R.id.sp_price, "field 'spPrice'", SizeAwareTextView.class);
    target.spPriceChg = Utils.findRequiredViewAsType(source, R.id.sp_price_chg, "field 'spPriceChg'", SizeAwareTextView.class);
    target.spTrend = Utils.findRequiredViewAsType(source, R.id.sp_trend, "field 'spTrend'", ImageView.class);
    target.spPricePctChg = Utils.findRequiredViewAsType(source, R.id.sp_price_pct_chg, "field 'spPricePctChg'", SizeAwareTextView.class);
    target.spVol = Utils.findRequiredViewAsType(source, R.id.sp_vol, "field 'spVol'", SizeAwareTextView.class);
    target.spVolTrend = Utils.findRequiredViewAsType(source, R.id.sp_vol_trend, "field 'spVolTrend'", ImageView.class);
    target.naqVolName = Utils.findRequiredViewAsType(source, R.id.naq_vol_name, "field 'naqVolName'", SizeAwareTextView.class);
    target.spVolName = Utils.findRequiredViewAsType(source, R.id.sp_vol_name, "field 'spVolName'", SizeAwareTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored holder is cleared before its fields are touched, so a second unbind throws
    // instead of running again.
    PulseAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder cannot
    // be bound again after this.
    target.pulseHeaderDate = null;
    target.naqAbbr = null;
    target.naqPrice = null;
    target.naqPriceChg = null;
    target.naqTrend = null;
    target.naqPricePctChg = null;
    target.naqVol = null;
    target.naqVolTrend = null;
    target.spAbbr = null;
    target.spPrice = null;
    target.spPriceChg = null;
    target.spTrend = null;
    target.spPricePctChg = null;
    target.spVol = null;
    target.spVolTrend = null;
    target.naqVolName = null;
    target.spVolName = null;
  }
}
