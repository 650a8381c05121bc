/*
 * Concrete binding for the webinar video-info layout. It fills the base-class fields from the
 * mapped view tree, and on each binding pass it copies the current webinar's title, date-time,
 * topics and coaches into the views. It observes no fields, so only setCurrentWebinar (bit 0x1)
 * and invalidateAll (bit 0x2) create work. When no webinar is set, the title, the labels, the
 * share text and the image become INVISIBLE, and the value views receive null data.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.utils.BindingAdapterUtils;

public class LayoutWebinarsVideoInfoBindingImpl extends LayoutWebinarsVideoInfoBinding {

	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// There are no included layouts. Only the share container is found by id, into slot 10,
		// while slots 0 to 9 come from binding tags.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.lanvodex.marketsurge.R.id.share_container, 10);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	private final android.widget.ImageView mboundView9;


	public LayoutWebinarsVideoInfoBindingImpl(
		@Nullable androidx.databinding.DataBindingComponent bindingComponent,
		@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private LayoutWebinarsVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Zero local fields, so nothing here is observed. The slots are: title 1, coachName 2,
		// coach 3, releasedName 4, released 5, topicsName 6, topics 7, share 8, image 9.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[6]
			);
		this.coach.setTag(null);
		this.coachName.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The image in slot 9 has no public field; only its visibility is bound.
		this.mboundView9 = (android.widget.ImageView) bindings[9];
		this.mboundView9.setTag(null);
		this.released.setTag(null);
		this.releasedName.setTag(null);
		this.share.setTag(null);
		this.title.setTag(null);
		this.topics.setTag(null);
		this.topicsName.setTag(null);
		// Stores this binding on the root so later bind calls on that view can find it.
		setRootTag(root);
		// Ensures the first binding pass sets every bound view, before any webinar is supplied.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces any bits with 0x2, which falls inside the 0x3 mask in executeBindings
				// and so rebinds everything.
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
		// 2 is the same id passed to notifyPropertyChanged in setCurrentWebinar. A value of
		// another type throws ClassCastException, and unknown ids return false.
		if (2 == variableId) {
			setCurrentWebinar((WebinarsBean.DataBean.CommonWebinarsBean) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setCurrentWebinar(@Nullable WebinarsBean.DataBean.CommonWebinarsBean CurrentWebinar) {
		this.mCurrentWebinar = CurrentWebinar;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, because this binding has no local fields to report on.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taken and cleared under the lock, so a setter racing with this pass leaves its bits
			// for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once into a local, so every view in this pass sees the same webinar even if the
		// field is replaced meanwhile.
		com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean currentWebinar = mCurrentWebinar;
		java.util.List<java.lang.String> currentWebinarTopics = null;
		java.util.List<com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean.CoachesBean> currentWebinarCoaches = null;
		java.lang.String currentWebinarTitle = null;
		boolean isNull = false;
		java.lang.String currentWebinarDatetime = null;
		int visibilityCurrentWebinarNull4Int = 0;

		// 0x3 covers a new webinar (0x1) and a full invalidation (0x2); with neither bit set, no
		// view is touched.
		if ((dirtyFlags & 0x3L) != 0) {



				// With a null webinar the four values stay null and are passed on as null.
				if (currentWebinar != null) {
					// read currentWebinar.title
					currentWebinarTitle = currentWebinar.getTitle();
					// read currentWebinar.datetime
					currentWebinarDatetime = currentWebinar.getDatetime();
					// read currentWebinar.topics
					currentWebinarTopics = currentWebinar.getTopics();
					// read currentWebinar.coaches
					currentWebinarCoaches = currentWebinar.getCoaches();
				}


				// read currentWebinar == null
				isNull = (currentWebinar) == (null);
			if((dirtyFlags & 0x3L) != 0) {
				if(isNull) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				// read currentWebinar == null ? View.INVISIBLE : View.VISIBLE
				visibilityCurrentWebinarNull4Int = ((isNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			// api target 1

			BindingAdapterUtils.setCoache(this.coach, currentWebinarCoaches);
			this.coachName.setVisibility(visibilityCurrentWebinarNull4Int);
			this.mboundView9.setVisibility(visibilityCurrentWebinarNull4Int);
			BindingAdapterUtils.setReleased(this.released, currentWebinarDatetime);
			this.releasedName.setVisibility(visibilityCurrentWebinarNull4Int);
			this.share.setVisibility(visibilityCurrentWebinarNull4Int);
			// TextViewBindingAdapter.setText skips the update when the new text equals the current
			// one.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, currentWebinarTitle);
			this.title.setVisibility(visibilityCurrentWebinarNull4Int);
			BindingAdapterUtils.setTopics(this.topics, currentWebinarTopics);
			this.topicsName.setVisibility(visibilityCurrentWebinarNull4Int);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): currentWebinar
		flag 1 (0x2L): null
		flag 2 (0x4L): currentWebinar == null ? View.INVISIBLE : View.VISIBLE (currentWebinar != null)
		flag 3 (0x8L): currentWebinar == null ? View.INVISIBLE : View.VISIBLE (currentWebinar == null)
	flag mapping end*/
}
