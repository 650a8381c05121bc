/*
 * Drives the markets section of a signed-in paid account through its tabs, tapping rows and
 * checking which fragment, activity or intent follows. Each test gets a freshly built MainActivity
 * from start(). The static helpers shown, rows and startedForResult poll with MainLooper.waitFor,
 * because data and screens arrive only after network answers come back on other threads.
 * Activities started for a result are taken from the shadow activity and built by hand from the
 * recorded intent, and their result is handed back to main with receiveResult.
 */
package com.lanvodex.marketsurge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.chart.ChartListFragment;
import com.lanvodex.marketsurge.ui.list.ListRichListFragment;
import com.lanvodex.marketsurge.ui.market.MarketNewsFragment;
import com.lanvodex.marketsurge.ui.market.MarketPulseFragment;
import com.lanvodex.marketsurge.ui.market.MarketRichListFragment;
import com.lanvodex.marketsurge.ui.market.RecentWebinarsActivity;
import com.lanvodex.marketsurge.ui.market.StockIdeasChildFragment;
import com.lanvodex.marketsurge.ui.market.StockIdeasDetailActivity;
import com.lanvodex.marketsurge.ui.market.WebinarsCategoryActivity;
import com.lanvodex.marketsurge.ui.market.WebinarsFragment;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the phone: the markets section's tabs, from the signed-in start. */
@RunWith(AppTestRunner.class)
public class MarketsTest {
    private MainActivity main;
    /**
     * The stub server's record for the signed-in user; the webinar test polls its lists to see
     * that the app's calls reached the server.
     */
    private Store.Account account;

