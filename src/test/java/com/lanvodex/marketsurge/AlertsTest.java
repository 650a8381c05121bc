/*
 * Robolectric tests that drive the phone UI for price alerts against the test server, whose Store
 * holds each account's alerts. Alerts are created through UserService or seeded straight into the
 * Store, and some are triggered by published trades. The tests then dismiss, reactivate, clear,
 * add, edit and filter them through MainActivity, AddAlertActivity and AlertsFilterActivity.
 * Results are checked by reading the Store directly. One static paid account is reused by every
 * test, and tests that seed alerts remove them in finally blocks.
 */
package com.lanvodex.marketsurge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.alerts.AlertsFragment;
import com.lanvodex.marketsurge.ui.alerts.MSAlertInfo;
import com.lanvodex.marketsurge.ui.chart.ChartListFragment;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import com.daimajia.swipe.SwipeLayout;
import com.lanvodex.marketsurge.config.AppSettings;

import android.content.DialogInterface;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.lanvodex.marketsurge.ui.alerts.AddAlertActivity;

import com.lanvodex.marketsurge.ui.chart.activities.AlertsFilterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the phone: triggered alerts from the drawer, and adding/editing price alerts. */
@RunWith(AppTestRunner.class)
public class AlertsTest {

    /** Creates a price alert through the app's own service call. */
    static void createAlert(String symbol, double price) {
        // Goes through the app's UserService rather than the Store, so the alert is created the
        // way the app creates one. blockingFirst waits for the first emission, so the alert exists
        // before the caller publishes a trade.
        MSAlertInfo info = new MSAlertInfo();
        info.setSymbol(symbol);
        info.setOriginalPrice1(price);
        info.setNotificationId(1);
        UserService.INSTANCE.putNewAlert(0, info).blockingFirst();
    }

    static Store.PriceAlert only(Store.Account account, String symbol) {
        // Returns the first of the account's alerts with that symbol, or null. With duplicate
        // symbols, which one comes first depends on the map's iteration order.
        for (Store.PriceAlert a : account.alerts.values()) if (a.symbol.equals(symbol)) return a;
        return null;
    }

