/*
 * Binding for the tablet_list_event_alerts row. It holds a checkbox, an email switch, title and
 * schedule text views, and one bindable ListsAlerts item whose setter a subclass supplies. Every
 * inflate overload and the bind calls pass R.layout.tablet_list_event_alerts to ViewDataBinding,
 * using DataBindingUtil's default component unless one is given.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.tablet.model.ListsAlerts;

public abstract class TabletListEventAlertsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView eventSchedule;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final TextView title;

  /**
   * Returned as-is by getItem, so it is null until setItem first stores a value.
   */
  @Bindable
  protected ListsAlerts mItem;

  /**
   * Views arrive already located, in the order the subclass casts them; _localFieldCount passes to
   * ViewDataBinding unchanged.
   */
  protected TabletListEventAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView eventSchedule, SwitchCompat switchEmail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.eventSchedule = eventSchedule;
    this.switchEmail = switchEmail;
    this.title = title;
  }

  /**
   * Abstract so the subclass decides whether storing an item schedules any view update.
   */
  public abstract void setItem(@Nullable ListsAlerts item);

  @Nullable
  public ListsAlerts getItem() {
    return mItem;
  }

  @NonNull
  public static TabletListEventAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabletListEventAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListEventAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListEventAlertsBinding>inflateInternal(inflater, R.layout.tablet_list_event_alerts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabletListEventAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<TabletListEventAlertsBinding>inflateInternal(inflater, R.layout.tablet_list_event_alerts, null, false, component);
  }

  @NonNull
  public static TabletListEventAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListEventAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (TabletListEventAlertsBinding)bind(component, view, R.layout.tablet_list_event_alerts);
  }
}
