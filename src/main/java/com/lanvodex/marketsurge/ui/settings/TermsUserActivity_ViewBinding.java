/*
 * Looks up the terms WebView and the toolbar in a view tree and writes them into the activity's
 * fields, then clears those fields again on unbind.
 */
package com.lanvodex.marketsurge.ui.settings;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

/**
 * Binds the terms web view and the toolbar.
 */
public class TermsUserActivity_ViewBinding implements Unbinder {
  private TermsUserActivity target;

  @UiThread
  public TermsUserActivity_ViewBinding(TermsUserActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsUserActivity_ViewBinding(TermsUserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView_terms, "field 'mWebView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsUserActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.toolbar = null;
  }
}
