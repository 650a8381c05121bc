/*
 * Exposes the views of a triggered-alert row as final fields; there is no bound variable, so the
 * caller fills the row through these fields. The row sits in a SwipeLayout, and the swipeDelete
 * text view is part of its content. A subclass passes the views in through the constructor. The
 * static factories inflate or bind the tablet_list_alert_triggered layout, with the non-deprecated
 * overloads supplying the default component.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvodex.marketsurge.R;

/**
 * Binding base for tablet_list_alert_triggered. It has no variables; the adapter fills the row.
 */
public abstract class TabletListAlertTriggeredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icTriggered;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * This is the row's root view; the subclass takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView swipeDelete;

  protected TabletListAlertTriggeredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icTriggered, TextView name, TextView status,
      SwipeLayout swipe, TextView swipeDelete) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icTriggered = icTriggered;
    this.name = name;
    this.status = status;
    this.swipe = swipe;
    this.swipeDelete = swipeDelete;
  }

  @NonNull
  public static TabletListAlertTriggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListAlertTriggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListAlertTriggeredBinding>inflateInternal(inflater, R.layout.tablet_list_alert_triggered, root, attachToRoot, component);
  }

  @NonNull
  public static TabletListAlertTriggeredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListAlertTriggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabletListAlertTriggeredBinding>inflateInternal(inflater, R.layout.tablet_list_alert_triggered, null, false, component);
  }

  @NonNull
  public static TabletListAlertTriggeredBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListAlertTriggeredBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabletListAlertTriggeredBinding)bind(component, view, R.layout.tablet_list_alert_triggered);
  }
}
