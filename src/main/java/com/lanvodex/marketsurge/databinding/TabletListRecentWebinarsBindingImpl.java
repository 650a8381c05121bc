/*
 * Fills a webinar row from a CommonWebinarsBean: title, date, access label and thumbnail image.
 * setItem stores the bean and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * later reads and clears the bits under a lock, then writes the views whenever either bit was set.
 * The access text is chosen at bind time: when the bean has no access value it becomes empty,
 * otherwise the value followed by " Access". The four views that carry expressions are found by
 * tag, and the rest are found through sViewsWithIds.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public class TabletListRecentWebinarsBindingImpl extends TabletListRecentWebinarsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views without expressions are registered here, in slots 5 to 8; slots 1 to 4
        // (image, title, date, access) are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recent_img_container, 5);
        sViewsWithIds.put(R.id.mark, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.dot, 8);
    }
    /**
     * The root ConstraintLayout, slot 0; the parent class has no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabletListRecentWebinarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, tagged views 1–4, and the id-only views 5–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TabletListRecentWebinarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags set on the layout views served only to locate them for mapBindings, and are cleared
        // once each view is held in a field.
        this.access.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recentImg.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x2 lies within the 0x3 mask, so the next
                // pass rewrites every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the "item" variable
        if (7 == variableId) {
            setItem((com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean) variable);
        }
        else {
            // Any other id is left to the caller; false reports that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is ORed so that a pending 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property (id 7) before scheduling the rebind.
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
        boolean itemAccessIsNull = false;
        String javaLangStringAccess1 = null;
        String javaLangStringAccessText = null;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a setItem racing with this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean item = mItem;
        java.lang.String javaLangStringAccess = null;
        java.lang.String javaLangStringItemVideoImageURL = null;
        java.lang.String javaLangStringItemTitle = null;
        java.lang.String javaLangStringItemDatetime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, so the title and date get null and
                // the access text becomes empty.
                if (item != null) {
                    // read item.access
                    javaLangStringAccess = item.getAccess();
                    // read item.videoImageURL
                    javaLangStringItemVideoImageURL = item.getVideoImageURL();
                    // read item.title
                    javaLangStringItemTitle = item.getTitle();
                    // read item.datetime
                    javaLangStringItemDatetime = item.getDatetime();
                }


                // read item.access == null
                itemAccessIsNull = javaLangStringAccess == null;
            // Bits 0x4 and 0x8 exist only in the local copy; they record which branch of the
            // access expression is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAccessIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // For example, access "Premium" gives "Premium Access"; this runs only on the
                // non-null branch, so "null Access" cannot appear.
                javaLangStringAccessText = javaLangStringAccess + " Access";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (itemAccessIsNull) {
                javaLangStringAccess1 = "";
            }
            else {
                javaLangStringAccess1 = javaLangStringAccessText;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.access, javaLangStringAccess1);
            // Date formatting and image loading are delegated to the app's binding adapter
            // methods, which receive the raw strings.
            com.lanvodex.marketsurge.utils.BindingAdapterUtils.videoDateAndAccess(this.date, javaLangStringItemDatetime);
            com.lanvodex.marketsurge.utils.BindingAdapterUtils.loadImage(this.recentImg, javaLangStringItemVideoImageURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringItemTitle);
            // setContentDescription needs API level 4; the title doubles as the image's spoken
            // description.
            if(getBuildSdkInt() >= 4) {
                this.recentImg.setContentDescription(javaLangStringItemTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.access == null ? "" : item.access + " Access"
        flag 3 (0x8L): item.access == null ? "" : item.access + " Access"
    flag mapping end*/
}
