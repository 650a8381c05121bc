/*
 * Binds the pad_filter_pop_window_layout layout: a LinearLayout root with an arrow ImageView and a
 * RecyclerView for filter rows. inflate creates the tree and calls bind, which checks that both
 * children exist before building the instance. A missing child raises NullPointerException naming
 * its resource id.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class PadFilterPopWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView padArrow;

  @NonNull
  public final RecyclerView padFilterRecycler;

  private PadFilterPopWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView padArrow, @NonNull RecyclerView padFilterRecycler) {
    this.rootView = rootView;
    this.padArrow = padArrow;
    this.padFilterRecycler = padFilterRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadFilterPopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadFilterPopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pad_filter_pop_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadFilterPopWindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when both children are missing, or the root is not a ViewGroup, the
      // error names pad_arrow.
      id = R.id.pad_arrow;
      ImageView padArrow = ViewBindings.findChildViewById(rootView, id);
      if (padArrow == null) {
        break missingId;
      }

      id = R.id.pad_filter_recycler;
      RecyclerView padFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (padFilterRecycler == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A root that is not a LinearLayout
      // passes the checks and then fails here with ClassCastException.
      return new PadFilterPopWindowLayoutBinding((LinearLayout) rootView, padArrow, padFilterRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
