/*
 * Declares the data-binding base for the smart-alerts layout: six public view fields set once by
 * the protected constructor, plus static inflate and bind factories. Every factory passes
 * R.layout.fragment_smart_alerts to the ViewDataBinding library, which inflates or maps the views
 * and returns the concrete binding for that layout. The forms without a component argument default
 * it to DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSmartAlertsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertType;

  @NonNull
  public final ConstraintLayout alertsTitleBar;

  @NonNull
  public final TextView checkbox;

  @NonNull
  public final TextView reactivate;

  @NonNull
  public final RecyclerView smartAlertsRecycleView;

  @NonNull
  public final SwipeRefreshLayout smartAlertsSrf;

  /**
   * Protected so only a subclass builds it; _localFieldCount goes to ViewDataBinding and sets how
   * many observed fields that subclass tracks.
   */
  protected FragmentSmartAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertType, ConstraintLayout alertsTitleBar, TextView checkbox, TextView reactivate,
      RecyclerView smartAlertsRecycleView, SwipeRefreshLayout smartAlertsSrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertType = alertType;
    this.alertsTitleBar = alertsTitleBar;
    this.checkbox = checkbox;
    this.reactivate = reactivate;
    this.smartAlertsRecycleView = smartAlertsRecycleView;
    this.smartAlertsSrf = smartAlertsSrf;
  }

  @NonNull
  public static FragmentSmartAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with these arguments and returns its binding; the type
    // argument only types the result.
    return ViewDataBinding.<FragmentSmartAlertsBinding>inflateInternal(inflater, R.layout.fragment_smart_alerts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSmartAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartAlertsBinding>inflateInternal(inflater, R.layout.fragment_smart_alerts, null, false, component);
  }

  public static FragmentSmartAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view by layout id; the cast assumes the library returns a binding
    // of this layout's class.
    return (FragmentSmartAlertsBinding)bind(component, view, R.layout.fragment_smart_alerts);
  }
}
