/*
 * Finds the list-type row's views once, keeps a ListInstrumentBean, and writes the bean's basic
 * name and symbol into companyName and symbol. Setting the bean sets bit 0x1 of mDirtyFlags and
 * requests a rebind, while invalidateAll sets bit 0x2. When the pass runs, executeBindings takes
 * and clears the flags under the lock. If either bit was set, it reads instrumentBasic from the
 * bean and pushes its name and symbol to the two text views. No other view is touched after
 * construction.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

public class TabletListListsListTypeBindingImpl extends TabletListListsListTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views found by id are listed, at slots 3 to 17. Slots 0, 1 and 2 hold the root,
     * companyName and symbol, which have no entry here, so mapBindings is given 18 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_chart, 3);
        sViewsWithIds.put(R.id.price_chg_percent, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.chart_container, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.error_layout, 8);
        sViewsWithIds.put(R.id.tv_max_chart_not_available, 9);
        sViewsWithIds.put(R.id.ic_select, 10);
        sViewsWithIds.put(R.id.right_content, 11);
        sViewsWithIds.put(R.id.flag, 12);
        sViewsWithIds.put(R.id.list_item_content, 13);
        sViewsWithIds.put(R.id.list_item_content_indicator, 14);
        sViewsWithIds.put(R.id.indicator_container, 15);
        sViewsWithIds.put(R.id.indicator_black, 16);
        sViewsWithIds.put(R.id.ic_delete, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks root once through mapBindings and delegates with the filled array.
     */
    public TabletListListsListTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the slot table. R.id.right_content is at 11, so bindings[11]
     * becomes rightContent.
     */
    private TabletListListsListTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanvodex.marketsurge.ui.tablet.widget.ClickableWidgetContainer) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // companyName, the root and symbol are the three views held by slot rather than by id.
        // Their tags are cleared once the array is built.
        this.companyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symbol.setTag(null);
        // Tagging the root lets a later bind on the same view return this instance. invalidateAll
        // then queues the first pass, so the texts are set even if no bean is ever supplied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it replaces the all-ones initial value
                // and leaves bit 0x1 for setInstrumentBean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either bit is set, until executeBindings clears them.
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
        // Id 5 is the only variable this binding accepts. For any other id it returns false and
        // leaves the bean unchanged.
        if (5 == variableId) {
            setInstrumentBean((com.lanvodex.marketsurge.data.model.ListInstrumentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstrumentBean(@Nullable com.lanvodex.marketsurge.data.model.ListInstrumentBean InstrumentBean) {
        // The field is written before bit 0x1 is set under the lock. notifyPropertyChanged uses
        // the same id that setVariable accepts, so listeners hear of the change before the rebind
        // is queued.
        this.mInstrumentBean = InstrumentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes a count of 0), so a change
        // inside the bean does not refresh the row. Only a new setInstrumentBean call or
        // invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a bit set while this pass
        // runs survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvodex.marketsurge.data.model.ListInstrumentBean instrumentBean = mInstrumentBean;
        java.lang.String instrumentBeanInstrumentBasicName = null;
        java.lang.String instrumentBeanInstrumentBasicSymbol = null;
        com.lanvodex.marketsurge.data.model.InstrumentBean instrumentBeanInstrumentBasic = null;

        // Example: after construction the flags are 0x2, and setInstrumentBean makes them 0x3.
        // Here 0x3 & 0x3 is nonzero, so the texts are recomputed. A null bean or a null
        // instrumentBasic leaves both strings null, and null is what the views receive.
        if ((dirtyFlags & 0x3L) != 0) {

                if (instrumentBean != null) {
                    // read instrumentBean.instrumentBasic
                    instrumentBeanInstrumentBasic = instrumentBean.getInstrumentBasic();
                }

                if (instrumentBeanInstrumentBasic != null) {
                    // read instrumentBean.instrumentBasic.name
                    instrumentBeanInstrumentBasicName = instrumentBeanInstrumentBasic.getName();
                    // read instrumentBean.instrumentBasic.symbol
                    instrumentBeanInstrumentBasicSymbol = instrumentBeanInstrumentBasic.getSymbol();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when the values
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, instrumentBeanInstrumentBasicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbol, instrumentBeanInstrumentBasicSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
