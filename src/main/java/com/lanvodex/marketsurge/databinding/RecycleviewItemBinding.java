/*
 * Binds the recycleview_item row layout, exposing a BadgeView, the ivMenuIcon ImageView,
 * titleTextView, an inner ConstraintLayout named viewItemContainer, and llContainer. Unlike the
 * other fields, llContainer is not looked up but is the root view itself, so getRoot() and
 * llContainer return the same object. bind runs the four real lookups in order and throws naming
 * the first one missing.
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
import com.lanvodex.marketsurge.ui.alerts.BadgeView;

public final class RecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvBadgeView;

  @NonNull
  public final ImageView ivMenuIcon;

  /**
   * Same object as rootView, not a separate child; see bind.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout viewItemContainer;

  private RecycleviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView bvBadgeView, @NonNull ImageView ivMenuIcon,
      @NonNull ConstraintLayout llContainer, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout viewItemContainer) {
    this.rootView = rootView;
    this.bvBadgeView = bvBadgeView;
    this.ivMenuIcon = ivMenuIcon;
    this.llContainer = llContainer;
    this.titleTextView = titleTextView;
    this.viewItemContainer = viewItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bvBadgeView;
      BadgeView bvBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (bvBadgeView == null) {
        break missingId;
      }

      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById searches only the root's
      // descendants and would not match the root's own id; this cast also throws
      // ClassCastException for a non-ConstraintLayout root before titleTextView is looked up.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A ConstraintLayout found beneath the root, and so a different view from llContainer even
      // though both have the same type.
      id = R.id.viewItemContainer;
      ConstraintLayout viewItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewItemContainer == null) {
        break missingId;
      }

      return new RecycleviewItemBinding((ConstraintLayout) rootView, bvBadgeView, ivMenuIcon,
          llContainer, titleTextView, viewItemContainer);
    }
    // With bvBadgeView present but ivMenuIcon absent, id is R.id.ivMenuIcon here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
