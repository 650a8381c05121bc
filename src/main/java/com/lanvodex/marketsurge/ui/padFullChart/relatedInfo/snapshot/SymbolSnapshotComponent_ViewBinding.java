/*
 * Binds SymbolSnapshotComponent's back button, edit button and title TextView by required lookup,
 * which throws if an id is missing or has the wrong type, and nulls those three fields again on
 * unbind.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class SymbolSnapshotComponent_ViewBinding implements Unbinder
{
	/**
	 * Becomes null after unbind, which is how a repeated call is detected.
	 */
	private SymbolSnapshotComponent target;

	public SymbolSnapshotComponent_ViewBinding(SymbolSnapshotComponent target, View source)
	{
		this.target = target;

		target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_back, "field 'mBackImageView'", Button.class);
		target.mEditImageView = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_edit, "field 'mEditImageView'", Button.class);
		target.mTitleText = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_title, "field 'mTitleText'", TextView.class);
	}

	@Override
	public void unbind()
	{
		SymbolSnapshotComponent target = this.target;
		// A second unbind throws here rather than doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mBackImageView = null;
		target.mEditImageView = null;
		target.mTitleText = null;
	}
}
