/*
 * Robolectric tests of the paid-plan shop and of the entitlement check on resume. openShop signs
 * an unpaid account in and waits for ShoppingActivity to show the monthly price and trial text.
 * The first test presses buy and sees the purchase error. The second test reaches the shop
 * fragment's private billing manager by reflection and delivers a purchase to it, and the server
 * refuses that receipt. In both cases the account stays without entitlements. The last test
 * removes a signed-in account's entitlements in the store and checks that a pause and resume logs
 * the user out to WelcomeActivity.
 */
package com.lanvodex.marketsurge;

import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.login.ShoppingActivity;
import com.lanvodex.marketsurge.ui.login.ShoppingFragment;
import com.lanvodex.marketsurge.ui.login.WelcomeActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop sells through the Play store (a stand-in that never pays), the server refuses store receipts, and entitlements are re-checked on resume. */
@RunWith(AppTestRunner.class)
public class ShopTest {

    @Test
    public void shopShowsTheStorePriceAndBuyingEndsUnpaid() {
        Store.Account account = Session.account();
        ShoppingActivity shop = openShop(account);
        shop.findViewById(R.id.bt_buy).performClick();
        // The buy button ends in the purchase error toast, with no activity started and the shop
        // left open.
        MainLooper.waitFor(() -> shop.getString(R.string.error_purchases).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(shop).getNextStartedActivity());
        assertFalse(shop.isFinishing());
        assertFalse(AppSettings.INSTANCE.hasMSTL());
        // Neither an entitlement nor a refused receipt reached the store, so nothing was sent to
        // the server.
        assertTrue(account.entitlements.isEmpty() && account.refusedReceipts.isEmpty());
    }

    @Test
    public void aPurchaseFromTheStoreIsRefusedByTheServer() throws Exception {
        Store.Account account = Session.account();
        ShoppingActivity shop = openShop(account);
        // Only a test pays: it hands the app's store listener a purchase, as the Play store would after payment.
        Field manager = ShoppingFragment.class.getDeclaredField("mBillingManager");
        manager.setAccessible(true);
        PurchasesUpdatedListener store = (PurchasesUpdatedListener) manager.get(shop.getSupportFragmentManager().findFragmentById(R.id.fragment));
        String receipt = "{\"orderId\":\"GPA.0001\",\"productId\":\"com.lanvodex.marketsurge.sub.monthly\",\"purchaseState\":1,\"purchaseToken\":\"token-1\"}";
        // An OK response with one Purchase built from the receipt JSON is what the listener
        // receives after payment.
        store.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK, ""), List.of(new Purchase(receipt)));
        MainLooper.waitFor(() -> {
            // Each poll advances the main looper by one second, so delayed work such as the server
            // reply runs before the toast is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shop.getString(R.string.unknown_error).equals(ShadowToast.getTextOfLatestToast());
        });
        // The store holds the exact receipt string as refused, so the server saw it and turned it
        // down.
        assertTrue(account.refusedReceipts.contains(receipt));
        assertFalse(shop.isFinishing());
        assertFalse(AppSettings.INSTANCE.hasMSTL());
        assertTrue(account.entitlements.isEmpty());
    }

    /** Signs the unpaid account in and opens the shop once it shows the store's trial text. */
    private static ShoppingActivity openShop(Store.Account account) {
        ((MSApplication) MSApplication.getInstance()).loginClient.logInWithPassword(account.email, Session.PASSWORD);
        MainLooper.waitFor(AppSettings.INSTANCE::hasLogin);
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        TextView price = shop.findViewById(R.id.tv_product_price);
        // The price text fills in after the product query, so the condition polls until it is
        // non-empty.
        MainLooper.waitFor(() -> price.length() > 0);
        // The expected text is trial_description formatted with the trial length, the trial price
        // and the monthly price.
        assertEquals(shop.getString(R.string.trial_description, "14 days", "Free", "$29.99"), price.getText().toString());
        assertEquals("Monthly subscription", ((TextView) shop.findViewById(R.id.tv_product_price_heading)).getText().toString());
        ChartTest.assertSized(shop.findViewById(R.id.iv_logo));
        return shop;
    }

    @Test
    public void resumeLogsOutAUserWhoLostTheEntitlement() {
        GDPRUtils.setGDPRShown();
        Store.Account account = Session.signInPaid();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The entitlements are cleared in the store after the activity is set up, so only the
        // re-check on resume can notice the loss.
        account.entitlements.clear();
        main.pause().resume();
        MainLooper.waitFor(() -> !AppSettings.INSTANCE.hasLogin());
        // The WelcomeActivity intent is read from the application's shadow, where the logout's
        // start of that activity is recorded.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(main.get().getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
