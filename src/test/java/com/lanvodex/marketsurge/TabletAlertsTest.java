/*
 * Tests the tablet Alerts tab in a large landscape configuration against the stub server: event
 * and smart subscriptions, triggered price alerts, adding and editing a price alert, and swipe
 * delete. Each test signs in through AlertsTest.signIn and builds MainActivity. It then checks the
 * returned Store.Account after each tap to see what the server now holds. Rows are found by title
 * or symbol text among a list's attached children, so a row counts only once it is bound on
 * screen. Most steps wait on both the server state and the views, since answers arrive later than
 * the taps.
 */
package com.lanvodex.marketsurge;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.AlertsFragments;
import com.lanvodex.marketsurge.ui.padFullChart.alert.PadAddAlertActivity;
import com.lanvodex.marketsurge.ui.tablet.alerts.AlertsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.Store;

import static com.lanvodex.marketsurge.ChartTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the tablet: the Alerts tab's price, event and smart alerts. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
public class TabletAlertsTest {

    /**
     * Scans only the children now attached to the list, not the adapter's items. A row scrolled
     * out of view gives null, so callers scroll or wait until it appears.
     */
    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            if (t != null && t.getText().toString().equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    /** Opens the Alerts tab signed in, once the list it loads on resume has answered (a later answer would replace another tab's list). */
    static View alertsTab(MainActivity main) {
        main.findViewById(R.id.tab_alerts).performClick();
        // Three conditions in turn: the fragment exists, it is resumed, and its refresh spinner
        // has stopped. That last one means the load started on resume has answered.
        MainLooper.waitFor(() -> find(main.getSupportFragmentManager(), AlertsFragment.class) != null
                && find(main.getSupportFragmentManager(), AlertsFragment.class).isResumed()
                && !((SwipeRefreshLayout) find(main.getSupportFragmentManager(), AlertsFragment.class).requireView().findViewById(R.id.alerts_srf)).isRefreshing());
        return find(main.getSupportFragmentManager(), AlertsFragment.class).getView();
    }

    @Test
    public void eventAndSmartAlertsSubscribeEmailTurnOffAndBackOn() {
        Store.Account account = AlertsTest.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View alerts = alertsTab(main);

        alerts.findViewById(R.id.event_alerts).performClick();
        MainLooper.waitFor(() -> main.findViewById(R.id.event_alerts_recycleView) != null);
        RecyclerView events = main.findViewById(R.id.event_alerts_recycleView);
        MainLooper.waitFor(() -> {
            // Scrolls to the last item on every poll. The reports sit at the end, and row only
            // sees attached children.
            events.scrollToPosition(events.getAdapter().getItemCount() - 1); // the reports come last
            return row(events, "Weekly Review") != null;
        });
        row(events, "Weekly Review").findViewById(R.id.checkbox).performClick();
        // Polls the stub store itself, so the wait passes only once the server holds the
        // subscription, not merely when the box looks checked.
        MainLooper.waitFor(() -> account.alertSubs.containsKey(402) && account.alertSubs.get(402).notification == 2);
        // Unchecking turns it off.
        MainLooper.waitFor(() -> ((CheckBox) row(events, "Weekly Review").findViewById(R.id.checkbox)).isChecked());
        // Clicking only after the box shows checked makes this click the one that unsubscribes.
        row(events, "Weekly Review").findViewById(R.id.checkbox).performClick();
        MainLooper.waitFor(() -> !account.alertSubs.containsKey(402));

        alerts.findViewById(R.id.smart_alerts).performClick();
        MainLooper.waitFor(() -> main.findViewById(R.id.smart_alerts_recycleView) != null);
        RecyclerView smart = main.findViewById(R.id.smart_alerts_recycleView);
        MainLooper.waitFor(() -> row(smart, "Market Outlook Change") != null);
        row(smart, "Market Outlook Change").findViewById(R.id.checkbox).performClick();
        MainLooper.waitFor(() -> account.alertSubs.containsKey(501));
        // The email switch is clicked only once it is enabled, after the checkbox's subscription
        // under 501 is in place.
        MainLooper.waitFor(() -> row(smart, "Market Outlook Change").findViewById(R.id.switch_email).isEnabled());
        row(smart, "Market Outlook Change").findViewById(R.id.switch_email).performClick();
        MainLooper.waitFor(() -> account.alertSubs.get(501).notification == 2);
        MainLooper.waitFor(() -> ((CheckBox) row(smart, "Market Outlook Change").findViewById(R.id.checkbox)).isChecked());
        row(smart, "Market Outlook Change").findViewById(R.id.checkbox).performClick();
        MainLooper.waitFor(() -> !account.alertSubs.containsKey(501));
        // The event subscription turned off earlier must still be absent after the smart-alert
        // steps.
        assertFalse(account.alertSubs.containsKey(402));
    }

    /** The price alert row showing a symbol. */
    static View alertRow(RecyclerView list, String symbol) {
        // Same rule as row: only attached children are searched, here by the symbol text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.symbol);
            if (t != null && t.getText().toString().equals(symbol)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void triggeredAlertsReactivateOpenChartAndClearAll() {
        Store.Account account = AlertsTest.signIn();
        // Each alert is set at 5000, and a trade at 5001 is published for each symbol before the
        // screen opens. All three alerts thus cross above their level, which gives the status text
        // "Crossed above 5000.00".
        for (String symbol : new String[]{"AAPL", "MSFT", "NVDA"}) {
            AlertsTest.createAlert(symbol, 5000);
            AppTestRunner.server().publishTrade(symbol, 5001, 100);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View alerts = alertsTab(main);
        alerts.findViewById(R.id.triggered_alerts).performClick();
        RecyclerView list = alerts.findViewById(R.id.alerts_recycleView);
        MainLooper.waitFor(() -> alertRow(list, "MSFT") != null
                && "Crossed above 5000.00".equals(((TextView) alertRow(list, "MSFT").findViewById(R.id.status)).getText().toString()));

        alertRow(list, "MSFT").findViewById(R.id.reactivate).performClick();
        // Reactivation must show as Active in the stub store and also drop MSFT's row from the
        // triggered list.
        MainLooper.waitFor(() -> AlertsTest.only(account, "MSFT").status.equals("Active") && alertRow(list, "MSFT") == null);

        // Tapping a triggered alert opens its chart in the Charts tab.
        alertRow(list, "NVDA").performClick();
        // Opening the chart is checked through the last instrument stored in AppSettings.
        MainLooper.waitFor(() -> "NVDA".equals(AppSettings.INSTANCE.getLastInstrument().getSymbol()));

        // Edit, select all, delete: the triggered alerts are gone, the reactivated one stays.
        alerts.findViewById(R.id.edit_or_cancel).performClick();
        // In edit mode this checkbox selects all listed alerts. Only AAPL and NVDA are still
        // triggered, since MSFT was reactivated.
        alerts.findViewById(R.id.checkbox).performClick();
        alerts.findViewById(R.id.delete).performClick();
        MainLooper.waitFor(() -> AlertsTest.only(account, "AAPL") == null && AlertsTest.only(account, "NVDA") == null
                && list.getAdapter().getItemCount() == 0);
        assertEquals("Active", AlertsTest.only(account, "MSFT").status);
    }

    @Test
    public void padAddAlertRefusesBadInputThenSavesAndEditsFromTheChart() {
        Store.Account account = AlertsTest.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        alertsTab(main).findViewById(R.id.add_alert).performClick();
        // Builds the add screen from the intent main started. getNextStartedActivity removes that
        // start from the record.
        PadAddAlertActivity add = Robolectric.buildActivity(PadAddAlertActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditText symbol = add.findViewById(R.id.et_symbol), price = add.findViewById(R.id.et_price);
        // The symbol field starts with the last instrument's symbol. It is kept here so it can be
        // restored after the bad input.
        String last = symbol.getText().toString(); // the last instrument's symbol
        assertEquals("Symbol", symbol.getHint().toString());
        symbol.setText("ZZZQ");
        // Taps Set Alert on every poll until the symbol field shows an error, since the error can
        // only appear once the search for ZZZQ has answered.
        MainLooper.waitFor(() -> { // refused once the search answers without it
            add.findViewById(R.id.tv_set_alert).performClick();
            return symbol.getError() != null;
        });
        assertEquals("Symbol not recognized", symbol.getError().toString());
        // Cancel must lie wholly to the left of Set Alert.
        assertTrue(add.findViewById(R.id.tv_cancel).getRight() <= add.findViewById(R.id.tv_set_alert).getLeft());
        // The price is still empty here, so the same taps also set the price error.
        assertEquals(add.getString(R.string.add_alert_enter_valid_price_message_error), price.getError().toString());
        symbol.setText(last);
        price.setText("4321");
        // Repeats the tap until the screen is finishing, meaning the input was taken.
        MainLooper.waitFor(() -> {
            add.findViewById(R.id.tv_set_alert).performClick();
            return add.isFinishing();
        });
        MainLooper.waitFor(() -> account.alerts.values().stream().anyMatch(a -> a.price1 == 4321));
        // Keeps a reference to the store's own alert object whose price1 is 4321. Its fields are
        // read again after the edit.
        Store.PriceAlert created = account.alerts.values().stream().filter(a -> a.price1 == 4321).findFirst().get();
        assertEquals(last, created.symbol);

        // The chart's alerts panel, reached through the related-info drawer, edits it: new price, e-mail on.
        main.findViewById(R.id.tab_charts).performClick();
        MainLooper.waitFor(() -> main.findViewById(R.id.rb_related_info_alerts) != null);
        NavigationTest.frames();
        // Opens the related-info drawer of the main fragment's page at index 1, the charts page,
        // so its alerts button can be tapped.
        TabletChartTest.drawer(NavigationTest.mainFragment(main).getFragmentByIndex(1).requireView(), true);
        MainLooper.tap(main.findViewById(R.id.rb_related_info_alerts));
        MainLooper.waitFor(() -> find(main.getSupportFragmentManager(), AlertsFragments.class) != null
                && find(main.getSupportFragmentManager(), AlertsFragments.class).getView() != null);
        RecyclerView list = find(main.getSupportFragmentManager(), AlertsFragments.class).getView().findViewById(R.id.alerts_recycleView);
        // The account holds only the alert created above, so row 0 is that alert.
        MainLooper.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.iv_alerts_edit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        PadAddAlertActivity editor = Robolectric.buildActivity(PadAddAlertActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_price)).setText("4000");
        editor.findViewById(R.id.emailSwitch).performClick();
        editor.findViewById(R.id.tv_set_alert).performClick();
        // created is the store's own object, so its fields change when the edit reaches the
        // server. The assertEquals then shows the edit updated it under the same id and added no
        // other.
        MainLooper.waitFor(() -> created.price1 == 4000 && created.notification == 2);
        assertEquals(created, account.alerts.get(created.id));

        // The filter pop-up shows its three rows whole in its window, the tick on the filter in use.
        int[] counts = {1, 1, 0}; // All, Active, Triggered
        // Index of the filter row whose tick should show, starting at All, row 0.
        int used = 0;
        // Picks Triggered, then Active. Each pass opens the pop-up, checks all three rows and the
        // tick on the filter in use, taps the pick and waits for the list count in counts. For
        // example, pick 2 leaves 0 rows, then pick 1 shows 1.
        for (int pick : new int[] {2, 1}) {
            MainLooper.tap(find(main.getSupportFragmentManager(), AlertsFragments.class).getView().findViewById(R.id.set_filter_type));
            NavigationTest.frames();
            // The pop-up is taken as the application's latest popup window after the tap.
            RecyclerView filters = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pad_filter_recycler);
            assertEquals(3, filters.getChildCount());
            for (int i = 0; i < 3; i++) {
                MainLooper.assertInWindow(filters.getChildAt(i));
                assertEquals(i == used, filters.getChildAt(i).findViewById(R.id.filter_select).isShown());
            }
            MainLooper.assertInWindow(filters.getChildAt(used).findViewById(R.id.filter_select));
            MainLooper.tap(filters.getChildAt(pick));
            MainLooper.waitFor(() -> list.getAdapter().getItemCount() == counts[pick]);
            used = pick;
        }
    }

    @Test
    public void swipeDeleteRemovesAnActiveAlert() {
        Store.Account account = AlertsTest.signIn();
        // An alert at 9000 with no trade published stays active, so it shows in the tab's default
        // list.
        AlertsTest.createAlert("TSLA", 9000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = alertsTab(main).findViewById(R.id.alerts_recycleView);
        MainLooper.waitFor(() -> alertRow(list, "TSLA") != null);
        // Clicks the row's swipe_delete view directly, with no swipe gesture. The wait then needs
        // the alert gone from both the store and the list.
        alertRow(list, "TSLA").findViewById(R.id.swipe_delete).performClick();
        MainLooper.waitFor(() -> AlertsTest.only(account, "TSLA") == null && alertRow(list, "TSLA") == null);
    }
}
