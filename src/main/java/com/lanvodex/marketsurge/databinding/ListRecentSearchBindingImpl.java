/*
 * Shows an Instrument's symbol and name in two TextViews of a recent-search row. State moves
 * through the long bit set mDirtyFlags, guarded by synchronized(this): setInstrument ORs in 0x1,
 * invalidateAll sets 0x2, and executeBindings reads and clears the set before writing text. The
 * constructor takes three views from the layout, clears their tags, marks itself on the root and
 * schedules the first bind. Rebinds run later, when the framework calls executeBindings, not
 * inside the setters.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRecentSearchBindingImpl extends ListRecentSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRecentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of three views, with index 0 as
        // the root layout; both null statics mean no included layouts and no id-only views are
        // tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListRecentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags drops the markers the layout carried for binding, so the views keep no
        // stray tag values.
        this.companyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symbol.setTag(null);
        // Storing this binding on the root lets a later bind of the same view find it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value with just the
                // invalidate bit 0x2, which is enough because executeBindings tests the mask 0x3.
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
        // Ids other than this one leave the binding untouched and return false, so the caller
        // learns the variable does not belong to this layout; a value of the wrong type makes the
        // cast throw ClassCastException.
        if (4 == variableId) {
            setInstrument((com.lanvodex.marketsurge.ui.tablet.model.Instrument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstrument(@Nullable com.lanvodex.marketsurge.ui.tablet.model.Instrument Instrument) {
        // Only the flag update is locked; the field write itself happens outside the lock.
        this.mInstrument = Instrument;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // can be merged into one pass.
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
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyNameName = null;
        java.lang.String symbolSymbol = null;
        com.lanvodex.marketsurge.ui.tablet.model.Instrument instrument = mInstrument;

        // Mask 0x3 joins the instrument bit 0x1 and the invalidate bit 0x2; after the constructor
        // (0x2) and one setInstrument call (0x1) the flags are 0x3, and both texts are rewritten
        // once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null instrument leaves both strings null, so the TextViews are set to empty
                // rather than keeping old text.
                if (instrument != null) {
                    // read instrument.symbol
                    symbolSymbol = instrument.getSymbol();
                    // read instrument.name
                    companyNameName = instrument.getName();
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
        flag 0 (0x1L): instrument
        flag 1 (0x2L): null
    flag mapping end*/
}
