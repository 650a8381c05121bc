/*
 * Declares the five view fields of fragment_welcome and static factories that produce a binding
 * for that layout. The fields are the btLogin Button, the msLogo ImageView, a ViewPager2 with its
 * TabLayout, and the tvRegister TextView. inflate creates the view tree through
 * ViewDataBinding.inflateInternal, and bind attaches to a tree already inflated. Both return this
 * abstract type, so callers use the same fields whichever concrete subclass is built.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvodex.marketsurge.R;

/**
 * Binding base for fragment_welcome. The default and the sw600dp variants have the same views.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final ImageView msLogo;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout pagerTabLayout;

  @NonNull
  public final TextView tvRegister;

  /**
   * Each subclass passes its views in this parameter order, which differs from their slot numbers.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, ImageView msLogo, ViewPager2 pager, TabLayout pagerTabLayout,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.msLogo = msLogo;
    this.pager = pager;
    this.pagerTabLayout = pagerTabLayout;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the same for every screen size; whichever subclass results, it is returned
    // as FragmentWelcomeBinding.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_welcome, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this base type holds for both the default and the sw600dp subclass, since each
    // extends it.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
