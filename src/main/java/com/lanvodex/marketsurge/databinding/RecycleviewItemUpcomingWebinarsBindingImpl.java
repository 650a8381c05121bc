/*
 * Binds one upcoming-webinar row from its bean. The constructor collects the row's views from a
 * seven-slot array, clears their tags and marks everything dirty. setUpcomingWebinarsBean stores
 * the bean, sets bit 0x1 and schedules a rebind. executeBindings then takes and clears the flags
 * under the lock, reads the bean's fields and writes text and visibility to the views. Both bits
 * lead to the same full update, so there is no partial rebind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

/**
 * Dirty bits: 0x1 means the bean changed and 0x2 means a full rebind.
 */
public class RecycleviewItemUpcomingWebinarsBindingImpl extends RecycleviewItemUpcomingWebinarsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id, in slot 6. Slots 1 to 5 hold the five views that
        // executeBindings writes, and slot 0 is the root.
        sViewsWithIds.put(R.id.upcoming_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecycleviewItemUpcomingWebinarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecycleviewItemUpcomingWebinarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 2 is coach, 3 is date, 6 is divider, 5 is the registered view, 4 is the
        // unregistered view, 1 is title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the five bound views are cleared like the root's; the divider is not bound
        // and is left alone.
        this.upcomingCoach.setTag(null);
        this.upcomingDate.setTag(null);
        this.upcomingRegisterChecked.setTag(null);
        this.upcomingRegisterUnchecked.setTag(null);
        this.upcomingTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone. It still passes the 0x3 mask in executeBindings, so a full
                // invalidate redraws every view from whatever bean is current.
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
        // Id 20 selects the bean; this is the same id sent to notifyPropertyChanged. Any other id
        // is rejected with false.
        if (20 == variableId) {
            setUpcomingWebinarsBean((com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.UpcomingWebinarsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpcomingWebinarsBean(@Nullable com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.UpcomingWebinarsBean UpcomingWebinarsBean) {
        // The field is written before the bit is set, so a rebind triggered by the bit always
        // reads the new bean.
        this.mUpcomingWebinarsBean = UpcomingWebinarsBean;
        synchronized(this) {
            // OR keeps a pending 0x2 bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Copying and clearing under the lock means a setter call made while views are being
            // written sets a new bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so one pass uses a single bean even if the setter
        // runs meanwhile.
        com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.UpcomingWebinarsBean upcomingWebinarsBean = mUpcomingWebinarsBean;
        java.lang.String upcomingWebinarsBeanTitle = null;
        java.util.List<com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean.CoachesBean> upcomingWebinarsBeanCoaches = null;
        java.lang.String upcomingWebinarsBeanDatetime = null;
        boolean upcomingWebinarsBeanIsRegistered = false;
        int upcomingWebinarsBeanIsRegisteredViewGONEViewVISIBLE = 0;
        int upcomingWebinarsBeanIsRegisteredViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults: null texts and isRegistered
                // false. The unregistered view then shows and the registered view is hidden.
                if (upcomingWebinarsBean != null) {
                    // read upcomingWebinarsBean.title
                    upcomingWebinarsBeanTitle = upcomingWebinarsBean.getTitle();
                    // read upcomingWebinarsBean.coaches
                    upcomingWebinarsBeanCoaches = upcomingWebinarsBean.getCoaches();
                    // read upcomingWebinarsBean.datetime
                    upcomingWebinarsBeanDatetime = upcomingWebinarsBean.getDatetime();
                    // read upcomingWebinarsBean.isRegistered
                    upcomingWebinarsBeanIsRegistered = upcomingWebinarsBean.isIsRegistered();
                }


                // read upcomingWebinarsBean.isRegistered ? View.GONE : View.VISIBLE
                upcomingWebinarsBeanIsRegisteredViewGONEViewVISIBLE = ((upcomingWebinarsBeanIsRegistered) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read upcomingWebinarsBean.isRegistered ? View.VISIBLE : View.GONE
                upcomingWebinarsBeanIsRegisteredViewVISIBLEViewGONE = ((upcomingWebinarsBeanIsRegistered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.lanvodex.marketsurge.utils.BindingAdapterUtils.setCoache(this.upcomingCoach, upcomingWebinarsBeanCoaches);
            // Coach and date formatting is done by the project's BindingAdapterUtils; both receive
            // null when the bean is null.
            com.lanvodex.marketsurge.utils.BindingAdapterUtils.videoDate(this.upcomingDate, upcomingWebinarsBeanDatetime);
            this.upcomingRegisterChecked.setVisibility(upcomingWebinarsBeanIsRegisteredViewVISIBLEViewGONE);
            this.upcomingRegisterUnchecked.setVisibility(upcomingWebinarsBeanIsRegisteredViewGONEViewVISIBLE);
            // The library adapter skips the update when the new text equals what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upcomingTitle, upcomingWebinarsBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upcomingWebinarsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
