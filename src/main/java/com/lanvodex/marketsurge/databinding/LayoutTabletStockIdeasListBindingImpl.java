/*
 * Concrete binding for the tablet stock-ideas list. It maps the inflated view tree into the
 * base-class fields and tracks what changed in a bit mask. On each binding pass it forwards the
 * title to the nested stock-ideas binding and then runs both nested bindings. Setters and change
 * callbacks only set bits and request a rebind; executeBindings later takes and clears the mask
 * under the instance lock and acts on it. Bit 0x4 marks a new title, 0x8 a full invalidation, and
 * 0x1 and 0x2 changes reported by the two nested bindings.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTabletStockIdeasListBindingImpl extends LayoutTabletStockIdeasListBinding {

	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Five slots: the root CardView at 0, the two included layouts at 1 and 2, and the two
		// views found by id at 3 and 4.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
		// Marks the view in slot 0 as containing the stock-ideas and favorite dialog layouts,
		// whose bindings land in slots 1 and 2.
		sIncludes.setIncludes(0, 
						new String[] {"dialog_stock_ideas", "dialog_stock_ideas_favorite"},
						new int[] {1, 2},
						new int[] {com.lanvodex.marketsurge.R.layout.dialog_stock_ideas,
						com.lanvodex.marketsurge.R.layout.dialog_stock_ideas_favorite});
		// Views found by resource id rather than by binding tag: the expandable menu goes to slot
		// 3, the add-favorite frame to slot 4.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.lanvodex.marketsurge.R.id.el_menu, 3);
		sViewsWithIds.put(com.lanvodex.marketsurge.R.id.lyAddFavorite, 4);
	}
	// views
	@NonNull
	private final androidx.cardview.widget.CardView mboundView0;

	public LayoutTabletStockIdeasListBindingImpl(
		@Nullable androidx.databinding.DataBindingComponent bindingComponent,
		@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private LayoutTabletStockIdeasListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Two local fields: index 0 observes lyStockIdeas and index 1 observes lyFavorite,
		// matching the cases in onFieldChange.
		super(bindingComponent, root, 2
			, (com.lanvodex.marketsurge.utils.ui.ExpandableLayout) bindings[3]
			, (android.widget.FrameLayout) bindings[4]
			, (com.lanvodex.marketsurge.databinding.DialogStockIdeasFavoriteBinding) bindings[2]
			, (com.lanvodex.marketsurge.databinding.DialogStockIdeasBinding) bindings[1]
			);
		// Registers each nested binding with this one as its container.
		setContainedBinding(this.lyFavorite);
		setContainedBinding(this.lyStockIdeas);
		this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
		// Clears the tag used while mapping, so it no longer marks the view as one to bind.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces any bits with 0x8 alone, so the next pass re-sends the title; the
				// nested bindings are invalidated separately just below.
				mDirtyFlags = 0x8L;
		}
		lyStockIdeas.invalidateAll();
		lyFavorite.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (lyStockIdeas.hasPendingBindings()) {
			return true;
		}
		if (lyFavorite.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 16 is the same id that setTitle passes to notifyPropertyChanged. A non-String value
		// throws ClassCastException, and any other id returns false without changing state.
		if (16 == variableId) {
			setTitle((String) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setTitle(@Nullable String Title) {
		this.mTitle = Title;
		synchronized(this) {
			// For example, setTitle("X") leaves 0x4 set; executeBindings then finds 0x4 & 0xc
			// nonzero and passes "X" to lyStockIdeas.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		lyStockIdeas.setLifecycleOwner(lifecycleOwner);
		lyFavorite.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeLyStockIdeas((com.lanvodex.marketsurge.databinding.DialogStockIdeasBinding) object, fieldId);
			case 1 :
				return onChangeLyFavorite((com.lanvodex.marketsurge.databinding.DialogStockIdeasFavoriteBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLyStockIdeas(com.lanvodex.marketsurge.databinding.DialogStockIdeasBinding LyStockIdeas, int fieldId) {
		// Only a whole-object change (BR._all) sets a bit; a specific field id returns false and
		// changes nothing.
		if (fieldId == com.lanvodex.marketsurge.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLyFavorite(com.lanvodex.marketsurge.databinding.DialogStockIdeasFavoriteBinding LyFavorite, int fieldId) {
		if (fieldId == com.lanvodex.marketsurge.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the lock means a setter called during this pass sets
			// fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String title = mTitle;
		// batch finished
		if ((dirtyFlags & 0xcL) != 0) {
			// api target 1

			this.lyStockIdeas.setTitle(title);
		}
		// Runs on every pass, even when only 0x1 or 0x2 is set and the title is not resent, since
		// 0x1 & 0xc and 0x2 & 0xc are both 0.
		executeBindingsOn(lyStockIdeas);
		executeBindingsOn(lyFavorite);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): lyStockIdeas
		flag 1 (0x2L): lyFavorite
		flag 2 (0x4L): title
		flag 3 (0x8L): null
	flag mapping end*/
}
