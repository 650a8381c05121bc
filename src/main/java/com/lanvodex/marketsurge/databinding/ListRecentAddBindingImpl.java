/*
 * Implements the recently added row: setInstrument records an InstrumentBean, raises dirty bit 0x1
 * and requests a rebind, and executeBindings then writes the bean's name and symbol into two text
 * views. The constructor sets bit 0x2 so the first pass runs even with no bean. The check mark
 * image is mapped but bound to no expression, so nothing here changes it.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public class ListRecentAddBindingImpl extends ListRecentAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The check mark has no binding expression, so it is located by view id into slot 3.
        sViewsWithIds.put(R.id.check_mark, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRecentAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, symbol 1, company name 2, check mark 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListRecentAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only views with expressions carry binding tags to clear; the check mark is left alone.
        this.companyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symbol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending model bit; 0x2 still satisfies the 0x3 test in
                // executeBindings, so all views refresh anyway.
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
        // Returns false for ids other than 4, so callers can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 4 is the generated id of the "instrument" variable
        if (4 == variableId) {
            setInstrument((com.lanvodex.marketsurge.data.model.InstrumentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstrument(@Nullable com.lanvodex.marketsurge.data.model.InstrumentBean Instrument) {
        this.mInstrument = Instrument;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Taking and zeroing the flags together means a setInstrument racing with this pass
            // raises new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instrumentName = null;
        com.lanvodex.marketsurge.data.model.InstrumentBean instrument = mInstrument;
        java.lang.String instrumentSymbol = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null bean leaves both strings null, clearing the company name and symbol.
                    if (instrument != null) {
                        // read instrument.name
                        instrumentName = instrument.getName();
                        // read instrument.symbol
                        instrumentSymbol = instrument.getSymbol();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, instrumentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbol, instrumentSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instrument
        flag 1 (0x2L): null
    flag mapping end*/
}
