/*
 * Robolectric tests that drive MainActivity on a large landscape tablet, signed in to a paid
 * account, through the markets tab and its pop-ups, the Videos tab, and the search pop-ups that
 * lead to the Lists tab. Every test begins with start(), which builds the activity and keeps the
 * markets fragment's view in a field. Each test acts on views by clicking, tapping or typing, then
 * waits on the main looper until the screen or the test server's account reaches the state it
 * expects. The account is shared with the running app, so tests both seed it (an alert) and read
 * back what the app wrote (favourite order, watch time). pick and goToList both open their search
 * pop-up through popUp before acting on it.
 */
package com.lanvodex.marketsurge;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;


import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.model.ChartDataBean;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.padFullChart.chart.ChartPanel;
import com.lanvodex.marketsurge.ui.tablet.lists.ListsFragment;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsFragment;
import com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasListDialog;
import com.lanvodex.marketsurge.utils.adapter.ItemMoveCallback;
import com.lanvodex.marketsurge.ui.tablet.videos.RecentAdapter;
import com.lanvodex.marketsurge.ui.tablet.videos.VideoDetailFragment;
import com.lanvodex.marketsurge.ui.tablet.videos.VideosFragment;
import com.lanvodex.marketsurge.utils.GDPRUtils;
import com.lanvodex.marketsurge.utils.KeyboardHeightProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.Store;

import static com.lanvodex.marketsurge.MarketsTest.click;
import static com.lanvodex.marketsurge.MarketsTest.rows;
import static com.lanvodex.marketsurge.MarketsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the tablet: the markets tab (dashboard, stock ideas, news, alerts pop-up) and the Videos tab, from the signed-in start. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, so an index tile's percent that wraps shows
public class TabletMarketsTest {
    /**
     * Kept so a test can pause and resume the activity or recreate it, as the alerts and
     * stock-ideas tests do.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The activity built in start(); after controller.recreate() it is the old instance, so code
     * that runs after a recreate must use controller.get().
     */
    private MainActivity main;
    /**
     * The account signed in for this test on the test server; tests seed its alerts and read its
     * favourites and watch time to see what the app sent.
     */
    private Store.Account account;
    /**
     * Root view of the markets fragment, captured once in start(); every markets lookup in the
     * tests searches under it.
     */
    private View markets;

    @Before
    public void start() {
        // Sends app log output to standard out so it appears in the test log.
        ShadowLog.stream = System.out;
        // Set before the activity is built, so its start sees the notice as already shown.
        GDPRUtils.setGDPRShown();
        // Signing in before the activity is built makes it start signed in, which the markets
        // fragment needs.
        account = Session.signInPaid();
        // setup() takes the activity through create, start and resume before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        markets = shown(main, MarketsFragment.class).requireView();
    }

