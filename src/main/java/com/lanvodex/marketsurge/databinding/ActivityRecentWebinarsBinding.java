/*
 * Holds typed references to the views of the activity_recent_webinars layout and to two bindable
 * values, the current webinar and a recent-section visibility flag, that drive those views. Every
 * static inflate and bind overload ends in the data binding library's inflateInternal or bind,
 * called with this layout's resource id. The overloads that take no component pass the default
 * one. The setters are abstract: the subclass stores the value, marks it dirty and schedules a
 * rebind, and the getters here read the protected fields those setters fill.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.ui.market.MyJwPlayerView;
import com.lanvodex.marketsurge.utils.ui.ExpandableLayout;

public abstract class ActivityRecentWebinarsBinding extends ViewDataBinding {
  /**
   * The toolbar include is nullable because the subclass binds it only when a view for it is found
   * in the inflated tree.
   */
  @Nullable
  public final LayoutToolbarBinding lyToolBar;

  @NonNull
  public final TextView moreLess;

  @NonNull
  public final MyJwPlayerView playerView;

  @NonNull
  public final TextView recentDesc;

  @NonNull
  public final ExpandableLayout recentDescContainer;

  @NonNull
  public final View recentDivider;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final TextView recentWebinars;

  @NonNull
  public final LayoutWebinarsVideoInfoBinding videoInfoContainer;

  /**
   * Read by getCurrentWebinar and by the subclass's rebind pass; it stays null until
   * setCurrentWebinar or setVariable with id 2 stores a value.
   */
  @Bindable
  protected WebinarsBean.DataBean.CommonWebinarsBean mCurrentWebinar;

  /**
   * Boxed so it can be null; the rebind pass unboxes null as false, which hides the divider and
   * the section title.
   */
  @Bindable
  protected Boolean mRecentSectionVisiable;

  protected ActivityRecentWebinarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding lyToolBar, TextView moreLess, MyJwPlayerView playerView,
      TextView recentDesc, ExpandableLayout recentDescContainer, View recentDivider,
      RecyclerView recentRv, TextView recentWebinars,
      LayoutWebinarsVideoInfoBinding videoInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyToolBar = lyToolBar;
    this.moreLess = moreLess;
    this.playerView = playerView;
    this.recentDesc = recentDesc;
    this.recentDescContainer = recentDescContainer;
    this.recentDivider = recentDivider;
    this.recentRv = recentRv;
    this.recentWebinars = recentWebinars;
    this.videoInfoContainer = videoInfoContainer;
  }

  public abstract void setCurrentWebinar(@Nullable WebinarsBean.DataBean.CommonWebinarsBean currentWebinar);

  @Nullable
  public WebinarsBean.DataBean.CommonWebinarsBean getCurrentWebinar() {
    return mCurrentWebinar;
  }

  public abstract void setRecentSectionVisiable(@Nullable Boolean recentSectionVisiable);

  @Nullable
  public Boolean getRecentSectionVisiable() {
    return mRecentSectionVisiable;
  }

  @NonNull
  public static ActivityRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component so the four-argument overload can inflate, and attach to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentWebinarsBinding>inflateInternal(inflater, R.layout.activity_recent_webinars, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityRecentWebinarsBinding>inflateInternal(inflater, R.layout.activity_recent_webinars, null, false, component);
  }

  public static ActivityRecentWebinarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentWebinarsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_recent_webinars layout on an already inflated view and
    // casts the result to this type.
    return (ActivityRecentWebinarsBinding)bind(component, view, R.layout.activity_recent_webinars);
  }
}
