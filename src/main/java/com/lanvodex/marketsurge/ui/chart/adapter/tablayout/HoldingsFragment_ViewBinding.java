/*
 * Fills HoldingsFragment's progressBar and container fields from the inflated view, and on unbind
 * sets both to null so the fragment stops holding them.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

/**
 * Binds the progress bar and the section container.
 */
public class HoldingsFragment_ViewBinding implements Unbinder {
  private HoldingsFragment target;

  @UiThread
  public HoldingsFragment_ViewBinding(HoldingsFragment target, View source) {
    this.target = target;

    // The lookup throws if either id is missing from the view or has a different type, so the
    // layout must contain both.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldingsFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.container = null;
  }
}
