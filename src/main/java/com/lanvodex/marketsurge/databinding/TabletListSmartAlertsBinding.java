/*
 * Declares the view fields and the inflate and bind entry points for tablet_list_smart_alerts,
 * while a subclass supplies setItem and the binding pass. Each inflate or bind overload without a
 * component argument forwards to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent(). That sibling calls ViewDataBinding's inflateInternal or
 * bind with R.layout.tablet_list_smart_alerts.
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

/**
 * Binding base for tablet_list_smart_alerts. The item is kept for the click handlers; the adapter
 * fills the views.
 */
public abstract class TabletListSmartAlertsBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so these views cannot be swapped after binding.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView desc;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final TextView title;

  @Bindable
  protected ListsAlerts mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views arrive already found and cast
   * by the subclass.
   */
  protected TabletListSmartAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView desc, SwitchCompat switchEmail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.desc = desc;
    this.switchEmail = switchEmail;
    this.title = title;
  }

  /**
   * Each subclass decides whether storing the item also flags or schedules a rebind.
   */
  public abstract void setItem(@Nullable ListsAlerts item);

  @Nullable
  public ListsAlerts getItem() {
    // Returns whatever setItem last stored, which is null before the first call.
    return mItem;
  }

  @NonNull
  public static TabletListSmartAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListSmartAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies the layout parameters.
    return ViewDataBinding.<TabletListSmartAlertsBinding>inflateInternal(inflater, R.layout.tablet_list_smart_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static TabletListSmartAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListSmartAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the view is created unattached and without parent layout
    // parameters.
    return ViewDataBinding.<TabletListSmartAlertsBinding>inflateInternal(inflater, R.layout.tablet_list_smart_alerts, null, false, component);
  }

  @NonNull
  public static TabletListSmartAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListSmartAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabletListSmartAlertsBinding)bind(component, view, R.layout.tablet_list_smart_alerts);
  }
}
