/*
 * Holds references to every view in the alerts layout so that callers reach them as fields instead
 * of calling findViewById. The constructor fills one public final field per view, once. The static
 * inflate and bind methods either create the view tree from R.layout.fragment_alerts or wrap a
 * tree that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do take one. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * return the result typed as FragmentAlertsBinding.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.R;

public abstract class FragmentAlertsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton activeAlerts;

  @NonNull
  public final ImageView addAlert;

  @NonNull
  public final ConstraintLayout alertsBar;

  @NonNull
  public final Group alertsBarGp;

  @NonNull
  public final ConstraintLayout alertsContent;

  @NonNull
  public final TextView alertsDetailTitle;

  @NonNull
  public final View alertsLine;

  @NonNull
  public final ConstraintLayout alertsMenu;

  @NonNull
  public final TextView alertsPrice;

  @NonNull
  public final RecyclerView alertsRecycleView;

  @NonNull
  public final RadioGroup alertsRg;

  @NonNull
  public final EditText alertsSearch;

  @NonNull
  public final SwipeRefreshLayout alertsSrf;

  @NonNull
  public final TextView alertsTitle;

  @NonNull
  public final ConstraintLayout alertsTitleBar;

  @NonNull
  public final View alertsTitleLine;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final LinearLayout dateCreatedContainer;

  @NonNull
  public final TextView delete;

  @NonNull
  public final Group editGp;

  @NonNull
  public final TextView editOrCancel;

  @NonNull
  public final RadioButton eventAlerts;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ImageView newsResourceFilter;

  @NonNull
  public final TextView reactivate;

  @NonNull
  public final RadioButton smartAlerts;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final RadioButton triggeredAlerts;

  /**
   * Only subclasses can call this constructor. The first three arguments go to ViewDataBinding,
   * and the rest are stored in the same order as the fields, one per view. Adding a view to the
   * layout therefore means adding a parameter here and an argument in each subclass's super call,
   * in matching positions.
   */
  protected FragmentAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton activeAlerts, ImageView addAlert, ConstraintLayout alertsBar, Group alertsBarGp,
      ConstraintLayout alertsContent, TextView alertsDetailTitle, View alertsLine,
      ConstraintLayout alertsMenu, TextView alertsPrice, RecyclerView alertsRecycleView,
      RadioGroup alertsRg, EditText alertsSearch, SwipeRefreshLayout alertsSrf, TextView alertsTitle,
      ConstraintLayout alertsTitleBar, View alertsTitleLine, CheckBox checkbox, FrameLayout content,
      TextView dateCreated, LinearLayout dateCreatedContainer, TextView delete, Group editGp,
      TextView editOrCancel, RadioButton eventAlerts, ProgressBar loading,
      ConstraintLayout loadingContainer, ImageView newsResourceFilter, TextView reactivate,
      RadioButton smartAlerts, TextView status, TextView symbol, RadioButton triggeredAlerts) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    // FragmentAlertsBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeAlerts = activeAlerts;
    this.addAlert = addAlert;
    this.alertsBar = alertsBar;
    this.alertsBarGp = alertsBarGp;
    this.alertsContent = alertsContent;
    this.alertsDetailTitle = alertsDetailTitle;
    this.alertsLine = alertsLine;
    this.alertsMenu = alertsMenu;
    this.alertsPrice = alertsPrice;
    this.alertsRecycleView = alertsRecycleView;
    this.alertsRg = alertsRg;
    this.alertsSearch = alertsSearch;
    this.alertsSrf = alertsSrf;
    this.alertsTitle = alertsTitle;
    this.alertsTitleBar = alertsTitleBar;
    this.alertsTitleLine = alertsTitleLine;
    this.checkbox = checkbox;
    this.content = content;
    this.dateCreated = dateCreated;
    this.dateCreatedContainer = dateCreatedContainer;
    this.delete = delete;
    this.editGp = editGp;
    this.editOrCancel = editOrCancel;
    this.eventAlerts = eventAlerts;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.newsResourceFilter = newsResourceFilter;
    this.reactivate = reactivate;
    this.smartAlerts = smartAlerts;
    this.status = status;
    this.symbol = symbol;
    this.triggeredAlerts = triggeredAlerts;
  }

  /**
   * Uses the binding component that was set through DataBindingUtil, so most callers never handle
   * a component themselves.
   */
  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return FragmentAlertsBinding directly, with
    // no cast. Whether the new tree is added to root depends on attachToRoot.
    return ViewDataBinding.<FragmentAlertsBinding>inflateInternal(inflater, R.layout.fragment_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload below, which inflates with no parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is returned detached; the caller must add getRoot() to a
    // parent.
    return ViewDataBinding.<FragmentAlertsBinding>inflateInternal(inflater, R.layout.fragment_alerts, null, false, component);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from fragment_alerts, for example by a
    // fragment that inflated it itself; it applies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind helper returns a ViewDataBinding keyed on R.layout.fragment_alerts, so
    // the result must be cast to this type.
    return (FragmentAlertsBinding)bind(component, view, R.layout.fragment_alerts);
  }
}
