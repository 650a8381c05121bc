package com.lanvodex.marketsurge;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.ChartDataBean;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.chart.fundamentals.FundamentalsFragment;
import com.lanvodex.marketsurge.ui.padFullChart.alert.PadAddAlertActivity;
import com.lanvodex.marketsurge.ui.padFullChart.chart.ChartPanel;
import com.lanvodex.marketsurge.ui.tablet.common.PeriodPopWindow;
import com.lanvodex.marketsurge.ui.padListsAndScreens.PadAddSymbolToListActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.Store;

import static com.lanvodex.marketsurge.ChartTabsTest.checklistShows;
import static com.lanvodex.marketsurge.ChartTabsTest.guruThenFolder;
import static com.lanvodex.marketsurge.ChartTabsTest.myBreakouts;
import static com.lanvodex.marketsurge.ChartTabsTest.screensFolder;
import static com.lanvodex.marketsurge.ChartTest.assertSized;
import static com.lanvodex.marketsurge.ChartTest.dump;
import static com.lanvodex.marketsurge.ChartTest.find;
import static com.lanvodex.marketsurge.ChartTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the tablet: the charts tab's chart panel, its related-info drawer and the filmstrip. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
public class TabletChartTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ChartPanel chart;
    private View root;
    private Store.Account account;

    /** In session the header follows a published trade. */
    @Test
    public void chartFollowsTradesInSession() {
        open(true);
        AppTestRunner.server().publishTrade(AppSettings.INSTANCE.getLastInstrument().getSymbol(), 321.5, 100);
        MainLooper.waitFor(() -> "$321.50".equals(text(R.id.tvPrice)));
    }

    /** Out of session: the header keeps the server's price; a later trade shows as after hours. */
    @Test
    public void chartShowsServerPriceAndAfterHoursTrade() {
        open(false);
        assertEquals(String.format(Locale.US, "$%,.2f", chartData().peripheralData.getCurrentPrice()), text(R.id.tvPrice));
        AppTestRunner.server().publishTrade(AppSettings.INSTANCE.getLastInstrument().getSymbol(), 99.25, 100);
        MainLooper.waitFor(() -> root.findViewById(R.id.afterHoursLayout).getVisibility() == View.VISIBLE
                && "99.25".equals(text(R.id.aftrHrPrice)));
        assertEquals("After Hours", text(R.id.aftrHrMarketStateTitle));
    }

    /** Picking another periodicity in the period pop-up reloads the chart with it. */
    @Test
    public void periodicityChangeReloads() {
        open(true);
        int target = AppSettings.INSTANCE.getLastPeriodicity() == 1 ? 0 : 1;
        root.findViewById(R.id.period).performClick();
        RecyclerView periods = rows(find(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), RecyclerView.class));
        periods.findViewHolderForAdapterPosition(target).itemView.performClick();
        MainLooper.waitFor(() -> chartData().peripheralData.getPeriodicity() == target);
        assertEquals(target == 1 ? "W" : "D", text(R.id.period).substring(0, 1));
    }

    /** Its controls stay on screen and work. */
    @Test
    public void headerControlsWithTheDrawerOpen() {
        Store.Account account = open(true);
        drawer(root, true);
        RecyclerView film = root.findViewById(R.id.rv_filmstrip);
        MainLooper.waitFor(() -> film.getAdapter() != null && film.getAdapter().getItemCount() > 2);
        for (int row : new int[]{1, 2}) { // two symbols, each flagged from the header
            // A tap on the chart brings back the filmstrip that a tap over the chart's panel hid.
            if (!film.isShown()) MainLooper.touch(root.findViewById(R.id.chart_container));
            NavigationTest.frames();
            String symbol = ((TextView) film.getChildAt(row).findViewById(R.id.filmstrip_item)).getText().toString();
            MainLooper.tap(film.getChildAt(row));
            MainLooper.waitFor(() -> symbol.equals(chartData().peripheralData.getSymbol()) && symbol.equals(text(R.id.etChartHeadSearch)));
            int id = AppSettings.INSTANCE.getLastInstrument().getInstrumentId();
            boolean flagged = account.flags.contains(id);
            // In market hours the header takes the new chart's data only once its volume ratio has come.
            MainLooper.waitFor(() -> root.findViewById(R.id.chk_chart_flag).isSelected() == flagged);
            MainLooper.tap(root.findViewById(R.id.chk_chart_flag));
            MainLooper.waitFor(() -> account.flags.contains(id) != flagged);
        }
        MainLooper.tap(root.findViewById(R.id.pad_alert_imageView));
        assertEquals(PadAddAlertActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        MainLooper.tap(root.findViewById(R.id.period));
        assertTrue(shadowOf(main.getApplication()).getLatestPopupWindow() instanceof PeriodPopWindow);
        shadowOf(main.getApplication()).getLatestPopupWindow().dismiss();
        MainLooper.tap(root.findViewById(R.id.ibChartAddButton));
        PadAddSymbolToListActivity add = Robolectric.buildActivity(PadAddSymbolToListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        int id = AppSettings.INSTANCE.getLastInstrument().getInstrumentId();
        account.nodes.get(Store.WATCH_LIST).members.remove((Integer) id);
        RecyclerView lists = rows(find(add.getWindow().getDecorView(), RecyclerView.class));
        MainLooper.waitFor(() -> rows(lists).getChildCount() > 0 && all(lists).contains("[Watch List]"));
        for (int i = 0; i < lists.getChildCount(); i++) if (all(lists.getChildAt(i)).contains("[Watch List]")) MainLooper.tap(lists.getChildAt(i));
        MainLooper.waitFor(() -> account.nodes.get(Store.WATCH_LIST).members.contains(id));
        drawer(root, false);
    }

    /** The drawer's snapshot shows the server's checklist, ratings and ownership, and opens fundamentals (Back, no Edit), whose Back returns to the summary. */
    @Test
    public void snapshotSummaryAndFundamentals() {
        open(true);
        drawer(root, true);
        MainLooper.waitFor(() -> text(R.id.pad_owner_date4_tv).length() > 0 && text(R.id.tv_screen_name).length() > 0);
        assertFalse(text(R.id.pad_fun_eps_tv).isEmpty());
        assertSummary();
        MainLooper.tap(root.findViewById(R.id.cl_fundamentals));
        MainLooper.waitFor(() -> find(main.getSupportFragmentManager(), FundamentalsFragment.class) != null);
        assertEquals(main.getString(R.string.snapshot_fundamentals), text(R.id.pad_snapshot_title));
        assertFalse("Edit is hidden", root.findViewById(R.id.pad_snapshot_edit).isShown());
        RecyclerView list = rows(find(find(main.getSupportFragmentManager(), FundamentalsFragment.class).requireView(), RecyclerView.class));
        MainLooper.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(rows(list).getChildCount() > 0);
        MainLooper.tap(root.findViewById(R.id.pad_snapshot_back));
        assertSummary();
    }

    /** The snapshot's summary shows under its title, without Back or Edit. */
    private void assertSummary() {
        MainLooper.waitFor(() -> root.findViewById(R.id.cl_news) != null);
        assertEquals(main.getString(R.string.chart_snapshot), text(R.id.pad_snapshot_title));
        assertFalse("Back is hidden", root.findViewById(R.id.pad_snapshot_back).isShown());
        assertFalse("Edit is hidden", root.findViewById(R.id.pad_snapshot_edit).isShown());
    }

    /** The journal tab adds a note through the tablet editor; it comes back from the server, is edited, then is deleted. */
    @Test
    public void journalAddAndDelete() {
        open(true);
        drawer(root, true);
        MainLooper.tap(root.findViewById(R.id.rb_related_info_journal));
        MainLooper.waitFor(() -> root.findViewById(R.id.btn_edit) != null);
        root.findViewById(R.id.btn_edit).performClick();
        MainLooper.waitFor(() -> root.findViewById(R.id.pad_add_edit_journal_edit) != null);
        MainLooper.waitFor(() -> root.findViewById(R.id.btnSave).getWidth() > 0);
        ((TextView) root.findViewById(R.id.pad_add_edit_journal_edit)).setText("Tablet note");
        root.findViewById(R.id.btnSave).performClick();
        // The returning tab reloads the list more than once; each reload replaces the rows' notes,
        // so the delete waits until every reload has answered and been shown.
        MainLooper.waitFor(() -> journalCallsDone() && root.findViewById(R.id.rvJournalDetails) != null
                && ((RecyclerView) root.findViewById(R.id.rvJournalDetails)).getAdapter() != null
                && ((RecyclerView) root.findViewById(R.id.rvJournalDetails)).getAdapter().getItemCount() == 1);
        RecyclerView notes = rows(root.findViewById(R.id.rvJournalDetails));
        assertEquals("Tablet note", ((TextView) notes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDescription)).getText().toString());
        // The note is edited in the same editor and saved under its symbol.
        notes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvEdit).performClick();
        MainLooper.waitFor(() -> root.findViewById(R.id.pad_add_edit_journal_edit) != null);
        MainLooper.waitFor(() -> root.findViewById(R.id.btnSave).getWidth() > 0);
        ((TextView) root.findViewById(R.id.pad_add_edit_journal_edit)).setText("Tablet note, revised");
        root.findViewById(R.id.btnSave).performClick();
        MainLooper.waitFor(() -> account.notes.values().stream().anyMatch(n -> n.content.equals("Tablet note, revised")));
        MainLooper.waitFor(() -> journalCallsDone() && root.findViewById(R.id.rvJournalDetails) != null
                && ((RecyclerView) root.findViewById(R.id.rvJournalDetails)).getAdapter() != null
                && ((RecyclerView) root.findViewById(R.id.rvJournalDetails)).getAdapter().getItemCount() == 1);
        RecyclerView edited = rows(root.findViewById(R.id.rvJournalDetails));
        edited.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.journal_delete_layout).performClick();
        MainLooper.waitFor(() -> edited.getAdapter().getItemCount() == 0);
    }

    /** The news filter pop-up (Edit) drops a source and reloads; Back returns to the summary; a filmstrip tap charts that symbol. */
    @Test
    public void newsFilterAndFilmstrip() {
        open(true);
        drawer(root, true);
        MainLooper.waitFor(() -> root.findViewById(R.id.pad_snapshot_back) != null);
        // An earlier open of the drawer reopens the last snapshot detail: go back to the summary.
        if (root.findViewById(R.id.cl_news) == null) root.findViewById(R.id.pad_snapshot_back).performClick();
        MainLooper.waitFor(() -> root.findViewById(R.id.cl_news) != null);
        MainLooper.tap(root.findViewById(R.id.cl_news));
        MainLooper.waitFor(() -> root.findViewById(R.id.news_recycle) != null && all(rows(root.findViewById(R.id.news_recycle))).contains("[WSJ]"));
        NavigationTest.frames();
        MainLooper.tap(root.findViewById(R.id.pad_snapshot_edit));
        PopupWindow filter = shadowOf(main.getApplication()).getLatestPopupWindow();
        filter.getContentView().findViewById(R.id.pad_snapshot_edit_wsj).performClick();
        assertEquals(0, AppSettings.INSTANCE.getRSSFeedSelection() & 0x40);
        filter.dismiss();
        MainLooper.waitFor(() -> { String news = all(rows(root.findViewById(R.id.news_recycle))); return !news.contains("[WSJ]") && news.contains("[MarketWatch]"); });
        MainLooper.tap(root.findViewById(R.id.pad_snapshot_back));
        assertSummary();

        RecyclerView film = root.findViewById(R.id.rv_filmstrip);
        MainLooper.waitFor(() -> film.getAdapter() != null && film.getAdapter().getItemCount() > 2);
        // Laid out by the screen itself (not by the test): the strip and its rows have a height, so they can be seen and tapped.
        NavigationTest.frames();
        assertSized(film);
        assertSized(film.findViewHolderForAdapterPosition(2).itemView);
        String symbol = ((TextView) film.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.filmstrip_item)).getText().toString();
        MainLooper.tap(film.findViewHolderForAdapterPosition(2).itemView);
        MainLooper.waitFor(() -> symbol.equals(chartData().peripheralData.getSymbol()));
        assertEquals(symbol, AppSettings.INSTANCE.getLastInstrument().getSymbol());
    }

    /** By finger, the snapshot's Checklist lists its criteria; a screen under Screens, and a guru, reload it; a folder opens with the back bar, which returns a level. Reopened on Gurus, the tab last chosen, for two symbols, the back bar still takes its size. */
    @Test
    public void snapshotChecklistByFinger() {
        AppSettings.INSTANCE.setUserOrGuruList(true);
        myBreakouts(open(true));
        drawer(root, true);
        // An earlier open of the drawer reopens the last snapshot detail: go back to the summary.
        MainLooper.waitFor(() -> root.findViewById(R.id.pad_snapshot_back) != null);
        if (root.findViewById(R.id.cl_checklist) == null) root.findViewById(R.id.pad_snapshot_back).performClick();
        RecyclerView picker = openChecklist(null);
        checklistShows(root, "Growth Leaders", 7);
        // Under Screens, the tab last chosen, a folder opens with the back bar, its screen reloads the checklist, and back returns a level.
        assertTrue("Screens is marked", ((CompoundButton) root.findViewById(R.id.rb_summary_list_screens)).isChecked());
        screensFolder(root);
        // A guru reloads it; back at the summary, the Checklist reopens on Gurus, the tab last chosen.
        MainLooper.tap(root.findViewById(R.id.rb_summary_list_gurus));
        NavigationTest.frames();
        MainLooper.tap(picker.getChildAt(1));
        checklistShows(root, "Momentum Leaders", 6);
        MainLooper.tap(root.findViewById(R.id.pad_snapshot_back));
        openChecklist(picker);
        checklistShows(root, "Momentum Leaders", 6);
        guruThenFolder(root, 2, "Value Picks", 6);
        // Gurus is chosen again, and a filmstrip symbol reopens the checklist on it.
        MainLooper.tap(root.findViewById(R.id.rb_summary_list_gurus));
        RecyclerView film = root.findViewById(R.id.rv_filmstrip);
        MainLooper.waitFor(() -> film.getAdapter() != null && film.getAdapter().getItemCount() > 2);
        String symbol = ((TextView) film.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.filmstrip_item)).getText().toString();
        RecyclerView second = root.findViewById(R.id.rv_summary_list);
        MainLooper.tap(film.findViewHolderForAdapterPosition(2).itemView);
        MainLooper.waitFor(() -> symbol.equals(chartData().peripheralData.getSymbol()) && root.findViewById(R.id.rv_summary_list) != null && root.findViewById(R.id.rv_summary_list) != second);
        checklistShows(root, "Value Picks", 6);
        guruThenFolder(root, 1, "Momentum Leaders", 6);
    }

    /** Taps Checklist on the snapshot's summary, once it has loaded, and returns its picker (another than the one given). */
    private RecyclerView openChecklist(RecyclerView old) {
        MainLooper.waitFor(() -> { NavigationTest.frames(); return root.findViewById(R.id.tv_screen_name) != null && text(R.id.tv_screen_name).length() > 0; });
        MainLooper.tap(root.findViewById(R.id.cl_checklist));
        MainLooper.waitFor(() -> root.findViewById(R.id.rv_check_list_content) != null && root.findViewById(R.id.rv_summary_list) != old);
        return root.findViewById(R.id.rv_summary_list);
    }

    /** Stops the screen so its chart drops its realtime subscription and observers before the next test. */
    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private Store.Account open(boolean session) {
        AppTestRunner.server().store().sessionOpen = session;
        GDPRUtils.setGDPRShown();
        account = Session.signInPaid();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        NavigationTest.frames();
        main.findViewById(R.id.tab_charts).performClick();
        MainLooper.waitFor(() -> (chart = find(main.getSupportFragmentManager(), ChartPanel.class)) != null
                && chartData() != null && text(R.id.tvPrice).length() > 0);
        NavigationTest.frames(); // the tabs' pager has scrolled to the chart
        root = NavigationTest.mainFragment(main).getFragmentByIndex(1).requireView();
        return account;
    }

    /** Opens or closes the chart's related-info drawer by finger on its switch, which follows the drawer's edge. */
    static void drawer(View chartTab, boolean open) {
        DrawerLayout drawer = chartTab.findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.LEFT) != open) MainLooper.tap(chartTab.findViewById(R.id.draw_switch));
        MainLooper.frames(chartTab.getRootView(), 1000);
        assertEquals(open, drawer.isDrawerOpen(Gravity.LEFT));
        assertEquals(open ? chartTab.findViewById(R.id.related_panel_content).getWidth() : 0, chartTab.findViewById(R.id.draw_switch).getTranslationX(), 1);
    }

    private String text(int id) {
        return ((TextView) root().findViewById(id)).getText().toString();
    }

    private View root() {
        return root != null ? root : chart.requireView();
    }

    private ChartDataBean chartData() {
        return chartData(chart);
    }

    static ChartDataBean chartData(ChartPanel chart) {
        try {
            Field field = ChartPanel.class.getDeclaredField("mChartData");
            field.setAccessible(true);
            return (ChartDataBean) field.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** No journal request is in flight, and what the finished ones answered has been handled. */
    private static boolean journalCallsDone() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field field = RetrofitHelper.class.getDeclaredField("mOkHttpClient");
            field.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) field.get(RetrofitHelper.INSTANCE)).dispatcher();
            List<Call> calls = new ArrayList<>(dispatcher.runningCalls());
            calls.addAll(dispatcher.queuedCalls());
            for (Call call : calls) {
                if (call.request().url().encodedPath().contains("journal")) return false;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    private static RecyclerView rows(RecyclerView list) {
        layout(list);
        return list;
    }

    private static String all(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append("[").append(((TextView) v).getText()).append("]");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(all(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
