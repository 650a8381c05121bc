/*
 * Concrete binding that puts an InstrumentBean's symbol and name into the symbol and companyName
 * TextViews of a search row. setInstrumentBean records the bean, sets dirty bit 0x1, notifies
 * observers and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears
 * mDirtyFlags under the instance lock and rewrites both texts when either bit is set. The
 * constructor maps three views (root, symbol, companyName), clears their tags and queues the first
 * bind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListSearchBindingImpl extends ListSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root layout, 1 the symbol TextView and
        // 2 the companyName TextView, as the super call's argument order shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0), matching onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing each tag removes the binding marker the layout placed on the view.
        this.companyName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.symbol.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the queued first bind finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only 0x2; any bit inside mask 0x3 is
                // enough to trigger a full rewrite.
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
        // Only this variable id is accepted; anything else returns false so the caller knows it
        // was not consumed here.
        if (5 == variableId) {
            setInstrumentBean((com.lanvodex.marketsurge.data.model.InstrumentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstrumentBean(@Nullable com.lanvodex.marketsurge.data.model.InstrumentBean InstrumentBean) {
        // The field is written before the flag, so the scheduled pass reads the new bean.
        this.mInstrumentBean = InstrumentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Scheduling rather than binding at once lets repeated calls collapse into a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyNameName = null;
        java.lang.String symbolSymbol = null;
        com.lanvodex.marketsurge.data.model.InstrumentBean instrumentBean = mInstrumentBean;

        // Example: a fresh binding gets 0x2 from invalidateAll and 0x1 from setInstrumentBean,
        // giving 0x3, which selects this branch once.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null both strings stay null, and setText clears the two
                // TextViews.
                if (instrumentBean != null) {
                    // read instrumentBean.symbol
                    symbolSymbol = instrumentBean.getSymbol();
                    // read instrumentBean.name
                    companyNameName = instrumentBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, companyNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbol, symbolSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instrumentBean
        flag 1 (0x2L): null
    flag mapping end*/
}
