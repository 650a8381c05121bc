/*
 * Robolectric tests on a large landscape tablet configuration drive the Lists tab of MainActivity
 * and two pad activities, then check both the screen and the stub server's account (its nodes,
 * their members and the flags). Every test calls start() first, which signs in, resets the shared
 * AppSettings menu state and opens the Lists tab, filling the account, main and lists fields that
 * the other helpers read. Views are found by their exact visible text through a depth-first walk
 * of the view tree, then climbed up to their RecyclerView row before a click. Waits poll a
 * condition, asking for a layout and idling the main looper 50 ms each time, so rows bound after a
 * server answer can be found.
 */
package com.lanvodex.marketsurge;

import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.tablet.common.LayoutViewWindow;
import com.lanvodex.marketsurge.utils.Constants;

import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.padListsAndScreens.PadAddSymbolToListActivity;
import com.lanvodex.marketsurge.ui.padListsAndScreens.PadListAndScreenActivity;
import com.lanvodex.marketsurge.ui.tablet.lists.ListsFragment;
import com.lanvodex.marketsurge.ui.tablet.lists.MenuFragment;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Stack;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the tablet: the Lists tab's menus, rich list, pop-ups and PadListAndScreenActivity. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
public class TabletListsTest {
    /**
     * Account signed in by start(); assertions read its nodes (names, folder flags, parents,
     * members) and flags to prove that UI actions reached the server.
     */
    private Store.Account account;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Root view of the shown ListsFragment, set by start(); open() and editMyLists() search its
     * menu container and title.
     */
    private View lists;

