package com.lanvodex.marketsurge;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ChartSettingsWrapper;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.realtime.RealtimeDataManager;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.chart.ChartsFragment;
import com.lanvodex.marketsurge.ui.chart.activities.MovingAveragesActivity;
import com.lanvodex.marketsurge.ui.chart.activities.ProFilePolicyTextActivity;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChecklistFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.journal.EditJournalFragment;
import com.peldavex.charts.jni.ChartSettings;
import com.peldavex.charts.jni.MovingAverageID;
import com.peldavex.charts.jni.MovingAverageType;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.Store;

import static com.lanvodex.marketsurge.ChartTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Charts on a phone, the tabs and settings ChartTest leaves out. */
@RunWith(AppTestRunner.class)
public class ChartTabsTest {

    /** The Charts section opens the last charted symbol; each test starts from AAPL. */
    @Before
    public void startFromAapl() {
        AppSettings.INSTANCE.setLastInstrument(stock(13717, 597, "AAPL", "Apple Inc"));
    }

    /** The industry/sector and ownership tabs list the server's data, IBD fund rows included. */
    @Test
    public void industryAndOwnershipTabs() {
        MainActivity main = startSignedIn();
        openChart(main);
        View industry = page(main, 4);
        layout(industry);
        // the server computes its numbers from today's prices, so the values are matched by their form
        assertTrue(dump(industry).matches("(?s).*\\[Computer-Hardware/Perip]\\[-?[0-9.]+%].*"));
        assertTrue(((RecyclerView) industry.findViewById(R.id.Industry_Sector_Ry)).getChildCount() > 0);
        assertSized(((RecyclerView) industry.findViewById(R.id.Industry_Sector_Ry)).getChildAt(0).findViewById(R.id.IndustruGrp_Name));
        View ownership = page(main, 5);
        layout(ownership);
        assertTrue(dump(ownership).contains("[Ownership][72%]"));
        assertTrue(((RecyclerView) ownership.findViewById(R.id.Ownership_Summary_Ry)).getChildCount() > 0);
        assertSized(((RecyclerView) ownership.findViewById(R.id.Ownership_Summary_Ry)).getChildAt(0).findViewById(R.id.IndustruGrp_Name));
        assertTrue(dump(ownership.findViewById(R.id.ibd_ownership_ry)).contains("[Fidelity Contrafund]"));
    }

    /** The industry arrow charts the industry group, whose Overview tab shows the server's data. */
    @Test
    public void industryOverview() {
        MainActivity main = startSignedIn();
        openChart(main);
        page(main, 4).findViewById(R.id.industry_iv).performClick();
        MainLooper.waitFor(() -> find(main.getSupportFragmentManager(), ChartsFragment.class).mInstrumentBean.getInstrumentType() == 3);
        String overview = dump(page(main, 1));
        assertTrue(overview.matches("(?s).*\\[Overview]\\[[0-9]+]\\[[0-9]+].*"));
        assertTrue(overview.contains("[Relative Strength]{rv 6}"));
    }

    /** An IBD fund row charts the fund; its profile, returns and holdings tabs fill and the policy link opens its text. */
    @Test
    public void fundTabsAndPolicyText() {
        MainActivity main = startSignedIn();
        openChart(main);
        RecyclerView funds = page(main, 5).findViewById(R.id.ibd_ownership_ry);
        layout(funds);
        funds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.foundName).performClick();
        MainLooper.waitFor(() -> "FCNTX".equals(find(main.getSupportFragmentManager(), ChartsFragment.class).mInstrumentBean.getSymbol()));
        View profile = page(main, 1);
        assertTrue(dump(profile).contains("[Family][Fidelity]"));
        assertTrue(dump(page(main, 2)).contains("[1 Year]"));
        assertTrue(dump(page(main, 3)).contains("[Top Holdings]"));

