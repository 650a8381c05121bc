/*
 * Binds a bottom sheet layout rooted at a ConstraintLayout, giving typed access to its default
 * button, a nested ConstraintLayout, two plain views, an image, a title TextView and a
 * RecyclerView. inflate creates the tree and passes it to bind, which finds seven children by id
 * in a fixed order and builds the binding only if every one is present. The root is kept both
 * privately for getRoot and as bottomSheetLayout.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class LayoutSortBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final Button btnDefault;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView faSortBottomSheet;

  /**
   * Also typed as a plain View; image-specific calls need a cast.
   */
  @NonNull
  public final View imageView2;

  @NonNull
  public final RecyclerView rvSortViewSheet;

  @NonNull
  public final TextView tvSortBottomSheetViewName;

  private LayoutSortBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull Button btnDefault,
      @NonNull ConstraintLayout constraintLayout2, @NonNull View divider2,
      @NonNull ImageView faSortBottomSheet, @NonNull View imageView2,
      @NonNull RecyclerView rvSortViewSheet, @NonNull TextView tvSortBottomSheetViewName) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnDefault = btnDefault;
    this.constraintLayout2 = constraintLayout2;
    this.divider2 = divider2;
    this.faSortBottomSheet = faSortBottomSheet;
    this.imageView2 = imageView2;
    this.rvSortViewSheet = rvSortViewSheet;
    this.tvSortBottomSheetViewName = tvSortBottomSheetViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the attach step below calls addView on it, so it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sort_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortBottomSheetBinding bind(@NonNull View rootView) {
    // Records the id being searched so the error path can name the first missing child.
    int id;
    // A break out of this labeled block skips construction and lands on the exception below.
    missingId: {
      // Fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null, so if both btn_default and divider2
      // were absent, only btn_default would be reported.
      id = R.id.btn_default;
      Button btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fa_sort_bottom_sheet;
      ImageView faSortBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (faSortBottomSheet == null) {
        break missingId;
      }

      id = R.id.imageView2;
      View imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.rv_sort_view_sheet;
      RecyclerView rvSortViewSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvSortViewSheet == null) {
        break missingId;
      }

      id = R.id.tv_sort_bottom_sheet_view_name;
      TextView tvSortBottomSheetViewName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBottomSheetViewName == null) {
        break missingId;
      }

      return new LayoutSortBottomSheetBinding((ConstraintLayout) rootView, bottomSheetLayout,
          btnDefault, constraintLayout2, divider2, faSortBottomSheet, imageView2, rvSortViewSheet,
          tvSortBottomSheetViewName);
    }
    // The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
