/*
 * Gives typed access to the views of the activity_main layout, which include a drawer, a
 * navigation view with a menu list, an included app bar and a bottom bar of tabs. Unlike the
 * required-view bindings, every field here is nullable. bind looks up each id, stores whatever it
 * finds, never throws for a missing view, and applies no cast to the root. inflate builds the tree
 * and passes its root to bind. Callers must null-check each field before use, because the same
 * code accepts a tree that lacks any of these views.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lanvodex.marketsurge.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept as a plain View so that any root type is accepted; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * Null when the bound tree has no view with this id; the same holds for every field below.
   */
  @Nullable
  public final TextView alerts;

  /**
   * The nested binding for the included app bar, or null if no view with id app_bar was found, in
   * which case the app bar's inner views cannot be reached through this object.
   */
  @Nullable
  public final AppBarDashboardBinding appBar;

  @Nullable
  public final ConstraintLayout bottomNavView;

  @Nullable
  public final TextView charts;

  @Nullable
  public final DrawerLayout drawerLayout;

  @Nullable
  public final ImageView icAlerts;

  @Nullable
  public final ImageView icCharts;

  @Nullable
  public final ImageView icLists;

  @Nullable
  public final ImageView icMarkets;

  @Nullable
  public final ImageView icSettings;

  @Nullable
  public final ImageView icVideos;

  @Nullable
  public final TextView lists;

  @Nullable
  public final TextView markets;

  @Nullable
  public final NavigationView navigationView;

  @Nullable
  public final RecyclerView recyclerViewMenu;

  @Nullable
  public final TextView settings;

  /**
   * The bottom-bar fields come in sets sharing a suffix (tab container, ic icon, label text) for
   * alerts, charts, lists, markets, settings and videos; each member of a set is looked up
   * independently, so one can be null while the others are not.
   */
  @Nullable
  public final LinearLayout tabAlerts;

  @Nullable
  public final LinearLayout tabCharts;

  @Nullable
  public final LinearLayout tabLists;

  @Nullable
  public final LinearLayout tabMarkets;

  @Nullable
  public final LinearLayout tabSettings;

  @Nullable
  public final LinearLayout tabVideos;

  @Nullable
  public final TextView videos;

  /**
   * Private, so instances come only from bind; any argument except rootView may be null.
   */
  private ActivityMainBinding(@NonNull View rootView, @Nullable TextView alerts,
      @Nullable AppBarDashboardBinding appBar, @Nullable ConstraintLayout bottomNavView,
      @Nullable TextView charts, @Nullable DrawerLayout drawerLayout, @Nullable ImageView icAlerts,
      @Nullable ImageView icCharts, @Nullable ImageView icLists, @Nullable ImageView icMarkets,
      @Nullable ImageView icSettings, @Nullable ImageView icVideos, @Nullable TextView lists,
      @Nullable TextView markets, @Nullable NavigationView navigationView,
      @Nullable RecyclerView recyclerViewMenu, @Nullable TextView settings,
      @Nullable LinearLayout tabAlerts, @Nullable LinearLayout tabCharts,
      @Nullable LinearLayout tabLists, @Nullable LinearLayout tabMarkets,
      @Nullable LinearLayout tabSettings, @Nullable LinearLayout tabVideos,
      @Nullable TextView videos) {
    this.rootView = rootView;
    this.alerts = alerts;
    this.appBar = appBar;
    this.bottomNavView = bottomNavView;
    this.charts = charts;
    this.drawerLayout = drawerLayout;
    this.icAlerts = icAlerts;
    this.icCharts = icCharts;
    this.icLists = icLists;
    this.icMarkets = icMarkets;
    this.icSettings = icSettings;
    this.icVideos = icVideos;
    this.lists = lists;
    this.markets = markets;
    this.navigationView = navigationView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.settings = settings;
    this.tabAlerts = tabAlerts;
    this.tabCharts = tabCharts;
    this.tabLists = tabLists;
    this.tabMarkets = tabMarkets;
    this.tabSettings = tabSettings;
    this.tabVideos = tabVideos;
    this.videos = videos;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root for bind; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every view here is optional; a missing one is left null.
    int id;
    // id is reassigned before each lookup only to keep the pattern of the required-view bindings;
    // with no break path, it never feeds an error message.
    id = R.id.alerts;
    TextView alerts = ViewBindings.findChildViewById(rootView, id);

    id = R.id.app_bar;
    // The include is fetched as a raw View and turned into a nested binding only when present, so
    // a missing app bar leaves binding_appBar null rather than calling bind on null.
    View appBar = ViewBindings.findChildViewById(rootView, id);
    AppBarDashboardBinding binding_appBar;
    if (appBar != null) {
      binding_appBar = AppBarDashboardBinding.bind(appBar);
    } else {
      binding_appBar = null;
    }

    id = R.id.bottom_nav_view;
    ConstraintLayout bottomNavView = ViewBindings.findChildViewById(rootView, id);

    id = R.id.charts;
    TextView charts = ViewBindings.findChildViewById(rootView, id);

    id = R.id.drawer_layout;
    DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);

    id = R.id.ic_alerts;
    ImageView icAlerts = ViewBindings.findChildViewById(rootView, id);

    id = R.id.ic_charts;
    ImageView icCharts = ViewBindings.findChildViewById(rootView, id);

    id = R.id.ic_lists;
    ImageView icLists = ViewBindings.findChildViewById(rootView, id);

    id = R.id.ic_markets;
    ImageView icMarkets = ViewBindings.findChildViewById(rootView, id);

    id = R.id.ic_settings;
    ImageView icSettings = ViewBindings.findChildViewById(rootView, id);

    id = R.id.ic_videos;
    ImageView icVideos = ViewBindings.findChildViewById(rootView, id);

    id = R.id.lists;
    TextView lists = ViewBindings.findChildViewById(rootView, id);

    id = R.id.markets;
    TextView markets = ViewBindings.findChildViewById(rootView, id);

    id = R.id.navigationView;
    // Each lookup is independent. A tree holding only the drawer and navigation views yields those
    // two non-null and all tab, icon and label fields null.
    NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);

    id = R.id.recyclerViewMenu;
    RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);

    id = R.id.settings;
    TextView settings = ViewBindings.findChildViewById(rootView, id);

    id = R.id.tab_alerts;
    LinearLayout tabAlerts = ViewBindings.findChildViewById(rootView, id);

    id = R.id.tab_charts;
    LinearLayout tabCharts = ViewBindings.findChildViewById(rootView, id);

    id = R.id.tab_lists;
    LinearLayout tabLists = ViewBindings.findChildViewById(rootView, id);

    id = R.id.tab_markets;
    LinearLayout tabMarkets = ViewBindings.findChildViewById(rootView, id);

    id = R.id.tab_settings;
    LinearLayout tabSettings = ViewBindings.findChildViewById(rootView, id);

    id = R.id.tab_videos;
    LinearLayout tabVideos = ViewBindings.findChildViewById(rootView, id);

    id = R.id.videos;
    TextView videos = ViewBindings.findChildViewById(rootView, id);

    // rootView is passed without a cast, so bind succeeds for any root View, even one with none of
    // these ids, giving an instance whose fields are all null.
    return new ActivityMainBinding(rootView, alerts, binding_appBar, bottomNavView, charts,
        drawerLayout, icAlerts, icCharts, icLists, icMarkets, icSettings, icVideos, lists, markets,
        navigationView, recyclerViewMenu, settings, tabAlerts, tabCharts, tabLists, tabMarkets,
        tabSettings, tabVideos, videos);
  }
}
