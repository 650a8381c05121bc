/*
 * Looks up each of SettingsFragment's twelve bound views in the given source view and assigns it
 * to the matching fragment field. A lookup fails when an id is missing or has the wrong type, and
 * the text passed with each lookup names the field for that error. unbind clears the target
 * reference and then sets every field to null, so a second unbind throws IllegalStateException and
 * nothing is cleared twice.
 */
package com.lanvodex.marketsurge.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * All lookups run in this constructor, so the fields are ready as soon as the binding is
   * created.
   */
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.mNewsSource = Utils.findRequiredViewAsType(source, R.id.news_sources, "field 'mNewsSource'", TextView.class);
    target.mChartElementsTextView = Utils.findRequiredViewAsType(source, R.id.chartElementsTextView, "field 'mChartElementsTextView'", TextView.class);
    target.myProfileTextView = Utils.findRequiredViewAsType(source, R.id.myProfileTextView, "field 'myProfileTextView'", TextView.class);
    target.mTvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'mTvFeedback'", TextView.class);
    target.mScAlertSounds = Utils.findRequiredViewAsType(source, R.id.sc_alert_sounds, "field 'mScAlertSounds'", SwitchCompat.class);
    target.mScNasdaqRealTime = Utils.findRequiredViewAsType(source, R.id.sc_nasdaq_real_time, "field 'mScNasdaqRealTime'", SwitchCompat.class);
    target.mExtHourPrice = Utils.findRequiredViewAsType(source, R.id.sc_extended_hour_pricing, "field 'mExtHourPrice'", SwitchCompat.class);
    target.mScPeriodPrice = Utils.findRequiredViewAsType(source, R.id.sc_period_price, "field 'mScPeriodPrice'", SwitchCompat.class);
    target.mTvFaq = Utils.findRequiredViewAsType(source, R.id.tv_faq, "field 'mTvFaq'", TextView.class);
    target.mTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'mTerms'", TextView.class);
    target.rateGoogleStore = Utils.findRequiredViewAsType(source, R.id.rate_google_play_store, "field 'rateGoogleStore'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the target field be cleared first while the fragment stays reachable for
    // nulling its fields.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsSource = null;
    target.mChartElementsTextView = null;
    target.myProfileTextView = null;
    target.mTvFeedback = null;
    target.mScAlertSounds = null;
    target.mScNasdaqRealTime = null;
    target.mExtHourPrice = null;
    target.mScPeriodPrice = null;
    target.mTvFaq = null;
    target.mTerms = null;
    target.rateGoogleStore = null;
    target.tvPrivacy = null;
  }
}
