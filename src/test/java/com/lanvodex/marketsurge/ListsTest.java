/*
 * Exercises the lists section on a phone-sized portrait configuration against the stub server's
 * Store. It covers browsing list and screen folders, sorting a rich list and managing its sort
 * keys, creating, renaming and deleting lists and folders, adding and removing a symbol, flagging,
 * and a fund's holdings. Each test calls start, which signs in a paid account, adds a folder named
 * Box, and builds the main activity through a controller kept in a field. Tests use
 * pause().resume() on that controller to force reloads. Rows are found by their visible text and
 * clicked by walking up to the RecyclerView's direct child, and server effects are checked on the
 * account's nodes and flags.
 */
package com.lanvodex.marketsurge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.chart.activities.HoldingsListActivity;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.HoldingsFragment;
import com.lanvodex.marketsurge.ui.list.CreateNewNodeActivity;
import com.lanvodex.marketsurge.ui.list.ListRichListFragment;
import com.lanvodex.marketsurge.ui.list.EditListsActivity;
import com.lanvodex.marketsurge.ui.list.SearchActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;
import com.lanvodex.marketsurge.utils.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a phone: lists and screens from the drawer, against the replacement server. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port")
public class ListsTest {
    /**
     * The stub account signed in by start; assertions read its nodes and flags to confirm what
     * reached the server.
     */
    private Store.Account account;
    /**
     * Kept so tests can call pause().resume() to make the main activity reload.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Test
    public void browseListsAndScreensFolders() {
        start();
        // Before any chart is opened, Recent Symbols (Smart Lists, Activity Lists) is empty and its spinner stops.
        drawer(3);
        click(main, "Smart Lists");
        click(main, "Activity Lists");
        click(main, "Recent Symbols");
        // Both parts must hold: the empty placeholder is present and shown, and the
        // pull-to-refresh spinner has stopped, so a spinner left running fails the wait.
        MainLooper.waitFor(() -> main.findViewById(R.id.empty_layout) != null && main.findViewById(R.id.empty_layout).isShown()
                && !((SwipeRefreshLayout) main.findViewById(R.id.sr_rich_pull_down)).isRefreshing());
        drawer(4);
        click(main, "MarketSurge Screens");
        waitText(main, "Breaking Out Today");
        drawer(3);
        click(main, "MarketSurge Lists");
        waitText(main, "Market Leaders");
        ChartTest.assertSized(find(main.getWindow().getDecorView(), "Market Leaders"));
    }

    @Test
    public void richListShowsColumnsAndKeepsSortDirection() {
        start();
        drawer(3);
        click(main, "MarketSurge Lists");
        click(main, "Market Leaders");
        // The rich list's recycler is added asynchronously, so it is awaited before being read.
        MainLooper.waitFor(() -> main.findViewById(R.id.chatlist_recycle) != null);
        RecyclerView rows = main.findViewById(R.id.chatlist_recycle);
        // Waiting for a non-empty first value, not just a child, makes sure the row is bound
        // before its symbol is read.
        MainLooper.waitFor(() -> rows.getChildCount() > 0 && text(rows.getChildAt(0), R.id.tv_rich_list_first_value).length() > 0);
        // The first symbol under the starting order; flipping the direction must change it, and
        // reset must bring it back.
        String first = text(rows.getChildAt(0), R.id.iv_rich_list_company_symbol);
        ChartTest.assertSized(rows.getChildAt(0).findViewById(R.id.tv_rich_list_company_name));
        // Expanded, the sort sheet takes the 250dp that BaseRichListFragment leaves below the list.
        View sheet = main.findViewById(R.id.bottomSheetLayout);
        MainLooper.tap(main.findViewById(R.id.fa_sort_bottom_sheet));
        MainLooper.waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // dp2px converts 250dp to pixels at the configured density, so the comparison holds for
        // this qualifier.
        assertEquals(SystemUtil.dp2px(main, 250), sheet.getHeight());
        RecyclerView sort = main.findViewById(R.id.rv_sort_view_sheet);
        // Laid out by hand so its children exist before they are read.
        layout(sort);
        ChartTest.assertSized(sort.getChildAt(0).findViewById(R.id.tv_sort_view_name));
        View add = sort.getChildAt(sort.getChildCount() - 1); // the footer that adds a sort key
        // The footer's number is one past the single existing key, so it reads 2 Add Sort.
        assertEquals("2 Add Sort", text(add, R.id.tv_sort_view_number) + " " + text(add, R.id.tv_sort_view_name));
        ChartTest.assertSized(add.findViewById(R.id.iv_sort_view_delete));
        assertEquals(main.getString(R.string.sort_descending), text(sort.getChildAt(0), R.id.tb_sort_view_directionIndicator));
        // Tapping the only key's direction indicator flips the order, so the first row's symbol
        // must change.
        sort.getChildAt(0).findViewById(R.id.tb_sort_view_directionIndicator).performClick();
        MainLooper.waitFor(() -> !first.equals(text(rows.getChildAt(0), R.id.iv_rich_list_company_symbol)));
        // The stored first key for list 301 must now hold direction 0, so the flip is saved and
        // not only shown.
        assertEquals(0, AppSettings.INSTANCE.getSortInfoForListId(301, true).get(0).getSortDirection());
        // In the column picker (edit, then a template) the direction toggle reads ascending/descending.
        MainLooper.tap(sort.getChildAt(0).findViewById(R.id.iv_sort_view_edit));
        // The edit tap opens a dialog whose first row is tapped; the next getLatestDialog call
        // then reads the dialog that this tap opened.
        MainLooper.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getChildAt(0));
        RecyclerView columns = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        TextView direction = columns.getChildAt(0).findViewById(R.id.tb_sort_view_pop_directionIndicator);
        assertEquals(main.getString(R.string.sort_ascending), direction.getText().toString());
        MainLooper.tap(direction);
        assertEquals(main.getString(R.string.sort_descending), direction.getText().toString());
        // A one-element array lets the anonymous observer change the count, since captured locals
        // must be effectively final.
        int[] answers = {0}; // the list's answers from the server
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        // The observer is registered before this pick, so the reload that the pick causes is
        // counted.
        MainLooper.tap(columns.getChildAt(0));
        // With two keys, then three, the keys scroll above "Default", which keeps its word's height in the window.
        Button reset = main.findViewById(R.id.btn_default);
        ChartTabsTest.closeDrawer(main);
        MainLooper.waitFor(() -> answers[0] > 0);
        // Each pass adds one key, taking the count from 1 to 2 and then to 3.
        for (int keys = 2; keys <= 3; keys++) {
            // asked snapshots the counter, so the wait needs a reload after this pass's pick;
            // added is a copy of keys that the lambda can capture.
            int asked = answers[0], added = keys;
            sort.scrollToPosition(keys - 1); // the user scrolls down to "Add Sort"
            // Runs frames so the scroll has been applied before the last child is taken as the
            // footer.
            MainLooper.frames(main.getWindow().getDecorView(), 100);
            MainLooper.tap(sort.getChildAt(sort.getChildCount() - 1));
            MainLooper.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getChildAt(0));
            RecyclerView picker = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
            picker.scrollToPosition(keys); // the user scrolls to a column not picked yet (0 is "None")
            MainLooper.frames(picker.getRootView(), 50);
            // findViewHolderForAdapterPosition is used rather than getChildAt, because after a
            // scroll the child index no longer equals the adapter position.
            MainLooper.tap(picker.findViewHolderForAdapterPosition(keys).itemView);
            MainLooper.waitFor(() -> answers[0] > asked && AppSettings.INSTANCE.getSortInfoForListId(301, true).size() == added);
            MainLooper.frames(main.getWindow().getDecorView(), 100);
            // The height left after the text padding must fit at least one line, and the message
            // gives the actual height if it does not.
            assertTrue(reset.getHeight() + "px tall", reset.getHeight() - reset.getTotalPaddingTop() - reset.getTotalPaddingBottom() >= reset.getLineHeight());
            MainLooper.assertInWindow(reset);
        }
        MainLooper.tap(reset);
        // Reset restores the starting order: the original first symbol returns and the sheet is
        // back to two items, one key plus the footer.
        MainLooper.waitFor(() -> first.equals(text(rows.getChildAt(0), R.id.iv_rich_list_company_symbol)) && sort.getAdapter().getItemCount() == 2);
        // Another list is picked from the title's drop-down while the re-sorted rows' mini charts are on their way.
        main.findViewById(R.id.ll_title).performClick();
        RecyclerView lists = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        layout(lists);
        // Child 1 is the second entry in the list picker; the last list id moving to 302 shows the
        // switch was saved.
        lists.getChildAt(1).performClick();
        MainLooper.waitFor(() -> AppSettings.INSTANCE.getLastListId() == 302);
    }

    @Test
    public void createListRefusesEmptyName() {
        start();
        drawer(3);
        click(main, "My Lists");
        waitText(main, "Watch List");
        shadowOf(main).clickMenuItem(R.id.action_edit);
        shadowOf(main).clickMenuItem(R.id.action_add);
        CreateNewNodeActivity create = next(main, CreateNewNodeActivity.class);
        EditText name = create.findViewById(R.id.et_list_add);
        // A whitespace-only name must be refused, so the done action leaves the screen open.
        name.setText("  ");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(create.isFinishing());
        // Choosing the folder option makes the next name create a folder, which the store check
        // confirms through its folder flag and parent.
        create.findViewById(R.id.rb_list_add_folder).performClick();
        name.setText("Growth");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        MainLooper.waitFor(create::isFinishing);
        assertTrue(account.nodes.values().stream().anyMatch(n -> n.name.equals("Growth") && n.folder && n.parent == Store.MY_LISTS));
        // Pausing and resuming makes the main activity reload, so the new folder must appear after
        // a reload.
        controller.pause().resume();
        waitText(main, "Growth");
    }

    @Test
    public void renameAndDeleteListsAndFolders() {
        start();
        drawer(3);
        click(main, "My Lists");
        waitText(main, "Watch List");
        shadowOf(main).clickMenuItem(R.id.action_edit);
        // A folder is renamed in place through the dialog.
        click(main, "Box", R.id.mylist_layout);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("Crate");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitText(main, "Crate");
        // A list is renamed in EditListsActivity.
        click(main, "Watch List", R.id.mylist_layout);
        EditListsActivity edit = next(main, EditListsActivity.class);
        edit.findViewById(R.id.name_edit).performClick();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("Core");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        MainLooper.waitFor(() -> "Core".contentEquals(((TextView) edit.findViewById(R.id.mylist_name)).getText()));
        // Also checked in the stub store, so the rename reached the server and not only the
        // screen.
        assertEquals("Core", account.nodes.get(Store.WATCH_LIST).name);
        // Deleting the folder is seen again after reloading.
        controller.pause().resume();
        waitText(main, "Core");
        click(main, "Crate", R.id.mylist_delete_layout);
        MainLooper.waitFor(() -> account.nodes.values().stream().noneMatch(n -> n.name.equals("Crate")));
        controller.pause().resume();
        // Each poll first advances the main looper by one second, so delayed posts from the reload
        // run before the search for the name.
        MainLooper.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return find(main.getWindow().getDecorView(), "Crate") == null;
        });
    }

    @Test
    public void addSymbolBySearchAndRemoveInEditList() {
        start();
        drawer(3);
        click(main, "My Lists");
        waitText(main, "Watch List");
        shadowOf(main).clickMenuItem(R.id.action_edit);
        click(main, "Watch List", R.id.mylist_layout);
        EditListsActivity edit = next(main, EditListsActivity.class);
        edit.findViewById(R.id.search_edit).performClick();
        SearchActivity search = next(edit, SearchActivity.class);
        ((androidx.appcompat.widget.SearchView) search.findViewById(R.id.search_stock)).setQuery("TSLA", false);
        click(search, "TSLA");
        MainLooper.waitFor(() -> "TSLA".contentEquals(((TextView) search.findViewById(R.id.added_stock)).getText()));
        // One more member than after the removal below, which must bring the count to four.
        assertEquals(5, account.nodes.get(Store.WATCH_LIST).members.size());
        // Back in the reloaded edit screen, the new symbol is ticked and deleted.
        EditListsActivity reopened = Robolectric.buildActivity(EditListsActivity.class, edit.getIntent()).setup().get();
        click(reopened, "TSLA", R.id.checkbox);
        shadowOf(reopened).clickMenuItem(R.id.action_delete);
        MainLooper.waitFor(() -> account.nodes.get(Store.WATCH_LIST).members.size() == 4);
    }

    @Test
    public void flagAndUnflagFromRichLists() {
        start();
        drawer(3);
        click(main, "My Lists");
        click(main, "Watch List");
        click(main, "AAPL", R.id.cb_rich_list_flag);
        // A single stored flag on the account confirms that the flag reached the server.
        MainLooper.waitFor(() -> account.flags.size() == 1);
        // Leaves the list fragment through the back stack before opening the flagged entry.
        main.getSupportFragmentManager().popBackStackImmediate();
        click(main, "Flagged Symbols");
        // The user unflags once the row's mini chart has arrived.
        waitText(main, "AAPL");
        MainLooper.waitFor(() -> main.findViewById(R.id.pb_rich_list_loading).getVisibility() == View.GONE);
        View row = find(main.getWindow().getDecorView(), "AAPL");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // A second quick tap reaches the row while it is being removed, and is ignored.
        View flag = row.findViewById(R.id.cb_rich_list_flag);
        flag.performClick();
        flag.performClick();
        MainLooper.waitFor(account.flags::isEmpty);
    }

    @Test
    public void fundHoldingsList() {
        start();
        drawer(3);
        click(main, "Market Data");
        click(main, "Mutual Funds");
        waitText(main, "FCNTX");
        // The fund's instrument is taken from the list fragment's loaded results and passed to the
        // holdings screen as an extra.
        ListRichListFragment funds = (ListRichListFragment) main.getSupportFragmentManager().findFragmentById(R.id.detailsFragment);
        Intent intent = new Intent(main, HoldingsListActivity.class)
                .putExtra(HoldingsFragment.HOLDINGS_INSTRUMENT_BEAN, funds.mListInstrumentResultsBean.stream()
                        .filter(i -> i.getInstrumentBasic().getSymbol().equals("FCNTX")).findFirst().get().getInstrumentBasic());
        HoldingsListActivity holdings = Robolectric.buildActivity(HoldingsListActivity.class, intent).setup().get();
        waitText(holdings, "META");
        RecyclerView rows = holdings.findViewById(R.id.chatlist_recycle);
        MainLooper.waitFor(() -> text(rows.getChildAt(0), R.id.tv_rich_list_first_value).length() > 0);
        // Recreated as on a rotation, the list loads the fund's holdings again.
        waitText(Robolectric.buildActivity(HoldingsListActivity.class, intent).setup().recreate().get(), "META");
    }

    // ---------------------------------------------------------------- helpers

    private void start() {
        GDPRUtils.setGDPRShown();
        account = Session.signInPaid();
        // The folder, with id 9000, goes straight into the store before the activity starts, so it
        // is present on the first load; the rename test uses it by the name Box.
        Store.Node box = new Store.Node();
        box.id = 9000; box.parent = Store.MY_LISTS; box.name = "Box"; box.folder = true;
        account.nodes.put(box.id, box);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Taps the drawer entry at its adapter position (1 market ... 3 lists, 4 screens). */
    private void drawer(int position) {
        RecyclerView menu = main.findViewById(R.id.recyclerViewMenu);
        layout(menu);
        // findViewHolderForAdapterPosition finds nothing until the menu has children, hence the
        // explicit layout first.
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        MainLooper.waitFor(() -> true);
    }

    private static void layout(View v) {
        // Exact bounds of 1080 by 2000 pixels in both directions, whatever the configured screen
        // qualifiers.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2000);
    }

    private static String text(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes rather than peeks the next started intent, so each call consumes one, and the test
        // fails if that intent targets another class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for a row showing the text and taps it (or the view with the id inside it). */
    private static void click(Activity activity, String text, int... inside) {
        waitText(activity, text);
        View v = find(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        (inside.length > 0 ? v.findViewById(inside[0]) : v).performClick();
        MainLooper.waitFor(() -> true);
    }

    private static void waitText(Activity activity, String text) {
        MainLooper.waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
    }

    private static View find(View v, String text) {
        // A view that is not VISIBLE ends the search of its subtree, so only text that is shown
        // can match.
        if (v.getVisibility() != View.VISIBLE) return null;
        // EditText is excluded so typed text, such as a search query, never counts as a row; the
        // match must equal the whole text.
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) return v;
        // Depth-first in child order; the first match found is returned.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
