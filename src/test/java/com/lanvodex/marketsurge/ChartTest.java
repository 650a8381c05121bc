package com.lanvodex.marketsurge;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvodex.marketsurge.data.model.ChartDataBean;
import com.lanvodex.marketsurge.data.model.PriceDataBean;
import com.lanvodex.marketsurge.data.realtime.RealtimeDataManager;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.chart.ChartsFragment;
import com.lanvodex.marketsurge.ui.chart.activities.SearchActivity;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChartFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.journal.EditJournalFragment;
import com.lanvodex.marketsurge.ui.list.ListRichListFragment;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Charts on a phone: the drawer's Charts section, its tabs and the realtime feed. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, so the bar's items fit or overflow as on a device
public class ChartTest {

    /** The search test below charts MSFT, and the Charts section opens the last charted symbol. */
    @Before
    public void startFromAapl() {
        new ChartTabsTest().startFromAapl();
    }

    /** Prices from the server, a published trade in the header, a periodicity change reloads, search's Go to Lists opens Recent Symbols. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-port")
    public void chartShowsServerPricesFollowsTradesAndReloadsOnPeriodicity() throws Exception {
        MainActivity main = startSignedIn();
        ChartFragment chart = openChart(main);
        TextView price = main.findViewById(R.id.tvPrice);
        TextView change = main.findViewById(R.id.tvPriceDiff);

        AppTestRunner.server().publishTrade("AAPL", 321.5, 100);
        MainLooper.waitFor(() -> "321.50".equals(price.getText().toString()));
        List<PriceDataBean> bars = bars(chart);
        double expected = Math.round((321.5 - bars.get(bars.size() - 2).getClose()) * 100) / 100.0;
        assertEquals((expected > 0 ? "+" : "") + expected, change.getText().toString());

        // On the phone's bar the periodicity spinner is picked by finger; Weekly then Daily reload, for two symbols.
        pickPeriodicityReloads(main, "AAPL");
        SearchActivity search = openSearch(main);
        // The empty field tells what to type.
        TextView field = search.findViewById(androidx.appcompat.R.id.search_src_text);
        assertEquals(search.getString(R.string.search_symbol), String.valueOf(field.getHint()));
        ((SearchView) search.findViewById(R.id.search_stock)).setQuery("msft", false);
        RecyclerView found = search.findViewById(R.id.search_recycle);
        MainLooper.waitFor(() -> dump(found).contains("[MSFT]"));
        for (int i = 0; i < found.getChildCount(); i++) if (dump(found.getChildAt(i)).startsWith("[MSFT]")) MainLooper.tap(found.getChildAt(i));
        shadowOf(main).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        pickPeriodicityReloads(main, "MSFT");
        // The search's bottom words go to the list.
        search = openSearch(main);
        TextView toList = search.findViewById(R.id.textBottom);
        assertTrue(toList.length() > 0);
        MainLooper.tap(toList);
        shadowOf(main).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Through Smart Lists and Activity Lists to Recent Symbols, the charts opened, newest first; its spinner stops.
        MainLooper.waitFor(() -> { ListRichListFragment recent = find(main.getSupportFragmentManager(), ListRichListFragment.class);
            return recent != null && !recent.mSrRichPullDown.isRefreshing() && "MSFT AAPL".equals(symbols(recent.mRecycleView, R.id.iv_rich_list_company_symbol)); });
        assertEquals("Recent Symbols", ((TextView) main.findViewById(R.id.title)).getText().toString());
        // The drawer's Lists, which keeps the page that went there, lists the lists again (from Charts: Lists is the section shown).
        drawer(main, 2);
        drawer(main, 3);
        MainLooper.waitFor(() -> { MainLooper.frames(main.getWindow().getDecorView(), 100); return dump(main.findViewById(R.id.lists_recycle_sub)).contains("[Smart Lists]")
                && !((SwipeRefreshLayout) main.findViewById(R.id.lists_swipe_sub)).isRefreshing(); });
    }

    /** The symbols the list's rows show (in the view with this id), in order, separated by spaces. */
    static String symbols(RecyclerView rows, int id) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) b.append(i > 0 ? " " : "").append(((TextView) rows.getChildAt(i).findViewById(id)).getText());
        return b.toString();
    }

    static Intent searchIntent;

    /** Taps the bar's search icon and starts the search it asks for. */
    static SearchActivity openSearch(MainActivity main) {
        MainLooper.tap(main.getToolbar().findViewById(R.id.action_search));
        searchIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
    }

    /** Picks Weekly, then Daily, from the bar's periodicity spinner, opened by finger; each reloads the symbol's chart. */
    static void pickPeriodicityReloads(MainActivity main, String symbol) {
        MainLooper.waitFor(() -> shown(main) != null && symbol.equals(shown(main).peripheralData.getSymbol()));
        for (String choice : new String[]{"Weekly", "Daily"}) {
            ChartDataBean before = shown(main);
            Spinner periodicity = (Spinner) main.getToolbar().getMenu().findItem(R.id.action_periodicity).getActionView();
            MainLooper.tap(periodicity);
            ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
            MainLooper.waitFor(() -> list.getChildCount() > 0);
            // A tap on a row clicks it only after the pressed state's delay, which the paused looper never reaches: its item click is sent instead.
            int row = 0;
            while (!choice.equals(periodicity.getItemAtPosition(row))) row++;
            list.performItemClick(list.getChildAt(row), row, row);
            MainLooper.waitFor(() -> shown(main) != before && symbol.equals(shown(main).peripheralData.getSymbol())
                    && shown(main).peripheralData.getPeriodicity() == ("Daily".equals(choice) ? 0 : 1));
        }
    }

    static ChartDataBean shown(MainActivity main) {
        ChartFragment chart = find(main.getSupportFragmentManager(), ChartFragment.class);
        return chart == null ? null : chartData(chart);
    }

    /** With the settings switch off the app holds no realtime connection and trades don't move the chart. */
    @Test
    public void realtimeSwitchOffMeansNoConnection() throws Exception {
        MainActivity main = startSignedIn();
        drawer(main, 6);
        main.findViewById(R.id.sc_nasdaq_real_time).performClick();
        Field client = RealtimeDataManager.class.getDeclaredField("mClient");
        client.setAccessible(true);
        MainLooper.waitFor(() -> get(client, RealtimeDataManager.INSTANCE) == null);

        ChartFragment chart = openChart(main);
        AppTestRunner.server().publishTrade("AAPL", 123.45, 100);
        long end = System.currentTimeMillis() + 1500;
        MainLooper.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(get(client, RealtimeDataManager.INSTANCE));
        List<PriceDataBean> bars = bars(chart);
        float current = chartData(chart).peripheralData.getCurrentPrice();
        assertEquals(String.format(Locale.US, "%,.2f", current > 0 ? current : bars.get(bars.size() - 1).getClose()),
                ((TextView) main.findViewById(R.id.tvPrice)).getText().toString());
    }

    /** The fundamentals and checklist tabs show the server's data for the charted stock. */
    @Test
    public void fundamentalsAndChecklistTabs() {
        MainActivity main = startSignedIn();
        openChart(main);
        View fundamentals = page(main, 1);
        layout(fundamentals);
        String shown = dump(fundamentals);
        assertTrue(shown.contains("[Cupertino, CA]"));
        assertTrue(shown.contains("[" + main.getString(R.string.SharesFloat) + "]"));
        assertSized(fundamentals.findViewById(R.id.listQuaterlyReport));
        assertTrue(dump(page(main, 3)).contains("[Growth Leaders]"));
    }

    /** Journal notes are listed, searched, added (an empty note is not sent) and deleted. */
    @Test
    public void journalNotes() {
        MainActivity main = startSignedIn();
        openChart(main);
        View journal = page(main, 7);
        journal.findViewById(R.id.btn_edit).performClick();
        MainLooper.waitFor(() -> find(main.getSupportFragmentManager(), EditJournalFragment.class) != null);
        EditJournalFragment edit = find(main.getSupportFragmentManager(), EditJournalFragment.class);
        edit.getView().findViewById(R.id.txt_save).performClick();
        ((TextView) edit.getView().findViewById(R.id.txt_note)).setText("Buy on pullback");
        edit.getView().findViewById(R.id.txt_save).performClick();
        RecyclerView notes = journal.findViewById(R.id.rvJournalDetails);
        MainLooper.waitFor(() -> notes.getAdapter().getItemCount() == 1 && account.notes.size() == 1);

        ((TextView) journal.findViewById(R.id.etSearch)).setText("pullback");
        RecyclerView found = journal.findViewById(R.id.rvJournalSearchResults);
        MainLooper.waitFor(() -> found.getAdapter().getItemCount() == 1);
        ((TextView) journal.findViewById(R.id.etSearch)).setText("");

        MainLooper.waitFor(() -> notes.getAdapter().getItemCount() == 1);
        layout(notes);
        notes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.journal_delete_layout).performClick();
        MainLooper.waitFor(() -> notes.getAdapter().getItemCount() == 0 && account.notes.isEmpty());
    }

    /** The chart's alerts tab lists the stock's price alerts from the server. */
    @Test
    public void alertsTab() {
        MainActivity main = startSignedIn();
        Store.PriceAlert alert = new Store.PriceAlert();
        alert.id = 4999;
        alert.symbol = "AAPL";
        alert.instrumentId = 13717;
        alert.price1 = 300;
        alert.above = true;
        alert.created = alert.date1 = alert.modified = System.currentTimeMillis();
        account.alerts.put(alert.id, alert);
        openChart(main);
        RecyclerView alerts = page(main, 6).findViewById(R.id.alerts_recycleView);
        MainLooper.waitFor(() -> alerts.getAdapter().getItemCount() == 1);
    }

    /** Shows a tab of the chart pager and gives its page time to load. */
    static View page(MainActivity main, int position) {
        ((ViewPager2) main.findViewById(R.id.viewPagerCharts)).setCurrentItem(position, false);
        long end = System.currentTimeMillis() + 2500;
        MainLooper.waitFor(() -> System.currentTimeMillis() > end);
        return find(main.getSupportFragmentManager(), ChartsFragment.class).getChildFragmentManager().findFragmentByTag("f" + position).getView();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 2000);
    }

    /** The view was laid out with a size, so what it holds can be seen. */
    static void assertSized(View v) {
        assertTrue(v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
    }

    static String dump(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).length() > 0 && v.isShown()) b.append("[").append(((TextView) v).getText()).append("]");
        if (v instanceof RecyclerView) b.append("{rv ").append(((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount()).append("}");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static Store.Account account;

    static MainActivity startSignedIn() {
        AppTestRunner.server().store().sessionOpen = true;
        GDPRUtils.setGDPRShown();
        account = Session.signInPaid();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void drawer(MainActivity main, int section) {
        RecyclerView menu = main.findViewById(R.id.recyclerViewMenu);
        layout(menu);
        menu.findViewHolderForAdapterPosition(section).itemView.performClick();
        MainLooper.waitFor(() -> true);
    }

    /** Opens Charts from the drawer and waits until its chart has loaded the server's prices. */
    static ChartFragment openChart(MainActivity main) {
        drawer(main, 2);
        ChartFragment[] chart = new ChartFragment[1];
        MainLooper.waitFor(() -> (chart[0] = find(main.getSupportFragmentManager(), ChartFragment.class)) != null
                && chartData(chart[0]) != null && ((TextView) main.findViewById(R.id.tvPrice)).length() > 0);
        return chart[0];
    }

    static ChartDataBean chartData(ChartFragment chart) {
        try {
            Field field = ChartFragment.class.getDeclaredField("mChartData");
            field.setAccessible(true);
            return (ChartDataBean) field.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static List<PriceDataBean> bars(ChartFragment chart) {
        List<PriceDataBean> bars = new ArrayList<>();
        for (PriceDataBean bar : chartData(chart).prices) if (bar.getClose() > 0) bars.add(bar);
        bars.sort(Comparator.comparingLong(PriceDataBean::getPriceDate));
        return bars;
    }

    static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
