/*
 * Holds typed handles to the views of the fragment_event_alerts layout and the static entry points
 * that create them through the Android data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_event_alerts, and bind wraps a view that
 * already holds that layout. The library builds FragmentEventAlertsBindingImpl, which resolves the
 * views and passes them to the protected constructor.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.R;

public abstract class FragmentEventAlertsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertType;

  @NonNull
  public final ConstraintLayout alertsTitleBar;

  @NonNull
  public final TextView checkbox;

  @NonNull
  public final RecyclerView eventAlertsRecycleView;

  @NonNull
  public final SwipeRefreshLayout eventAlertsSrf;

  @NonNull
  public final TextView reactivate;

  @NonNull
  public final TextView reportsDesc;

  /**
   * Only subclasses call this. The view arguments arrive already cast from the mapped bindings
   * array, and FragmentEventAlertsBindingImpl passes 0 as _localFieldCount.
   */
  protected FragmentEventAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertType, ConstraintLayout alertsTitleBar, TextView checkbox,
      RecyclerView eventAlertsRecycleView, SwipeRefreshLayout eventAlertsSrf, TextView reactivate,
      TextView reportsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertType = alertType;
    this.alertsTitleBar = alertsTitleBar;
    this.checkbox = checkbox;
    this.eventAlertsRecycleView = eventAlertsRecycleView;
    this.eventAlertsSrf = eventAlertsSrf;
    this.reactivate = reactivate;
    this.reportsDesc = reportsDesc;
  }

  @NonNull
  public static FragmentEventAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentEventAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and narrows the library's
    // result to this type.
    return (FragmentEventAlertsBinding)ViewDataBinding.<FragmentEventAlertsBinding>inflateInternal(inflater, R.layout.fragment_event_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it, so the caller must add getRoot() to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentEventAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEventAlertsBinding)ViewDataBinding.<FragmentEventAlertsBinding>inflateInternal(inflater, R.layout.fragment_event_alerts, null, false, component);
  }

  @NonNull
  public static FragmentEventAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentEventAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from fragment_event_alerts.
    return (FragmentEventAlertsBinding)bind(component, view, R.layout.fragment_event_alerts);
  }
}
