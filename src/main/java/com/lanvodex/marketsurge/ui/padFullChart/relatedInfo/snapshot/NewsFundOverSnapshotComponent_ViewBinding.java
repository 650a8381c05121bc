/*
 * Finds the edit button and the title text in the source view and assigns them to the fragment's
 * fields, and unbind clears both. Both lookups are required, so a layout missing either id fails
 * with an exception when binding.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class NewsFundOverSnapshotComponent_ViewBinding implements Unbinder {
  private NewsFundOverSnapshotComponent target;

  public NewsFundOverSnapshotComponent_ViewBinding(NewsFundOverSnapshotComponent target,
      View source) {
    this.target = target;

    target.mEditImageView = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_edit, "field 'mEditImageView'", Button.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.pad_snapshot_title, "field 'mTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFundOverSnapshotComponent target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditImageView = null;
    target.mTitleText = null;
  }
}
