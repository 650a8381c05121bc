/*
 * Looks up the required ViewPager2 with id pager in the fragment's view and stores it in mPager;
 * unbind clears that field and throws if it runs twice.
 */
package com.lanvodex.marketsurge.ui.chart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

/**
 * Binds the fragment's pager.
 */
public class ChartListFragment_ViewBinding implements Unbinder {
  private ChartListFragment target;

  @UiThread
  public ChartListFragment_ViewBinding(ChartListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // ViewPager2.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
  }
}
