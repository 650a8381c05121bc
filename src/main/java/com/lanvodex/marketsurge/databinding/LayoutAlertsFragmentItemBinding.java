/*
 * Wraps the layout_alerts_fragment_item row in one holder. Its SwipeLayout root contains two
 * LinearLayouts, a trash TextView, a title TextView and a reactivate ImageView. inflate creates
 * the row and passes it to bind. bind resolves each child by id, reuses the root itself as the
 * swipe field, and builds the holder only once all five lookups succeed; otherwise it throws
 * NullPointerException with the missing id.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.lanvodex.marketsurge.R;

public final class LayoutAlertsFragmentItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout alertsLayout;

  @NonNull
  public final LinearLayout bottomRightWrapper;

  /**
   * Not a separate child: bind assigns the root cast to SwipeLayout, so swipe and getRoot() return
   * the same view.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView textviewTrash;

  @NonNull
  public final ImageView titleReactivate;

  @NonNull
  public final TextView titleTextView;

  private LayoutAlertsFragmentItemBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout alertsLayout, @NonNull LinearLayout bottomRightWrapper,
      @NonNull SwipeLayout swipe, @NonNull TextView textviewTrash,
      @NonNull ImageView titleReactivate, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.alertsLayout = alertsLayout;
    this.bottomRightWrapper = bottomRightWrapper;
    this.swipe = swipe;
    this.textviewTrash = textviewTrash;
    this.titleReactivate = titleReactivate;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertsFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertsFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alerts_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertsFragmentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      id = R.id.alertsLayout;
      LinearLayout alertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertsLayout == null) {
        break missingId;
      }

      id = R.id.bottomRightWrapper;
      LinearLayout bottomRightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightWrapper == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException
      // after alertsLayout and bottomRightWrapper are found but before textviewTrash is checked.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.textviewTrash;
      TextView textviewTrash = ViewBindings.findChildViewById(rootView, id);
      if (textviewTrash == null) {
        break missingId;
      }

      id = R.id.titleReactivate;
      ImageView titleReactivate = ViewBindings.findChildViewById(rootView, id);
      if (titleReactivate == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the one object
      // already held in swipe.
      return new LayoutAlertsFragmentItemBinding((SwipeLayout) rootView, alertsLayout,
          bottomRightWrapper, swipe, textviewTrash, titleReactivate, titleTextView);
    }
    // For example, a missing titleReactivate gives "Missing required view with ID: " followed by
    // its resource name ending in :id/titleReactivate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
