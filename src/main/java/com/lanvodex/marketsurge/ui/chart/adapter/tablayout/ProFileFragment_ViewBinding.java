/*
 * Binds ProFileFragment's three view fields and wires a click on the policy text view to
 * toProFilePolicy. unbind nulls the fields and removes the click listener from the view kept in
 * view7f0a06a7.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class ProFileFragment_ViewBinding implements Unbinder {
  private ProFileFragment target;

  private View view7f0a06a7;

  @UiThread
  public ProFileFragment_ViewBinding(final ProFileFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The view is fetched once and used both as a field value and as the click source, so the
    // error message for a missing view names both uses.
    view = Utils.findRequiredView(source, R.id.tvProFilePolicy, "field 'tvProFilePolicy' and method 'toProFilePolicy'");
    target.tvProFilePolicy = Utils.castView(view, R.id.tvProFilePolicy, "field 'tvProFilePolicy'", TextView.class);
    view7f0a06a7 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
    // opens the policy screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProFilePolicy();
      }
    });
    target.lyProfile = Utils.findRequiredViewAsType(source, R.id.lyProfile, "field 'lyProfile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProFilePolicy = null;
    target.lyProfile = null;

    // Removing the listener drops the view's reference to the listener, which holds the fragment.
    view7f0a06a7.setOnClickListener(null);
    view7f0a06a7 = null;
  }
}
