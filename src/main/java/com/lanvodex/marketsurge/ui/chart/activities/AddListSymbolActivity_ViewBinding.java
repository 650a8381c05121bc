/*
 * Connects the activity's toolbar, cancel and title fields to views found under a source view, and
 * routes taps on the cancel view to ToCancle. unbind reverses all of this and may be called only
 * once.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class AddListSymbolActivity_ViewBinding implements Unbinder {
  private AddListSymbolActivity target;

  private View toolbarCancelView;

  public AddListSymbolActivity_ViewBinding(AddListSymbolActivity target) {
    // Uses the window's decor view as the root, so the views are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddListSymbolActivity_ViewBinding(final AddListSymbolActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.toolbar_cancel, "field 'mCancel' and method 'ToCancle'");
    target.mCancel = Utils.castView(view, R.id.toolbar_cancel, "field 'mCancel'", TextView.class);
    toolbarCancelView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap calls
    // ToCancle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToCancle();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddListSymbolActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception rather than run on
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mCancel = null;
    target.mTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    toolbarCancelView.setOnClickListener(null);
    toolbarCancelView = null;
  }
}
