package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

/**
 * A view binding class for the layout "activity_terms_user".
 */
public final class ActivityTermsUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required, and bound from the included toolbar layout.
   */
  @NonNull
  public final LayoutToolbarBinding lyToolBar;

  @NonNull
  public final WebView webViewTerms;

  /**
   * Both fields are non-null. bind() throws instead of constructing the binding with a missing
   * view.
   */
  private ActivityTermsUserBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding lyToolBar, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.lyToolBar = lyToolBar;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ActivityTermsUserBinding} by calling inflate(inflater, null, false) without attaching the
   * new View to the tree.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A binding object for the inflated View.
   */
  @NonNull
  public static ActivityTermsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ActivityTermsUserBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent Root ViewGroup that the View will be attached to. This will be needed to generate
   *     the correct LayoutParams, though the inflated View is not added to the tree initially.
   * @param attachToParent Whether to attach the inflated View to the parent ViewGroup.
   * @return A binding object for the inflated View.
   */
  @NonNull
  public static ActivityTermsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind() searches the layout's own root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_terms_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to {@link ActivityTermsUserBinding}.
   *
   * @param rootView Required. The Root View that is returned from the method
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @return A binding object for the View.
   */
  @NonNull
  public static ActivityTermsUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The toolbar is checked first, so a layout missing both views reports the toolbar id.
            id = R.id.lyToolBar;
            View lyToolBar = ViewBindings.findChildViewById(rootView, id);
            if (lyToolBar == null) {
                break missingId;
            }
            // The toolbar binding is created before the web view lookup. A later missing web view
            // discards it and throws.
            LayoutToolbarBinding binding_lyToolBar = LayoutToolbarBinding.bind(lyToolBar);

            id = R.id.webView_terms;
            WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
            if (webViewTerms == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ActivityTermsUserBinding((LinearLayout) rootView, binding_lyToolBar,
                    webViewTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
