/*
 * Binds the moving-averages screen layout. inflate builds the view tree from
 * R.layout.activity_moving_averages and hands it to bind. bind looks up the toolbar include and a
 * FrameLayout container by ID and keeps them with the LinearLayout root in final fields. The
 * toolbar is held as a LayoutToolbarBinding rather than a plain View, and callers use getRoot as
 * the content view.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityMovingAveragesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding lyToolBar;

  @NonNull
  public final FrameLayout movingAverageContainer;

  private ActivityMovingAveragesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding lyToolBar, @NonNull FrameLayout movingAverageContainer) {
    this.rootView = rootView;
    this.lyToolBar = lyToolBar;
    this.movingAverageContainer = movingAverageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovingAveragesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovingAveragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can supply layout params
    // without adding the view; any attaching is done by hand just below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_moving_averages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovingAveragesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the ID
    // of the first view not found, and the error message below names that view.
    missingId: {
      id = R.id.lyToolBar;
      View lyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_lyToolBar = LayoutToolbarBinding.bind(lyToolBar);

      id = R.id.moving_average_container;
      FrameLayout movingAverageContainer = ViewBindings.findChildViewById(rootView, id);
      if (movingAverageContainer == null) {
        break missingId;
      }

      return new ActivityMovingAveragesBinding((LinearLayout) rootView, binding_lyToolBar,
          movingAverageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
