/*
 * Checks navigation on a phone and a tablet: Robolectric qualifiers pick a portrait phone or a
 * large landscape screen, so MainActivity lays out either a drawer with a single details container
 * or a tabbed ViewPager2. Each test signs in, builds MainActivity, then acts through clicks,
 * deep-link intents or the tablet ExtentionsKt jump helpers. After each step frames() advances the
 * main looper so fragment transactions settle before the test asserts on the fragment in
 * detailsFragment or on the pager's current item. The link test also waits until the device's push
 * channel id matches the account's device token on the stub server.
 */
package com.lanvodex.marketsurge;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvodex.marketsurge.config.AppSettings;
import com.urbanairship.UAirship;

import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.alerts.AlertsFragment;
import com.lanvodex.marketsurge.ui.chart.ChartListFragment;
import com.lanvodex.marketsurge.ui.list.ListFragmentPage;
import com.lanvodex.marketsurge.ui.market.MarketFragment;
import com.lanvodex.marketsurge.ui.settings.SettingsFragment;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.ui.padFullChart.ContainerPanel;
import com.lanvodex.marketsurge.ui.tablet.MainFragment;
import com.lanvodex.marketsurge.ui.tablet.common.ExtentionsKt;
import com.lanvodex.marketsurge.ui.tablet.lists.ListsFragment;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsFragment;
import com.lanvodex.marketsurge.ui.tablet.model.ListParentsInfoItem;
import com.lanvodex.marketsurge.ui.tablet.model.NewsItem;
import com.lanvodex.marketsurge.ui.tablet.videos.VideoDetailFragment;
import com.lanvodex.marketsurge.ui.tablet.videos.VideosFragment;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Links, the phone drawer and the tablet tabs open their screens; push token upload. */
@RunWith(AppTestRunner.class)
public class NavigationTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-port")
    public void phoneDrawerOpensEverySectionAndFullScreenChart() {
        GDPRUtils.setGDPRShown();
        Session.signInPaid();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.recyclerViewMenu);
        // Menu row 7 carries the version label, which must begin with "v" and the build's version
        // name.
        TextView version = menu.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.tv_version);
        assertTrue("version " + version.getText(), version.getText().toString().startsWith("v" + BuildConfig.VERSION_NAME));
        ChartTest.assertSized(menu.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.titleTextView));
        Class<?>[] sections = {MarketFragment.class, ChartListFragment.class, ListFragmentPage.class,
                ListFragmentPage.class, AlertsFragment.class, SettingsFragment.class};
        // Walks menu rows 6 down to 1; sections is indexed by position - 1, so row 4 expects
        // sections[3], a ListFragmentPage, and row 1 expects MarketFragment.
        for (int position = 6; position >= 1; position--) {
            // Each menu tap needs the drawer opened first through the toolbar's navigation button,
            // with frames in between so it is open before the row is tapped.
            navButton(main.getToolbar()).performClick();
            frames();
            menu.findViewHolderForAdapterPosition(position).itemView.performClick();
            frames();
            // On the phone every section replaces the fragment in detailsFragment, which is what
            // the assert reads.
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.detailsFragment);
            assertEquals(sections[position - 1], shown.getClass());
        }
        navButton(main.getToolbar()).performClick();
        frames();
        // Row 2 opens the chart screen, whose zoom button is then used below.
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The zoom button exists only once the chart screen has loaded, so each pass advances 500
        // ms and looks again.
        MainLooper.waitFor(() -> { frames(); return main.findViewById(R.id.btn_zoom) != null; });
        main.findViewById(R.id.btn_zoom).performClick();
        // The first zoom click hides the action bar and the second brings it back.
        MainLooper.waitFor(() -> !main.getSupportActionBar().isShowing());
        main.findViewById(R.id.btn_zoom).performClick();
        MainLooper.waitFor(() -> main.getSupportActionBar().isShowing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port")
    public void phoneLinksOpenTheirChartOrList() {
        GDPRUtils.setGDPRShown();
        Store.Account account = Session.signInPaid();
        // A link with a symbol query opens the chart on that instrument and stores it as the last
        // instrument.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://marketsurge.example/app?symbol=MSFT"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        MainActivity main = controller.get();
        MainLooper.waitFor(() -> "MSFT".equals(AppSettings.INSTANCE.getLastInstrument().getSymbol())
                && main.getSupportFragmentManager().findFragmentById(R.id.detailsFragment) instanceof ChartListFragment);
        // The start also registers this device's push channel for the MSTL account.
        MainLooper.waitFor(() -> UAirship.shared().getChannel().getId().equals(account.deviceToken));

        // pause, newIntent, resume mirrors a running activity receiving a second link; this one
        // names a list and opens the market section.
        controller.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://marketsurge.example/app?ListName=BreakingOutToday&ListId=12"))).resume();
        frames();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.detailsFragment) instanceof MarketFragment);
        // Item 2 of the market pager is the page this list link selects.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.viewPagerMarket)).getCurrentItem());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
    public void tabletTabsAndCrossTabJumps() {
        GDPRUtils.setGDPRShown();
        Session.signInPaid();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        frames();
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        int[] tabs = {R.id.tab_markets, R.id.tab_charts, R.id.tab_lists, R.id.tab_videos, R.id.tab_alerts, R.id.tab_settings};
        // The tablet alerts and settings classes are written fully qualified because the phone
        // classes of the same simple names are imported.
        Class<?>[] pages = {MarketsFragment.class, ContainerPanel.class, ListsFragment.class, VideosFragment.class,
                com.lanvodex.marketsurge.ui.tablet.alerts.AlertsFragment.class, com.lanvodex.marketsurge.ui.tablet.settings.SettingsFragment.class};
        MainFragment host = mainFragment(main);
        // Tabs are clicked last to first; each click must move the pager to that tab's index, and
        // the host must hold the matching page class there.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            frames();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pages[i], host.getFragmentByIndex(i).getClass());
        }

        Fragment markets = host.getFragmentByIndex(0);
        InstrumentBean instrument = AppSettings.INSTANCE.getLastInstrument();
        // Jumping to the full chart from the markets page moves the pager to item 1 and selects
        // the charts tab icon.
        ExtentionsKt.navToFullChartPage(markets, instrument, 0, 0);
        frames();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.ic_charts).isSelected());

        // The list item's id 12 must reach the settings as the last screen id, with the pager
        // moved to the lists page.
        ExtentionsKt.navToListsPage(markets, List.of(new ListParentsInfoItem(12, "Breaking Out", "Screen", -2, new ArrayList<>())), "Breaking Out");
        frames();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(12, AppSettings.INSTANCE.getLastScreenId());

        // Opening a video from the videos page puts a VideoDetailFragment in the host's main
        // container.
        ExtentionsKt.openVideosPage(host.getFragmentByIndex(3), new WebinarsBean.DataBean.CommonWebinarsBean(), null);
        frames();
        assertTrue(host.getChildFragmentManager().findFragmentById(R.id.main_container) instanceof VideoDetailFragment);

        ExtentionsKt.openNewsPage(markets, new NewsItem(null, null, null, null, null, "https://news.example/a", null, null, "A", "1"));
        // Read with no frames, so the news intent is recorded during openNewsPage itself.
        assertEquals("https://news.example/a", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * On the tablet layout the nav host fragment's primary navigation fragment is the MainFragment
     * that owns the pages.
     */
    static MainFragment mainFragment(MainActivity main) {
        Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.tablet_nav_host);
        return (MainFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void frames() {
        // Runs every main-looper task due within the next 500 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Returns the toolbar's first ImageButton child, taken as its navigation button; fails when
     * the toolbar has none.
     */
    private static View navButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }
}
