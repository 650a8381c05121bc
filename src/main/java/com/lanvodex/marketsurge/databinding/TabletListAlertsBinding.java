/*
 * Abstract binding for the tablet_list_alerts row layout. It holds final references to ten views
 * of that layout and two bindable variables: a PriceAlert and a Boolean active flag. Their setters
 * are left to a subclass. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.tablet_list_alerts, filling in
 * DataBindingUtil's default component when the caller gives none. Callers get a concrete subclass
 * instance back instead of constructing one.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.tablet.model.PriceAlert;

public abstract class TabletListAlertsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertsPrice;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final ImageView reactivate;

  @NonNull
  public final FrameLayout reactivateContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView swipeDelete;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final TextView symbol;

  /**
   * Written by the subclass setter and returned unchanged by getPriceAlerts, so it is null until
   * an alert is set.
   */
  @Bindable
  protected PriceAlert mPriceAlerts;

  /**
   * A boxed Boolean, so null is a legal value; the subclass unboxes it with
   * ViewDataBinding.safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mIsActiveAlert;

  /**
   * Receives views the subclass has already located. The order must match the subclass's casts,
   * and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected TabletListAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertsPrice, CheckBox checkbox, TextView dateCreated, ImageView reactivate,
      FrameLayout reactivateContainer, TextView status, SwipeLayout swipe, TextView swipeDelete,
      SwitchCompat switchEmail, TextView symbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsPrice = alertsPrice;
    this.checkbox = checkbox;
    this.dateCreated = dateCreated;
    this.reactivate = reactivate;
    this.reactivateContainer = reactivateContainer;
    this.status = status;
    this.swipe = swipe;
    this.swipeDelete = swipeDelete;
    this.switchEmail = switchEmail;
    this.symbol = symbol;
  }

  public abstract void setPriceAlerts(@Nullable PriceAlert priceAlerts);

  @Nullable
  public PriceAlert getPriceAlerts() {
    return mPriceAlerts;
  }

  public abstract void setIsActiveAlert(@Nullable Boolean isActiveAlert);

  @Nullable
  public Boolean getIsActiveAlert() {
    return mIsActiveAlert;
  }

  @NonNull
  public static TabletListAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabletListAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListAlertsBinding>inflateInternal(inflater, R.layout.tablet_list_alerts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabletListAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument inflate but with an explicit component: null parent, not attached.
    return ViewDataBinding.<TabletListAlertsBinding>inflateInternal(inflater, R.layout.tablet_list_alerts, null, false, component);
  }

  @NonNull
  public static TabletListAlertsBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view; the cast is
    // needed because the base bind returns the general type.
    return (TabletListAlertsBinding)bind(component, view, R.layout.tablet_list_alerts);
  }
}
