/*
 * Binds the title and description text fields of PulseAdapter.StockSectionViewHolder by id and
 * nulls them in unbind. The adapter fills them with a list entry's label and its stock count.
 */
package com.lanvodex.marketsurge.ui.market.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PulseAdapter$StockSectionViewHolder_ViewBinding implements Unbinder {
  private PulseAdapter.StockSectionViewHolder target;

  public PulseAdapter$StockSectionViewHolder_ViewBinding(PulseAdapter.StockSectionViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the row lacks the id or if the view found is not a TextView.
    target.pulseSectionTitle = Utils.findRequiredViewAsType(source, R.id.pulse_stock_section_title, "field 'pulseSectionTitle'", TextView.class);
    target.pulseSectionDesc = Utils.findRequiredViewAsType(source, R.id.pulse_stock_section_desc, "field 'pulseSectionDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PulseAdapter.StockSectionViewHolder target = this.target;
    // Clearing the target first makes any later unbind call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pulseSectionTitle = null;
    target.pulseSectionDesc = null;
  }
}
