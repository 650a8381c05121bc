/*
 * Finds the popup's list and arrow in the source view by id and stores them in the target's
 * fields, and unbind nulls them again. The lookups are optional, so an id missing from the layout
 * leaves its field null instead of throwing.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class CustomFilterPopWindow_ViewBinding implements Unbinder {
  private CustomFilterPopWindow target;

  public CustomFilterPopWindow_ViewBinding(CustomFilterPopWindow target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.pad_filter_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mArrowImageView = Utils.findOptionalViewAsType(source, R.id.pad_arrow, "field 'mArrowImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomFilterPopWindow target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mArrowImageView = null;
  }
}
