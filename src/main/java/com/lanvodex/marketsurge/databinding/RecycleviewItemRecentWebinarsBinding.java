/*
 * Describes a data-binding row for a recent webinar, with typed fields for its text and image
 * views and a bindable WebinarsBean.DataBean.CommonWebinarsBean variable. Unlike the plain view
 * bindings, the class is abstract and extends ViewDataBinding. inflate and bind delegate to the
 * library's inflateInternal and bind, passing the recycleview_item_recent_webinars layout id and a
 * binding component. Overloads without a component use DataBindingUtil.getDefaultComponent, and a
 * concrete subclass must supply setRecentWebinarsBean.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

public abstract class RecycleviewItemRecentWebinarsBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView recentCoach;

  @NonNull
  public final ImageView recentImg;

  @NonNull
  public final ConstraintLayout recentImgContainer;

  @NonNull
  public final TextView recentReleased;

  @NonNull
  public final TextView recentTitle;

  /**
   * Backing field for the bound variable. getRecentWebinarsBean reads it directly, so it stays
   * null until something assigns it.
   */
  @Bindable
  protected WebinarsBean.DataBean.CommonWebinarsBean mRecentWebinarsBean;

  /**
   * Child views arrive already resolved from the caller, so this constructor does no id lookups,
   * unlike the other bindings; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected RecycleviewItemRecentWebinarsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView duration, ImageView mark, TextView recentCoach,
      ImageView recentImg, ConstraintLayout recentImgContainer, TextView recentReleased,
      TextView recentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.mark = mark;
    this.recentCoach = recentCoach;
    this.recentImg = recentImg;
    this.recentImgContainer = recentImgContainer;
    this.recentReleased = recentReleased;
    this.recentTitle = recentTitle;
  }

  /**
   * Abstract, so each concrete subclass decides how a new bean, including null, is stored and
   * reflected in the views.
   */
  public abstract void setRecentWebinarsBean(@Nullable WebinarsBean.DataBean.CommonWebinarsBean recentWebinarsBean);

  @Nullable
  public WebinarsBean.DataBean.CommonWebinarsBean getRecentWebinarsBean() {
    return mRecentWebinarsBean;
  }

  @NonNull
  public static RecycleviewItemRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated component overload with the default component, which inflates with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecycleviewItemRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleviewItemRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties the binding to recycleview_item_recent_webinars, and the
    // explicit type argument types the result as this class.
    return ViewDataBinding.<RecycleviewItemRecentWebinarsBinding>inflateInternal(inflater, R.layout.recycleview_item_recent_webinars, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecycleviewItemRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleviewItemRecentWebinarsBinding>inflateInternal(inflater, R.layout.recycleview_item_recent_webinars, null, false, component);
  }

  public static RecycleviewItemRecentWebinarsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleviewItemRecentWebinarsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, view and layout id, then casts the
    // result to this type.
    return (RecycleviewItemRecentWebinarsBinding)bind(component, view, R.layout.recycleview_item_recent_webinars);
  }
}
