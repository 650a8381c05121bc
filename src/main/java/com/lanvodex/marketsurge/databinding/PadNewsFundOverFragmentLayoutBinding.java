/*
 * Binds the pad_news_fund_over_fragment_layout layout, a LinearLayout root whose one required
 * child is a FrameLayout. inflate creates the tree and calls bind, which resolves the frame by id
 * or throws NullPointerException naming it.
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

public final class PadNewsFundOverFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference this binding keeps, found by id below the root.
   */
  @NonNull
  public final FrameLayout padSnapshotFrame;

  private PadNewsFundOverFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout padSnapshotFrame) {
    this.rootView = rootView;
    this.padSnapshotFrame = padSnapshotFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadNewsFundOverFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadNewsFundOverFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pad_news_fund_over_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadNewsFundOverFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the sole lookup, so every failure, including a root that is not a ViewGroup,
      // reports pad_snapshot_frame.
      id = R.id.pad_snapshot_frame;
      FrameLayout padSnapshotFrame = ViewBindings.findChildViewById(rootView, id);
      if (padSnapshotFrame == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root of the wrong type fails with ClassCastException.
      return new PadNewsFundOverFragmentLayoutBinding((LinearLayout) rootView, padSnapshotFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
