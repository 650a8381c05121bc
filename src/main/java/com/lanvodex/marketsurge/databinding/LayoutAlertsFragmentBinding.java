/*
 * Binds the layout_alerts_fragment layout, a CoordinatorLayout root with a floating add button and
 * a RecyclerView, into a holder with typed final fields. inflate creates the layout, attaches it
 * when asked and calls bind. bind finds addAlertButton and then rvAlerts, and returns the instance
 * only when both exist.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.lanvodex.marketsurge.R;

public final class LayoutAlertsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the com.getbase library's FloatingActionButton, not the Material component of the
   * same name, so its methods are that library's.
   */
  @NonNull
  public final FloatingActionButton addAlertButton;

  @NonNull
  public final RecyclerView rvAlerts;

  private LayoutAlertsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addAlertButton, @NonNull RecyclerView rvAlerts) {
    this.rootView = rootView;
    this.addAlertButton = addAlertButton;
    this.rvAlerts = rvAlerts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned root is the layout itself. When
    // attaching, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_alerts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      id = R.id.addAlertButton;
      FloatingActionButton addAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (addAlertButton == null) {
        break missingId;
      }

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a root of another type throws
      // ClassCastException here.
      return new LayoutAlertsFragmentBinding((CoordinatorLayout) rootView, addAlertButton,
          rvAlerts);
    }
    // id is R.id.addAlertButton or R.id.rvAlerts, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
