/*
 * Concrete binding for the tablet video detail panel. From the webinar bean it fills the title and
 * description text, builds the access line, and hands the datetime string to
 * BindingAdapterUtils.videoDate for the release view. Six views are found by resource id through
 * sViewsWithIds and get no bound values; the root and four text views come from indexes 0 to 4.
 * setWebinarsBean, or setVariable with id 21, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock before
 * writing the views.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;

public class TabletVideoLayoutBindingImpl extends TabletVideoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 5 to 10 of the bindings array with the close and share images, the player,
        // the progress frame, the speaker title and the author container; none of these receives a
        // bound value here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_detail_close, 5);
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.video_share, 8);
        sViewsWithIds.put(R.id.coaches_speaker_title, 9);
        sViewsWithIds.put(R.id.coaches_author_container, 10);
    }

    public TabletVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indexes 0 to 4 for the root panel and the bound text views, and 5 to 10
        // for the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TabletVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Index 0 is the root panel itself, so the root doubles as the videoDetail field. The
        // title is at 1, access at 2, release date at 3 and description at 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.lanvodex.marketsurge.ui.market.MyJwPlayerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views found by index have their tags cleared here; the views mapped by id are
        // not touched.
        this.videoAccess.setTag(null);
        this.videoDesc.setTag(null);
        this.videoDetail.setTag(null);
        this.videoReleased.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so before any bean is set the panel shows empty text and an
        // access line of "Access:".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; 0x2 still falls inside the 0x3 mask, so the pass covers a
                // pending bean too.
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
        // Only id 21 is accepted; any other id returns false and changes nothing.
        if (21 == variableId) {
            setWebinarsBean((com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebinarsBean(@Nullable com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean WebinarsBean) {
        this.mWebinarsBean = WebinarsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // The flags are copied and cleared under the lock, so a setWebinarsBean during the
            // pass triggers another rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean WebinarsBean = mWebinarsBean;
        boolean WebinarsBeanAccessNull = false;
        java.lang.String WebinarsBeanDatetime = null;
        java.lang.String stringFormat = null;
        java.lang.String WebinarsBeanAccess = null;
        java.lang.String WebinarsBeanTitle = null;
        java.lang.String WebinarsBeanDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null, so access also counts as null below.
                if (WebinarsBean != null) {
                    // read WebinarsBean.datetime
                    WebinarsBeanDatetime = WebinarsBean.getDatetime();
                    // read WebinarsBean.access
                    WebinarsBeanAccess = WebinarsBean.getAccess();
                    // read WebinarsBean.title
                    WebinarsBeanTitle = WebinarsBean.getTitle();
                    // read WebinarsBean.description
                    WebinarsBeanDescription = WebinarsBean.getDescription();
                }


                // read WebinarsBean.access == null
                WebinarsBeanAccessNull = WebinarsBeanAccess == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(WebinarsBeanAccessNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: an access value "A" gives "Access: A", while a null access, or a null
                // bean, gives just "Access:" with no trailing space.
                if((dirtyFlags & 0x3L) != 0) {
                    // read WebinarsBean.access == null ? "Access:" : ("Access: " + WebinarsBean.access)
                    stringFormat = ((WebinarsBeanAccessNull) ? ("Access:") : (("Access: " + WebinarsBeanAccess)));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The access line is never null after a pass, while the title and description may be
            // set to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoAccess, stringFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDesc, WebinarsBeanDescription);
            // The datetime string, which may be null, goes to the app's own adapter rather than
            // being set as text directly.
            com.lanvodex.marketsurge.utils.BindingAdapterUtils.videoDate(this.videoReleased, WebinarsBeanDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, WebinarsBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webinarsBean
        flag 1 (0x2L): null
        flag 2 (0x4L): webinarsBean.access != null
        flag 3 (0x8L): webinarsBean.access == null
    flag mapping end*/
}
