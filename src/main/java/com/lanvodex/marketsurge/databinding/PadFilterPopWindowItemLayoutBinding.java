/*
 * Binds the pad_filter_pop_window_item_layout layout, whose ConstraintLayout root holds a
 * selection ImageView, a type TextView and a separator view. inflate builds the tree and delegates
 * to bind. bind resolves each child by id and throws NullPointerException naming the first absent
 * one. The root view is exposed twice, through getRoot and through lyFilterRoot, and both refer to
 * the same object.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class PadFilterPopWindowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterSelect;

  @NonNull
  public final TextView filterType;

  @NonNull
  public final ConstraintLayout lyFilterRoot;

  /**
   * Typed as a plain View, so bind accepts a view of any class under pad_separ.
   */
  @NonNull
  public final View padSepar;

  private PadFilterPopWindowItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterSelect, @NonNull TextView filterType,
      @NonNull ConstraintLayout lyFilterRoot, @NonNull View padSepar) {
    this.rootView = rootView;
    this.filterSelect = filterSelect;
    this.filterType = filterType;
    this.lyFilterRoot = lyFilterRoot;
    this.padSepar = padSepar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadFilterPopWindowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadFilterPopWindowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true, the view is added
    // below and parent must not be null.
    View root = inflater.inflate(R.layout.pad_filter_pop_window_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadFilterPopWindowItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the root is not a ViewGroup, ViewBindings.findChildViewById returns null for every id,
      // so bind throws naming filter_select, the first id checked.
      id = R.id.filter_select;
      ImageView filterSelect = ViewBindings.findChildViewById(rootView, id);
      if (filterSelect == null) {
        break missingId;
      }

      id = R.id.filter_type;
      TextView filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
        break missingId;
      }

      // The root becomes lyFilterRoot without a lookup because the child search matches
      // descendants, not the root itself. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout lyFilterRoot = (ConstraintLayout) rootView;

      id = R.id.pad_separ;
      View padSepar = ViewBindings.findChildViewById(rootView, id);
      if (padSepar == null) {
        break missingId;
      }

      return new PadFilterPopWindowItemLayoutBinding((ConstraintLayout) rootView, filterSelect,
          filterType, lyFilterRoot, padSepar);
    }
    // The id holds the last value assigned before the break, e.g.
    // com.lanvodex.marketsurge:id/pad_separ when only the separator is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
