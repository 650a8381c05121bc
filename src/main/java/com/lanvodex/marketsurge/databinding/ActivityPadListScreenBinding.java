/*
 * Binds the pad list/screen layout. inflate builds the tree from
 * R.layout.activity_pad_list_screen. bind then looks up seven child views (a RadioGroup with two
 * RadioButtons, an arrow ImageView, two FrameLayouts and a ProgressBar) and stores them with the
 * ConstraintLayout root. The root is also kept as padListScreenActivity, so that field and getRoot
 * return the same object. The binding is all-or-nothing: the first ID not found ends bind with a
 * NullPointerException.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityPadListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView padArrow;

  @NonNull
  public final RadioButton padListButton;

  @NonNull
  public final FrameLayout padListProgress;

  @NonNull
  public final RadioGroup padListScreen;

  @NonNull
  public final ConstraintLayout padListScreenActivity;

  @NonNull
  public final FrameLayout padListScreenFrameLayout;

  @NonNull
  public final ProgressBar padListScreenRefresh;

  @NonNull
  public final RadioButton padScreenButton;

  private ActivityPadListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView padArrow, @NonNull RadioButton padListButton,
      @NonNull FrameLayout padListProgress, @NonNull RadioGroup padListScreen,
      @NonNull ConstraintLayout padListScreenActivity,
      @NonNull FrameLayout padListScreenFrameLayout, @NonNull ProgressBar padListScreenRefresh,
      @NonNull RadioButton padScreenButton) {
    this.rootView = rootView;
    this.padArrow = padArrow;
    this.padListButton = padListButton;
    this.padListProgress = padListProgress;
    this.padListScreen = padListScreen;
    this.padListScreenActivity = padListScreenActivity;
    this.padListScreenFrameLayout = padListScreenFrameLayout;
    this.padListScreenRefresh = padListScreenRefresh;
    this.padScreenButton = padScreenButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params come from it without adding
    // the view; the addView below does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pad_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from pad_arrow to pad_screen_button, and id is set before each one. The first
    // null breaks out of this labeled block with that view's ID in id, so the error names exactly
    // the view that was missing.
    missingId: {
      id = R.id.pad_arrow;
      ImageView padArrow = ViewBindings.findChildViewById(rootView, id);
      if (padArrow == null) {
        break missingId;
      }

      id = R.id.pad_list_button;
      RadioButton padListButton = ViewBindings.findChildViewById(rootView, id);
      if (padListButton == null) {
        break missingId;
      }

      id = R.id.pad_list_progress;
      FrameLayout padListProgress = ViewBindings.findChildViewById(rootView, id);
      if (padListProgress == null) {
        break missingId;
      }

      id = R.id.pad_list_screen;
      RadioGroup padListScreen = ViewBindings.findChildViewById(rootView, id);
      if (padListScreen == null) {
        break missingId;
      }

      // padListScreenActivity is the root view itself, so it needs no lookup and no null check;
      // the cast fails with ClassCastException if the root is not a ConstraintLayout. id is
      // untouched here and still names pad_list_screen.
      ConstraintLayout padListScreenActivity = (ConstraintLayout) rootView;

      id = R.id.padList_screenFrameLayout;
      FrameLayout padListScreenFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (padListScreenFrameLayout == null) {
        break missingId;
      }

      id = R.id.pad_list_screen_refresh;
      ProgressBar padListScreenRefresh = ViewBindings.findChildViewById(rootView, id);
      if (padListScreenRefresh == null) {
        break missingId;
      }

      id = R.id.pad_screen_button;
      RadioButton padScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (padScreenButton == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as
      // padListScreenActivity.
      return new ActivityPadListScreenBinding((ConstraintLayout) rootView, padArrow, padListButton,
          padListProgress, padListScreen, padListScreenActivity, padListScreenFrameLayout,
          padListScreenRefresh, padScreenButton);
    }
    // For example, a missing pad_screen_button gives "Missing required view with ID:
    // com.lanvodex.marketsurge:id/pad_screen_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
