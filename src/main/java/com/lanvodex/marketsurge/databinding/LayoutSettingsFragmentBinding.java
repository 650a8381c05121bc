/*
 * Wraps the settings screen layout, whose root is a ScrollView, and holds direct references to its
 * text rows and four SwitchCompat toggles. inflate builds the view tree and hands it to bind,
 * which looks up each required child by id in a fixed order and constructs the binding only when
 * all twelve are found. The root is stored twice, privately for getRoot and publicly as
 * SettingsFragment. All fields are final, so callers read them after bind returns and nothing here
 * reassigns them.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class LayoutSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; the one root cast in bind is reused for both fields.
   */
  @NonNull
  public final ScrollView SettingsFragment;

  @NonNull
  public final TextView chartElementsTextView;

  @NonNull
  public final TextView myProfileTextView;

  @NonNull
  public final TextView newsSources;

  @NonNull
  public final TextView rateGooglePlayStore;

  @NonNull
  public final SwitchCompat scAlertSounds;

  @NonNull
  public final SwitchCompat scExtendedHourPricing;

  @NonNull
  public final SwitchCompat scNasdaqRealTime;

  @NonNull
  public final SwitchCompat scPeriodPrice;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  private LayoutSettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView SettingsFragment, @NonNull TextView chartElementsTextView,
      @NonNull TextView myProfileTextView, @NonNull TextView newsSources,
      @NonNull TextView rateGooglePlayStore, @NonNull SwitchCompat scAlertSounds,
      @NonNull SwitchCompat scExtendedHourPricing, @NonNull SwitchCompat scNasdaqRealTime,
      @NonNull SwitchCompat scPeriodPrice, @NonNull TextView tvFaq, @NonNull TextView tvFeedback,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.SettingsFragment = SettingsFragment;
    this.chartElementsTextView = chartElementsTextView;
    this.myProfileTextView = myProfileTextView;
    this.newsSources = newsSources;
    this.rateGooglePlayStore = rateGooglePlayStore;
    this.scAlertSounds = scAlertSounds;
    this.scExtendedHourPricing = scExtendedHourPricing;
    this.scNasdaqRealTime = scNasdaqRealTime;
    this.scPeriodPrice = scPeriodPrice;
    this.tvFaq = tvFaq;
    this.tvFeedback = tvFeedback;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attaching happens only
    // in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // below; the label and the later local String share a name, which Java allows because labels
    // live in a separate namespace.
    missingId: {
      // A root that is not a ScrollView fails here with ClassCastException before any child lookup
      // runs.
      ScrollView SettingsFragment = (ScrollView) rootView;

      // Each id is stored before its lookup; findChildViewById searches below rootView and returns
      // null when no match exists.
      id = R.id.chartElementsTextView;
      TextView chartElementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (chartElementsTextView == null) {
        break missingId;
      }

      id = R.id.myProfileTextView;
      TextView myProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTextView == null) {
        break missingId;
      }

      id = R.id.news_sources;
      TextView newsSources = ViewBindings.findChildViewById(rootView, id);
      if (newsSources == null) {
        break missingId;
      }

      id = R.id.rate_google_play_store;
      TextView rateGooglePlayStore = ViewBindings.findChildViewById(rootView, id);
      if (rateGooglePlayStore == null) {
        break missingId;
      }

      id = R.id.sc_alert_sounds;
      SwitchCompat scAlertSounds = ViewBindings.findChildViewById(rootView, id);
      if (scAlertSounds == null) {
        break missingId;
      }

      id = R.id.sc_extended_hour_pricing;
      SwitchCompat scExtendedHourPricing = ViewBindings.findChildViewById(rootView, id);
      if (scExtendedHourPricing == null) {
        break missingId;
      }

      id = R.id.sc_nasdaq_real_time;
      SwitchCompat scNasdaqRealTime = ViewBindings.findChildViewById(rootView, id);
      if (scNasdaqRealTime == null) {
        break missingId;
      }

      id = R.id.sc_period_price;
      SwitchCompat scPeriodPrice = ViewBindings.findChildViewById(rootView, id);
      if (scPeriodPrice == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new LayoutSettingsFragmentBinding((ScrollView) rootView, SettingsFragment,
          chartElementsTextView, myProfileTextView, newsSources, rateGooglePlayStore,
          scAlertSounds, scExtendedHourPricing, scNasdaqRealTime, scPeriodPrice, tvFaq, tvFeedback,
          tvPrivacy, tvTerms);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_faq is reported by that resource name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
