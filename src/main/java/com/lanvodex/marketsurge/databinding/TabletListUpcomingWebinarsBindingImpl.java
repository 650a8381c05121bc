/*
 * Fills an upcoming-webinar row from its item. setItem stores the webinar and sets a dirty bit.
 * The library later calls executeBindings, which takes and clears the bits under the lock and then
 * writes the title, the formatted date and a registered or register label. The constructor maps
 * ten views into an array, passes them to the base class, clears the layout tags of the four
 * tagged views, links the root to this binding and starts with a full invalidate. The item is set
 * either by setItem or by setVariable with id 7.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

/**
 * Dirty bits: 0x1 means item changed and 0x2 means a full rebind.
 */
public class TabletListUpcomingWebinarsBindingImpl extends TabletListUpcomingWebinarsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that get no data are found by id and placed in slots 4 to 9. Slots 0 to 3 hold the
        // tagged root, title, date and register, so mapBindings gets an array of 10.
        sViewsWithIds.put(R.id.author, 4);
        sViewsWithIds.put(R.id.register_ui, 5);
        sViewsWithIds.put(R.id.register_container, 6);
        sViewsWithIds.put(R.id.register_loading, 7);
        sViewsWithIds.put(R.id.countdown_ui, 8);
        sViewsWithIds.put(R.id.start_times, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabletListUpcomingWebinarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TabletListUpcomingWebinarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.date.setTag(null);
        // The root is kept only so its tag can be cleared; the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.register.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
        // 7 is the id the item variable is registered under, the same one setItem passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // was not taken.
        if (7 == variableId) {
            setItem((com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.UpcomingWebinarsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.UpcomingWebinarsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item changed, then schedules executeBindings
        // instead of running it now, so several changes before the next frame cost one pass.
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
            // Copying and clearing the bits in one locked step means a setItem that arrives during
            // the pass sets them again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.UpcomingWebinarsBean item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDatetime = null;
        boolean itemIsRegistered = false;
        java.lang.String itemIsRegisteredRegisterAndroidStringRegisteredRegisterAndroidStringRegister = null;

        // 0x3 covers both the item bit and the full-rebind bit, so either one recomputes all three
        // values; with both clear, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.datetime
                    itemDatetime = item.getDatetime();
                    // read item.isRegistered
                    itemIsRegistered = item.isIsRegistered();
                }


                // read item.isRegistered ? @string/registered : @string/register
                itemIsRegisteredRegisterAndroidStringRegisteredRegisterAndroidStringRegister = ((itemIsRegistered) ? (register.getResources().getString(com.lanvodex.marketsurge.R.string.registered)) : (register.getResources().getString(com.lanvodex.marketsurge.R.string.register)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.lanvodex.marketsurge.utils.BindingAdapterUtils.videoDate(this.date, itemDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.register, itemIsRegisteredRegisterAndroidStringRegisteredRegisterAndroidStringRegister);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
