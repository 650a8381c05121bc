/*
 * Declares the data-binding holder for the settings screen: an abstract ViewDataBinding whose
 * final fields reference the switches, text rows, divider views, containers and buttons of the
 * fragment_settings layout. Unlike the view-only bindings, it performs no id lookups itself.
 * Instances come from ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return a
 * binding for R.layout.fragment_settings that is then typed as this class. The non-deprecated
 * inflate and bind overloads only add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take an explicit binding component.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Every field is public, final and assigned exactly once in the constructor. The fields are
   * declared in alphabetical order by name, matching the parameter order.
   */
  @NonNull
  public final SwitchCompat alertSounds;

  @NonNull
  public final View alertSoundsLine;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chartElements;

  @NonNull
  public final View chartElementsLine;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final View clearCacheLine;

  @NonNull
  public final LinearLayout containerOptions;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final View customerServiceLine;

  @NonNull
  public final SwitchCompat extendedHours;

  @NonNull
  public final View extendedHoursLine;

  @NonNull
  public final TextView faq;

  @NonNull
  public final View faqLine;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView info;

  @NonNull
  public final View line;

  @NonNull
  public final ScrollView menuContainer;

  @NonNull
  public final TextView myProfile;

  @NonNull
  public final SwitchCompat nasdaqRealtime;

  @NonNull
  public final View nasdaqRealtimeLine;

  @NonNull
  public final TextView newsSources;

  @NonNull
  public final View newsSourcesLine;

  @NonNull
  public final SwitchCompat priceScale;

  @NonNull
  public final View priceScaleLine;

  @NonNull
  public final View privacyLine;

  @NonNull
  public final TextView rateStore;

  @NonNull
  public final View rateStoreLine;

  @NonNull
  public final TextView settingsName;

  @NonNull
  public final View settingsNameLine;

  @NonNull
  public final Button signOut;

  @NonNull
  public final Space space;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final View spaceLineProfile;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tou;

  @NonNull
  public final View touLine;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVersion;

  /**
   * The first three arguments go unchanged to ViewDataBinding's constructor. The remaining 41
   * views are assigned in the alphabetical order of the parameter list, so callers must pass them
   * in exactly that order. Many parameters share the type View or TextView, so a swapped pair
   * would still compile.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat alertSounds, View alertSoundsLine, ImageView back, TextView chartElements,
      View chartElementsLine, TextView clearCache, View clearCacheLine,
      LinearLayout containerOptions, ConstraintLayout contentContainer, TextView customerService,
      View customerServiceLine, SwitchCompat extendedHours, View extendedHoursLine, TextView faq,
      View faqLine, FrameLayout fragmentContainer, ImageView info, View line,
      ScrollView menuContainer, TextView myProfile, SwitchCompat nasdaqRealtime,
      View nasdaqRealtimeLine, TextView newsSources, View newsSourcesLine,
      SwitchCompat priceScale, View priceScaleLine, View privacyLine, TextView rateStore,
      View rateStoreLine, TextView settingsName, View settingsNameLine, Button signOut, Space space,
      View spaceLine, View spaceLineProfile, TextView title, View titleLine, TextView tou,
      View touLine, TextView tvPrivacy, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertSounds = alertSounds;
    this.alertSoundsLine = alertSoundsLine;
    this.back = back;
    this.chartElements = chartElements;
    this.chartElementsLine = chartElementsLine;
    this.clearCache = clearCache;
    this.clearCacheLine = clearCacheLine;
    this.containerOptions = containerOptions;
    this.contentContainer = contentContainer;
    this.customerService = customerService;
    this.customerServiceLine = customerServiceLine;
    this.extendedHours = extendedHours;
    this.extendedHoursLine = extendedHoursLine;
    this.faq = faq;
    this.faqLine = faqLine;
    this.fragmentContainer = fragmentContainer;
    this.info = info;
    this.line = line;
    this.menuContainer = menuContainer;
    this.myProfile = myProfile;
    this.nasdaqRealtime = nasdaqRealtime;
    this.nasdaqRealtimeLine = nasdaqRealtimeLine;
    this.newsSources = newsSources;
    this.newsSourcesLine = newsSourcesLine;
    this.priceScale = priceScale;
    this.priceScaleLine = priceScaleLine;
    this.privacyLine = privacyLine;
    this.rateStore = rateStore;
    this.rateStoreLine = rateStoreLine;
    this.settingsName = settingsName;
    this.settingsNameLine = settingsNameLine;
    this.signOut = signOut;
    this.space = space;
    this.spaceLine = spaceLine;
    this.spaceLineProfile = spaceLineProfile;
    this.title = title;
    this.titleLine = titleLine;
    this.tou = tou;
    this.touLine = touLine;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
  }

  /**
   * Takes the default component from DataBindingUtil, which may be null if none was set, and
   * forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the view-only bindings in this package, attachToRoot is passed straight to
   * inflateInternal, so the data-binding library does the attaching. The explicit type argument
   * types the result as FragmentSettingsBinding.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument overload with the default component: the root has no parent and is
   * not attached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated tree gets no layout params from a container and stays
   * detached.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the settings layout id and casts the returned
   * ViewDataBinding to this type; the component argument may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
