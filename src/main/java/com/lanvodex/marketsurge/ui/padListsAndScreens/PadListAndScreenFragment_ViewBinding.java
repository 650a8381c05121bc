/*
 * Binds the fragment's RecyclerView field from the inflated view and clears it on unbind. A second
 * unbind throws because target is already null.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class PadListAndScreenFragment_ViewBinding implements Unbinder {
  private PadListAndScreenFragment target;

  public PadListAndScreenFragment_ViewBinding(PadListAndScreenFragment target, View source) {
    this.target = target;

    // A layout without this id makes binding throw at once, rather than leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pad_list_screen_recylcler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PadListAndScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
