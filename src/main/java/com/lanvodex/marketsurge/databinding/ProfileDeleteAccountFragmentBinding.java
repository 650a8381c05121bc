/*
 * Binds the profile_delete_account_fragment layout, whose one required child is a BaseWebView
 * exposed as deleteAccountWebView. Both inflate overloads end in bind, which looks that child up
 * under the root and throws, naming its id, if it is absent. The root itself is cast to
 * ConstraintLayout, so a differently typed root fails with a ClassCastException.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.ui.BaseWebView;

public final class ProfileDeleteAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseWebView deleteAccountWebView;

  private ProfileDeleteAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseWebView deleteAccountWebView) {
    this.rootView = rootView;
    this.deleteAccountWebView = deleteAccountWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_delete_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDeleteAccountFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete_account_webView;
      BaseWebView deleteAccountWebView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountWebView == null) {
        break missingId;
      }

      return new ProfileDeleteAccountFragmentBinding((ConstraintLayout) rootView,
          deleteAccountWebView);
    }
    // Only the break path reaches here, with id still set to R.id.delete_account_webView, the
    // single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
