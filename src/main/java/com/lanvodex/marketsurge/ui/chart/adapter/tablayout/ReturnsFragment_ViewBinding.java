/*
 * Binds ReturnsFragment's three header text views and its row list to views in its layout. The
 * constructor fails at once if an id is missing or has another type. unbind nulls the same fields
 * and may run only once.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class ReturnsFragment_ViewBinding implements Unbinder {
  private ReturnsFragment target;

  @UiThread
  public ReturnsFragment_ViewBinding(ReturnsFragment target, View source) {
    this.target = target;

    target.currentTitle = Utils.findRequiredViewAsType(source, R.id.current_title, "field 'currentTitle'", TextView.class);
    target.currentSymbol = Utils.findRequiredViewAsType(source, R.id.current_column_2, "field 'currentSymbol'", TextView.class);
    target.currentColumn3 = Utils.findRequiredViewAsType(source, R.id.current_column_3, "field 'currentColumn3'", TextView.class);
    target.currentRV = Utils.findRequiredViewAsType(source, R.id.current_rv, "field 'currentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnsFragment target = this.target;
    // Because the first unbind clears target, a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentTitle = null;
    target.currentSymbol = null;
    target.currentColumn3 = null;
    target.currentRV = null;
  }
}
