/*
 * Fills NewsSourceActivity's six switch fields and its toolbar from a view tree, and sets them
 * back to null on unbind, following ButterKnife's Unbinder contract.
 */
package com.lanvodex.marketsurge.ui.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class NewsSourceActivity_ViewBinding implements Unbinder {
  private NewsSourceActivity target;

  public NewsSourceActivity_ViewBinding(NewsSourceActivity target) {
    // When only the activity is given, the window's decor view serves as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NewsSourceActivity_ViewBinding(NewsSourceActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type under source; the quoted field name is
    // used to describe a lookup that fails.
    target.mIBD = Utils.findRequiredViewAsType(source, R.id.IBD_Sources, "field 'mIBD'", SwitchCompat.class);
    target.mNasdaq = Utils.findRequiredViewAsType(source, R.id.Nasdaq_Sources, "field 'mNasdaq'", SwitchCompat.class);
    target.mBenzinga = Utils.findRequiredViewAsType(source, R.id.Benzinga_Sources, "field 'mBenzinga'", SwitchCompat.class);
    target.mMarketWatch = Utils.findRequiredViewAsType(source, R.id.Market_Watch_Sources, "field 'mMarketWatch'", SwitchCompat.class);
    target.mBarron = Utils.findRequiredViewAsType(source, R.id.barron_Sources, "field 'mBarron'", SwitchCompat.class);
    target.mWSJ = Utils.findRequiredViewAsType(source, R.id.wsj_Sources, "field 'mWSJ'", SwitchCompat.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewsSourceActivity target = this.target;
    // A second unbind is rejected: the first call sets target to null, so any later call throws.
    // The fields are then nulled, so the activity no longer refers to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIBD = null;
    target.mNasdaq = null;
    target.mBenzinga = null;
    target.mMarketWatch = null;
    target.mBarron = null;
    target.mWSJ = null;
    target.toolbar = null;
  }
}
