/*
 * Binds a swipeable row layout whose views are found once, by id or by tag, and then held in
 * fields. The binding declares no variables and observes no fields, so a binding pass only moves
 * the dirty flag through its lifecycle. The public constructor scans the inflated tree, the
 * private one casts the array slots to the parent's view parameters, and invalidateAll then
 * schedules the first pass.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public class TabletListListsSortOrderBindingImpl extends TabletListListsSortOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has only an id to its slot in the array that mapBindings fills; slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_delete, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.order, 5);
        sViewsWithIds.put(R.id.order_next, 6);
    }

    public TabletListListsSortOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabletListListsSortOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent constructor in its parameter order, not in slot order; slot 2
        // (R.id.container) goes first and the root, slot 0, is cast to SwipeLayout. The leading 0
        // is the number of observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings located the root by its tag; the tag is cleared once the view is held in a
        // field.
        this.swipe.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit at this point; invalidateAll
        // replaces them with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists, so the value is not stored, and any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll takes, so a
        // request made during this pass sets a flag afresh for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
