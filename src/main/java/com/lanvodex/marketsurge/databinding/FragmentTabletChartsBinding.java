/*
 * Binds the fragment_tablet_charts layout, whose only bound view is its ConstraintLayout root. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and pass it to
 * bind. bind wraps the root, exposing it both through getRoot and as container, since there are no
 * child views to look up.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.marketsurge.R;

public final class FragmentTabletChartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private FragmentTabletChartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabletChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabletChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, parent must be non-null for
    // the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_tablet_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabletChartsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check, so a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and container are one object, and a root that is not a ConstraintLayout fails this
    // cast.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new FragmentTabletChartsBinding((ConstraintLayout) rootView, container);
  }
}
