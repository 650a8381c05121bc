/*
 * Declares the typed views of the fragment_tablet_menu layout, a RecyclerView and a
 * SwipeRefreshLayout, as a data-binding class. Every inflate and bind call goes through
 * ViewDataBinding with this layout's resource ID. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass hands the found views to the
 * protected constructor.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.R;

public abstract class FragmentTabletMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final SwipeRefreshLayout menuSrf;

  /**
   * The views arrive already found and are stored once in final fields; the superclass is set up
   * first.
   */
  protected FragmentTabletMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRv, SwipeRefreshLayout menuSrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRv = menuRv;
    this.menuSrf = menuSrf;
  }

  @NonNull
  public static FragmentTabletMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabletMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tablet_menu into root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentTabletMenuBinding>inflateInternal(inflater, R.layout.fragment_tablet_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabletMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabletMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentTabletMenuBinding>inflateInternal(inflater, R.layout.fragment_tablet_menu, null, false, component);
  }

  public static FragmentTabletMenuBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabletMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which binding class to build for the view, and the
    // result is cast to this type.
    return (FragmentTabletMenuBinding)bind(component, view, R.layout.fragment_tablet_menu);
  }
}
