/*
 * Wraps the inflated profile_activity layout and exposes its navigation-host container and a
 * nested toolbar binding as typed fields. Both inflate overloads end in bind, which also accepts
 * an already-inflated view. bind looks up each required child by id in a fixed order and fails on
 * the first one absent. The toolbar child is wrapped in its own LayoutToolbarBinding rather than
 * exposed as a raw view.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LayoutToolbarBinding profileToolBar;

  private ProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull LayoutToolbarBinding profileToolBar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.profileToolBar = profileToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, while false leaves
    // attaching to the attachToParent flag alone; parent must therefore be non-null whenever that
    // flag is true.
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.profileToolBar;
      View profileToolBar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolBar == null) {
        break missingId;
      }
      // The toolbar view is handed to LayoutToolbarBinding.bind, so its inner views are resolved
      // there, not here.
      LayoutToolbarBinding binding_profileToolBar = LayoutToolbarBinding.bind(profileToolBar);

      return new ProfileActivityBinding((ConstraintLayout) rootView, navHostFragment,
          binding_profileToolBar);
    }
    // Reached only through a break, with id still holding the failed lookup: with
    // nav_host_fragment found but profileToolBar absent, it holds R.id.profileToolBar and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
