/*
 * Gives typed access to the activity_launcher layout: an ImageView and a ProgressBar under a
 * RelativeLayout root. inflate builds the tree and passes the root to bind. bind checks both
 * children by id and returns an instance only if both are present; otherwise it throws with the
 * name of the missing one.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView msLogo;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only bind calls this, after confirming both views exist.
   */
  private ActivityLauncherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView msLogo,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.msLogo = msLogo;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ms_logo;
      ImageView msLogo = ViewBindings.findChildViewById(rootView, id);
      if (msLogo == null) {
        break missingId;
      }

      // Reached only if ms_logo was found. A missing progress view leaves id at R.id.progress,
      // which is then reported.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityLauncherBinding((RelativeLayout) rootView, msLogo, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
