/*
 * Gives typed access to the views of the activity_gdpr layout, whose root is a RelativeLayout
 * holding three buttons, a LinearLayout, a BaseWebView and a ScrollView. inflate builds the tree
 * and passes its root to bind. bind finds each required child by id in turn. It either returns an
 * instance holding all of them or throws a NullPointerException carrying the resource name of the
 * first missing id. The fields are final, so the references are fixed once bind returns.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.ui.BaseWebView;

public final class ActivityGdprBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnBackToGdpr;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout btnSection;

  @NonNull
  public final BaseWebView gdprTermsWebview;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private ActivityGdprBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnBackToGdpr, @NonNull Button btnCancel, @NonNull LinearLayout btnSection,
      @NonNull BaseWebView gdprTermsWebview, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnBackToGdpr = btnBackToGdpr;
    this.btnCancel = btnCancel;
    this.btnSection = btnSection;
    this.gdprTermsWebview = gdprTermsWebview;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the inflated RelativeLayout, which bind needs as its root. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdprBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first null result breaks out with id still set to that view's id; lookups after it are
      // skipped.
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_back_to_gdpr;
      Button btnBackToGdpr = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToGdpr == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_section;
      LinearLayout btnSection = ViewBindings.findChildViewById(rootView, id);
      if (btnSection == null) {
        break missingId;
      }

      id = R.id.gdpr_terms_webview;
      // The generic lookup result is assigned to the app's BaseWebView type. A view with this id
      // of another class would fail here with ClassCastException instead of taking the
      // missing-view path.
      BaseWebView gdprTermsWebview = ViewBindings.findChildViewById(rootView, id);
      if (gdprTermsWebview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind accepts only that root type; getRoot then returns it
      // with no further cast.
      return new ActivityGdprBinding((RelativeLayout) rootView, btnAccept, btnBackToGdpr, btnCancel,
          btnSection, gdprTermsWebview, scrollView);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/scroll_view for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
