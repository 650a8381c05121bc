/*
 * Holds typed references to the toolbar include, the tab layout and the ViewPager2 of the
 * activity_webinars_category layout. It declares no bindable variables, so it has no setters or
 * dirty state of its own. Every inflate and bind overload ends in the data binding library's
 * inflateInternal or bind, called with this layout's resource id. The overloads without a
 * component argument pass the default binding component.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvodex.marketsurge.R;

public abstract class ActivityWebinarsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding lyToolBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The local field count and the view references are passed in by the subclass, which maps them
   * from the inflated layout.
   */
  protected ActivityWebinarsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding lyToolBar, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyToolBar = lyToolBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWebinarsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component so the four-argument overload inflates the layout and
    // attaches it to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebinarsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebinarsCategoryBinding>inflateInternal(inflater, R.layout.activity_webinars_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebinarsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebinarsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWebinarsCategoryBinding>inflateInternal(inflater, R.layout.activity_webinars_category, null, false, component);
  }

  public static ActivityWebinarsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebinarsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_webinars_category on an already inflated view and casts
    // the result to this type.
    return (ActivityWebinarsCategoryBinding)bind(component, view, R.layout.activity_webinars_category);
  }
}
