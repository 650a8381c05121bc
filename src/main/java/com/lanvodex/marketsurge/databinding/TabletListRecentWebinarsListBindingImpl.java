/*
 * Binds a CommonWebinarsBean item to a set of text views. executeBindings writes the item's access
 * label and, through BindingAdapterUtils.videoDate, its datetime. setItem stores the bean, raises
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2 instead. When the scheduled pass
 * runs, executeBindings copies and clears the flags under the lock and reads the item outside it.
 * If either low bit was set, it builds the label and writes both views. The root is kept privately
 * in mboundView0, and the other seven views go to the superclass.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

/**
 * Dirty bits: 0x1 means item changed and 0x2 means a full rebind. Bits 0x4 and 0x8 are set only
 * inside executeBindings, to pick the access branch.
 */
public class TabletListRecentWebinarsListBindingImpl extends TabletListRecentWebinarsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by id only; the two views carrying bindings (slots 1 and 2)
        // are found by their tags, and the root takes slot 0, giving the count of 8.
        sViewsWithIds.put(R.id.order, 3);
        sViewsWithIds.put(R.id.ly_topic, 4);
        sViewsWithIds.put(R.id.topic, 5);
        sViewsWithIds.put(R.id.tv_time_left, 6);
        sViewsWithIds.put(R.id.speaker, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabletListRecentWebinarsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TabletListRecentWebinarsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // access and date carried tags for mapBindings; clearing them frees those tags.
        this.access.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1, which does no harm because the 0x3 mask
                // in executeBindings treats both bits alike.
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
        // 7 is the id routed to setItem; any other id returns false so the caller knows nothing
        // was set.
        if (7 == variableId) {
            setItem((com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean Item) {
        // The field is written outside the lock; only the flags are guarded.
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 7 changed, before the views are
        // refreshed.
        notifyPropertyChanged(7);
        super.requestRebind();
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
        synchronized(this) {
            // Copies and then zeroes under the lock, so a setItem that arrives during the pass
            // sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean item = mItem;
        java.lang.String itemAccess = null;
        boolean itemAccessJavaLangObjectNull = false;
        java.lang.String itemAccessJavaLangStringAccess = null;
        java.lang.String itemAccessJavaLangObjectNullJavaLangStringItemAccessJavaLangStringAccess = null;
        java.lang.String itemDatetime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemAccess and itemDatetime null, and the access view then
                // shows an empty string.
                if (item != null) {
                    // read item.access
                    itemAccess = item.getAccess();
                    // read item.datetime
                    itemDatetime = item.getDatetime();
                }


                // read item.access == null
                itemAccessJavaLangObjectNull = (itemAccess) == (null);
            // This is the same test as the enclosing block; the bit set here decides whether the
            // concatenation below runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAccessJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

                // read (item.access) + (" Access")
                itemAccessJavaLangStringAccess = (itemAccess) + (" Access");
        }

        // Example: an access of "Gold" gives "Gold Access", while a null access gives "" and skips
        // the concatenation, so the label never reads "null Access".
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.access == null ? "" : (item.access) + (" Access")
                itemAccessJavaLangObjectNullJavaLangStringItemAccessJavaLangStringAccess = ((itemAccessJavaLangObjectNull) ? ("") : (itemAccessJavaLangStringAccess));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.access, itemAccessJavaLangObjectNullJavaLangStringItemAccessJavaLangStringAccess);
            // Both views are written together whenever 0x1 or 0x2 was set, even if only one of the
            // values changed.
            com.lanvodex.marketsurge.utils.BindingAdapterUtils.videoDate(this.date, itemDatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.access == null ? "" : (item.access) + (" Access")
        flag 3 (0x8L): item.access == null ? "" : (item.access) + (" Access")
    flag mapping end*/
}
