/*
 * Declares typed references to the views of an alert popup: a close icon, a delete-all label, a
 * triangle icon, a title, a plain View, a container, a SwipeRefreshLayout and a RecyclerView.
 * ViewDataBinding does the inflating and binding and produces the concrete binding for
 * layout_tablet_alert_pop; this abstract class keeps the view references and static factories.
 * Each factory without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.R;

public abstract class LayoutTabletAlertPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout speakersPopContainer;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view2;

  /**
   * Arguments after _localFieldCount arrive in the same order as the fields and are stored
   * unchanged; the first three go to the base class.
   */
  protected LayoutTabletAlertPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView deleteAll, ImageView ivTriangle,
      RecyclerView rv, ConstraintLayout speakersPopContainer, SwipeRefreshLayout srf,
      TextView title, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.deleteAll = deleteAll;
    this.ivTriangle = ivTriangle;
    this.rv = rv;
    this.speakersPopContainer = speakersPopContainer;
    this.srf = srf;
    this.title = title;
    this.view2 = view2;
  }

  @NonNull
  public static LayoutTabletAlertPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletAlertPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<LayoutTabletAlertPopBinding>inflateInternal(inflater, R.layout.layout_tablet_alert_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabletAlertPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletAlertPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return ViewDataBinding.<LayoutTabletAlertPopBinding>inflateInternal(inflater, R.layout.layout_tablet_alert_pop, null, false, component);
  }

  @NonNull
  public static LayoutTabletAlertPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletAlertPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflateInternal, the static bind returns a base ViewDataBinding, hence the explicit
    // cast.
    return (LayoutTabletAlertPopBinding)bind(component, view, R.layout.layout_tablet_alert_pop);
  }
}
