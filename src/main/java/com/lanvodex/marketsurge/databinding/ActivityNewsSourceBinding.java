/*
 * Binds the news-source settings screen. inflate builds the tree from
 * R.layout.activity_news_source, and bind looks up six SwitchCompat toggles and the toolbar
 * include under the LinearLayout root, stopping at the first one not found. The root is exposed
 * twice, through getRoot and through the newsSources field, because that ID belongs to the root
 * itself. After bind returns, callers read or change the switches through the public fields. A
 * missing ID ends in a NullPointerException, so a partly filled binding is never returned.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityNewsSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LayoutToolbarBinding lyToolBar;

  @NonNull
  public final LinearLayout newsSources;

  @NonNull
  public final SwitchCompat wsjSources;

  private ActivityNewsSourceBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat BenzingaSources, @NonNull SwitchCompat IBDSources,
      @NonNull SwitchCompat MarketWatchSources, @NonNull SwitchCompat NasdaqSources,
      @NonNull SwitchCompat barronSources, @NonNull LayoutToolbarBinding lyToolBar,
      @NonNull LinearLayout newsSources, @NonNull SwitchCompat wsjSources) {
    this.rootView = rootView;
    this.BenzingaSources = BenzingaSources;
    this.IBDSources = IBDSources;
    this.MarketWatchSources = MarketWatchSources;
    this.NasdaqSources = NasdaqSources;
    this.barronSources = barronSources;
    this.lyToolBar = lyToolBar;
    this.newsSources = newsSources;
    this.wsjSources = wsjSources;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; attaching is done by hand below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSourceBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order, Benzinga first and wsj last. id is reassigned before
    // each lookup, so the first null breaks out with that view's ID still in id, and no later view
    // is searched.
    missingId: {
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

      id = R.id.lyToolBar;
      View lyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolBar == null) {
        break missingId;
      }
      // The toolbar view that was found is passed to LayoutToolbarBinding.bind and kept as that
      // binding, not as a plain View.
      LayoutToolbarBinding binding_lyToolBar = LayoutToolbarBinding.bind(lyToolBar);

      // newsSources needs no lookup and no null check because it is the root view itself, so it
      // and getRoot return the same object; a root of another type fails here with
      // ClassCastException.
      LinearLayout newsSources = (LinearLayout) rootView;

      id = R.id.wsj_Sources;
      SwitchCompat wsjSources = ViewBindings.findChildViewById(rootView, id);
      if (wsjSources == null) {
        break missingId;
      }

      return new ActivityNewsSourceBinding((LinearLayout) rootView, BenzingaSources, IBDSources,
          MarketWatchSources, NasdaqSources, barronSources, binding_lyToolBar, newsSources,
          wsjSources);
    }
    // For example, a missing wsj_Sources gives "Missing required view with ID:
    // com.lanvodex.marketsurge:id/wsj_Sources".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