    /** The row of a recycler view that shows text. */
    static View row(RecyclerView list, String text) {
        // Scans only attached child views, so a row that is scrolled away or not yet laid out is
        // not found. Rows without a titleTextView are skipped. Matching by prefix lets a title
        // like "X - Crossed above 5000.00" match "X".
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.titleTextView);
            if (title != null && title.getText().toString().startsWith(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Static so it outlives a single test; it stays null until the first signIn.
     */
    private static Store.Account account;

    /** One paid account for the class: the app's session singletons outlive each test. */
    static Store.Account signIn() {
        // Set on every call, before the account check, so each test starts with the GDPR prompt
        // already marked shown.
        GDPRUtils.setGDPRShown();
        if (account == null) account = Session.signInPaid();
        return account;
    }

    @Test
    public void triggeredAlertsOpenChartDismissReactivateAndClear() {
        Store.Account account = signIn();
        // Each of the three symbols gets an alert at 5000 and then a trade at 5001, one above the
        // target. The list title later reports that as crossed above 5000.00.
        for (String symbol : new String[]{"AAPL", "MSFT", "NVDA"}) {
            createAlert(symbol, 5000);
            AppTestRunner.server().publishTrade(symbol, 5001, 100);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = main.findViewById(R.id.recyclerViewMenu);
        // waitFor runs the looper until the drawer has laid out its Alerts row; clicking earlier
        // would hit a null row.
        MainLooper.waitFor(() -> row(drawer, main.getString(R.string.alerts)) != null);
        row(drawer, main.getString(R.string.alerts)).performClick();
        RecyclerView list = main.findViewById(R.id.rvAlerts);
        // All three alerts are listed only after the server has triggered them and the list has
        // loaded.
        MainLooper.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("AAPL - Crossed above 5000.00", ((TextView) row(list, "AAPL").findViewById(R.id.titleTextView)).getText().toString());
        // The drawer's Alerts row counts the triggered alerts.
        MainLooper.waitFor(() -> {
            View badge = row(drawer, main.getString(R.string.alerts)).findViewById(R.id.bvBadgeView);
            return badge.getVisibility() == View.VISIBLE && "3".equals(((TextView) badge).getText().toString());
        });

        // Reactivating one puts it back among the active alerts (the limit allows it).
        MainLooper.tap(row(list, "MSFT").findViewById(R.id.titleReactivate));
        // Reactivating takes the alert out of this list, so once the Store shows it Active the
        // count drops from 3 to 2.
        MainLooper.waitFor(() -> only(account, "MSFT").status.equals("Active"));
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping an alert dismisses it and opens its chart.
        SwipeLayout aapl = (SwipeLayout) row(list, "AAPL").findViewById(R.id.swipe);
        // The click goes to the swipe row's surface view, which is the part that opens the chart.
        aapl.getSurfaceView().performClick();
        MainLooper.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.detailsFragment) instanceof ChartListFragment);
        MainLooper.waitFor(() -> only(account, "AAPL").status.equals("Dismissed"));
        // The chart opened is the tapped alert's, as recorded in the last instrument held by
        // AppSettings.
        assertEquals("AAPL", AppSettings.INSTANCE.getLastInstrument().getSymbol());

        // Back on the list, clear all removes the rest.
        main.getSupportFragmentManager().popBackStackImmediate();
        // The list is looked up again after popping the back stack, so the checks use the view now
        // shown rather than the one held before the chart opened.
        RecyclerView list2 = main.findViewById(R.id.rvAlerts);
        MainLooper.waitFor(() -> row(list2, "NVDA") != null);
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_clear_all));
        // Pressing the dialog's positive button confirms the clear.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clear all removes only what the list shows. The remaining triggered alert leaves the
        // Store, while the reactivated one, no longer listed, stays Active.
        MainLooper.waitFor(() -> only(account, "NVDA") == null && list2.getAdapter().getItemCount() == 0);
        assertEquals("Active", only(account, "MSFT").status);
    }

    @Test
    public void addAlertRefusesMissingPriceThenSaves() {
        Store.Account account = signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = main.findViewById(R.id.recyclerViewMenu);
        MainLooper.waitFor(() -> row(drawer, main.getString(R.string.alerts)) != null);
        row(drawer, main.getString(R.string.alerts)).performClick();
        main.findViewById(R.id.addAlertButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AddAlertActivity add = Robolectric.buildActivity(AddAlertActivity.class, intent).setup().get();
        TextInputLayout symbol = add.findViewById(R.id.inputLayoutSymbol), price = add.findViewById(R.id.inputLayoutPrice);
        symbol.getEditText().setText("DELL");
        // Saving with a symbol but no price fails at once with the price error, before any symbol
        // search result is needed.
        add.findViewById(R.id.btnSave).performClick();
        assertEquals(add.getString(R.string.add_alert_enter_valid_price_message_error), price.getError().toString());
        price.getEditText().setText("5000");
        // The symbol is accepted once the search answers with it.
        MainLooper.waitFor(() -> {
            add.findViewById(R.id.btnSave).performClick();
            return symbol.getError() == null;
        });
        // A successful save finishes the activity, and after that the Store holds the new alert.
        MainLooper.waitFor(add::isFinishing);
        Store.PriceAlert created = only(account, "DELL");
        assertEquals(5000, created.price1, 0);
        // The form was saved without touching its notification switches, and the Store records
        // notification 1 for the new alert.
        assertEquals(1, created.notification);

    }

    /**
     * The next seeded id. It keeps growing across tests, and every id from 900000 up is removed by
     * the tests' finally blocks.
     */
    private static int seeded = 900000;

    /** Puts an alert in the server's store (ids from 900000, which unseed removes). */
    static Store.PriceAlert seed(Store.Account account, String symbol, int instrumentId, double price, String status) {
        Store.PriceAlert alert = new Store.PriceAlert();
        alert.id = seeded++;
        alert.symbol = symbol;
        alert.instrumentId = instrumentId;
        alert.price1 = price;
        alert.status = status;
        // created, date1 and modified share one timestamp. Only alerts that are not Active get a
        // lastDate, so an Active seed carries none.
        alert.created = alert.date1 = alert.modified = System.currentTimeMillis();
        if (!status.equals("Active")) alert.lastDate = alert.created;
        // Written straight into the Store's map, so no service call is made.
        account.alerts.put(alert.id, alert);
        return alert;
    }

    @Test
    public void reactivationOverTheLimitIsRefused() {
        Store.Account account = signIn();
        // Fills the account with Store.ALERT_LIMIT active alerts named X0, X1 and so on, so
        // reactivating one more must hit the limit.
        for (int i = 0; i < Store.ALERT_LIMIT; i++) seed(account, "X" + i, 0, 1, "Active");
        try {
            Store.PriceAlert orcl = seed(account, "ORCL", 0, 1, "Triggered");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView drawer = main.findViewById(R.id.recyclerViewMenu);
            MainLooper.waitFor(() -> row(drawer, main.getString(R.string.alerts)) != null);
            row(drawer, main.getString(R.string.alerts)).performClick();
            RecyclerView list = main.findViewById(R.id.rvAlerts);
            MainLooper.waitFor(() -> row(list, "ORCL") != null);
            MainLooper.tap(row(list, "ORCL").findViewById(R.id.titleReactivate));
            // The expected toast text hardcodes 200, so changing Store.ALERT_LIMIT also requires
            // changing this text.
            MainLooper.waitFor(() -> "A maximum of 200 alerts has been reached.".equals(ShadowToast.getTextOfLatestToast()));
            MainLooper.waitFor(() -> row(list, "ORCL") != null); // back in the list
            // The seeded object is the same one the Store holds, so its status shows the server's
            // state without a lookup.
            assertEquals("Triggered", orcl.status);
        } finally {
            // Removes the limit fillers and the triggered seed even when an assertion fails, so
            // later tests on the shared account do not see them.
            account.alerts.values().removeIf(a -> a.id >= 900000);
        }
    }

    /** The alerts tab on the phone: edit through AddAlertActivity, filter through AlertsFilterActivity. */
    @Test
    public void chartAlertsTabEditsAndFilters() {
        Store.Account account = signIn();
        AppTestRunner.server().store().sessionOpen = true;
        Store.PriceAlert active = seed(account, "AAPL", 13717, 300, "Active");
        // Only the active seed has above set; the triggered seed keeps whatever default the
        // Store's class gives it.
        active.above = true;
        seed(account, "AAPL", 13717, 100, "Triggered");
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            ChartTest.openChart(main);
            // Page 6 of the chart is the alerts tab that the rest of the test uses.
            View tab = ChartTest.page(main, 6);
            RecyclerView alerts = tab.findViewById(R.id.alerts_recycleView);
            MainLooper.waitFor(() -> alerts.getChildCount() == 2);
            View row = alerts.getChildAt(0);
            // Row order is not assumed: the row priced $300.00, which is the active seed, is
            // picked out of the two.
            if (!((TextView) row.findViewById(R.id.tv_alerts_price_value)).getText().toString().equals("$300.00")) row = alerts.getChildAt(1);
            row.findViewById(R.id.iv_alerts_edit).performClick();
            AddAlertActivity editor = Robolectric.buildActivity(AddAlertActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            ((TextInputLayout) editor.findViewById(R.id.inputLayoutPrice)).getEditText().setText("280");
            // Toggling the email switch changes the saved notification value, which the wait below
            // expects to be 2 alongside the new price of 280.
            editor.findViewById(R.id.emailSwitch).performClick();
            editor.findViewById(R.id.btnSave).performClick();
            MainLooper.waitFor(() -> active.price1 == 280 && active.notification == 2);
            // Editing keeps the alert under the same id in the Store.
            assertEquals(active, account.alerts.get(active.id));

            tab.findViewById(R.id.set_filter_type).performClick();
            // Pausing before the result arrives stands for leaving the activity for the chooser.
            // Resuming below is what makes the tab reload.
            controller.pause();
            Intent filter = shadowOf(main).getNextStartedActivity();
            AlertsFilterActivity chooser = Robolectric.buildActivity(AlertsFilterActivity.class, filter).setup().get();
            RecyclerView rows = chooser.findViewById(R.id.filter_recycleView);
            // Row 0 is All, the filter in effect before any choice is made.
            ChartTest.assertSized(rows.getChildAt(0).findViewById(R.id.filter_select)); // the tick on All, the filter in use
            rows.getChildAt(2).performClick(); // Triggered
            assertTrue(chooser.isFinishing());
            // Robolectric does not route the result back by itself, so the chooser's result code
            // and intent are handed to MainActivity by hand.
            shadowOf(main).receiveResult(filter, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
            controller.resume(); // the tab reloads under the chosen filter
            // Under the Triggered filter only the triggered seed remains, both in the adapter and
            // on screen.
            MainLooper.waitFor(() -> alerts.getAdapter().getItemCount() == 1 && alerts.getChildCount() == 1);
            assertEquals(main.getString(R.string.alerts_triggered_filter), ((TextView) tab.findViewById(R.id.set_filter_type)).getText().toString());
        } finally {
            // Removes both seeds even if an assertion fails.
            account.alerts.values().removeIf(a -> a.id >= 900000);
        }
    }
}
