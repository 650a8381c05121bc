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
import com.lanvodex.marketsurge.data.model.PriceAlertsBean;
import com.lanvodex.marketsurge.ui.alerts.AddAlertActivity;
import com.lanvodex.marketsurge.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 30-31 on the phone: triggered alerts from the drawer, and adding/editing price alerts. */
@RunWith(AppTestRunner.class)
public class AlertsTest {

    /** Creates a price alert through the app's own service call. */
    static void createAlert(String symbol, double price) {
        MSAlertInfo info = new MSAlertInfo();
        info.setSymbol(symbol);
        info.setOriginalPrice1(price);
        info.setNotificationId(1);
        UserService.INSTANCE.putNewAlert(0, info).blockingFirst();
    }

    static Store.PriceAlert only(Store.Account account, String symbol) {
        for (Store.PriceAlert a : account.alerts.values()) if (a.symbol.equals(symbol)) return a;
        return null;
    }

    /** The row of a recycler view that shows text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.titleTextView);
            if (title != null && title.getText().toString().startsWith(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static Store.Account account;

    /** One paid account for the class: the app's session singletons outlive each test. */
    static Store.Account signIn() {
        GDPRUtils.setGDPRShown();
        if (account == null) account = Session.signInPaid();
        return account;
    }

    @Test
    public void triggeredAlertsOpenChartDismissReactivateAndClear() {
        Store.Account account = signIn();
        for (String symbol : new String[]{"AAPL", "MSFT", "NVDA"}) {
            createAlert(symbol, 5000);
            AppTestRunner.server().publishTrade(symbol, 5001, 100);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = main.findViewById(R.id.recyclerViewMenu);
        MainLooper.waitFor(() -> row(drawer, main.getString(R.string.alerts)) != null);
        row(drawer, main.getString(R.string.alerts)).performClick();
        RecyclerView list = main.findViewById(R.id.rvAlerts);
        MainLooper.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The drawer's Alerts row counts the triggered alerts.
        MainLooper.waitFor(() -> {
            View badge = row(drawer, main.getString(R.string.alerts)).findViewById(R.id.bvBadgeView);
            return badge.getVisibility() == View.VISIBLE && "3".equals(((TextView) badge).getText().toString());
        });

        // Reactivating one puts it back among the active alerts (the limit allows it).
        row(list, "MSFT").findViewById(R.id.titleReactivate).performClick();
        MainLooper.waitFor(() -> only(account, "MSFT").status.equals("Active"));
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping an alert dismisses it and opens its chart.
        SwipeLayout aapl = (SwipeLayout) row(list, "AAPL").findViewById(R.id.swipe);
        aapl.getSurfaceView().performClick();
        MainLooper.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.detailsFragment) instanceof ChartListFragment);
        MainLooper.waitFor(() -> only(account, "AAPL").status.equals("Dismissed"));
        assertEquals("AAPL", AppSettings.INSTANCE.getLastInstrument().getSymbol());

        // Back on the list, clear all removes the rest.
        main.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView list2 = main.findViewById(R.id.rvAlerts);
        MainLooper.waitFor(() -> row(list2, "NVDA") != null);
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_clear_all));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooper.waitFor(() -> only(account, "NVDA") == null && list2.getAdapter().getItemCount() == 0);
        assertEquals("Active", only(account, "MSFT").status);
    }

    @Test
    public void addAlertRefusesMissingPriceThenSavesAndEditTurnsEmailOn() {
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
        add.findViewById(R.id.btnSave).performClick();
        assertEquals(add.getString(R.string.add_alert_enter_valid_price_message_error), price.getError().toString());
        price.getEditText().setText("5000");
        // The symbol is accepted once the search answers with it.
        MainLooper.waitFor(() -> {
            add.findViewById(R.id.btnSave).performClick();
            return symbol.getError() == null;
        });
        MainLooper.waitFor(add::isFinishing);
        Store.PriceAlert created = only(account, "DELL");
        assertEquals(5000, created.price1, 0);
        assertEquals(1, created.notification);

        // Editing it from the chart's list: the e-mail switch turns e-mail notification on.
        PriceAlertsBean bean = UserService.INSTANCE.getMSPriceAlertData(0, "DELL").blockingFirst().getPriceAlerts().get(0);
        Intent edit = new Intent(main, AddAlertActivity.class).putExtra("itemData", Constants.AddAlertType.ChartItemAlert)
                .putExtra("itemSymbol", "DELL").putExtra("itemPriceData", bean);
        AddAlertActivity editor = Robolectric.buildActivity(AddAlertActivity.class, edit).setup().get();
        ((TextInputLayout) editor.findViewById(R.id.inputLayoutPrice)).getEditText().setText("4000");
        editor.findViewById(R.id.emailSwitch).performClick();
        editor.findViewById(R.id.btnSave).performClick();
        MainLooper.waitFor(editor::isFinishing);
        assertEquals(1, account.alerts.values().stream().filter(a -> a.symbol.equals("DELL")).count());
        assertEquals(2, created.notification);
        assertEquals(4000, created.price1, 0);
    }
}
