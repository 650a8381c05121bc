/*
 * Binds one recent-webinar row: a bean set through variable id 13 is read on the next rebind and
 * pushed into four views through binding adapters. Setting the bean or calling invalidateAll sets
 * bits in a shared dirty-flag word under the object's lock and requests a rebind. executeBindings
 * later snapshots and clears that word, then reads the bean's coaches, title, datetime and image
 * URL and hands them to the adapters. The constructor ends with invalidateAll, so the first pass
 * binds even before any bean is set.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

public class RecycleviewItemRecentWebinarsBindingImpl extends RecycleviewItemRecentWebinarsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to fixed slots 5 to 7 of the bindings
        // array, after the root in slot 0 and the tagged views in slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recent_img_container, 5);
        sViewsWithIds.put(R.id.mark, 6);
        sViewsWithIds.put(R.id.duration, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecycleviewItemRecentWebinarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four tagged views and the three id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecycleviewItemRecentWebinarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags only served mapBindings to locate these views; clearing them leaves each
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        this.recentCoach.setTag(null);
        this.recentImg.setTag(null);
        this.recentReleased.setTag(null);
        this.recentTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; plain assignment replaces the all-ones
                // starting value, so only this bit is pending, and executeBindings treats it like
                // a new bean because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new bean or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; a value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false so the caller can tell it was not
        // handled.
        if (13 == variableId) {
            setRecentWebinarsBean((com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentWebinarsBean(@Nullable com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean RecentWebinarsBean) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // bean; bit 0x1 marks it dirty, and notifyPropertyChanged informs listeners of property
        // 13.
        this.mRecentWebinarsBean = RecentWebinarsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter that runs while binding is in progress
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String androidXDatabindingRootLanguageGetImSecondaryDefunctRecentWebinarsBeanDatetime = null;
        java.util.List<com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean.CoachesBean> recentWebinarsBeanCoaches = null;
        com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean recentWebinarsBean = mRecentWebinarsBean;
        java.lang.String recentWebinarsBeanTitle = null;
        java.lang.String recentWebinarsBeanVideoImageURL = null;

        // Either bit (mask 0x3) re-reads the bean; with a null bean all four values stay null and
        // the adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read recentWebinarsBean
                    recentWebinarsBean = mRecentWebinarsBean;


                if (recentWebinarsBean != null) {
                    // read recentWebinarsBean.coaches
                    recentWebinarsBeanCoaches = recentWebinarsBean.getCoaches();
                    // read recentWebinarsBean.title
                    recentWebinarsBeanTitle = recentWebinarsBean.getTitle();
                    // read recentWebinarsBean.datetime
                    androidXDatabindingRootLanguageGetImSecondaryDefunctRecentWebinarsBeanDatetime = recentWebinarsBean.getDatetime();
                    // read recentWebinarsBean.videoImageURL
                    recentWebinarsBeanVideoImageURL = recentWebinarsBean.getVideoImageURL();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are rewritten together whenever either bit is set, because both flags
            // feed the same mask.
            com.lanvodex.marketsurge.utils.BindingAdapterUtils.setCoache(this.recentCoach, recentWebinarsBeanCoaches);
            com.lanvodex.marketsurge.utils.BindingAdapterUtils.loadImage(this.recentImg, recentWebinarsBeanVideoImageURL);
            com.lanvodex.marketsurge.utils.BindingAdapterUtils.setReleased(this.recentReleased, androidXDatabindingRootLanguageGetImSecondaryDefunctRecentWebinarsBeanDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentTitle, recentWebinarsBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentWebinarsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
