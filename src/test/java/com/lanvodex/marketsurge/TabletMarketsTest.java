package com.lanvodex.marketsurge;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;


import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsFragment;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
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

/** Jobs 11, 12, 15 and 16 on the tablet: the markets tab's dashboard, from the signed-in start. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
public class TabletMarketsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private Store.Account account;
    private View markets;

    @Before
    public void start() {
        ShadowLog.stream = System.out;
        GDPRUtils.setGDPRShown();
        account = Session.signInPaid();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        markets = shown(main, MarketsFragment.class).requireView();
    }

    @Test
    public void dashboardShowsPulseHoursAndIndicesThatOpenCharts() {
        MainLooper.waitFor(() -> markets.findViewById(R.id.action_container).getVisibility() == View.VISIBLE);
        assertFalse(((TextView) markets.findViewById(R.id.outlook_desc)).getText().toString().isEmpty());
        MainLooper.waitFor(() -> ((TextView) markets.findViewById(R.id.next_market_open)).getText().length() > 0);
        click(rows(markets, R.id.indices_rv, 1), 0);
        ViewPager2 tabs = main.findViewById(R.id.view_pager);
        MainLooper.waitFor(() -> tabs.getCurrentItem() == 1);
        assertTrue(AppSettings.INSTANCE.getLastInstrument().getSymbol().startsWith("0"));
    }

    @Test
    public void newsFollowsTheSourceFilterAndOpens() {
        rows(markets, R.id.news_rv, 1);
        int before = AppSettings.INSTANCE.getRSSFeedSelection();
        markets.findViewById(R.id.checkbox_nasdaq).performClick();
        assertEquals(before ^ 2, AppSettings.INSTANCE.getRSSFeedSelection());
        click(rows(markets, R.id.news_rv, 1), 0);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertTrue(view.getDataString().startsWith("https://news."));
    }

    @Test
    public void triggeredAlertsPopUpClearsAll() {
        Store.PriceAlert alert = new Store.PriceAlert();
        alert.id = 9001;
        alert.symbol = "AAPL";
        alert.status = "Triggered";
        alert.lastDate = System.currentTimeMillis();
        account.alerts.put(alert.id, alert);
        controller.pause().resume();
        TextView counter = markets.findViewById(R.id.alert_counter);
        markets.findViewById(R.id.ic_markets_alert).performClick();
        MainLooper.waitFor(() -> "1".contentEquals(counter.getText()));
        PopupWindow pop = shadowOf(main.getApplication()).getLatestPopupWindow();
        rows(pop.getContentView(), R.id.rv, 1);
        pop.getContentView().findViewById(R.id.delete_all).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainLooper.waitFor(() -> account.alerts.isEmpty() && counter.getVisibility() != View.VISIBLE);
    }
}
