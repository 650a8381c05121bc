/*
 * Declares the typed views of the fragment_tablet_lists layout as a data-binding class. The
 * abstract class holds final references to 28 views, among them two bar modes (normal and edit),
 * three day/week/month period rows each with its own container, a swipe-refresh list, and an
 * expandable menu. Its static inflate and bind methods route through ViewDataBinding with this
 * layout's resource ID. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that ViewDataBinding produces
 * collects the views and hands them to the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.ui.ExpandableLayout;

/**
 * The class is abstract, so instances come only from inflate or bind, which return the concrete
 * subclass chosen for this layout.
 */
public abstract class FragmentTabletListsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView counterIndicator;

  @NonNull
  public final TextView dPeriod;

  @NonNull
  public final LinearLayout dPeriodContainer;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView editAdd;

  @NonNull
  public final TextView editAddToList;

  @NonNull
  public final ConstraintLayout editModeContainer;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final ExpandableLayout elMenu;

  @NonNull
  public final FrameLayout hamburgerMenu;

  @NonNull
  public final FrameLayout layoutViewDPeriodContainer;

  @NonNull
  public final FrameLayout layoutViewMPeriodContainer;

  @NonNull
  public final FrameLayout layoutViewWPeriodContainer;

  @NonNull
  public final ConstraintLayout listsBar;

  @NonNull
  public final SwipeRefreshLayout listsContentLayout;

  @NonNull
  public final RecyclerView listsContentRv;

  @NonNull
  public final TextView mPeriod;

  @NonNull
  public final LinearLayout mPeriodContainer;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final ConstraintLayout normalModeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLayoutView;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSortOrder;

  @NonNull
  public final TextView wPeriod;

  @NonNull
  public final LinearLayout wPeriodContainer;

  /**
   * Receives views that have already been found, in a fixed parameter order that callers must
   * match, and stores each one once; the fields are final and never reassigned. _localFieldCount
   * goes to ViewDataBinding and sizes its tracking of observable fields.
   */
  protected FragmentTabletListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView counterIndicator, TextView dPeriod, LinearLayout dPeriodContainer,
      TextView delete, TextView edit, ImageView editAdd, TextView editAddToList,
      ConstraintLayout editModeContainer, TextView editTitle, ExpandableLayout elMenu,
      FrameLayout hamburgerMenu, FrameLayout layoutViewDPeriodContainer,
      FrameLayout layoutViewMPeriodContainer, FrameLayout layoutViewWPeriodContainer,
      ConstraintLayout listsBar, SwipeRefreshLayout listsContentLayout, RecyclerView listsContentRv,
      TextView mPeriod, LinearLayout mPeriodContainer, FrameLayout menuContainer,
      ConstraintLayout normalModeContainer, TextView title, TextView tvLayoutView,
      TextView tvPeriod, TextView tvSortOrder, TextView wPeriod, LinearLayout wPeriodContainer) {
    // The superclass must be set up with the component and root before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.counterIndicator = counterIndicator;
    this.dPeriod = dPeriod;
    this.dPeriodContainer = dPeriodContainer;
    this.delete = delete;
    this.edit = edit;
    this.editAdd = editAdd;
    this.editAddToList = editAddToList;
    this.editModeContainer = editModeContainer;
    this.editTitle = editTitle;
    this.elMenu = elMenu;
    this.hamburgerMenu = hamburgerMenu;
    this.layoutViewDPeriodContainer = layoutViewDPeriodContainer;
    this.layoutViewMPeriodContainer = layoutViewMPeriodContainer;
    this.layoutViewWPeriodContainer = layoutViewWPeriodContainer;
    this.listsBar = listsBar;
    this.listsContentLayout = listsContentLayout;
    this.listsContentRv = listsContentRv;
    this.mPeriod = mPeriod;
    this.mPeriodContainer = mPeriodContainer;
    this.menuContainer = menuContainer;
    this.normalModeContainer = normalModeContainer;
    this.title = title;
    this.tvLayoutView = tvLayoutView;
    this.tvPeriod = tvPeriod;
    this.tvSortOrder = tvSortOrder;
    this.wPeriod = wPeriod;
    this.wPeriodContainer = wPeriodContainer;
  }

  @NonNull
  public static FragmentTabletListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabletListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tablet_lists into root, attaching it when
    // attachToRoot is true, and returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentTabletListsBinding>inflateInternal(inflater, R.layout.fragment_tablet_lists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabletListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabletListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root stands alone.
    return ViewDataBinding.<FragmentTabletListsBinding>inflateInternal(inflater, R.layout.fragment_tablet_lists, null, false, component);
  }

  public static FragmentTabletListsBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabletListsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's ID to pick the binding class, and the result is
    // cast to this type.
    return (FragmentTabletListsBinding)bind(component, view, R.layout.fragment_tablet_lists);
  }
}
