/*
 * Binds the views of a BaseRichListFragment's layout to its fields and wires one click handler,
 * then undoes both in unbind. The constructor looks up each required view in the source view by id
 * and type and stores it straight into the target's fields. It also keeps the sort button's view
 * here, so unbind can detach its listener. unbind clears the held target first, so a second call
 * throws IllegalStateException instead of clearing fields twice.
 */
package com.lanvodex.marketsurge.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class BaseRichListFragment_ViewBinding implements Unbinder {
  private BaseRichListFragment target;

  /**
   * Held only so unbind can remove the click listener that the constructor set on it.
   */
  private View faSortBottomSheetView;

  public BaseRichListFragment_ViewBinding(final BaseRichListFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.chatlist_recycle, "field 'mRecycleView'", RecyclerView.class);
    target.mTvPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'mTvPageNumber'", TextView.class);
    target.mSrRichPullDown = Utils.findRequiredViewAsType(source, R.id.sr_rich_pull_down, "field 'mSrRichPullDown'", SwipeRefreshLayout.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", ConstraintLayout.class);
    target.mTvSortBottomSheetViewName = Utils.findRequiredViewAsType(source, R.id.tv_sort_bottom_sheet_view_name, "field 'mTvSortBottomSheetViewName'", TextView.class);
    target.mRvSortViewSheet = Utils.findRequiredViewAsType(source, R.id.rv_sort_view_sheet, "field 'mRvSortViewSheet'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.fa_sort_bottom_sheet, "method 'setting'");
    faSortBottomSheetView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the sort
    // button runs target.setting() once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
  }

  @Override
  public void unbind() {
    BaseRichListFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a target that may
    // already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvPageNumber = null;
    target.mSrRichPullDown = null;
    target.bottomSheetLayout = null;
    target.mTvSortBottomSheetViewName = null;
    target.mRvSortViewSheet = null;
    target.emptyLayout = null;

    // Removing the listener stops the view, which may outlive the binding, from calling back into
    // the released fragment.
    faSortBottomSheetView.setOnClickListener(null);
    faSortBottomSheetView = null;
  }
}
