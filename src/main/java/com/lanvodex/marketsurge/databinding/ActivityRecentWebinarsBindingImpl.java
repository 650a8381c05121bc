/*
 * Fills the recent-webinars view fields from the inflated layout, then pushes the current webinar
 * and the recent-section flag into those views. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the bits and
 * updates only the views whose inputs changed. The included video-info binding is kept in step: it
 * is invalidated with this one, given the same lifecycle owner and webinar, and run at the end of
 * every pass. Every access to mDirtyFlags in these methods is made under the instance lock.
 */
package com.lanvodex.marketsurge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

public class ActivityRecentWebinarsBindingImpl extends ActivityRecentWebinarsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven binding slots; the video-info layout is included inside slot 1, the ConstraintLayout,
    // and its binding is placed in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"layout_webinars_video_info"},
        new int[] {8},
        new int[] {R.layout.layout_webinars_video_info});
    // Views that have ids but no expressions still get fixed slots, so the constructor can pick
    // them out of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyToolBar, 7);
    sViewsWithIds.put(R.id.recent_desc_container, 9);
    sViewsWithIds.put(R.id.recent_rv, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityRecentWebinarsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityRecentWebinarsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves field 0 for the included video-info binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (bindings[7] != null) ? com.lanvodex.marketsurge.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[7]) : null
        , (android.widget.TextView) bindings[4]
        , (com.lanvodex.marketsurge.ui.market.MyJwPlayerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.lanvodex.marketsurge.utils.ui.ExpandableLayout) bindings[9]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (com.lanvodex.marketsurge.databinding.LayoutWebinarsVideoInfoBinding) bindings[8]
        );
    // The expression-bound views no longer need their layout tags once mapBindings has used them,
    // so the tags are cleared; setRootTag then ties the root to this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.moreLess.setTag(null);
    this.playerView.setTag(null);
    this.recentDesc.setTag(null);
    this.recentDivider.setTag(null);
    this.recentWebinars.setTag(null);
    setContainedBinding(this.videoInfoContainer);
    setRootTag(root);
    // Forces a full first pass, so every view gets its initial state even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces the flags with the invalidateAll bit, 0x8, rather than OR-ing it in. Both
            // masks 0xa and 0xc include this bit, so the next pass refreshes both groups of views.
            mDirtyFlags = 0x8L;
    }
    videoInfoContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (videoInfoContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than 2 or 12, so the caller can tell the variable does not
    // belong to this layout.
    boolean variableSet = true;
    // 2: currentWebinar
    if (2 == variableId) {
      setCurrentWebinar((com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean) variable);
    }
    // 12: recentSectionVisiable
    else if (12 == variableId) {
      setRecentSectionVisiable((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCurrentWebinar(@Nullable WebinarsBean.DataBean.CommonWebinarsBean CurrentWebinar) {
    this.mCurrentWebinar = CurrentWebinar;
    // Bit 0x2 selects the webinar group in the next pass, which updates moreLess, playerView,
    // recentDesc and the included binding.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setRecentSectionVisiable(@Nullable Boolean RecentSectionVisiable) {
    this.mRecentSectionVisiable = RecentSectionVisiable;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    videoInfoContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVideoInfoContainer((com.lanvodex.marketsurge.databinding.LayoutWebinarsVideoInfoBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change, field id 0, marks flag 0x1. Other field ids return false and
   * schedule nothing here.
   */
  private boolean onChangeVideoInfoContainer(LayoutWebinarsVideoInfoBinding VideoInfoContainer, int fieldId) {
    switch (fieldId) {
      // 0: BR._all
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean currentWebinar = mCurrentWebinar;
    java.lang.Boolean recentSectionVisiable = mRecentSectionVisiable;
    java.lang.String currentWebinarDescription = null;
    int VFVISIBLERecentDividerINVISIBLE = 0;
    int VFVISIBLERecentWebinarsINVISIBLE = 0;
    boolean booleanVRecentSectionVisiableRecentSectionVisiable = false;
    int currentWebinarDescriptionEqualsNullVFVISIBLEVFINVISIBLE = 0;
    boolean currentWebinarDescriptionEqualsNull = false;

    // Example: after setCurrentWebinar(null) the bits are 0x2, and 0x2 & 0xa is nonzero, so the
    // description becomes null and moreLess and playerView get INVISIBLE. 0x2 & 0xc is zero, so
    // the recent-section views are left as they were.
    if ((dirtyFlags & 0xaL) != 0) {
      // read currentWebinar.description
      currentWebinarDescription = (currentWebinar != null) ? currentWebinar.getDescription() : null;


      // read currentWebinar == null
      currentWebinarDescriptionEqualsNull = (currentWebinar) == (null);
      if((dirtyFlags & 0xaL) != 0) {
        if(currentWebinarDescriptionEqualsNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


      // read currentWebinar == null ? View.INVISIBLE : View.VISIBLE
      currentWebinarDescriptionEqualsNullVFVISIBLEVFINVISIBLE = ((currentWebinarDescriptionEqualsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // safeUnbox turns a null flag into false, so a null or false value makes the divider and the
    // section title INVISIBLE, which keeps their space in the layout.
    if ((dirtyFlags & 0xcL) != 0) {
      // read recentSectionVisiable
      booleanVRecentSectionVisiableRecentSectionVisiable = androidx.databinding.ViewDataBinding.safeUnbox(recentSectionVisiable);
    if((dirtyFlags & 0xcL) != 0) {
      if(booleanVRecentSectionVisiableRecentSectionVisiable) {
          dirtyFlags |= 0x80L;
      }
      else {
          dirtyFlags |= 0x40L;
      }
    }
        // read recentSectionVisiable ? View.VISIBLE : View.INVISIBLE
        VFVISIBLERecentDividerINVISIBLE = ((booleanVRecentSectionVisiableRecentSectionVisiable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read recentSectionVisiable ? View.VISIBLE : View.INVISIBLE
        VFVISIBLERecentWebinarsINVISIBLE = ((booleanVRecentSectionVisiableRecentSectionVisiable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Visibility here follows whether the webinar object is null, not whether its description is
      // empty.
      this.moreLess.setVisibility(currentWebinarDescriptionEqualsNullVFVISIBLEVFINVISIBLE);
      this.playerView.setVisibility(currentWebinarDescriptionEqualsNullVFVISIBLEVFINVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentDesc, currentWebinarDescription);
      // The included binding receives the same webinar, null included, and is refreshed by
      // executeBindingsOn below.
      this.videoInfoContainer.setCurrentWebinar(currentWebinar);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.recentDivider.setVisibility(VFVISIBLERecentDividerINVISIBLE);
      this.recentWebinars.setVisibility(VFVISIBLERecentWebinarsINVISIBLE);
    }
    // Runs on every pass, even when neither mask matched, so changes marked only in the included
    // binding still reach its views.
    executeBindingsOn(videoInfoContainer);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
   * any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): videoInfoContainer
      flag 1 (0x2L): currentWebinar
      flag 2 (0x4L): recentSectionVisiable
      flag 3 (0x8L): invalidateAll
      flag 4 (0x10L): currentWebinar != null
      flag 5 (0x20L): currentWebinar == null
      flag 6 (0x40L): recentSectionVisiable is false
      flag 7 (0x80L): recentSectionVisiable is true
    flag mapping end*/
}
