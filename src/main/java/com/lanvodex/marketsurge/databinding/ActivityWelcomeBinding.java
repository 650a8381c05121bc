/*
 * Holds typed references into the welcome layout, whose CoordinatorLayout root doubles as
 * welcomeContainer, plus an optional fragment container. Both inflate paths end in bind, which
 * wraps a view tree that already exists without inflating anything.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final FragmentContainerView fragment;

  @NonNull
  public final CoordinatorLayout welcomeContainer;

  private ActivityWelcomeBinding(@NonNull CoordinatorLayout rootView,
      @Nullable FragmentContainerView fragment, @NonNull CoordinatorLayout welcomeContainer) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.welcomeContainer = welcomeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the layout's own top view rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The fragment container is optional, so a missing view is not an error here.
    FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, R.id.fragment);

    // The root is cast straight to CoordinatorLayout, so bind fails with a ClassCastException if
    // it is given a view of any other type.
    CoordinatorLayout welcomeContainer = (CoordinatorLayout) rootView;

    return new ActivityWelcomeBinding((CoordinatorLayout) rootView, fragment, welcomeContainer);
  }
}
