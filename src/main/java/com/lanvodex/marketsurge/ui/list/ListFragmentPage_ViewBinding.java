/*
 * Binds ListFragmentPage's recycler and swipe layout by id from its inflated root view, and clears
 * both fields on unbind.
 */
package com.lanvodex.marketsurge.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class ListFragmentPage_ViewBinding implements Unbinder {
  private ListFragmentPage target;

  public ListFragmentPage_ViewBinding(ListFragmentPage target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, naming the field in the message.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.lists_recycle_sub, "field 'mRecycleView'", RecyclerView.class);
    target.mLists_swipe_sub = Utils.findRequiredViewAsType(source, R.id.lists_swipe_sub, "field 'mLists_swipe_sub'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    ListFragmentPage target = this.target;
    // A second unbind throws. The target is cleared first, so this binding no longer refers to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLists_swipe_sub = null;
  }
}