    @Before
    public void start() {
        // Routes Robolectric's log to standard output so the app's logging shows in the test
        // output.
        ShadowLog.stream = System.out;
        // The GDPR flag and the sign-in are set before the activity is built, so the activity's
        // create and resume already see a signed-in user.
        GDPRUtils.setGDPRShown();
        account = Session.signInPaid();
        // setup() takes the activity through create, start and resume before the test touches it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The pulse list must show at least 7 rows; the seventh row (position 6) opens a list fragment
     * tagged "Breaking Out Today" that itself shows a row.
     */
    @Test
    public void pulseRowOpensItsScreen() {
        Fragment pulse = shown(main, MarketPulseFragment.class);
        // Waiting for 7 rows guarantees a bound view holder at position 6, which click needs.
        RecyclerView rows = rows(pulse.requireView(), R.id.pulse_recycle, 7);
        click(rows, 6);
        ListRichListFragment list = shown(main, ListRichListFragment.class);
        assertEquals("Breaking Out Today", list.getTag());
        rows(list.requireView(), R.id.chatlist_recycle, 1);
    }

    @Test
    public void indicesRowOpensItsChart() {
        // Tab index 1; the pulse test selects no tab, so the pulse fragment is the one shown at
        // start.
        tab(1);
        Fragment indices = shown(main, MarketRichListFragment.class);
        click(rows(indices.requireView(), R.id.chatlist_recycle, 1), 0);
        shown(main, ChartListFragment.class);
    }

    @Test
    public void stockIdeaOpensDetailThenChart() {
        tab(2);
        Fragment daily = shown(main, StockIdeasChildFragment.class);
        ChartTest.assertSized(rows(daily.requireView(), R.id.recyclerView, 1).getChildAt(0).findViewById(R.id.stocksTitle));
        click(rows(daily.requireView(), R.id.recyclerView, 1), 0);
        ShadowActivity.IntentForResult started = startedForResult(main);
        assertEquals(StockIdeasDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the detail screen is built from it to
        // get the same extras.
        Activity detail = Robolectric.buildActivity(StockIdeasDetailActivity.class, started.intent).setup().get();
        Fragment list = shown((FragmentActivity) detail, MarketRichListFragment.class);
        click(rows(list.requireView(), R.id.chatlist_recycle, 1), 0);
        // A row tap in the detail finishes it instead of opening another screen.
        assertTrue(detail.isFinishing());
        // Delivers the detail's result code and data to main as if returning from it; main then
        // shows the chart.
        shadowOf(main).receiveResult(started.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        shown(main, ChartListFragment.class);
    }

    @Test
    public void webinarsRegisterPlayAndArchive() {
        tab(3);
        Fragment webinars = shown(main, WebinarsFragment.class);
        RecyclerView upcoming = rows(webinars.requireView(), R.id.upcoming_rv, 1);
        // The first upcoming webinar's register icon; the wait below ends only once the stub
        // account records a registration.
        upcoming.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.upcoming_register_unchecked).performClick();
        MainLooper.waitFor(() -> !account.webinarRegistrations.isEmpty());

        click(rows(webinars.requireView(), R.id.recent_rv, 1), 0);
        Intent recent = startedForResult(main).intent;
        assertEquals(RecentWebinarsActivity.class.getName(), recent.getComponent().getClassName());
        RecentWebinarsActivity player = Robolectric.buildActivity(RecentWebinarsActivity.class, recent).setup().get();
        // Pressing back on the player sends watch time, seen in the account's watchTimeLeft,
        // before the player finishes.
        player.getOnBackPressedDispatcher().onBackPressed();
        MainLooper.waitFor(() -> !account.watchTimeLeft.isEmpty());
        assertTrue(player.isFinishing());

        webinars.requireView().findViewById(R.id.archives).performClick();
        // The archive is started with a plain startActivity, so it is read from the normal
        // started-activity queue.
        Intent archive = shadowOf(main).getNextStartedActivity();
        assertEquals(WebinarsCategoryActivity.class.getName(), archive.getComponent().getClassName());
        Activity category = Robolectric.buildActivity(WebinarsCategoryActivity.class, archive).setup().get();
        // The category screen is an activity without a tracked fragment, so its list is looked up
        // from the decor view.
        rows(category.getWindow().getDecorView(), R.id.rv, 1);
    }

    @Test
    public void newsItemOpensItsPage() {
        tab(4);
        Fragment news = shown(main, MarketNewsFragment.class);
        click(rows(news.requireView(), R.id.news_recycle, 1), 0);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Tapping a news row starts ACTION_VIEW on the item's link rather than an in-app screen.
        assertTrue(view.getDataString().startsWith("https://news."));
    }

    @Test
    public void newsLoadsWithEverySourceOff() {
        // The feed selection is written to the settings singleton before the news tab is selected.
        AppSettings.INSTANCE.setRSSFeedSelection(0);
        tab(4);
        Fragment news = shown(main, MarketNewsFragment.class);
        rows(news.requireView(), R.id.news_recycle, 1);
    }

    private void tab(int index) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(index).select();
    }

    /**
     * Peeks until an activity has been started for a result, then takes it off the shadow's queue
     * so a later call sees the next one.
     */
    static ShadowActivity.IntentForResult startedForResult(Activity from) {
        MainLooper.waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Waits until a resumed fragment of this class shows, anywhere in the activity. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // One-element array lets the lambda hand its match out of the wait.
        Fragment[] found = new Fragment[1];
        // Searched again on every pass, since the fragment appears only after a click's
        // transaction runs.
        MainLooper.waitFor(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    /**
     * Depth-first over the manager's fragments and each one's child manager; returns the first
     * match in that order, or null when none matches.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Only a resumed fragment with a view counts, so callers can use requireView on the
            // result.
            if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null) return fragment;
            Fragment inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits until the list shows at least this many rows (laying the screen out again meanwhile). */
    static RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        MainLooper.waitFor(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() < count) return false;
            // RecyclerView binds holders only for laid-out rows: scrolling to count - 1 (position
            // 6 when count is 7) and relaying out makes that holder exist.
            list.scrollToPosition(count - 1);
            root.requestLayout();
            // Runs the layout pass that requestLayout posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(count - 1) != null;
        });
        return list;
    }

    static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        MainLooper.waitFor(() -> true);
    }
}