    @Test
    public void browseListsAndScreensFolders() {
        start();
        lists.findViewById(R.id.hamburger_menu).performClick();
        click(lists, "My Lists");
        waitText(lists, "Watch List");
        // Out of edit mode the menu has no "+", and Back goes up a level.
        assertEquals(View.GONE, lists.findViewById(R.id.el_add).getVisibility());
        MainLooper.tap(lists.findViewById(R.id.back));
        waitText(lists, "MarketSurge Lists");
        lists.findViewById(R.id.rb_screens).performClick();
        click(lists, "My Screens");
        lists.findViewById(R.id.rb_lists).performClick();
        click(lists, "My Lists");
        click(lists, "Watch List");
        waitText(lists, "AAPL");
        assertEquals("Watch List", ((TextView) lists.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void backOnOneMenuTabKeepsTheOtherTabsLevel() {
        start();
        lists.findViewById(R.id.hamburger_menu).performClick();
        View menu = lists.findViewById(R.id.menu_container);
        click(menu, "My Lists");
        waitText(menu, "Watch List");
        NavigationTest.frames();
        MainLooper.tap(menu.findViewById(R.id.rb_screens));
        click(menu, "My Screens");
        NavigationTest.frames();
        MainLooper.tap(menu.findViewById(R.id.rb_lists));
        MainLooper.tap(menu.findViewById(R.id.back));
        waitText(menu, "MarketSurge Lists");
        NavigationTest.frames();
        MainLooper.tap(menu.findViewById(R.id.rb_screens));
        NavigationTest.frames();
        // Back on Lists went up a level there only: Screens still shows the folder drilled into.
        assertEquals("My Screens", ((TextView) menu.findViewById(R.id.menu_title)).getText().toString());
        ViewGroup screens = menu.findViewById(R.id.menu_screens_container);
        // Finds the fragment that owns the menu title, then asks its child fragment manager which
        // fragment now fills the screens container.
        Fragment shown = FragmentManager.findFragment(menu.findViewById(R.id.menu_title)).getChildFragmentManager().findFragmentById(R.id.menu_screens_container);
        // That fragment's view must sit directly in the screens container and be shown, not just
        // exist in the manager.
        assertTrue(shown != null && shown.getView() != null && shown.getView().getParent() == screens && shown.getView().isShown());
        // Its LIST_ID argument proves that the fragment shown is the My Screens folder.
        assertEquals(Store.MY_SCREENS, shown.requireArguments().getInt(MenuFragment.LIST_ID));
    }

    @Test
    public void richListColumnsSortLayoutAndPeriod() {
        start();
        open("MarketSurge Lists", "Market Leaders");
        // Once its row has been measured, an attribute's name gets the whole height of its cell.
        MainLooper.waitFor(() -> {
            waitText(lists, "RS Rating");
            View attribute = find(lists, "RS Rating");
            // Both heights must be positive and equal, so a zero-height cell before measuring does
            // not pass.
            return attribute.getHeight() > 0 && attribute.getHeight() == ((View) attribute.getParent()).getHeight();
        });
        // In a row the flag and the page dots (two here) cover none of the EPS, RS and Industry Group Rank values.
        View row = find(lists, "RS Rating");
        while (((View) row.getParent()).getId() != R.id.lists_content_rv) row = (View) row.getParent();
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.indicator_container)).getChildCount());
        for (String name : new String[] {"EPS Rating", "RS Rating", "Industry Group Rank"}) for (int icon : new int[] {R.id.flag, R.id.indicator_container})
            assertFalse(name, Rect.intersects(inWindow(((View) find(row, name).getParent()).findViewById(R.id.value)), inWindow(row.findViewById(icon))));
        RecyclerView rows = lists.findViewById(R.id.lists_content_rv);
        // Top symbol before sorting; the wait further down passes only once a different symbol
        // comes first, which shows the list was sorted again.
        String first = symbol(rows);
        lists.findViewById(R.id.tvSortOrder).performClick();
        View sort = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks the order control in the first row of the sort pop-up's period list, then Apply.
        MarketsTest.rows(sort, R.id.period_rv, 1).getChildAt(0).findViewById(R.id.order).performClick();
        sort.findViewById(R.id.apply).performClick();
        MainLooper.waitFor(() -> !first.equals(symbol(rows)));
        assertEquals(0, AppSettings.INSTANCE.getSortInfoForListId(301, true).get(0).getSortDirection());
        // The D:W grid shows two period pickers; the weekly one switches to monthly.
        lists.findViewById(R.id.tvLayoutView).performClick();
        click(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), "2 x 2 (D:W)");
        assertEquals(View.VISIBLE, lists.findViewById(R.id.layout_view_w_period_container).getVisibility());
        // The grid's layout manager must lay the rows out in two columns.
        assertEquals(2, ((GridLayoutManager) rows.getLayoutManager()).getSpanCount());
        lists.findViewById(R.id.w_period_container).performClick();
        click(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), "M");
        assertEquals("Monthly", ((TextView) lists.findViewById(R.id.w_period)).getText().toString());
        assertEquals(Constants.Periodicity.getPeriodicityByText("Monthly"), AppSettings.INSTANCE.getTabletLastGridWPeriodicity());
    }

    @Test
    public void createListOrFolderRefusesEmptyName() {
        start();
        View menu = editMyLists();
        MainLooper.tap(menu.findViewById(R.id.el_add));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("  ");
        dialog.findViewById(R.id.bt_save).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rb_folder).performClick();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Growth");
        dialog.findViewById(R.id.bt_save).performClick();
        MainLooper.waitFor(() -> account.nodes.values().stream().anyMatch(n -> n.name.equals("Growth") && n.folder && n.parent == Store.MY_LISTS));
        waitEdit(menu, "Growth");
    }

    @Test
    public void renameAndDeleteInTheMenu() {
        start();
        View menu = editMyLists();
        EditText name = waitEdit(menu, "Watch List");
        name.setText("Core");
        name.onEditorAction(EditorInfo.IME_ACTION_SEND);
        MainLooper.waitFor(() -> "Core".equals(account.nodes.get(Store.WATCH_LIST).name));
        View row = waitEdit(menu, "Core");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.ic_delete).performClick();
        MainLooper.waitFor(() -> !account.nodes.containsKey(Store.WATCH_LIST));
        // The edit-mode search looks for EditTexts only, so this checks the name fields: Flagged
        // Symbols remains and Core is gone.
        MainLooper.waitFor(() -> find(menu, "Flagged Symbols", true) != null && find(menu, "Core", true) == null);
    }

    @Test
    public void renameAndDeleteInListAndScreenActivity() {
        start();
        // An empty list history keeps entries from earlier tests out of this screen.
        AppSettings.INSTANCE.setListHistory(new ArrayList<>());
        ActivityController<PadListAndScreenActivity> screens = Robolectric.buildActivity(PadListAndScreenActivity.class).setup();
        PadListAndScreenActivity pad = screens.get();
        View root = pad.getWindow().getDecorView();
        click(root, "My Lists");
        waitText(root, "Watch List");
        pad.findViewById(R.id.pad_edit).performClick();
        row(root, "Watch List").findViewById(R.id.pad_list_edit_line).performClick();
        MainLooper.waitFor(() -> pad.findViewById(R.id.pad_list_folder_edittext) != null);
        // The symbol search bolds the typed text in each result.
        MainLooper.tap(pad.findViewById(R.id.pad_search_list_edit));
        MainLooper.waitFor(() -> pad.findViewById(R.id.pad_search_symbol_name_edit) != null);
        ((EditText) pad.findViewById(R.id.pad_search_symbol_name_edit)).setText("TS");
        RecyclerView found = pad.findViewById(R.id.pad_search_list_recycler);
        MainLooper.waitFor(() -> found.getChildCount() > 0 && find(found, "TSLA") != null);
        Spanned symbol = (Spanned) ((TextView) find(found, "TSLA")).getText();
        // Exactly one bold span must exist, and it must cover the typed "TS" and nothing more.
        StyleSpan[] bold = symbol.getSpans(0, symbol.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals("TS", symbol.subSequence(symbol.getSpanStart(bold[0]), symbol.getSpanEnd(bold[0])).toString());
        // Popping the back stack leaves the search and returns to the list editor.
        pad.getSupportFragmentManager().popBackStackImmediate();
        EditText name = pad.findViewById(R.id.pad_list_folder_edittext);
        MainLooper.waitFor(() -> "Watch List".contentEquals(name.getText()));
        // Its symbols have loaded: a save before that would close the screen while their answer is on its way.
        MarketsTest.rows(root, R.id.pad_list_edit_recycler, 1);
        name.setText("Core");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        MainLooper.waitFor(() -> "Core".equals(account.nodes.get(Store.WATCH_LIST).name));
        row(root, "Core").findViewById(R.id.pad_list_delete_layout).performClick();
        MainLooper.waitFor(() -> !account.nodes.containsKey(Store.WATCH_LIST));
        // Recreated as on a rotation with a list open for editing, the screen comes back on its lists.
        row(root, "Flagged Symbols").findViewById(R.id.pad_list_edit_line).performClick();
        MainLooper.waitFor(() -> pad.findViewById(R.id.pad_list_folder_edittext) != null
                && "Flagged Symbols".contentEquals(((EditText) pad.findViewById(R.id.pad_list_folder_edittext)).getText()));
        // recreate() builds a new activity, so the check that follows reads screens.get() again
        // rather than pad.
        screens.recreate();
        waitText(screens.get().getWindow().getDecorView(), "Flagged Symbols");
    }

    @Test
    public void addSymbolByPopUpAndRemoveSelected() {
        start();
        open("My Lists", "Watch List");
        waitText(lists, "AMZN");
        lists.findViewById(R.id.edit).performClick();
        lists.findViewById(R.id.edit_add).performClick();
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        View add = popup.getContentView();
        EditText search = add.findViewById(R.id.search);
        for (String symbol : new String[] {"TSLA", "NFLX"}) {
            // Each symbol is typed and then its result row is clicked, adding it to the selection.
            search.setText(symbol);
            click(add, symbol);
        }
        // A symbol that isn't found lists nothing under the two added ones (a title row and two rows); X clears it.
        search.setText("ZZZQ");
        RecyclerView found = add.findViewById(R.id.search_rv);
        MainLooper.waitFor(() -> found.getAdapter().getItemCount() == 3);
        MainLooper.tap(add.findViewById(R.id.clear));
        assertEquals("", search.getText().toString());
        MainLooper.tap(add.findViewById(R.id.done));
        // Done must save the additions to the server, bringing Watch List to six members, and
        // close the pop-up.
        MainLooper.waitFor(() -> account.nodes.get(Store.WATCH_LIST).members.size() == 6);
        assertFalse(popup.isShowing());
        MarketsTest.rows(lists, R.id.lists_content_rv, 6);
        row(lists, "TSLA").performClick();
        lists.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainLooper.waitFor(() -> account.nodes.get(Store.WATCH_LIST).members.size() == 5);
        RecyclerView rows = lists.findViewById(R.id.lists_content_rv);
        // The adapter must drop the row at once, not only after a reload.
        assertEquals(5, rows.getAdapter().getItemCount());
        MainLooper.waitFor(() -> find(lists, "TSLA") == null);
        ((ListsFragment) MarketsTest.shown(main, ListsFragment.class)).loadListInstrumentsData();
        waitText(lists, "AAPL");
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    @Test
    public void chartAddsItsSymbolToAList() {
        start();
        AppSettings.INSTANCE.setListHistory(new ArrayList<>(), Constants.ListHistoryType.ListHistoryTypeHistoryType1);
        main.findViewById(R.id.tab_charts).performClick();
        MainLooper.waitFor(() -> main.findViewById(R.id.ibChartAddButton) != null && AppSettings.INSTANCE.getLastInstrument() != null);
        NavigationTest.frames(); // the tabs' pager has scrolled to the chart
        MainLooper.tap(main.findViewById(R.id.ibChartAddButton));
        // Robolectric does not start the activity by itself, so it is built from the intent that
        // main recorded as started next.
        PadAddSymbolToListActivity pad = Robolectric.buildActivity(PadAddSymbolToListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        int id = AppSettings.INSTANCE.getLastInstrument().getInstrumentId();
        // Removing the symbol at the stub first means the wait below proves the add; boxing id
        // makes the call remove that value and not an index.
        account.nodes.get(Store.WATCH_LIST).members.remove((Integer) id);
        click(pad.getWindow().getDecorView(), "Watch List");
        MainLooper.waitFor(() -> account.nodes.get(Store.WATCH_LIST).members.contains(id));
        // The header's flag toggles the symbol's flag at the server.
        boolean flagged = account.flags.contains(id);
        MainLooper.tap(main.findViewById(R.id.chk_chart_flag));
        MainLooper.waitFor(() -> account.flags.contains(id) != flagged);
    }

    @Test
    public void addSelectedRowsToAnotherList() {
        start();
        // Emptying Watch List at the stub makes one added symbol show as a size of exactly one.
        account.nodes.get(Store.WATCH_LIST).members.clear();
        open("MarketSurge Lists", "Market Leaders");
        lists.findViewById(R.id.edit).performClick();
        String symbol = symbol(lists.findViewById(R.id.lists_content_rv));
        row(lists, symbol).performClick();
        lists.findViewById(R.id.edit_add_to_list).performClick();
        click(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), "Watch List");
        MainLooper.waitFor(() -> account.nodes.get(Store.WATCH_LIST).members.size() == 1);
        waitText(lists, "1 symbol added to Watch List list");
    }

    @Test
    public void flagAndUnflagListRows() {
        start();
        open("My Lists", "Watch List");
        row(lists, "MSFT").findViewById(R.id.flag).performClick();
        MainLooper.waitFor(() -> account.flags.size() == 1);
        open("Flagged Symbols");
        row(lists, "MSFT").findViewById(R.id.flag).performClick();
        MainLooper.waitFor(account.flags::isEmpty);
    }

    // ---------------------------------------------------------------- helpers

    private static Rect inWindow(View v) {
        // Location in the window plus size, so views in different parents can be compared: at (10,
        // 20) with size 30 by 40 it gives Rect(10, 20, 40, 60).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * Waits for the text, then returns the RecyclerView item view holding it; the text must lie
     * inside a RecyclerView row.
     */
    private static View row(View root, String text) {
        waitText(root, text);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Opens My Lists in the menu and switches it to edit mode. */
    private View editMyLists() {
        // Uses the lists field, so start() must have run.
        lists.findViewById(R.id.hamburger_menu).performClick();
        View menu = lists.findViewById(R.id.menu_container);
        click(menu, "My Lists");
        waitText(menu, "Watch List");
        menu.findViewById(R.id.el_edit).performClick();
        NavigationTest.frames();
        return menu;
    }

    /** Waits for the edit-mode row whose name field shows the text (loaded again from the server). */
    private static EditText waitEdit(View menu, String text) {
        MainLooper.waitFor(() -> {
            // Each poll asks for a layout and idles 50 ms of looper time, so rows bound after the
            // server's answer are laid out before the search.
            menu.requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return find(menu, text, true) != null;
        });
        return (EditText) find(menu, text, true);
    }

    /** Opens a list through the menu's folders. */
    private void open(String... path) {
        // The last name in the path must be the opened list's title; an empty path fails when it
        // is indexed.
        lists.findViewById(R.id.hamburger_menu).performClick();
        for (String name : path) click(lists.findViewById(R.id.menu_container), name);
        // Waiting for the refresh to end as well as the title keeps callers from reading rows of a
        // load still running.
        MainLooper.waitFor(() -> path[path.length - 1].contentEquals(((TextView) lists.findViewById(R.id.title)).getText())
                && !((SwipeRefreshLayout) lists.findViewById(R.id.lists_content_layout)).isRefreshing());
    }

    private static String symbol(RecyclerView rows) {
        // Waits for at least one row before reading the symbol at adapter position 0.
        MarketsTest.rows(rows, R.id.lists_content_rv, 1);
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.symbol)).getText().toString();
    }

    private void start() {
        // Robolectric's log goes to standard output.
        ShadowLog.stream = System.out;
        GDPRUtils.setGDPRShown();
        account = Session.signInPaid();
        // The tests of this class share the app's settings: each starts from the lists' root.
        AppSettings.INSTANCE.setLastCheckedTableLayoutViewName(LayoutViewWindow.LIST);
        AppSettings.INSTANCE.setTabletListsMenuStack(new Stack<>());
        AppSettings.INSTANCE.setTabletScreensMenuStack(new Stack<>());
        AppSettings.INSTANCE.setLastListExplorerDisplayIndex(1);
        AppSettings.INSTANCE.setLastListId(0);
        // The activity is built only after the settings are reset, so it reads the root-level
        // state.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.tab_lists).performClick();
        lists = MarketsTest.shown(main, ListsFragment.class).requireView();
    }

    /**
     * Clicks the RecyclerView item view containing the text rather than the text view itself.
     */
    private static void click(View root, String text) {
        waitText(root, text);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        MainLooper.waitFor(() -> true);
    }

    private static void waitText(View root, String text) {
        // Same polling as waitEdit, but it matches text views that are not EditTexts.
        MainLooper.waitFor(() -> {
            root.requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return find(root, text) != null;
        });
    }

    private static View find(View v, String text) {
        return find(v, text, false);
    }

    private static View find(View v, String text, boolean edit) {
        // Hidden views and all their children are skipped, so text in a gone or invisible branch
        // is never found.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The edit flag picks EditTexts or every other TextView; the text must match exactly, so
        // with edit false an EditText showing "Core" is not found.
        if (v instanceof TextView && (v instanceof EditText) == edit && text.contentEquals(((TextView) v).getText())) return v;
        // Depth-first in child order: the first match in that order is returned.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text, edit);
            if (f != null) return f;
        }
        return null;
    }
}
