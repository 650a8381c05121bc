/*
 * Writes a title string and a count string into the title and content TextViews of a stock-ideas
 * card. Each setter ORs its own bit into mDirtyFlags (0x1 totalStocks, 0x2 name), and
 * invalidateAll sets 0x4. executeBindings uses mask 0x5 to refresh only the content and 0x6 to
 * refresh only the title, so changing one property leaves the other view alone. The constructor
 * maps the root CardView and the two TextViews, clears their tags and queues the first bind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListStocksIdeasBindingImpl extends ListStocksIdeasBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ListStocksIdeasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: 0 is the CardView, 1 the title and 2 the content, following the
        // super call's content, title order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListStocksIdeasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.content.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The initial bind sets 0x4, which falls inside both masks, so both views are filled the
        // first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces every other bit; since it lies in both 0x5 and 0x6, both
                // views still refresh.
                mDirtyFlags = 0x4L;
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
        // Two ids are recognised, one for each setter; any other id returns false, and a
        // non-String value makes the cast throw.
        if (17 == variableId) {
            setTotalStocks((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalStocks(@Nullable java.lang.String TotalStocks) {
        this.mTotalStocks = TotalStocks;
        synchronized(this) {
            // Bit 0x1 belongs to totalStocks and is checked only by the content mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 belongs to name and is checked only by the title mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Reading and clearing together under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TotalStocks = mTotalStocks;
        java.lang.String stringValueOfTotalStocks = null;
        java.lang.String Name = mName;

        if ((dirtyFlags & 0x5L) != 0) {

                    // read (TotalStocks) + (" Stocks")
                    stringValueOfTotalStocks = (TotalStocks) + (" Stocks");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, stringValueOfTotalStocks);
        }
        // Example: after the first bind, setName alone leaves flags at 0x2, so 0x2 & 0x5 is 0 and
        // content is skipped, while 0x2 & 0x6 is nonzero and only the title is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalStocks
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
