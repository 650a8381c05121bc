/*
 * Wires an AlertsFragment to its view tree. The constructor looks up the required RecyclerView and
 * add button, stores the list on the fragment and keeps the button so unbind can detach its
 * listener. unbind may run only once; it clears the fragment's field and the listener.
 */
package com.lanvodex.marketsurge.ui.alerts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

/**
 * Binds the alerts list and routes taps on the add button to onClick.
 */
public class AlertsFragment_ViewBinding implements Unbinder {
  private AlertsFragment target;

  private View addAlertButtonView;

  @UiThread
  public AlertsFragment_ViewBinding(final AlertsFragment target, View source) {
    this.target = target;

    View view;
    target.alertsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvAlerts, "field 'alertsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addAlertButton, "method 'onClick'");
    addAlertButtonView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been posted
    // through, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertsRecyclerView = null;

    addAlertButtonView.setOnClickListener(null);
    addAlertButtonView = null;
  }
}
