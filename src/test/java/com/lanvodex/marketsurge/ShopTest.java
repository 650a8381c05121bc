package com.lanvodex.marketsurge;

import android.content.Intent;
import android.widget.TextView;

import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.login.ShoppingActivity;
import com.lanvodex.marketsurge.ui.login.WelcomeActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the shop sells only through Play billing (absent here), and entitlements are re-checked on resume. */
@RunWith(AppTestRunner.class)
public class ShopTest {

    @Test
    public void withoutPlayBillingTheShopShowsNoPriceAndBuyingGrantsNothing() {
        Store.Account account = Session.account();
        ((MSApplication) MSApplication.getInstance()).loginClient.logInWithPassword(account.email, Session.PASSWORD);
        MainLooper.waitFor(AppSettings.INSTANCE::hasLogin);
        ShoppingActivity shop = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        long end = System.currentTimeMillis() + 1500;
        MainLooper.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("", ((TextView) shop.findViewById(R.id.tv_product_price)).getText().toString());
        shop.findViewById(R.id.bt_buy).performClick();
        MainLooper.waitFor(() -> true);
        assertNull(shadowOf(shop).getNextStartedActivity());
        assertFalse(shop.isFinishing());
        assertFalse(AppSettings.INSTANCE.hasMSTL());
        assertTrue(account.entitlements.isEmpty());
    }

    @Test
    public void resumeLogsOutAUserWhoLostTheEntitlement() {
        GDPRUtils.setGDPRShown();
        Store.Account account = Session.signInPaid();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        account.entitlements.clear();
        main.pause().resume();
        MainLooper.waitFor(() -> !AppSettings.INSTANCE.hasLogin());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(main.get().getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
