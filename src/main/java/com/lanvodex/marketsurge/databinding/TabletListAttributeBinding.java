/*
 * Binding for the tablet_list_attribute layout that exposes its container and two text views, name
 * and value, as final fields and declares no bindable variables. The inflate and bind factories go
 * to ViewDataBinding.inflateInternal or bind with R.layout.tablet_list_attribute, substituting
 * DataBindingUtil's default component when none is passed, and return the class ViewDataBinding
 * builds for that layout.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public abstract class TabletListAttributeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Stores the views handed in without looking them up itself, so a subclass must pass them in
   * this parameter order.
   */
  protected TabletListAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView name, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static TabletListAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabletListAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListAttributeBinding>inflateInternal(inflater, R.layout.tablet_list_attribute, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabletListAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, the same result as the one-argument inflate with a chosen
    // component.
    return ViewDataBinding.<TabletListAttributeBinding>inflateInternal(inflater, R.layout.tablet_list_attribute, null, false, component);
  }

  @NonNull
  public static TabletListAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this view; the result is cast
    // down from the base type.
    return (TabletListAttributeBinding)bind(component, view, R.layout.tablet_list_attribute);
  }
}
