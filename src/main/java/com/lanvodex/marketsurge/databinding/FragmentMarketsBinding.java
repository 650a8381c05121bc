/*
 * Declares the view holder for the fragment_markets layout. Each public final field keeps one view
 * from that layout and is assigned once in the protected constructor. Three bindable variables
 * hold the values the layout displays: a date-time string, a market pulse object and a
 * trading-hours Data. Callers get an instance from the static inflate or bind methods, which pass
 * the layout resource to ViewDataBinding and return the concrete subclass it builds. The variable
 * setters are abstract, so a subclass decides how a new value reaches the views; the getters here
 * only return the last stored value.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.MarketPulseBean;
import com.lanvodex.marketsurge.ui.tablet.model.Data;
import com.lanvodex.marketsurge.utils.ui.ExpandableLayout;

/**
 * Abstract so that a layout-specific subclass supplies the setters and the code that writes values
 * into views. Every view field is final, marked non-null, and set exactly once by the constructor.
 */
public abstract class FragmentMarketsBinding extends ViewDataBinding {
  @NonNull
  public final CardView actionContainer;

  @NonNull
  public final TextView actionDay;

  @NonNull
  public final TextView actionDesc;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final TextView alertCounter;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final CheckBox checkboxBarron;

  @NonNull
  public final CheckBox checkboxBenzinga;

  @NonNull
  public final CheckBox checkboxIbd;

  @NonNull
  public final CheckBox checkboxMarketWatch;

  @NonNull
  public final CheckBox checkboxNasdaq;

  @NonNull
  public final CheckBox checkboxWsj;

  @NonNull
  public final TextView currentOutlook;

  @NonNull
  public final TextView distributionDay;

  @NonNull
  public final TextView distributionDayDesc;

  @NonNull
  public final ImageView icMarketsAlert;

  @NonNull
  public final ImageView icOutlook;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final RecyclerView indicesRv;

  @NonNull
  public final TextView lastMarketDate;

  @NonNull
  public final ScrollView marketContainer;

  @NonNull
  public final TextView marketsActionTitle;

  @NonNull
  public final View newsBlur;

  @NonNull
  public final ConstraintLayout newsContainer;

  @NonNull
  public final ExpandableLayout newsEl;

  @NonNull
  public final SwipeRefreshLayout newsRefreshLayout;

  @NonNull
  public final ImageView newsResourceFilter;

  @NonNull
  public final RecyclerView newsRv;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView nextMarketOpen;

  @NonNull
  public final TextView outlookDesc;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView stocksIdeaTitle;

  @NonNull
  public final ImageView tabContactButton;

  @NonNull
  public final AppCompatTextView takeOnTheMarketDesc;

  @NonNull
  public final ImageView takeOnTheMarketIc;

  @NonNull
  public final TextView takeOnTheMarketTitle;

  @NonNull
  public final TextView usMarketsTitle;

  /**
   * Backing field for the date-time text; protected so a subclass setter can write it before
   * asking for a rebind.
   */
  @Bindable
  protected String mTakeOnTheMarketDateTime;

  /**
   * Backing field for the market pulse object, read by a subclass when it fills the outlook,
   * distribution and action views.
   */
  @Bindable
  protected MarketPulseBean.DataBean.MarketPulse mMarketPluse;

