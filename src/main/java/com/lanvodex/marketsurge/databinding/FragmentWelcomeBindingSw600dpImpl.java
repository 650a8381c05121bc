/*
 * Binds the sw600dp variant of fragment_welcome to the same FragmentWelcomeBinding fields as the
 * default variant. Its id-to-slot mapping, six-slot array and casts repeat those in
 * FragmentWelcomeBindingImpl, so the base fields are filled the same way on either screen size.
 * The constructor keeps the ConstraintLayout root as mboundView0 and calls invalidateAll. With no
 * variables, each rebind only clears the single dirty bit.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

/**
 * Holds the views of the fragment_welcome layout, keyed by id. The layout has no variables, so a
 * rebind only clears the dirty flag.
 */
public class FragmentWelcomeBindingSw600dpImpl extends FragmentWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ms_logo, pager, pager_tab_layout, bt_login and tv_register take slots 1 to 5 in this
        // order, exactly as in the default variant.
        sViewsWithIds.put(R.id.ms_logo, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.pager_tab_layout, 3);
        sViewsWithIds.put(R.id.bt_login, 4);
        sViewsWithIds.put(R.id.tv_register, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWelcomeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes btLogin, msLogo, pager, pagerTabLayout and tvRegister in that
        // order, so slots 4, 1, 2, 3 and 5 are passed in turn.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial value of mDirtyFlags with the single bit 0x1, because
        // field initializers have already run by this point.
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
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
