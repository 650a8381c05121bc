/*
 * Finds views by id and assigns them straight into the activity's toolbar and mTitle fields, so
 * this class needs access to those fields. unbind sets both fields back to null and throws if it
 * is called a second time.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

/**
 * Binds the toolbar and its title.
 */
public class HoldingsListActivity_ViewBinding implements Unbinder {
  private HoldingsListActivity target;

  @UiThread
  public HoldingsListActivity_ViewBinding(HoldingsListActivity target) {
    // Searches the decor view, so setContentView must come first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldingsListActivity_ViewBinding(HoldingsListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldingsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
  }
}