  /**
   * Backing field for the trading-hours object, from which a subclass reads the last and next
   * market-day text.
   */
  @Bindable
  protected Data mTradingHours;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * remaining parameters are the views in field order, each stored as given.
   */
  protected FragmentMarketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView actionContainer, TextView actionDay, TextView actionDesc, RecyclerView actionList,
      TextView alertCounter, ConstraintLayout bar, CheckBox checkboxBarron, CheckBox checkboxBenzinga,
      CheckBox checkboxIbd, CheckBox checkboxMarketWatch, CheckBox checkboxNasdaq, CheckBox checkboxWsj,
      TextView currentOutlook, TextView distributionDay, TextView distributionDayDesc, ImageView icMarketsAlert,
      ImageView icOutlook, ImageView icSearch, RecyclerView indicesRv, TextView lastMarketDate,
      ScrollView marketContainer, TextView marketsActionTitle, View newsBlur, ConstraintLayout newsContainer,
      ExpandableLayout newsEl, SwipeRefreshLayout newsRefreshLayout, ImageView newsResourceFilter, RecyclerView newsRv,
      TextView newsTitle, TextView nextMarketOpen, TextView outlookDesc, EditText search, TextView stocksIdeaTitle,
      ImageView tabContactButton, AppCompatTextView takeOnTheMarketDesc, ImageView takeOnTheMarketIc,
      TextView takeOnTheMarketTitle, TextView usMarketsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.actionDay = actionDay;
    this.actionDesc = actionDesc;
    this.actionList = actionList;
    this.alertCounter = alertCounter;
    this.bar = bar;
    this.checkboxBarron = checkboxBarron;
    this.checkboxBenzinga = checkboxBenzinga;
    this.checkboxIbd = checkboxIbd;
    this.checkboxMarketWatch = checkboxMarketWatch;
    this.checkboxNasdaq = checkboxNasdaq;
    this.checkboxWsj = checkboxWsj;
    this.currentOutlook = currentOutlook;
    this.distributionDay = distributionDay;
    this.distributionDayDesc = distributionDayDesc;
    this.icMarketsAlert = icMarketsAlert;
    this.icOutlook = icOutlook;
    this.icSearch = icSearch;
    this.indicesRv = indicesRv;
    this.lastMarketDate = lastMarketDate;
    this.marketContainer = marketContainer;
    this.marketsActionTitle = marketsActionTitle;
    this.newsBlur = newsBlur;
    this.newsContainer = newsContainer;
    this.newsEl = newsEl;
    this.newsRefreshLayout = newsRefreshLayout;
    this.newsResourceFilter = newsResourceFilter;
    this.newsRv = newsRv;
    this.newsTitle = newsTitle;
    this.nextMarketOpen = nextMarketOpen;
    this.outlookDesc = outlookDesc;
    this.search = search;
    this.stocksIdeaTitle = stocksIdeaTitle;
    this.tabContactButton = tabContactButton;
    this.takeOnTheMarketDesc = takeOnTheMarketDesc;
    this.takeOnTheMarketIc = takeOnTheMarketIc;
    this.takeOnTheMarketTitle = takeOnTheMarketTitle;
    this.usMarketsTitle = usMarketsTitle;
  }

  /**
   * Abstract: getTakeOnTheMarketDateTime returns mTakeOnTheMarketDateTime, so an implementation
   * must write that field for the getter to see the new value.
   */
  public abstract void setTakeOnTheMarketDateTime(@Nullable String takeOnTheMarketDateTime);

  /**
   * Returns null until a setter has stored a value.
   */
  public String getTakeOnTheMarketDateTime() {
    return mTakeOnTheMarketDateTime;
  }

  public abstract void setMarketPluse(@Nullable MarketPulseBean.DataBean.MarketPulse marketPluse);

  public MarketPulseBean.DataBean.MarketPulse getMarketPluse() {
    return mMarketPluse;
  }

  public abstract void setTradingHours(@Nullable Data tradingHours);

  public Data getTradingHours() {
    return mTradingHours;
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding type to build.
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentMarketsBinding>inflateInternal(inflater, R.layout.fragment_markets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below, with root null and attachToRoot
    // false, so the returned binding's root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketsBinding>inflateInternal(inflater, R.layout.fragment_markets, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view is expected to
   * come from fragment_markets.
   */
  public static FragmentMarketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding registered for
    // R.layout.fragment_markets.
    return (FragmentMarketsBinding)bind(component, view, R.layout.fragment_markets);
  }
}