        profile.findViewById(R.id.tvProFilePolicy).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProFilePolicyTextActivity.class.getName(), intent.getComponent().getClassName());
        ProFilePolicyTextActivity policy = Robolectric.buildActivity(ProFilePolicyTextActivity.class, intent).setup().get();
        assertTrue(((TextView) policy.findViewById(R.id.tv_policy)).getText().toString().startsWith("The fund seeks"));
    }

    /** Notes come newest first; a note is edited in place (an emptied note is not sent). */
    @Test
    public void journalSortAndEdit() {
        MainActivity main = startSignedIn();
        openChart(main);
        int msid = find(main.getSupportFragmentManager(), ChartsFragment.class).mInstrumentBean.getMsid();
        note(msid, 801, "Older idea", 2);
        note(msid, 802, "Newer idea", 1);
        RecyclerView notes = page(main, 7).findViewById(R.id.rvJournalDetails);
        MainLooper.waitFor(() -> notes.getAdapter().getItemCount() == 2);
        layout(notes);
        assertEquals("Newer idea", text(notes, 0));

        View older = notes.findViewHolderForAdapterPosition(1).itemView;
        older.findViewById(R.id.base).performClick();
        layout(notes);
        notes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvEdit).performClick();
        MainLooper.waitFor(() -> find(main.getSupportFragmentManager(), EditJournalFragment.class) != null);
        View edit = find(main.getSupportFragmentManager(), EditJournalFragment.class).getView();
        TextView note = edit.findViewById(R.id.txt_note);
        assertEquals("Older idea", note.getText().toString());
        note.setText("");
        edit.findViewById(R.id.txt_save).performClick();
        note.setText("Older idea, revised");
        edit.findViewById(R.id.txt_save).performClick();
        MainLooper.waitFor(() -> "Older idea, revised".equals(account.notes.get(801).content));
        MainLooper.waitFor(() -> { layout(notes); return "Older idea, revised".equals(text(notes, 1)); });
    }

    /** Chart element switches under Settings are kept in the chart settings. */
    @Test
    public void chartElementToggles() {
        MainActivity main = startSignedIn();
        drawer(main, 6);
        main.findViewById(R.id.chartElementsTextView).performClick();
        MainLooper.waitFor(() -> main.findViewById(R.id.switch_annotations) != null);
        ChartSettings settings = ChartSettingsWrapper.getInstance();
        boolean annotations = settings.showAnnotations(), earnings = settings.showEarnings();
        main.findViewById(R.id.switch_annotations).performClick();
        main.findViewById(R.id.switch_eps_indicator).performClick();
        assertEquals(!annotations, settings.showAnnotations());
        assertEquals(!earnings, settings.showEarnings());
        assertEquals(!annotations, ((CompoundButton) main.findViewById(R.id.switch_annotations)).isChecked());
    }

    /** Daily lines opens the moving averages; switch, length and type go to the daily settings. */
    @Test
    public void movingAverages() {
        MainActivity main = startSignedIn();
        drawer(main, 6);
        main.findViewById(R.id.chartElementsTextView).performClick();
        MainLooper.waitFor(() -> main.findViewById(R.id.daily_lines) != null);
        main.findViewById(R.id.daily_lines).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MovingAveragesActivity lines = Robolectric.buildActivity(MovingAveragesActivity.class, intent).setup().get();
        ChartSettings.IMovingAverageSettings daily = ChartSettingsWrapper.getInstance().dailyMA();
        boolean enabled = daily.isEnabled(MovingAverageID.Red);
        MovingAverageType type = daily.type(MovingAverageID.Red);
        lines.findViewById(R.id.switch_red).performClick();
        lines.findViewById(R.id.reddayline).performClick();
        ((TextView) lines.findViewById(R.id.text_value_red)).setText("21");
        assertEquals(!enabled, daily.isEnabled(MovingAverageID.Red));
        assertFalse(type == daily.type(MovingAverageID.Red));
        assertEquals(type == MovingAverageType.SMA ? "EMA" : "SMA", ((TextView) lines.findViewById(R.id.reddayline)).getText().toString());
        assertEquals(21, daily.windowLength(MovingAverageID.Red));
        ((TextView) lines.findViewById(R.id.text_value_red)).setText("");
        assertEquals(50, daily.windowLength(MovingAverageID.Red));
    }

    /** Leaving the chart unsubscribes its symbol from the realtime feed. */
    @Test
    public void leavingChartUnsubscribesRealtime() throws ReflectiveOperationException {
        MainActivity main = startSignedIn();
        openChart(main);
        Field symbols = RealtimeDataManager.class.getDeclaredField("mSymbols");
        symbols.setAccessible(true);
        MainLooper.waitFor(() -> ((List<?>) get(symbols, RealtimeDataManager.INSTANCE)).contains("AAPL"));
        drawer(main, 6);
        MainLooper.waitFor(() -> !((List<?>) get(symbols, RealtimeDataManager.INSTANCE)).contains("AAPL"));
    }

    /** By finger, the Checklist tab lists its criteria for two symbols, each opening on Gurus, the tab last chosen; a guru, and a screen under Screens, reload it; a folder opens with the back bar, which returns a level. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-port")
    public void checklistByFinger() {
        AppSettings.INSTANCE.setUserOrGuruList(false);
        MainActivity main = startSignedIn();
        myBreakouts(account);
        View checklist = checklistTab(main, "Growth Leaders", 7);
        RecyclerView picker = checklist.findViewById(R.id.rv_summary_list);
        assertTrue(dump(picker), dump(picker).matches("\\{rv 3}\\[Growth Leaders]\\[\\d+%]\\[Momentum Leaders]\\[Value Picks]"));
        guruThenFolder(checklist, 1, "Momentum Leaders", 6);
        // Gurus is chosen again: the next symbol's checklist opens on it, with the guru last picked.
        MainLooper.tap(checklist.findViewById(R.id.rb_summary_list_gurus));
        AppSettings.INSTANCE.setLastInstrument(stock(20026, 602, "MSFT", "Microsoft Corp"));
        MainActivity next = startSignedIn();
        myBreakouts(account);
        View msft = checklistTab(next, "Momentum Leaders", 6);
        assertEquals("MSFT", find(next.getSupportFragmentManager(), ChartsFragment.class).mInstrumentBean.getSymbol());
        guruThenFolder(msft, 2, "Value Picks", 6);
    }

    /** Adds the screen "My Breakouts" under the account's My Screens. */
    static void myBreakouts(Store.Account account) {
        Store.Node mine = new Store.Node();
        mine.id = 9100; mine.parent = Store.MY_SCREENS; mine.name = "My Breakouts"; mine.screen = true;
        account.nodes.put(mine.id, mine);
    }

    /** On Gurus, the tab last chosen and marked, a guru reloads the checklist; then Screens' folder (see {@link #screensFolder}). */
    static void guruThenFolder(View checklist, int guru, String screen, int criteria) {
        assertTrue("Gurus is marked", ((CompoundButton) checklist.findViewById(R.id.rb_summary_list_gurus)).isChecked());
        RecyclerView picker = checklist.findViewById(R.id.rv_summary_list);
        MainLooper.waitFor(() -> { NavigationTest.frames(); return picker.getChildCount() == 3; });
        MainLooper.tap(picker.getChildAt(guru));
        checklistShows(checklist, screen, criteria);
        MainLooper.tap(checklist.findViewById(R.id.rb_summary_list_screens));
        screensFolder(checklist);
    }

    /**
     * Under Screens a folder opens with the back bar, whose screen reloads the checklist; the back arrow has its
     * size and, tapped, returns a level.
     */
    static void screensFolder(View checklist) {
        RecyclerView picker = checklist.findViewById(R.id.rv_summary_list);
        MainLooper.waitFor(() -> { NavigationTest.frames(); return "{rv 1}[My Screens]".equals(dump(picker)); });
        MainLooper.tap(picker.getChildAt(0));
        MainLooper.waitFor(() -> { NavigationTest.frames(); return "{rv 1}[My Breakouts]".equals(dump(picker)); });
        MainLooper.tap(picker.getChildAt(0));
        checklistShows(checklist, "Growth Leaders", 7);
        MainLooper.waitFor(() -> { NavigationTest.frames(); return dump(picker).matches("\\{rv 1}\\[My Breakouts]\\[\\d+%]"); });
        MainLooper.tap(checklist.findViewById(R.id.im_summary_lis_back));
        MainLooper.waitFor(() -> { NavigationTest.frames(); return "{rv 1}[My Screens]".equals(dump(picker)); });
        assertFalse(checklist.findViewById(R.id.im_summary_lis_back).isShown());
    }

    /** A section picked from a closed drawer (openChart, ListsTest's drawer()) makes the app's toggle open it: let it settle and close it. */
    static void closeDrawer(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationTest.frames();
        drawer.computeScroll();
        drawer.closeDrawer(GravityCompat.START, false);
    }

    /** Opens the chart, taps its Checklist tab and waits until it shows the checklist of the screen. */
    static View checklistTab(MainActivity main, String screen, int criteria) {
        openChart(main);
        closeDrawer(main);
        TabLayout.Tab tab = ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3);
        assertEquals("Checklist", tab.getText().toString());
        MainLooper.tap(tab.view);
        MainLooper.waitFor(() -> find(main.getSupportFragmentManager(), ChecklistFragment.class) != null);
        View checklist = find(main.getSupportFragmentManager(), ChecklistFragment.class).requireView();
        checklistShows(checklist, screen, criteria);
        return checklist;
    }

    /** Waits until the checklist shows the screen, then checks that each of its criteria is a row with a size, reading its label and Pass or Fail. */
    static void checklistShows(View checklist, String screen, int criteria) {
        RecyclerView rows = checklist.findViewById(R.id.rv_check_list_content);
        MainLooper.waitFor(() -> { NavigationTest.frames(); return screen.equals(((TextView) checklist.findViewById(R.id.tv_check_list_list_name)).getText().toString()) && rows.getAdapter().getItemCount() == criteria; });
        assertEquals(criteria, rows.getChildCount());
        for (int i = 0; i < criteria; i++) {
            assertSized(rows.getChildAt(i));
            assertTrue(dump(rows.getChildAt(i)), dump(rows.getChildAt(i)).matches("\\[[^\\]]+]\\[(Pass|Fail)]"));
        }
    }

    static InstrumentBean stock(int id, int msid, String symbol, String name) {
        InstrumentBean stock = new InstrumentBean();
        stock.setInstrumentId(id);
        stock.setMsid(msid);
        stock.setSymbol(symbol);
        stock.setName(name);
        return stock;
    }

    static void note(int msid, int id, String content, int daysAgo) {
        Store.Note n = new Store.Note();
        n.id = id;
        n.msid = msid;
        n.symbol = "AAPL";
        n.content = content;
        n.created = n.updated = System.currentTimeMillis() - daysAgo * 86_400_000L;
        account.notes.put(id, n);
    }

    static String text(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvDescription)).getText().toString();
    }
}
