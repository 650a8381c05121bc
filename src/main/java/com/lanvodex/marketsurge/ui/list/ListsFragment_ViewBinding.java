/*
 * Finds the fragment's list view and its swipe-to-refresh container inside the given root view and
 * stores them on the fragment's fields. Unbind sets those fields back to null, so the fragment
 * stops holding its view references.
 */
package com.lanvodex.marketsurge.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class ListsFragment_ViewBinding implements Unbinder {
  private ListsFragment target;

  public ListsFragment_ViewBinding(ListsFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.lists_recycle, "field 'mRecycleView'", RecyclerView.class);
    target.mLists_swipe = Utils.findRequiredViewAsType(source, R.id.lists_swipe, "field 'mLists_swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListsFragment target = this.target;
    // The first unbind call clears the stored target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLists_swipe = null;
  }
}
