/*
 * Binds one nullable category item to a single TextView, and shows the item's name as that view's
 * text each time the item is set or the whole binding is invalidated. Setting the item, through
 * setTabItem or through setVariable with id 14, sets bit 0x1 of a dirty-flag word and asks for a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes the flags under the
 * object lock, clears them and writes the name to the view. With no item set, the view gets null
 * text.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabletListVideosTabBindingImpl extends TabletListVideosTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TabletListVideosTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one slot, no includes and no id map, so only the root view at index
        // 0 is captured; that root is the TextView handed on as name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TabletListVideosTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The view's tag is cleared once it has been mapped into the bindings array.
        this.name.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the name, or null, even before
        // setTabItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: a pending 0x1 is replaced by 0x2. Both
                // values pass the 0x3 mask in executeBindings, so the name is rebound either way.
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
        // Only id 14 is handled; any other id returns false and changes nothing. A value of the
        // wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setTabItem((com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.Categorie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabItem(@Nullable com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.Categorie TabItem) {
        this.mTabItem = TabItem;
        synchronized(this) {
            // The field is written before the flag is raised, so a pass that sees 0x1 reads the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // raises a fresh flag and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.Categorie TabItem = mTabItem;
        java.lang.String TabItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves TabItemName null, so the view's text is cleared rather than
                // left stale.
                if (TabItem != null) {
                    // read TabItem.name
                    TabItemName = TabItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, TabItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TabItem
        flag 1 (0x2L): null
    flag mapping end*/
}
