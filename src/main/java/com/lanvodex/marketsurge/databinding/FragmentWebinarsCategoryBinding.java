/*
 * Declares the typed view fields of fragment_webinars_category and the static factories that
 * create a binding for it. The inflate overloads inflate R.layout.fragment_webinars_category
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is already
 * inflated. Each shorter overload adds DataBindingUtil.getDefaultComponent and delegates to the
 * deprecated one that takes a component. The concrete subclass supplies the views through the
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

/**
 * Binding base for fragment_webinars_category. It has no variables.
 */
public abstract class FragmentWebinarsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The views arrive already located by the subclass; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentWebinarsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentWebinarsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebinarsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the inflated tree is also added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWebinarsCategoryBinding>inflateInternal(inflater, R.layout.fragment_webinars_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebinarsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebinarsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentWebinarsCategoryBinding>inflateInternal(inflater, R.layout.fragment_webinars_category, null, false, component);
  }

  @NonNull
  public static FragmentWebinarsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebinarsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_webinars_category on the given view and narrows
    // it to this type.
    return (FragmentWebinarsCategoryBinding)bind(component, view, R.layout.fragment_webinars_category);
  }
}
