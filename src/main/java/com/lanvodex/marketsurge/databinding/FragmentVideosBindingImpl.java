/*
 * Resolves the 24 views of fragment_videos and keeps upcomingContainer's visibility in step with
 * upcomingVisiable. setUpcomingVisiable, called directly or through setVariable with id 19, stores
 * the value, sets dirty bit 0x1 and requests a rebind. executeBindings later takes a snapshot of
 * the bits, clears them and, if bit 0x1 or the full-invalidate bit 0x2 is set, makes
 * upcomingContainer VISIBLE or GONE. Every read and write of mDirtyFlags is synchronized on this,
 * so a set that arrives during a pass is either in the snapshot or left for the next pass.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanvodex.marketsurge.R;

public class FragmentVideosBindingImpl extends FragmentVideosBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Id-mapped slots start at 2 because slot 0 is the root, videosContainer, and slot 1 is
    // upcomingContainer; mapBindings finds both by their binding tags rather than through this
    // table.
    sViewsWithIds.put(R.id.lists_bar, 2);
    sViewsWithIds.put(R.id.speakers_container, 3);
    sViewsWithIds.put(R.id.speakers, 4);
    sViewsWithIds.put(R.id.speakers_ic, 5);
    sViewsWithIds.put(R.id.speakers_name, 6);
    sViewsWithIds.put(R.id.speakers_counter, 7);
    sViewsWithIds.put(R.id.grid_layout, 8);
    sViewsWithIds.put(R.id.list_layout, 9);
    sViewsWithIds.put(R.id.tab_layout, 10);
    sViewsWithIds.put(R.id.upcoming_title, 11);
    sViewsWithIds.put(R.id.upcoming_expand_arrow, 12);
    sViewsWithIds.put(R.id.videos_el, 13);
    sViewsWithIds.put(R.id.upcoming_rv, 14);
    sViewsWithIds.put(R.id.recent_title, 15);
    sViewsWithIds.put(R.id.srf, 16);
    sViewsWithIds.put(R.id.recent_list_layout_title, 17);
    sViewsWithIds.put(R.id.order, 18);
    sViewsWithIds.put(R.id.recent_topic, 19);
    sViewsWithIds.put(R.id.recent_date, 20);
    sViewsWithIds.put(R.id.recent_speaker, 21);
    sViewsWithIds.put(R.id.recent_access, 22);
    sViewsWithIds.put(R.id.recent_rv, 23);
  }

  public FragmentVideosBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots cover indices 0–23: two tag-found views plus 22 id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (com.lanvodex.marketsurge.ui.tablet.widget.UpcomingRecyclerView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lanvodex.marketsurge.utils.ui.ExpandableLayout) bindings[13]
        );
    // These two views were located by binding tag, so their tags are cleared once they are
    // resolved.
    this.upcomingContainer.setTag(null);
    this.videosContainer.setTag(null);
    setRootTag(root);
    // The first pass uses the default false: invalidateAll sets 0x2, and 0x2 & 0x3 is nonzero, so
    // upcomingContainer starts GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means re-evaluate everything and overwrites any pending bits, which is enough
        // because executeBindings tests the mask 0x3.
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
    // Id 19 is the one upcomingVisiable uses, and the setter also passes it to
    // notifyPropertyChanged. The (boolean) cast unboxes the value, so a null variable throws
    // NullPointerException.
    if (19 == variableId) {
      setUpcomingVisiable((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUpcomingVisiable(boolean UpcomingVisiable) {
    // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also reads the
    // new value.
    this.mUpcomingVisiable = UpcomingVisiable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property 19 changed, separately from the view rebind
    // requested next.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The snapshot and clear happen under the lock, so a setter called while views are being
    // updated sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean upcomingVisiable = mUpcomingVisiable;
    int upcomingContainerAndroidVisibilityGone = 0;

    // The 0x3 mask covers both a changed upcomingVisiable (0x1) and a full invalidate (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        if((dirtyFlags & 0x3L) != 0) {
            if(upcomingVisiable) {
                    // Bits 0x8 and 0x4 record which branch was taken, but only in the local
                    // snapshot, not in mDirtyFlags.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read upcomingVisiable ? View.VISIBLE : View.GONE
        upcomingContainerAndroidVisibilityGone = ((upcomingVisiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are touched only if a relevant bit was set; for example, after
    // setUpcomingVisiable(true), bit 0x1 is set and the container becomes VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
        this.upcomingContainer.setVisibility(upcomingContainerAndroidVisibilityGone);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is nothing to observe and every change report is
    // ignored.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): upcomingVisiable
      flag 1 (0x2L): null
      flag 2 (0x4L): upcomingVisiable ? View.VISIBLE : View.GONE
      flag 3 (0x8L): upcomingVisiable ? View.VISIBLE : View.GONE
  flag mapping end*/
}
