/*
 * Binds the add-symbol-to-list layout. inflate builds the tree from
 * R.layout.activity_pad_add_symbol_to_list_layout. bind then looks up an arrow ImageView, two
 * FrameLayouts and a ProgressBar under a ConstraintLayout root. bind stops at the first ID not
 * found and throws, so a binding always holds all four views in final fields set once by the
 * private constructor.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityPadAddSymbolToListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView padArrow;

  @NonNull
  public final FrameLayout padListProgress;

  @NonNull
  public final FrameLayout padListScreenFrameLayout;

  @NonNull
  public final ProgressBar padListScreenRefresh;

  private ActivityPadAddSymbolToListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView padArrow, @NonNull FrameLayout padListProgress,
      @NonNull FrameLayout padListScreenFrameLayout, @NonNull ProgressBar padListScreenRefresh) {
    this.rootView = rootView;
    this.padArrow = padArrow;
    this.padListProgress = padListProgress;
    this.padListScreenFrameLayout = padListScreenFrameLayout;
    this.padListScreenRefresh = padListScreenRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadAddSymbolToListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadAddSymbolToListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive layout params from it;
    // adding to the parent happens by hand below, so a true attachToParent with a null parent
    // would fail there.
    View root = inflater.inflate(R.layout.activity_pad_add_symbol_to_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadAddSymbolToListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in the order pad_arrow, pad_list_progress, padList_screenFrameLayout,
    // pad_list_screen_refresh. id is reassigned before each lookup, so the value left after a
    // break names the view that was missing.
    missingId: {
      id = R.id.pad_arrow;
      ImageView padArrow = ViewBindings.findChildViewById(rootView, id);
      if (padArrow == null) {
        break missingId;
      }

      id = R.id.pad_list_progress;
      FrameLayout padListProgress = ViewBindings.findChildViewById(rootView, id);
      if (padListProgress == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityPadAddSymbolToListLayoutBinding((ConstraintLayout) rootView, padArrow,
          padListProgress, padListScreenFrameLayout, padListScreenRefresh);
    }
    // For example, a missing pad_arrow produces "Missing required view with ID:
    // com.lanvodex.marketsurge:id/pad_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
