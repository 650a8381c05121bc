/*
 * Declares the views of the webinar video-info layout, eight text views and a share container,
 * plus one bindable value, the webinar being shown. The static factories either inflate the layout
 * or attach to an existing view. Those without a component argument use DataBindingUtil's default
 * component. The concrete subclass implements setCurrentWebinar and decides how the value reaches
 * the views.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

public abstract class LayoutWebinarsVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView coach;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView released;

  @NonNull
  public final TextView releasedName;

  @NonNull
  public final TextView share;

  /**
   * The only view here that the subclass in this document finds by id rather than by binding tag;
   * no value is bound to it.
   */
  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topics;

  @NonNull
  public final TextView topicsName;

  /**
   * The webinar currently shown, null until set; the subclass in this document treats null as
   * nothing to show and hides the labels.
   */
  @Bindable
  protected WebinarsBean.DataBean.CommonWebinarsBean mCurrentWebinar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass here
   * passes 0.
   */
  protected LayoutWebinarsVideoInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coach, TextView coachName, TextView released,
      TextView releasedName, TextView share, ConstraintLayout shareContainer, TextView title,
      TextView topics, TextView topicsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coach = coach;
    this.coachName = coachName;
    this.released = released;
    this.releasedName = releasedName;
    this.share = share;
    this.shareContainer = shareContainer;
    this.title = title;
    this.topics = topics;
    this.topicsName = topicsName;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; views change on the next
   * binding pass, not during this call.
   */
  public abstract void setCurrentWebinar(@Nullable WebinarsBean.DataBean.CommonWebinarsBean currentWebinar);

  @Nullable
  public WebinarsBean.DataBean.CommonWebinarsBean getCurrentWebinar() {
    return mCurrentWebinar;
  }

  @NonNull
  public static LayoutWebinarsVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebinarsVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_webinars_video_info and returns its binding;
    // attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<LayoutWebinarsVideoInfoBinding>inflateInternal(inflater, R.layout.layout_webinars_video_info, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutWebinarsVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebinarsVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<LayoutWebinarsVideoInfoBinding>inflateInternal(inflater, R.layout.layout_webinars_video_info, null, false, component);
  }

  public static LayoutWebinarsVideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebinarsVideoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (LayoutWebinarsVideoInfoBinding)bind(component, view, R.layout.layout_webinars_video_info);
  }
}
