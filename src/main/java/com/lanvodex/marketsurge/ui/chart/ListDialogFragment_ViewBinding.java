/*
 * Links the fragment's recycler and swipe layout fields to views found by id in a given root view,
 * and clears them again on unbind. The constructor throws if either view is absent or of another
 * type. unbind may run once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.lanvodex.marketsurge.ui.chart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class ListDialogFragment_ViewBinding implements Unbinder {
  private ListDialogFragment target;

  public ListDialogFragment_ViewBinding(ListDialogFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.lists_recycle_sub, "field 'mRecycleView'", RecyclerView.class);
    target.mLists_swipe_sub = Utils.findRequiredViewAsType(source, R.id.lists_swipe_sub, "field 'mLists_swipe_sub'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLists_swipe_sub = null;
  }
}
