/*
 * Binds the policy-text screen. inflate builds the tree from R.layout.activity_profile_policytext,
 * and bind finds the toolbar include and the tv_policy TextView under a LinearLayout root. The
 * toolbar view is wrapped in a LayoutToolbarBinding before tv_policy is looked up, so a missing
 * toolbar is reported first.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityProfilePolicytextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding lyToolBar;

  @NonNull
  public final TextView tvPolicy;

  private ActivityProfilePolicytextBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding lyToolBar, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.lyToolBar = lyToolBar;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePolicytextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePolicytextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attach false so the inflater uses it only for layout params;
    // the manual addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_profile_policytext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePolicytextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found,
    // toolbar first and tv_policy second.
    missingId: {
      id = R.id.lyToolBar;
      View lyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_lyToolBar = LayoutToolbarBinding.bind(lyToolBar);

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      return new ActivityProfilePolicytextBinding((LinearLayout) rootView, binding_lyToolBar,
          tvPolicy);
    }
    // For example, a missing tv_policy gives "Missing required view with ID:
    // com.lanvodex.marketsurge:id/tv_policy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
