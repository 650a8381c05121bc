/*
 * Binds the single caption field of PulseAdapter.StockSectionHeadViewHolder to its view by id and
 * nulls it in unbind. The adapter writes one of its two section names into this field.
 */
package com.lanvodex.marketsurge.ui.market.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PulseAdapter$StockSectionHeadViewHolder_ViewBinding implements Unbinder {
  private PulseAdapter.StockSectionHeadViewHolder target;

  public PulseAdapter$StockSectionHeadViewHolder_ViewBinding(
      PulseAdapter.StockSectionHeadViewHolder target, View source) {
    this.target = target;

    target.actionName = Utils.findRequiredViewAsType(source, R.id.action_name, "field 'actionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PulseAdapter.StockSectionHeadViewHolder target = this.target;
    // A repeated unbind throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionName = null;
  }
}
