/*
 * Resolves the 15 slots of fragment_webinars, including the included video-info binding in slot 6,
 * and drives visibility, text and the nested binding from currentWebinar. setCurrentWebinar,
 * called directly or through setVariable with id 2, stores the bean, sets bit 0x2 and requests a
 * rebind. executeBindings takes a snapshot of the bits and clears them. If 0x2 or the
 * full-invalidate bit 0x4 is set, it applies INVISIBLE or VISIBLE, the description text and the
 * bean to the nested binding; then it always runs the nested binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the nested binding.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

public class FragmentWebinarsBindingImpl extends FragmentWebinarsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots in total. The setIncludes call says the view in slot 1, content, includes
    // layout_webinars_video_info, and that the include's binding goes in slot 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
            new String[] {"layout_webinars_video_info"},
            new int[] {6},
            new int[] {R.layout.layout_webinars_video_info});
    sViewsWithIds = new android.util.SparseIntArray();
    // Id-mapped views take slots 7–14, after the tag-found slots 0–6.
    sViewsWithIds.put(R.id.space, 7);
    sViewsWithIds.put(R.id.recent_webinars, 8);
    sViewsWithIds.put(R.id.recent_divider, 9);
    sViewsWithIds.put(R.id.recent_rv, 10);
    sViewsWithIds.put(R.id.archives, 11);
    sViewsWithIds.put(R.id.upcoming_webinars, 12);
    sViewsWithIds.put(R.id.upcoming_divider, 13);
    sViewsWithIds.put(R.id.upcoming_rv, 14);
  }

  public FragmentWebinarsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Must equal the IncludedLayouts size of 15, since both describe the same bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentWebinarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, is the nested videoInfoContainer binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.lanvodex.marketsurge.ui.market.MyJwPlayerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Space) bindings[7]
        , (android.view.View) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[3]
        , (com.lanvodex.marketsurge.databinding.LayoutWebinarsVideoInfoBinding) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.content.setTag(null);
    this.playerView.setTag(null);
    this.pulseSwipe.setTag(null);
    this.videoDivider.setTag(null);
    // Links the included binding to this one as its container, instead of clearing a view tag as
    // for the plain views.
    setContainedBinding(this.videoInfoContainer);
    this.weekInReview.setTag(null);
    this.weekInReviewDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-invalidate bit 0x4. The nested binding keeps its own flags, so it is
        // invalidated separately.
        mDirtyFlags = 0x4L;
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
    // This binding also counts as pending when only the nested binding has work, even if its own
    // flags are zero.
    if (videoInfoContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is currentWebinar, the same id the setter passes to notifyPropertyChanged. The cast
    // accepts null.
    if (2 == variableId) {
      setCurrentWebinar((com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrentWebinar(@Nullable WebinarsBean.DataBean.CommonWebinarsBean CurrentWebinar) {
    // The bean is stored before the bit is set, so a pass that sees 0x2 reads the new value.
    this.mCurrentWebinar = CurrentWebinar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so both bindings share one lifecycle owner.
    videoInfoContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is videoInfoContainer, as the flag mapping labels bit 0x1; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVideoInfoContainer((com.lanvodex.marketsurge.databinding.LayoutWebinarsVideoInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVideoInfoContainer(LayoutWebinarsVideoInfoBinding VideoInfoContainer, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1 and returns true. That bit lies outside the 0x6 mask tested
      // below, so this binding's own views are not re-applied by it alone.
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
    // The snapshot and clear happen under the lock; a setter called during the pass sets bits for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean currentWebinar = mCurrentWebinar;
    int currentWebinarIsNullViewINVISIBLEViewVISIBLE = 0;
    boolean currentWebinarIsNull = false;
    java.lang.String currentWebinarDescription = null;

    if ((dirtyFlags & 0x6L) != 0) {

        // The description is read only from a non-null bean; otherwise it stays null and setText
        // receives null.
        if (currentWebinar != null) {
            // read currentWebinar.description
            currentWebinarDescription = currentWebinar.getDescription();
        }

        // read (currentWebinar) == (null)
        currentWebinarIsNull = (currentWebinar) == (null);
        if((dirtyFlags & 0x6L) != 0) {
            // Bits 0x10 and 0x8 record the chosen branch in the local snapshot only.
            if(currentWebinarIsNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read (currentWebinar) == (null) ? View.INVISIBLE : View.VISIBLE
        currentWebinarIsNullViewINVISIBLEViewVISIBLE = ((currentWebinarIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // Example: with a null webinar, the player, divider, title and description become INVISIBLE,
    // so they keep their space, and the description text is set to null.
    if ((dirtyFlags & 0x6L) != 0) {
        this.playerView.setVisibility(currentWebinarIsNullViewINVISIBLEViewVISIBLE);
        this.videoDivider.setVisibility(currentWebinarIsNullViewINVISIBLEViewVISIBLE);
        // The bean is forwarded even when null, so the included layout always sees the same
        // webinar as this one.
        this.videoInfoContainer.setCurrentWebinar(currentWebinar);
        this.weekInReview.setVisibility(currentWebinarIsNullViewINVISIBLEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekInReviewDesc, currentWebinarDescription);
        this.weekInReviewDesc.setVisibility(currentWebinarIsNullViewINVISIBLEViewVISIBLE);
    }
    // Runs the nested binding's pending work on every pass, after this binding's own views are
    // updated.
    executeBindingsOn(videoInfoContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): videoInfoContainer
      flag 1 (0x2L): currentWebinar
      flag 2 (0x4L): null
      flag 3 (0x8L): currentWebinar == null ? View.INVISIBLE : View.VISIBLE
      flag 4 (0x10L): currentWebinar == null ? View.INVISIBLE : View.VISIBLE
  flag mapping end*/
}
