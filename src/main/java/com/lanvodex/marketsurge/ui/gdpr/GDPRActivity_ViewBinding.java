/*
 * Connects a GDPRActivity to its laid-out views by looking each one up by id and storing it in the
 * activity's fields, then clears those fields again on unbind. Each binding serves one activity
 * and can be unbound only once.
 */
package com.lanvodex.marketsurge.ui.gdpr;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

/**
 * Binds the GDPR screen's buttons, web view and scroll view.
 */
public class GDPRActivity_ViewBinding implements Unbinder {
  private GDPRActivity target;

  @UiThread
  public GDPRActivity_ViewBinding(GDPRActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GDPRActivity_ViewBinding(GDPRActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view is not of the requested
    // type, and the field name is passed along for that error message.
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAccept'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnBackToGDPR = Utils.findRequiredViewAsType(source, R.id.btn_back_to_gdpr, "field 'btnBackToGDPR'", Button.class);
    target.gdprTermsDialog = Utils.findRequiredViewAsType(source, R.id.gdpr_terms_webview, "field 'gdprTermsDialog'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GDPRActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccept = null;
    target.btnCancel = null;
    target.btnBackToGDPR = null;
    target.gdprTermsDialog = null;
    target.scrollView = null;
  }
}
