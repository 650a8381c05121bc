/*
 * Binds the tablet menus layout to its base class's view fields and has no variables or
 * expressions to apply. The public constructor has mapBindings fill a 12-slot array. Slot 0 holds
 * the root ConstraintLayout, and slots 1–11 hold the views keyed in sViewsWithIds; the private
 * constructor casts those slots into the superclass constructor's arguments. The dirty flags only
 * let hasPendingBindings report true until executeBindings clears them.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanvodex.marketsurge.R;

public class FragmentTabletMenusBindingImpl extends FragmentTabletMenusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each layout id maps to a slot index in the bindings array, and that index must match the
        // one cast in the private constructor; for example, back goes to slot 1, which is passed
        // first as a TextView.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.el_add, 2);
        sViewsWithIds.put(R.id.menu_title, 3);
        sViewsWithIds.put(R.id.el_edit, 4);
        sViewsWithIds.put(R.id.bt_close, 5);
        sViewsWithIds.put(R.id.el_done, 6);
        sViewsWithIds.put(R.id.menu_lists_container, 7);
        sViewsWithIds.put(R.id.menu_screens_container, 8);
        sViewsWithIds.put(R.id.bottom_fg, 9);
        sViewsWithIds.put(R.id.rb_lists, 10);
        sViewsWithIds.put(R.id.rb_screens, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTabletMenusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root, which is found without an id entry, plus the eleven
        // id-mapped views 1–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTabletMenusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            );
        // Slot 0 is the layout root; clearing its tag and then calling setRootTag lets this
        // binding be found from the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0, the only flag in the mapping, so
                // hasPendingBindings stays true until the next pass.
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
        // No variable ids are handled here: nothing is stored, and true is returned whatever id or
        // value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
