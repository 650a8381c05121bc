/*
 * Binds the fragment_news_sources layout, whose root must be a ScrollView. inflate inflates the
 * layout and defers to bind. bind requires one LinearLayout and six SwitchCompat views under that
 * root and looks them up by ID in a fixed order. If one is missing it throws a
 * NullPointerException naming the first such ID; only when all seven are found does it build the
 * binding, whose final fields never change afterwards.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentNewsSourcesBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field name is its view ID with the underscores removed and the ID's own capitalisation
   * kept. That is why some switch fields start upper-case and others lower-case.
   */
  @NonNull
  public final SwitchCompat BenzingaSources;

  @NonNull
  public final SwitchCompat IBDSources;

  @NonNull
  public final SwitchCompat MarketWatchSources;

  @NonNull
  public final SwitchCompat NasdaqSources;

  @NonNull
  public final SwitchCompat barronSources;

  /**
   * The only field that is not a switch. A view of another type under newsSources makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout newsSources;

  @NonNull
  public final SwitchCompat wsjSources;

  /**
   * Private, so a binding exists only when bind has found all seven views; parameters follow the
   * same name-sorted order as the fields.
   */
  private FragmentNewsSourcesBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat BenzingaSources, @NonNull SwitchCompat IBDSources,
      @NonNull SwitchCompat MarketWatchSources, @NonNull SwitchCompat NasdaqSources,
      @NonNull SwitchCompat barronSources, @NonNull LinearLayout newsSources,
      @NonNull SwitchCompat wsjSources) {
    this.rootView = rootView;
    this.BenzingaSources = BenzingaSources;
    this.IBDSources = IBDSources;
    this.MarketWatchSources = MarketWatchSources;
    this.NasdaqSources = NasdaqSources;
    this.barronSources = barronSources;
    this.newsSources = newsSources;
    this.wsjSources = wsjSources;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the new root rather than parent; a true attachToParent
    // then adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSourcesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; its ID goes into the exception.
    int id;
    missingId: {
      // The seven lookups run in this order, and the first null leaves the block with id still
      // holding the ID that failed.
      id = R.id.Benzinga_Sources;
      SwitchCompat BenzingaSources = ViewBindings.findChildViewById(rootView, id);
      if (BenzingaSources == null) {
        break missingId;
      }

      id = R.id.IBD_Sources;
      SwitchCompat IBDSources = ViewBindings.findChildViewById(rootView, id);
      if (IBDSources == null) {
        break missingId;
      }

      id = R.id.Market_Watch_Sources;
      SwitchCompat MarketWatchSources = ViewBindings.findChildViewById(rootView, id);
      if (MarketWatchSources == null) {
        break missingId;
      }

      id = R.id.Nasdaq_Sources;
      SwitchCompat NasdaqSources = ViewBindings.findChildViewById(rootView, id);
      if (NasdaqSources == null) {
        break missingId;
      }

      id = R.id.barron_Sources;
      SwitchCompat barronSources = ViewBindings.findChildViewById(rootView, id);
      if (barronSources == null) {
        break missingId;
      }

      id = R.id.newsSources;
      LinearLayout newsSources = ViewBindings.findChildViewById(rootView, id);
      if (newsSources == null) {
        break missingId;
      }

      id = R.id.wsj_Sources;
      SwitchCompat wsjSources = ViewBindings.findChildViewById(rootView, id);
      if (wsjSources == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new FragmentNewsSourcesBinding((ScrollView) rootView, BenzingaSources, IBDSources,
          MarketWatchSources, NasdaqSources, barronSources, newsSources, wsjSources);
    }
    // If only newsSources is absent, the five switch lookups before it pass and the resolved name
    // ends in id/newsSources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
