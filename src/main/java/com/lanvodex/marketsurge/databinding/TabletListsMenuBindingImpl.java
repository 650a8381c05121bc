/*
 * Concrete binding for the list-explorer menu row. The node's name goes to both the editable name
 * field and the name label, and also becomes the root layout's content description. Seven views
 * are mapped. Four are found by resource id through sViewsWithIds; indexes 0 to 2 hold the root,
 * the label and the edit field. setItem, or setVariable with id 7, sets dirty bit 0x1 and asks for
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock before writing the name.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

public class TabletListsMenuBindingImpl extends TabletListsMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to slots 3 to 6 of the bindings array, so views with no bound value
        // still get fields. Slots 0 to 2 are the root and the two views that receive the name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_delete, 3);
        sViewsWithIds.put(R.id.ic_folder, 4);
        sViewsWithIds.put(R.id.et_name_container, 5);
        sViewsWithIds.put(R.id.ic_right, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabletListsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6: the root, the two name views and the four views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabletListsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.etName.setTag(null);
        // The root ConstraintLayout is kept in a private field because it is bound too: it
        // receives the content description.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the name views are filled, or cleared, before any item is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 7 is accepted; other ids return false and leave the binding unchanged.
        if (7 == variableId) {
            setItem((com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setItem that runs at the same
            // time leaves its flag for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean Item = mItem;
        java.lang.String ItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null node, ItemName stays null, which clears both text views and the
                // content description.
                if (Item != null) {
                    // read Item.name
                    ItemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, ItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemName);
            // The content description is set only when the build SDK value is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(ItemName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