    /**
     * Checks the dashboard's outlook, market-hours and index tiles, then that tapping an index
     * tile opens it on page 1 of the tab pager.
     */
    @Test
    public void dashboardShowsPulseHoursAndIndicesThatOpenCharts() {
        // The action container turning visible marks the dashboard as loaded; the next checks
        // depend on it.
        MainLooper.waitFor(() -> markets.findViewById(R.id.action_container).getVisibility() == View.VISIBLE);
        assertFalse(((TextView) markets.findViewById(R.id.outlook_desc)).getText().toString().isEmpty());
        // A layout check: the stock-ideas title must sit wholly below the action container, not
        // overlap it.
        MainLooper.waitFor(() -> markets.findViewById(R.id.stocks_idea_title).getTop() > markets.findViewById(R.id.action_container).getBottom());
        MainLooper.waitFor(() -> ((TextView) markets.findViewById(R.id.next_market_open)).getText().length() > 0);
        RecyclerView indices = rows(markets, R.id.indices_rv, 1);
        // Walks every index tile. rows is asked for k + 1 rows first, so the view holder at
        // position k exists before it is read.
        for (int k = 0; k < indices.getAdapter().getItemCount(); k++) {
            TextView name = rows(markets, R.id.indices_rv, k + 1).findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.symbol);
            assertFalse("index tile " + k + " has no name", name.getText().toString().isEmpty());
            // The percent is looked up in the symbol's parent, so it belongs to the same tile as
            // the name just checked.
            TextView percent = ((View) name.getParent()).findViewById(R.id.price_chg_percent);
            // Line counts are only valid after layout; with native graphics a percent too wide for
            // its tile really wraps.
            MainLooper.waitFor(() -> !percent.isLayoutRequested());
            // More than one line means the percent wrapped inside its tile.
            assertEquals("index tile " + k + "'s percent lines", 1, percent.getLineCount());
        }
        click(rows(markets, R.id.indices_rv, 1), 0);
        ViewPager2 tabs = main.findViewById(R.id.view_pager);
        MainLooper.waitFor(() -> tabs.getCurrentItem() == 1);
        // The tapped tile's symbol, which the test expects to start with "0", is saved as the last
        // instrument.
        assertTrue(AppSettings.INSTANCE.getLastInstrument().getSymbol().startsWith("0"));
    }

    /**
     * Checks that the Nasdaq source checkbox toggles one bit of the saved feed selection and that
     * tapping a story opens it.
     */
    @Test
    public void newsFollowsTheSourceFilterAndOpens() {
        // Waits for at least one news row before the filter is changed.
        rows(markets, R.id.news_rv, 1);
        int before = AppSettings.INSTANCE.getRSSFeedSelection();
        markets.findViewById(R.id.checkbox_nasdaq).performClick();
        // The checkbox flips only the bit worth 2 and leaves the rest. For example, a selection of
        // 7 becomes 5, and 5 becomes 7.
        assertEquals(before ^ 2, AppSettings.INSTANCE.getRSSFeedSelection());
        click(rows(markets, R.id.news_rv, 1), 0);
        // Robolectric records the intent the row's tap started instead of opening anything.
        // getNextStartedActivity returns it.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertTrue(view.getDataString().startsWith("https://news."));
    }

    /**
     * Seeds a triggered price alert on the server, then checks that the badge counts it and that
     * "delete all" empties both the server list and the badge.
     */
    @Test
    public void triggeredAlertsPopUpClearsAll() {
        // The alert is put straight into the server account, after the activity has already
        // started.
        Store.PriceAlert alert = new Store.PriceAlert();
        alert.id = 9001;
        alert.symbol = "AAPL";
        alert.status = "Triggered";
        alert.lastDate = System.currentTimeMillis();
        account.alerts.put(alert.id, alert);
        // Pause and resume again so the app goes through onResume once more after the alert was
        // seeded; the counter is then expected to show 1.
        controller.pause().resume();
        // The keyboard-height provider's empty popup opens 500 ms after the first resume; opened first, it cannot follow the alerts pop-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView counter = markets.findViewById(R.id.alert_counter);
        // Opens the alerts pop-up; it must be the newest popup window for getLatestPopupWindow to
        // return it below.
        markets.findViewById(R.id.ic_markets_alert).performClick();
        // One seeded alert gives a counter of exactly "1".
        MainLooper.waitFor(() -> "1".contentEquals(counter.getText()));
        PopupWindow pop = shadowOf(main.getApplication()).getLatestPopupWindow();
        // Waits until the pop-up's list shows the seeded alert before deleting.
        rows(pop.getContentView(), R.id.rv, 1);
        // "Delete all" asks for confirmation; the positive button of the newest dialog confirms
        // it.
        pop.getContentView().findViewById(R.id.delete_all).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both conditions must hold: the server list is empty and the badge is hidden.
        MainLooper.waitFor(() -> account.alerts.isEmpty() && counter.getVisibility() != View.VISIBLE);
    }

    /**
     * Opens a Daily stock-ideas list and one of its screens, then adds two favourite screens,
     * reorders them, checks the order after a reopen, deletes one, and checks what a recreate does
     * to the open dialog.
     */
    @Test
    public void stockIdeasOpenListsAndFavouritesAddReorderDelete() {
        // Waits for the action list to show four rows; rows 1 and 2 are then tapped.
        rows(markets, R.id.action_list, 4);
        // The second row (position 1) is Daily.
        click(rows(markets, R.id.action_list, 2), 1); // Daily
        View daily = shown(main, StockIdeasListDialog.class).requireView();
        RecyclerView dailyRows = rows(daily, R.id.rv_stock_idea, 1);
        // Layout check: the title must end left of the close icon, so a long title does not run
        // under it.
        assertTrue(daily.findViewById(R.id.tv_title).getRight() < daily.findViewById(R.id.iv_close).getLeft());
        // Tapping a Daily screen moves the pager to page 2 and saves its id as the last screen;
        // 201 is the id the first row carries in the test data.
        click(dailyRows, 0);
        MainLooper.waitFor(() -> ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem() == 2);
        assertEquals(201, AppSettings.INSTANCE.getLastScreenId());

        click(rows(markets, R.id.action_list, 1), 0); // Favorites: add two screens through the menu
        // Lets the Favorites dialog open before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View favourites = shown(main, StockIdeasListDialog.class).requireView();
        // The add menu works in steps: first "MarketSurge Screens", then a screen in it. The
        // second add picks "Near Pivot" the same way.
        favourites.findViewById(R.id.tv_add).performClick();
        clickText(favourites, "MarketSurge Screens");
        clickText(favourites, "Breaking Out Today");
        favourites.findViewById(R.id.tv_add).performClick();
        clickText(favourites, "Near Pivot");
        // Both added screens must be rows before one is moved.
        RecyclerView rows = rows(favourites, R.id.rv_favorites, 2);
        ((ItemMoveCallback.ItemTouchHelperContract) rows.getAdapter()).onRowMoved(0, 1);
        // After the move, the entry that was second (Near Pivot, matched by title after the
        // reload) must come first in the server's saved order.
        MainLooper.waitFor(() -> account.favourites.get(0).get(0).get("listID").equals(202));

        // Closing the dialog and idling two seconds lets the pending work after the close finish
        // before the dialog is reopened.
        favourites.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(rows(markets, R.id.action_list, 1), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh dialog reads the favourites again, so its order shows what was saved, not the
        // old adapter's state.
        View reloaded = shown(main, StockIdeasListDialog.class).requireView();
        RecyclerView again = rows(reloaded, R.id.rv_favorites, 2);
        // The moved entry, Near Pivot, must come first after the reload.
        MainLooper.waitFor(() -> "Near Pivot".contentEquals(((TextView) again.getChildAt(0).findViewById(R.id.stocksTitle)).getText()));
        ChartTest.assertSized(again.getChildAt(0).findViewById(R.id.stocksTitle));
        // Deletes the top row, so one of the two favourites is left.
        again.getChildAt(0).findViewById(R.id.tvTrash).performClick();
        // Both the server's first favourite list and the adapter must drop to one entry.
        MainLooper.waitFor(() -> account.favourites.get(0).size() == 1 && again.getAdapter().getItemCount() == 1);
        // Recreated as on a rotation, the open dialog has lost its list and what a tap does: it closes itself.
        controller.recreate();
        // After the recreate, the dialog is looked for in the new activity's fragment manager, not
        // in main's.
        MainLooper.waitFor(() -> ChartTest.find(controller.get().getSupportFragmentManager(), StockIdeasListDialog.class) == null);
    }

    /**
     * On the Videos tab: switches between list and grid layouts, filters by the first speaker,
     * then watches a video for 60 seconds and checks the time left saved on the server.
     */
    @Test
    public void videosFilterBySpeakerSwitchLayoutAndSaveWatchTime() {
        // Switches to the Videos tab; its fragment is then looked up.
        main.findViewById(R.id.tab_videos).performClick();
        View videos = shown(main, VideosFragment.class).requireView();
        RecyclerView recent = rows(videos, R.id.recent_rv, 1);
        // The list button must replace the grid layout manager and the grid button must bring it
        // back.
        videos.findViewById(R.id.list_layout).performClick();
        assertFalse(recent.getLayoutManager() instanceof GridLayoutManager);
        videos.findViewById(R.id.grid_layout).performClick();
        assertTrue(recent.getLayoutManager() instanceof GridLayoutManager);

        // The speakers filter opens a popup window, which is read as the newest one.
        videos.findViewById(R.id.speakers).performClick();
        View pop = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView speakers = rows(pop, R.id.rv, 1);
        // The first speaker's name is kept to check the filtered results against.
        String speaker = ((TextView) speakers.getChildAt(0).findViewById(R.id.name)).getText().toString();
        click(speakers, 0);
        // Every webinar left in the adapter must list that speaker among its coaches, and there
        // must be at least one.
        MainLooper.waitFor(() -> recent.getAdapter().getItemCount() > 0 && ((RecentAdapter) recent.getAdapter()).snapshot().stream()
                .allMatch(w -> w.getCoaches().stream().anyMatch(c -> speaker.equals(c.getName()))));
        // One speaker picked gives a counter of "1".
        assertEquals("1", ((TextView) videos.findViewById(R.id.speakers_counter)).getText().toString());

        // The first filtered webinar is captured before it is opened, for its id and duration.
        WebinarsBean.DataBean.CommonWebinarsBean webinar = ((RecentAdapter) recent.getAdapter()).snapshot().get(0);
        click(rows(videos, R.id.recent_rv, 1), 0);
        VideoDetailFragment detail = shown(main, VideoDetailFragment.class);
        // Advances the looper 60 seconds while the detail screen is open, as if the video had
        // played that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        detail.requireView().findViewById(R.id.video_detail_close).performClick();
        // Time left is duration minus 60 seconds, as a string. A duration of "600" gives "540".
        String left = String.valueOf(Integer.parseInt(webinar.getDuration()) - 60);
        // Waits until the server has stored that value under the webinar's id.
        MainLooper.waitFor(() -> left.equals(account.watchTimeLeft.get(webinar.getWebinarId())));
    }

    /** "Go to list" in the search pop-ups of Markets and of the chart's header opens Recent Symbols on the Lists tab: the charts opened, newest first, each once. */
    @Test
    public void searchPopUpsGoToRecentSymbols() {
        // The chart tab, made at start, charts the last symbol: the server counts it as opened, before the two picked below.
        ChartPanel[] chart = new ChartPanel[1];
        // A lambda cannot assign a local variable, so the one-element array holds the panel it
        // finds. The wait ends once the chart panel exists and has data.
        MainLooper.waitFor(() -> (chart[0] = ChartTest.find(main.getSupportFragmentManager(), ChartPanel.class)) != null && TabletChartTest.chartData(chart[0]) != null);
        String first = TabletChartTest.chartData(chart[0]).peripheralData.getSymbol();
        // The expected recent list, newest first: QQQ, then AAPL, then the start-up symbol. It is
        // left off when it is QQQ or AAPL, since each symbol shows once. A start-up "MSFT" gives
        // "QQQ AAPL MSFT"; a start-up "AAPL" gives "QQQ AAPL".
        String recent = "QQQ AAPL" + (first.equals("QQQ") || first.equals("AAPL") ? "" : " " + first);
        MarketsFragment tab = shown(main, MarketsFragment.class);
        // The two search fields: Markets' field and the chart header's field. Each pop-up is
        // opened with its own fragment as the keyboard listener.
        EditText search = markets.findViewById(R.id.search), head = chart[0].requireView().findViewById(R.id.etChartHeadSearch);
        pick(tab, search, "AAPL");
        pick(chart[0], head, "QQQ"); // an ETF has no Composite Rating, the system lists' default order
        // Reaches Recent Symbols through the chart header's pop-up first.
        goToList(chart[0], head, recent);
        // Goes back to the markets tab so its search field can be used again.
        MainLooper.tap(main.findViewById(R.id.tab_markets));
        View lists = goToList(tab, search, recent);
        // Its menu stands in Recent Symbols' folder, Activity Lists.
        MainLooper.tap(lists.findViewById(R.id.hamburger_menu));
        // Frames are pumped on each poll, so the menu's title and its list of lists are read after
        // they have drawn.
        MainLooper.waitFor(() -> { NavigationTest.frames(); return "Activity Lists".contentEquals(((TextView) lists.findViewById(R.id.menu_title)).getText())
                && ChartTest.dump(lists.findViewById(R.id.menu_lists_container)).contains("[Recent Symbols]"); });
    }

    /** Opens a search pop-up as a finger and the keyboard do: a touch on its field, then the keyboard's height. */
    private View popUp(KeyboardHeightProvider.KeyboardHeightListener owner, EditText field) {
        // Runs before the touch, so the pop-up opened next is the latest popup window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the keyboard-height provider's own popup opens first
        // A touch on the field starts the search pop-up.
        MainLooper.touch(field);
        // The keyboard is reported through the owner's listener, as the provider would do; 300 is
        // the height passed.
        owner.onKeyboardHeightChanged(300, true, true);
        NavigationTest.frames();
        // Returns the newest popup window's content; the idle at the start is what makes that the
        // search pop-up.
        return shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Searches for the symbol in a pop-up and taps its row: the chart tab charts it. */
    private void pick(KeyboardHeightProvider.KeyboardHeightListener owner, EditText field, String symbol) {
        // The results list inside the search pop-up that was just opened.
        RecyclerView found = popUp(owner, field).findViewById(R.id.search_rv);
        field.setText(symbol);
        // The first row may not carry a symbol view, hence the null check. The match must be
        // exact, so a row for a longer symbol that starts the same way is not tapped.
        MainLooper.waitFor(() -> found.getChildCount() > 0 && found.getChildAt(0).findViewById(R.id.symbol) != null
                && symbol.contentEquals(((TextView) found.getChildAt(0).findViewById(R.id.symbol)).getText()));
        // Taps the whole first row.
        MainLooper.tap(found.getChildAt(0));
        // The pick only counts once the chart panel's data is for this symbol.
        MainLooper.waitFor(() -> { ChartDataBean shown = TabletChartTest.chartData(shown(main, ChartPanel.class)); return shown != null && symbol.equals(shown.peripheralData.getSymbol()); });
        NavigationTest.frames(); // the tabs' pager has scrolled to the chart
    }

    /** Taps the pop-up's "go to list": the Lists tab shows Recent Symbols with these symbols, its spinner stopped. */
    private View goToList(KeyboardHeightProvider.KeyboardHeightListener owner, EditText field, String symbols) {
        // Taps the pop-up's "see all" entry for recent searches.
        MainLooper.tap(popUp(owner, field).findViewById(R.id.recent_search_list_all));
        ViewPager2 tabs = main.findViewById(R.id.view_pager);
        // Page 2 of the tab pager holds the Lists tab.
        MainLooper.waitFor(() -> tabs.getCurrentItem() == 2);
        View lists = shown(main, ListsFragment.class).requireView();
        RecyclerView rows = lists.findViewById(R.id.lists_content_rv);
        // Waits for the title, for the refresh spinner to stop, and for the rows' symbols to match
        // the expected string exactly, in order.
        MainLooper.waitFor(() -> {
            NavigationTest.frames();
            return "Recent Symbols".contentEquals(((TextView) lists.findViewById(R.id.title)).getText())
                    && !((SwipeRefreshLayout) lists.findViewById(R.id.lists_content_layout)).isRefreshing() && symbols.equals(ChartTest.symbols(rows, R.id.symbol));
        });
        return lists;
    }

    /**
     * Polls until a visible view with exactly this text exists under root, then clicks the list
     * row that holds it.
     */
    private static void clickText(View root, String text) {
        View[] found = new View[1];
        MainLooper.waitFor(() -> {
            // Each poll asks for layout and idles 50 ms, so rows added late are laid out before
            // the search.
            root.requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (found[0] = withText(root, text)) != null;
        });
        View row = found[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    /**
     * Depth-first search in child order; returns the first visible TextView whose text equals
     * text, or null.
     */
    private static View withText(View v, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden menu levels are
        // not matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled text matches a plain String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
