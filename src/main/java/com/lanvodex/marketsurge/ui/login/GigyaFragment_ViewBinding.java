/*
 * Connects the fragment's layout views to its fields and wires the close text to
 * handleCloseButtonClick. The constructor looks up each required view, which throws if a view is
 * missing. unbind reverses this by clearing the fields and the close listener. It may run only
 * once per binding.
 */
package com.lanvodex.marketsurge.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class GigyaFragment_ViewBinding implements Unbinder {
  private GigyaFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View txtCloseView;

  public GigyaFragment_ViewBinding(final GigyaFragment target, View source) {
    this.target = target;

    target.mainParent = Utils.findRequiredView(source, R.id.main_parent, "field 'mainParent'");
    target.imgBack = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    View view;
    view = Utils.findRequiredView(source, R.id.txt_close, "field 'txtClose' and method 'handleCloseButtonClick'");
    target.txtClose = Utils.castView(view, R.id.txt_close, "field 'txtClose'", TextView.class);
    txtCloseView = view;
    // The debouncing listener drops rapid repeat taps, so one tap closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCloseButtonClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GigyaFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainParent = null;
    target.imgBack = null;
    target.txtClose = null;
    target.txtTitle = null;

    txtCloseView.setOnClickListener(null);
    txtCloseView = null;
  }
}
