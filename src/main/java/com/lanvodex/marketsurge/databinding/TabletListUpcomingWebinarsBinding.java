/*
 * Exposes the views of the tablet_list_upcoming_webinars row as public fields and holds one
 * bindable variable, the upcoming webinar shown in the row. setItem is left to the implementation,
 * which stores mItem, marks it dirty and schedules a rebind; getItem only reads the stored field.
 * The static inflate and bind overloads end in the library's inflateInternal or bind with this
 * layout id, and the shorter ones pass the default binding component. Only date, register and
 * title take values from the item; the binding sets nothing on the other views and only exposes
 * them.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

/**
 * Binding base for tablet_list_upcoming_webinars. The item fills the title, date and register
 * text.
 */
public abstract class TabletListUpcomingWebinarsBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout countdownUi;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView register;

  @NonNull
  public final FrameLayout registerContainer;

  @NonNull
  public final ProgressBar registerLoading;

  @NonNull
  public final LinearLayout registerUi;

  @NonNull
  public final TextView startTimes;

  @NonNull
  public final TextView title;

  /**
   * Null until setItem runs. With a null item, executeBindings gives title null text, sets the
   * register label to the plain register string and passes a null datetime to videoDate.
   */
  @Bindable
  protected WebinarsBean.DataBean.UpcomingWebinarsBean mItem;

  protected TabletListUpcomingWebinarsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView author, LinearLayout countdownUi, TextView date,
      TextView register, FrameLayout registerContainer, ProgressBar registerLoading,
      LinearLayout registerUi, TextView startTimes, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.countdownUi = countdownUi;
    this.date = date;
    this.register = register;
    this.registerContainer = registerContainer;
    this.registerLoading = registerLoading;
    this.registerUi = registerUi;
    this.startTimes = startTimes;
    this.title = title;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views change
   * on the next pass rather than at once; setVariable with the item's id also routes here.
   */
  public abstract void setItem(@Nullable WebinarsBean.DataBean.UpcomingWebinarsBean item);

  @Nullable
  public WebinarsBean.DataBean.UpcomingWebinarsBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root right away; with false, root only supplies
   * layout params, which suits a list that attaches rows itself.
   */
  @NonNull
  public static TabletListUpcomingWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListUpcomingWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListUpcomingWebinarsBinding>inflateInternal(inflater, R.layout.tablet_list_upcoming_webinars, root, attachToRoot, component);
  }

  @NonNull
  public static TabletListUpcomingWebinarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListUpcomingWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabletListUpcomingWebinarsBinding>inflateInternal(inflater, R.layout.tablet_list_upcoming_webinars, null, false, component);
  }

  /**
   * view must be the root of an inflated tablet_list_upcoming_webinars layout; the cast holds
   * because bind picks the implementation by that layout id.
   */
  @NonNull
  public static TabletListUpcomingWebinarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListUpcomingWebinarsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabletListUpcomingWebinarsBinding)bind(component, view, R.layout.tablet_list_upcoming_webinars);
  }
}
