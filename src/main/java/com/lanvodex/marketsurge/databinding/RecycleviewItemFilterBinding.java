/*
 * Wraps one filter row: a ConstraintLayout holding an image view and a text view. bind resolves
 * both children by id and returns a binding holding them, or throws a NullPointerException naming
 * the id that was not found. The inflate overloads only create the view and defer to bind.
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

public final class RecycleviewItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once constructed: bind throws rather than leave this or filterType unset.
   */
  @NonNull
  public final ImageView filterSelect;

  @NonNull
  public final TextView filterType;

  private RecycleviewItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterSelect, @NonNull TextView filterType) {
    this.rootView = rootView;
    this.filterSelect = filterSelect;
    this.filterType = filterType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated row itself. With true the inflater would
    // return the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.recycleview_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Reached only when both lookups succeed, in the order filter_select then filter_type.
      return new RecycleviewItemFilterBinding((ConstraintLayout) rootView, filterSelect, filterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
