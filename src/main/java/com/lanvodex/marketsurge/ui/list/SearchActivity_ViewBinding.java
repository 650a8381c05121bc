/*
 * Finds the search activity's result list, search field, added-items row and its label by id, and
 * assigns them to the activity's fields. Unbind sets each of those fields back to null.
 */
package com.lanvodex.marketsurge.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * With no separate root given, the lookup searches the activity window's decor view, which holds
   * the whole content layout.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'mRecycleView'", RecyclerView.class);
    target.mSearchview = Utils.findRequiredViewAsType(source, R.id.search_stock, "field 'mSearchview'", SearchView.class);
    target.mAddedLayout = Utils.findRequiredViewAsType(source, R.id.added_Layout, "field 'mAddedLayout'", LinearLayout.class);
    target.mAddedStock = Utils.findRequiredViewAsType(source, R.id.added_stock, "field 'mAddedStock'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // The first call clears target, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mSearchview = null;
    target.mAddedLayout = null;
    target.mAddedStock = null;
  }
}
