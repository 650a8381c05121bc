/*
 * Binds the chat alerts layout, whose root is a ConstraintLayout. The binding holds an alerts
 * list, a not-supported message, a show-alert container, an add-alert icon and a filter-type
 * label. inflate inflates the tree unattached, adds it to parent when attachToParent is true, and
 * passes it to bind. bind checks the five views in a fixed order, stops at the first one it cannot
 * find, and throws a NullPointerException naming that view's id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentChatAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alertsRecycleView;

  @NonNull
  public final TextView padAlertNotSupport;

  @NonNull
  public final LinearLayout padShowAlert;

  @NonNull
  public final ImageView setAddAlert;

  @NonNull
  public final TextView setFilterType;

  private FragmentChatAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alertsRecycleView, @NonNull TextView padAlertNotSupport,
      @NonNull LinearLayout padShowAlert, @NonNull ImageView setAddAlert,
      @NonNull TextView setFilterType) {
    this.rootView = rootView;
    this.alertsRecycleView = alertsRecycleView;
    this.padAlertNotSupport = padAlertNotSupport;
    this.padShowAlert = padShowAlert;
    this.setAddAlert = setAddAlert;
    this.setFilterType = setFilterType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatAlertsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup returns null, the break
    // leaves that id for the error message.
    int id;
    // The views are checked in this order: list, message, container, icon, label. If both
    // pad_show_alert and set_filter_type are absent, only pad_show_alert is reported, because the
    // search stops there.
    missingId: {
      id = R.id.alerts_recycleView;
      RecyclerView alertsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (alertsRecycleView == null) {
        break missingId;
      }

      id = R.id.pad_alert_not_support;
      TextView padAlertNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (padAlertNotSupport == null) {
        break missingId;
      }

      id = R.id.pad_show_alert;
      LinearLayout padShowAlert = ViewBindings.findChildViewById(rootView, id);
      if (padShowAlert == null) {
        break missingId;
      }

      id = R.id.set_add_alert;
      ImageView setAddAlert = ViewBindings.findChildViewById(rootView, id);
      if (setAddAlert == null) {
        break missingId;
      }

      id = R.id.set_filter_type;
      TextView setFilterType = ViewBindings.findChildViewById(rootView, id);
      if (setFilterType == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // error.
      return new FragmentChatAlertsBinding((ConstraintLayout) rootView, alertsRecycleView,
          padAlertNotSupport, padShowAlert, setAddAlert, setFilterType);
    }
    // This code runs only after a break, and it turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
