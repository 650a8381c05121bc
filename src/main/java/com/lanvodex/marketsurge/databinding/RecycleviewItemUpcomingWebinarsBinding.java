/*
 * Exposes the views of one upcoming-webinar row as final fields, plus the bean that fills them. A
 * subclass receives the views through the constructor and supplies setUpcomingWebinarsBean. The
 * static factories all go through inflateInternal or bind with the
 * recycleview_item_upcoming_webinars layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which take the component
 * directly.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

/**
 * Binding base for recycleview_item_upcoming_webinars. The bean fills the title, coach and date
 * and picks which register view shows.
 */
public abstract class RecycleviewItemUpcomingWebinarsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the bean's coaches are shown here.
   */
  @NonNull
  public final TextView upcomingCoach;

  @NonNull
  public final TextView upcomingDate;

  @NonNull
  public final View upcomingDivider;

  /**
   * Shown only when the bean is registered; upcomingRegisterUnchecked is its opposite, so exactly
   * one of the two is visible after a rebind.
   */
  @NonNull
  public final TextView upcomingRegisterChecked;

  @NonNull
  public final TextView upcomingRegisterUnchecked;

  @NonNull
  public final TextView upcomingTitle;

  @Bindable
  protected WebinarsBean.DataBean.UpcomingWebinarsBean mUpcomingWebinarsBean;

  protected RecycleviewItemUpcomingWebinarsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView upcomingCoach, TextView upcomingDate, View upcomingDivider,
      TextView upcomingRegisterChecked, TextView upcomingRegisterUnchecked,
      TextView upcomingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upcomingCoach = upcomingCoach;
    this.upcomingDate = upcomingDate;
    this.upcomingDivider = upcomingDivider;
    this.upcomingRegisterChecked = upcomingRegisterChecked;
    this.upcomingRegisterUnchecked = upcomingRegisterUnchecked;
    this.upcomingTitle = upcomingTitle;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; null is accepted and
   * leaves the row empty and unregistered.
   */
  public abstract void setUpcomingWebinarsBean(@Nullable WebinarsBean.DataBean.UpcomingWebinarsBean upcomingWebinarsBean);

  @Nullable
  public WebinarsBean.DataBean.UpcomingWebinarsBean getUpcomingWebinarsBean() {
    return mUpcomingWebinarsBean;
  }

  @NonNull
  public static RecycleviewItemUpcomingWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the row into root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleviewItemUpcomingWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleviewItemUpcomingWebinarsBinding>inflateInternal(inflater, R.layout.recycleview_item_upcoming_webinars, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleviewItemUpcomingWebinarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleviewItemUpcomingWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleviewItemUpcomingWebinarsBinding>inflateInternal(inflater, R.layout.recycleview_item_upcoming_webinars, null, false, component);
  }

  @NonNull
  public static RecycleviewItemUpcomingWebinarsBinding bind(@NonNull View view) {
    // Binds views that were already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleviewItemUpcomingWebinarsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleviewItemUpcomingWebinarsBinding)bind(component, view, R.layout.recycleview_item_upcoming_webinars);
  }
}
