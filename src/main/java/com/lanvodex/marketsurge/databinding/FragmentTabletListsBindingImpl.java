/*
 * Supplies the concrete binding for fragment_tablet_lists. A static table maps 28 view IDs to
 * slots 1 to 28. The constructor has mapBindings fill a 29-slot array from the view tree, with the
 * root in slot 0, and passes the slots to the superclass in its parameter order. The layout binds
 * no expressions. The dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it. All three touch
 * the flag under the instance lock.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

public class FragmentTabletListsBindingImpl extends FragmentTabletListsBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array; slot 0 is reserved for the
        // root and is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lists_bar, 1);
        sViewsWithIds.put(R.id.normal_mode_container, 2);
        sViewsWithIds.put(R.id.hamburger_menu, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvPeriod, 5);
        sViewsWithIds.put(R.id.tvLayoutView, 6);
        sViewsWithIds.put(R.id.tvSortOrder, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.edit_mode_container, 9);
        sViewsWithIds.put(R.id.edit_add, 10);
        sViewsWithIds.put(R.id.edit_add_to_list, 11);
        sViewsWithIds.put(R.id.edit_title, 12);
        sViewsWithIds.put(R.id.delete, 13);
        sViewsWithIds.put(R.id.cancel, 14);
        sViewsWithIds.put(R.id.layout_view_d_period_container, 15);
        sViewsWithIds.put(R.id.d_period_container, 16);
        sViewsWithIds.put(R.id.d_period, 17);
        sViewsWithIds.put(R.id.layout_view_w_period_container, 18);
        sViewsWithIds.put(R.id.w_period_container, 19);
        sViewsWithIds.put(R.id.w_period, 20);
        sViewsWithIds.put(R.id.layout_view_m_period_container, 21);
        sViewsWithIds.put(R.id.m_period_container, 22);
        sViewsWithIds.put(R.id.m_period, 23);
        sViewsWithIds.put(R.id.lists_content_layout, 24);
        sViewsWithIds.put(R.id.lists_content_rv, 25);
        sViewsWithIds.put(R.id.counter_indicator, 26);
        sViewsWithIds.put(R.id.el_menu, 27);
        sViewsWithIds.put(R.id.menu_container, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTabletListsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: one root slot plus the 28 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTabletListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked. Each argument is
        // picked by slot. For example, R.id.cancel maps to 14, so bindings[14] becomes the cancel
        // field, which is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.lanvodex.marketsurge.utils.ui.ExpandableLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Slot 0 holds the root, which is kept as its own ConstraintLayout reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root view before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so that the view can be traced back to it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock that hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, binding only resets the flag, so hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
