/*
 * Locates the nine identified views of the tablet search layout once, through mapBindings and a
 * static id-to-slot table, and passes them cast to the parent's typed fields. Slot 0 is the root
 * FrameLayout and is kept privately. With no variables and no observed fields, the binding cycle
 * only sets and clears a pending flag: invalidateAll requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without writing to any view.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

public class LayoutTabletSearchBindingImpl extends LayoutTabletSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slots must agree with the indexes the private constructor casts. For example,
        // R.id.sp_500_symbol goes into slot 8 and becomes the sp500Symbol TextView, which is the
        // last argument.
        sViewsWithIds.put(R.id.search_contianer, 1);
        sViewsWithIds.put(R.id.search_rv, 2);
        sViewsWithIds.put(R.id.recent_search_list_all, 3);
        sViewsWithIds.put(R.id.bottom_search, 4);
        sViewsWithIds.put(R.id.nasdaq_symbol, 5);
        sViewsWithIds.put(R.id.djia_symbol, 6);
        sViewsWithIds.put(R.id.nyse_symbol, 7);
        sViewsWithIds.put(R.id.sp_500_symbol, 8);
        sViewsWithIds.put(R.id.iv_triangle, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutTabletSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is the root's slot 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTabletSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. bottomSearch
        // comes first but is read from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on that view can find
        // it.
        setRootTag(root);
        // Marks a rebind as pending as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing else can mark part of the binding dirty.
                mDirtyFlags = 0x1L;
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
            // No variables exist, so nothing is kept, and true is returned whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state. There are no expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
