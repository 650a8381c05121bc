/*
 * Casts the checkbox, two text views and the email switch found under a ConstraintLayout root into
 * the fields of TabletListSmartAlertsBinding, and keeps the root in mboundView0. mapBindings walks
 * the root into a five-slot array. The private constructor hands slots 1 to 4 to the superclass,
 * registers the binding on the root and calls invalidateAll. setVariable routes id 7 to setItem,
 * and executeBindings only resets the flags.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

/**
 * Holds the views of tablet_list_smart_alerts. The item is only stored; no view reads it.
 */
public class TabletListSmartAlertsBindingImpl extends TabletListSmartAlertsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ids fill slots 1 to 4 and the root takes slot 0, hence the count of 5.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.switch_email, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabletListSmartAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabletListSmartAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // desc (slot 3) is passed before the switch (slot 4), with title (slot 2) last, following
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that any method here raises.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id returns false and leaves mItem as it was.
        if (7 == variableId) {
            setItem((com.lanvodex.marketsurge.ui.tablet.model.ListsAlerts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanvodex.marketsurge.ui.tablet.model.ListsAlerts Item) {
        // Touches neither the flags nor the rebind, so a new item alone leaves hasPendingBindings
        // unchanged and updates no view.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the 0x2 set by invalidateAll; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
