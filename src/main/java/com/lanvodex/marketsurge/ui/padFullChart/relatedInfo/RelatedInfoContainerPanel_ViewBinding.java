/*
 * Binds, and later unbinds, the tab group and the three tab buttons of a
 * RelatedInfoContainerPanel.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class RelatedInfoContainerPanel_ViewBinding implements Unbinder {
    private RelatedInfoContainerPanel target;

    public RelatedInfoContainerPanel_ViewBinding(RelatedInfoContainerPanel target, View source) {
        this.target = target;
        target.mRGtab = Utils.findRequiredViewAsType(source, R.id.rg_related_info_tab, "field 'mRGtab'", RadioGroup.class);
        // The list is built in snapshot, journal, alerts order, and the panel's index-based checks
        // in onCheckedChanged rely on that order. listFilteringNull drops null entries, but each
        // required lookup throws before a null could reach it.
        target.mRelatedInfoButton = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.rb_related_info_snapshot, "field 'mRelatedInfoButton'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_related_info_journal, "field 'mRelatedInfoButton'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_related_info_alerts, "field 'mRelatedInfoButton'", RadioButton.class));
    }

    @Override
    public void unbind() {
        RelatedInfoContainerPanel target = this.target;
        // A second unbind throws, since target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRGtab = null;
        target.mRelatedInfoButton = null;
    }
}
