/*
 * Gives typed access to the pulse screen's view tree: a ConstraintLayout root holding an
 * ImageView, a RecyclerView and a SwipeRefreshLayout. Inflating fragment_pulse through either
 * inflate overload, or passing an existing root to bind, ends in bind. bind resolves the three ids
 * in order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentPulseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactButton;

  @NonNull
  public final RecyclerView pulseRecycle;

  @NonNull
  public final SwipeRefreshLayout pulseSwipe;

  /**
   * Private constructor; bind is its only caller and has already null-checked every argument.
   */
  private FragmentPulseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contactButton,
      @NonNull RecyclerView pulseRecycle, @NonNull SwipeRefreshLayout pulseSwipe) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.pulseRecycle = pulseRecycle;
    this.pulseSwipe = pulseSwipe;
  }

  /**
   * Returns the same root bind received, typed as the ConstraintLayout it was cast to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to LayoutInflater, and attachment happens here after
   * inflation. So attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulseBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // findChildViewById searches the descendants of rootView, so the three views may sit at any
    // depth. The lookup order is contact_button, pulse_recycle, pulse_swipe, and the first absent
    // one is the one reported.
    missingId: {
      id = R.id.contact_button;
      ImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.pulse_recycle;
      RecyclerView pulseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (pulseRecycle == null) {
        break missingId;
      }

      id = R.id.pulse_swipe;
      SwipeRefreshLayout pulseSwipe = ViewBindings.findChildViewById(rootView, id);
      if (pulseSwipe == null) {
        break missingId;
      }

      return new FragmentPulseBinding((ConstraintLayout) rootView, contactButton, pulseRecycle,
          pulseSwipe);
    }
    // Turns the int id into its package:type/entry name for the message, for example
    // com.lanvodex.marketsurge:id/pulse_swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
