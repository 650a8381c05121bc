/*
 * Concrete binding for a coach card. Each time the coaches bean is set or the binding is
 * invalidated, it reads the bean's name, avatar, description and title. The three text values go
 * to their TextViews, and the avatar string goes to the image through
 * BindingAdapterUtils.loadCoachesAvatar. setCoaches, or setVariable with id 1, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the object lock before updating the views, and a null bean passes null to all four.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabletVideoDetailCoachesLayoutBindingImpl extends TabletVideoDetailCoachesLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabletVideoDetailCoachesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no id map: the root at index 0 and the four bound views at indexes 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabletVideoDetailCoachesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Index order differs from field order: the avatar is at 1, name at 2, title at 3 and
        // description at 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.coachesAvatar.setTag(null);
        this.coachesDesc.setTag(null);
        this.coachesName.setTag(null);
        this.coachesTitle.setTag(null);
        // The root is kept in a private field and has its tag cleared, but no value is bound to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the card shows the current bean, or empty values, right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them. 0x2 still passes the 0x3 test, so a
                // pending bean is still applied.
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
        // Only id 1 selects this layout's variable; any other id returns false.
        if (1 == variableId) {
            setCoaches((com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean.CoachesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoaches(@Nullable com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean.CoachesBean Coaches) {
        this.mCoaches = Coaches;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Clearing the flags under the lock means a setCoaches during the pass raises a new
            // flag and triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean.CoachesBean Coaches = mCoaches;
        java.lang.String CoachesName = null;
        java.lang.String CoachesAvatar = null;
        java.lang.String CoachesDesc = null;
        java.lang.String CoachesTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All four reads come from the same local copy of the bean, so one pass never
                // mixes values from two beans.
                if (Coaches != null) {
                    // read Coaches.name
                    CoachesName = Coaches.getName();
                    // read Coaches.avatar
                    CoachesAvatar = Coaches.getAvatar();
                    // read Coaches.desc
                    CoachesDesc = Coaches.getDesc();
                    // read Coaches.title
                    CoachesTitle = Coaches.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the app's own adapter rather than a plain setter, and it
            // receives null when there is no bean.
            com.lanvodex.marketsurge.utils.BindingAdapterUtils.loadCoachesAvatar(this.coachesAvatar, CoachesAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachesDesc, CoachesDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachesName, CoachesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachesTitle, CoachesTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coaches
        flag 1 (0x2L): null
    flag mapping end*/
}
