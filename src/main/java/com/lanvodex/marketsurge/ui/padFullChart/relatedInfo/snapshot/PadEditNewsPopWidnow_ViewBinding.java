/*
 * ButterKnife binder for the news-source popup: the constructor looks up each switch and the arrow
 * image in the given view and stores them in the popup's fields, and unbind clears those fields
 * once.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PadEditNewsPopWidnow_ViewBinding implements Unbinder {
    private PadEditNewsPopWidnow target;

    public PadEditNewsPopWidnow_ViewBinding(PadEditNewsPopWidnow target, View source) {
        this.target = target;

        // Required lookups throw if the view is missing or has another type, so the popup's layout
        // must contain all six switches.
        target.mIBD = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_edit_IBD_Sources, "field 'mIBD'", SwitchCompat.class);
        target.mNasdaq = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_edit_nasdaq, "field 'mNasdaq'", SwitchCompat.class);
        target.mBenzinga = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_edit_benzinga, "field 'mBenzinga'", SwitchCompat.class);
        target.mMarketWatch = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_edit_market_watch, "field 'mMarketWatch'", SwitchCompat.class);
        target.mBarron = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_edit_barron, "field 'mBarron'", SwitchCompat.class);
        target.mWSJ = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_edit_wsj, "field 'mWSJ'", SwitchCompat.class);
        // The arrow is optional: if the layout has no such view, the field is left null.
        target.mArrowImageView = Utils.findOptionalViewAsType(source, R.id.pad_arrow, "field 'mArrowImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PadEditNewsPopWidnow target = this.target;
        // A second unbind call fails, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIBD = null;
        target.mNasdaq = null;
        target.mBenzinga = null;
        target.mMarketWatch = null;
        target.mBarron = null;
        target.mWSJ = null;
        target.mArrowImageView = null;
    }
}
