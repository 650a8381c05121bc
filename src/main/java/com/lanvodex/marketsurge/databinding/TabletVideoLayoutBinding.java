/*
 * Declares what callers can use from the tablet video detail panel: eleven views from
 * tablet_video_layout, held as final fields, among them a MyJwPlayerView player, and a bindable
 * webinar bean set through the abstract setWebinarsBean. The static inflate overloads create the
 * layout, and the bind overloads attach to a view that already exists. The forms without a
 * component argument pass DataBindingUtil's default component to the deprecated forms.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean;
import com.lanvodex.marketsurge.ui.market.MyJwPlayerView;

public abstract class TabletVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coachesAuthorContainer;

  @NonNull
  public final TextView coachesSpeakerTitle;

  @NonNull
  public final MyJwPlayerView playerView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView videoAccess;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final LinearLayout videoDetail;

  @NonNull
  public final ImageView videoDetailClose;

  @NonNull
  public final TextView videoReleased;

  @NonNull
  public final ImageView videoShare;

  @NonNull
  public final TextView videoTitle;

  /**
   * The bean last passed to setWebinarsBean; null until it is set, and returned by
   * getWebinarsBean.
   */
  @Bindable
  protected CommonWebinarsBean mWebinarsBean;

  /**
   * There are five TextViews, two LinearLayouts and two ImageViews among these parameters, so
   * swapped arguments of the same type compile but attach a field to the wrong view.
   */
  protected TabletVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coachesAuthorContainer, TextView coachesSpeakerTitle, MyJwPlayerView playerView,
      FrameLayout progress, TextView videoAccess, TextView videoDesc, LinearLayout videoDetail,
      ImageView videoDetailClose, TextView videoReleased, ImageView videoShare,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachesAuthorContainer = coachesAuthorContainer;
    this.coachesSpeakerTitle = coachesSpeakerTitle;
    this.playerView = playerView;
    this.progress = progress;
    this.videoAccess = videoAccess;
    this.videoDesc = videoDesc;
    this.videoDetail = videoDetail;
    this.videoDetailClose = videoDetailClose;
    this.videoReleased = videoReleased;
    this.videoShare = videoShare;
    this.videoTitle = videoTitle;
  }

  /**
   * Implemented in the concrete binding, which stores the bean and schedules a rebind of the
   * title, description, date and access views.
   */
  public abstract void setWebinarsBean(@Nullable CommonWebinarsBean webinarsBean);

  @Nullable
  public CommonWebinarsBean getWebinarsBean() {
    return mWebinarsBean;
  }

  @NonNull
  public static TabletVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false, the caller adds the returned root view itself.
    return ViewDataBinding.<TabletVideoLayoutBinding>inflateInternal(inflater, R.layout.tablet_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabletVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<TabletVideoLayoutBinding>inflateInternal(inflater, R.layout.tablet_video_layout, null, false, component);
  }

  public static TabletVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabletVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a tablet_video_layout view that is already inflated, and casts it
    // to this type.
    return (TabletVideoLayoutBinding)bind(component, view, R.layout.tablet_video_layout);
  }
}
