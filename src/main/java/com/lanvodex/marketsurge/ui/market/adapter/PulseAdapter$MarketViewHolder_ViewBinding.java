/*
 * Fills the four view fields of PulseAdapter.MarketViewHolder from the pulse row by id and clears
 * them in unbind. The adapter sets the title, description, arrow and divider through these fields.
 */
package com.lanvodex.marketsurge.ui.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PulseAdapter$MarketViewHolder_ViewBinding implements Unbinder {
  private PulseAdapter.MarketViewHolder target;

  public PulseAdapter$MarketViewHolder_ViewBinding(PulseAdapter.MarketViewHolder target, View source) {
    this.target = target;

    target.pulseHeaderTitle = Utils.findRequiredViewAsType(source, R.id.pulse_header_title, "field 'pulseHeaderTitle'", TextView.class);
    target.pulseHeaderDesc = Utils.findRequiredViewAsType(source, R.id.pulse_header_desc, "field 'pulseHeaderDesc'", TextView.class);
    target.pulseHeaderArrow = Utils.findRequiredViewAsType(source, R.id.pulse_header_arrow, "field 'pulseHeaderArrow'", ImageView.class);
    // The divider is kept as a plain View, so no type check is made. The adapter only changes its
    // visibility.
    target.pulseDivider = Utils.findRequiredView(source, R.id.pulseDivider, "field 'pulseDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PulseAdapter.MarketViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pulseHeaderTitle = null;
    target.pulseHeaderDesc = null;
    target.pulseHeaderArrow = null;
    target.pulseDivider = null;
  }
}
