/*
 * Declares the typed views of the fragment_webinars layout, a nested binding for its included
 * video-info layout, and one nullable bindable webinar, plus static factories for inflating or
 * binding that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_webinars, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores references resolved by a subclass, and setting the webinar is left
 * abstract so the subclass can mark it dirty and rebind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.ui.market.MyJwPlayerView;

public abstract class FragmentWebinarsBinding extends ViewDataBinding {
  @NonNull
  public final TextView archives;

  @NonNull
  public final ConstraintLayout content;

  /**
   * App-specific player view; the subclass shows or hides it depending on whether a webinar is
   * set.
   */
  @NonNull
  public final MyJwPlayerView playerView;

  @NonNull
  public final SwipeRefreshLayout pulseSwipe;

  @NonNull
  public final View recentDivider;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final TextView recentWebinars;

  @NonNull
  public final Space space;

  @NonNull
  public final View upcomingDivider;

  @NonNull
  public final RecyclerView upcomingRv;

  @NonNull
  public final TextView upcomingWebinars;

  @NonNull
  public final View videoDivider;

  /**
   * This is a binding object, not a view: it comes from the included layout and is the one
   * observed field, local id 0, in the subclass.
   */
  @NonNull
  public final LayoutWebinarsVideoInfoBinding videoInfoContainer;

  @NonNull
  public final TextView weekInReview;

  @NonNull
  public final TextView weekInReviewDesc;

  /**
   * Nullable; the subclass treats null as no current webinar and makes the related views
   * INVISIBLE.
   */
  @Bindable
  protected WebinarsBean.DataBean.CommonWebinarsBean mCurrentWebinar;

  /**
   * _localFieldCount is 1 in the subclass, for the nested binding. Arguments must arrive already
   * cast and in this order.
   */
  protected FragmentWebinarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archives, ConstraintLayout content, MyJwPlayerView playerView,
      SwipeRefreshLayout pulseSwipe, View recentDivider, RecyclerView recentRv,
      TextView recentWebinars, Space space, View upcomingDivider, RecyclerView upcomingRv,
      TextView upcomingWebinars, View videoDivider,
      LayoutWebinarsVideoInfoBinding videoInfoContainer, TextView weekInReview,
      TextView weekInReviewDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archives = archives;
    this.content = content;
    this.playerView = playerView;
    this.pulseSwipe = pulseSwipe;
    this.recentDivider = recentDivider;
    this.recentRv = recentRv;
    this.recentWebinars = recentWebinars;
    this.space = space;
    this.upcomingDivider = upcomingDivider;
    this.upcomingRv = upcomingRv;
    this.upcomingWebinars = upcomingWebinars;
    this.videoDivider = videoDivider;
    this.videoInfoContainer = videoInfoContainer;
    this.weekInReview = weekInReview;
    this.weekInReviewDesc = weekInReviewDesc;
  }

  /**
   * The subclass stores the bean, sets a dirty bit and requests a rebind; the views change only on
   * the next pass.
   */
  public abstract void setCurrentWebinar(@Nullable WebinarsBean.DataBean.CommonWebinarsBean currentWebinar);

  /**
   * Returns the stored bean, which may be null or may not yet be applied to the views.
   */
  @Nullable
  public WebinarsBean.DataBean.CommonWebinarsBean getCurrentWebinar() {
    return mCurrentWebinar;
  }

  /**
   * Inflates with the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebinarsBinding>inflateInternal(inflater, R.layout.fragment_webinars, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentWebinarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebinarsBinding>inflateInternal(inflater, R.layout.fragment_webinars, null, false, component);
  }

  /**
   * Binds an already inflated fragment_webinars hierarchy using the default component.
   */
  public static FragmentWebinarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebinarsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebinarsBinding)bind(component, view, R.layout.fragment_webinars);
  }
}
