/*
 * Wraps the fragment_fullchart_snapshot layout, exposing its ConstraintLayout root and the single
 * frame layout found by id. inflate creates a detached root, optionally attaches it to the parent,
 * and then calls bind. bind throws, naming the id, when that frame is absent.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentFullchartSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout padSnapshotFrame;

  /**
   * Called only from bind, once the frame lookup has succeeded.
   */
  private FragmentFullchartSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout padSnapshotFrame) {
    this.rootView = rootView;
    this.padSnapshotFrame = padSnapshotFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullchartSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullchartSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_fullchart_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullchartSnapshotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the only way out of this block other than the return is a missing
    // pad_snapshot_frame, so the throw always reports that id.
    missingId: {
      id = R.id.pad_snapshot_frame;
      FrameLayout padSnapshotFrame = ViewBindings.findChildViewById(rootView, id);
      if (padSnapshotFrame == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentFullchartSnapshotBinding((ConstraintLayout) rootView, padSnapshotFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout without this frame fails at bind time instead of producing a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
