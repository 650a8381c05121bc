/*
 * Looks up the filter RecyclerView and the toolbar for an AlertsFilterActivity and stores them in
 * its fields. The one-argument constructor searches the whole window decor view. unbind nulls both
 * fields and may only run once.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

/**
 * Binds the filter list and the toolbar.
 */
public class AlertsFilterActivity_ViewBinding implements Unbinder {
  private AlertsFilterActivity target;

  @UiThread
  public AlertsFilterActivity_ViewBinding(AlertsFilterActivity target) {
    // The lookups search the decor view, so call this after setContentView; before that the
    // required views are absent and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertsFilterActivity_ViewBinding(AlertsFilterActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertsFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.toolbar = null;
  }
}
