/*
 * Binds one market index row: an Indices model is copied into four TextViews as display strings
 * and text colors. Setting the model through setIndices or setVariable marks a dirty bit and
 * requests a rebind. The rebind later runs executeBindings, which snapshots and clears the dirty
 * bits under the lock, reads each getter once and pushes text and resolved colors to price,
 * priceChg, vol and volChg. Flag 0x1 means the model changed and 0x2 means a full invalidation,
 * and either one refreshes all four views.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public class ListIndicesBindingImpl extends ListIndicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to fixed slots 5 to 9 of the bindings array, so
     * mapBindings can place symbol, price_chg_percent, chart_container, loading and vol_name;
     * slots 0 to 4 hold the root and the four bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.symbol, 5);
        sViewsWithIds.put(R.id.price_chg_percent, 6);
        sViewsWithIds.put(R.id.chart_container, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.vol_name, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListIndicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each view this layout exposes, 0
        // through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListIndicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass constructor: chart container 7, loading 8, price 1,
        // priceChg 2, price_chg_percent 6, symbol 5, vol 3, volChg 4, vol_name 9.
        super(bindingComponent, root, 0
            , (com.lanvodex.marketsurge.ui.tablet.widget.ClickableWidgetContainer) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to find the root and the four bound views; the
        // views in slots 5 to 9 are found by id and are not touched.
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.priceChg.setTag(null);
        this.vol.setTag(null);
        this.volChg.setTag(null);
        setRootTag(root);
        // Sets the invalidation flag so the first pass fills every view even if setIndices is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending model bit is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings and nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setIndices or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 3 is the generated id of the "indices" variable
        if (3 == variableId) {
            setIndices((com.lanvodex.marketsurge.ui.tablet.model.Indices) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndices(@Nullable com.lanvodex.marketsurge.ui.tablet.model.Indices Indices) {
        // The reference is stored before the flag is raised, so a pass that sees the flag reads
        // the new model; null is accepted.
        this.mIndices = Indices;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change now, while the views are only refreshed when the
        // scheduled rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field callbacks
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a setIndices arriving later in this
            // method sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indicesDisplayVol = null;
        java.lang.String indicesDisplayPriceDollarChg = null;
        com.lanvodex.marketsurge.ui.tablet.model.Indices indices = mIndices;
        int indicesPriceColorResId = 0;
        int colorIdForViewPriceColor = 0;
        int indicesPriceChgColorResId = 0;
        int indicesVolColorResId = 0;
        java.lang.String indicesDisplayPercentOffHigh = null;
        java.lang.String indicesDisplayPrice = null;
        int colorIdForViewVolColor = 0;
        int colorIdForViewPriceChgColor = 0;
        int colorIdForViewVolChgColor = 0;
        int indicesPercentOffHighColorResId = 0;

        // Both blocks test 0x3, so either bit refreshes all four views together; for example a
        // setIndices after the first pass leaves flags 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model all four strings stay null, so the text views are cleared.
                    if (indices != null) {
                        // read indices.displayVol
                        indicesDisplayVol = indices.getDisplayVol();
                        // read indices.priceColorResId
                        indicesPriceColorResId = indices.getPriceColorResId();
                        // read indices.displayPriceDollarChg
                        indicesDisplayPriceDollarChg = indices.getDisplayPriceDollarChg();
                        // read indices.volColorResId
                        indicesVolColorResId = indices.getVolColorResId();
                        // read indices.priceChgColorResId
                        indicesPriceChgColorResId = indices.getPriceChgColorResId();
                        // read indices.percentOffHighColorResId
                        indicesPercentOffHighColorResId = indices.getPercentOffHighColorResId();
                        // read indices.displayPrice
                        indicesDisplayPrice = indices.getDisplayPrice();
                        // read indices.displayPercentOffHigh
                        indicesDisplayPercentOffHigh = indices.getDisplayPercentOffHigh();
                    }


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), indices.priceColorResId)
                colorIdForViewPriceColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), indicesPriceColorResId);
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), indices.volColorResId)
                colorIdForViewVolColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), indicesVolColorResId);
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), indices.priceChgColorResId)
                colorIdForViewPriceChgColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), indicesPriceChgColorResId);
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), indices.percentOffHighColorResId)
                colorIdForViewVolChgColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), indicesPercentOffHighColorResId);
        }
        // volChg receives the percent-off-high text and its color, while vol receives the volume
        // text with the volume color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, indicesDisplayPrice);
            this.price.setTextColor(colorIdForViewPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChg, indicesDisplayPriceDollarChg);
            this.priceChg.setTextColor(colorIdForViewPriceChgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vol, indicesDisplayVol);
            this.vol.setTextColor(colorIdForViewVolColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volChg, indicesDisplayPercentOffHigh);
            this.volChg.setTextColor(colorIdForViewVolChgColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indices
        flag 1 (0x2L): null
    flag mapping end*/
}
