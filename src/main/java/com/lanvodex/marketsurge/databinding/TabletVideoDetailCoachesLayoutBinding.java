/*
 * Declares what callers can use from a coach card on the tablet video detail screen: an image view
 * and three text views from tablet_video_detail_coaches_layout, held as final fields, and a
 * bindable coaches bean set through the abstract setCoaches. The static inflate overloads create
 * the layout, and the bind overloads attach to a view that already exists. The forms without a
 * component argument supply DataBindingUtil's default component and pass on to the deprecated
 * forms.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean.DataBean.CommonWebinarsBean.CoachesBean;

public abstract class TabletVideoDetailCoachesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coachesAvatar;

  @NonNull
  public final TextView coachesDesc;

  @NonNull
  public final TextView coachesName;

  @NonNull
  public final TextView coachesTitle;

  /**
   * The bean last passed to setCoaches, returned by getCoaches; null until it is set.
   */
  @Bindable
  protected CoachesBean mCoaches;

  /**
   * The three text parameters share a type, so swapped arguments would still compile but bind text
   * to the wrong view.
   */
  protected TabletVideoDetailCoachesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coachesAvatar, TextView coachesDesc, TextView coachesName,
      TextView coachesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachesAvatar = coachesAvatar;
    this.coachesDesc = coachesDesc;
    this.coachesName = coachesName;
    this.coachesTitle = coachesTitle;
  }

  /**
   * Implemented in the concrete binding, which stores the bean and schedules a rebind of all four
   * views.
   */
  public abstract void setCoaches(@Nullable CoachesBean coaches);

  @Nullable
  public CoachesBean getCoaches() {
    return mCoaches;
  }

  @NonNull
  public static TabletVideoDetailCoachesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletVideoDetailCoachesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; when attachToRoot is false, the caller adds the returned
    // root view itself.
    return ViewDataBinding.<TabletVideoDetailCoachesLayoutBinding>inflateInternal(inflater, R.layout.tablet_video_detail_coaches_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabletVideoDetailCoachesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletVideoDetailCoachesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<TabletVideoDetailCoachesLayoutBinding>inflateInternal(inflater, R.layout.tablet_video_detail_coaches_layout, null, false, component);
  }

  public static TabletVideoDetailCoachesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabletVideoDetailCoachesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view of this layout that is already inflated, and casts it to
    // this type.
    return (TabletVideoDetailCoachesLayoutBinding)bind(component, view, R.layout.tablet_video_detail_coaches_layout);
  }
}
