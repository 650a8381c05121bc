/*
 * Declares typed view fields and one bindable boolean for the fragment_videos layout, plus static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_videos, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The constructor only stores view
 * references that a subclass has already resolved and cast. Writing the upcomingVisiable flag is
 * left abstract so the subclass can mark it dirty and schedule a rebind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanvodex.marketsurge.ui.tablet.widget.UpcomingRecyclerView;
import com.lanvodex.marketsurge.utils.ui.ExpandableLayout;

public abstract class FragmentVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gridLayout;

  @NonNull
  public final ImageView listLayout;

  @NonNull
  public final ConstraintLayout listsBar;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView recentAccess;

  @NonNull
  public final TextView recentDate;

  @NonNull
  public final ConstraintLayout recentListLayoutTitle;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final TextView recentSpeaker;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final TextView recentTopic;

  @NonNull
  public final LinearLayout speakers;

  @NonNull
  public final ConstraintLayout speakersContainer;

  @NonNull
  public final TextView speakersCounter;

  @NonNull
  public final ImageView speakersIc;

  @NonNull
  public final TextView speakersName;

  /**
   * Pull-to-refresh wrapper; the subclass fills it from its slot 16.
   */
  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final ConstraintLayout upcomingContainer;

  @NonNull
  public final ImageView upcomingExpandArrow;

  /**
   * Uses the app's own UpcomingRecyclerView type rather than a plain RecyclerView, so callers get
   * that subtype without casting.
   */
  @NonNull
  public final UpcomingRecyclerView upcomingRv;

  @NonNull
  public final TextView upcomingTitle;

  @NonNull
  public final ConstraintLayout videosContainer;

  /**
   * App-specific ExpandableLayout holding the upcoming list.
   */
  @NonNull
  public final ExpandableLayout videosEl;

  /**
   * Defaults to false until a setter runs. It is protected so the subclass setter can write it,
   * and getUpcomingVisiable reads it back unchanged.
   */
  @Bindable
  protected boolean mUpcomingVisiable;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. Each view argument must already be cast to the field's type, in exactly this order.
   */
  protected FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gridLayout, ImageView listLayout, ConstraintLayout listsBar, TextView order,
      TextView recentAccess, TextView recentDate, ConstraintLayout recentListLayoutTitle,
      RecyclerView recentRv, TextView recentSpeaker, TextView recentTitle, TextView recentTopic,
      LinearLayout speakers, ConstraintLayout speakersContainer, TextView speakersCounter,
      ImageView speakersIc, TextView speakersName, SwipeRefreshLayout srf, RecyclerView tabLayout,
      ConstraintLayout upcomingContainer, ImageView upcomingExpandArrow,
      UpcomingRecyclerView upcomingRv, TextView upcomingTitle, ConstraintLayout videosContainer,
      ExpandableLayout videosEl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.listLayout = listLayout;
    this.listsBar = listsBar;
    this.order = order;
    this.recentAccess = recentAccess;
    this.recentDate = recentDate;
    this.recentListLayoutTitle = recentListLayoutTitle;
    this.recentRv = recentRv;
    this.recentSpeaker = recentSpeaker;
    this.recentTitle = recentTitle;
    this.recentTopic = recentTopic;
    this.speakers = speakers;
    this.speakersContainer = speakersContainer;
    this.speakersCounter = speakersCounter;
    this.speakersIc = speakersIc;
    this.speakersName = speakersName;
    this.srf = srf;
    this.tabLayout = tabLayout;
    this.upcomingContainer = upcomingContainer;
    this.upcomingExpandArrow = upcomingExpandArrow;
    this.upcomingRv = upcomingRv;
    this.upcomingTitle = upcomingTitle;
    this.videosContainer = videosContainer;
    this.videosEl = videosEl;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind; the visible effect
   * appears only on the next executeBindings pass.
   */
  public abstract void setUpcomingVisiable(boolean upcomingVisiable);

  /**
   * Returns the last stored value, even if it has not yet been applied to the views.
   */
  public boolean getUpcomingVisiable() {
    return mUpcomingVisiable;
  }

  /**
   * Inflates with the default component; the new root is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but takes an explicit component and allows a null parent.
   */
  @Deprecated
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add the returned root
   * itself.
   */
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
  }

  /**
   * For a view hierarchy that is already inflated; it uses the default component.
   */
  public static FragmentVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can create the matching binding for this view.
   */
  @Deprecated
  public static FragmentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideosBinding)bind(component, view, R.layout.fragment_videos);
  }
}
