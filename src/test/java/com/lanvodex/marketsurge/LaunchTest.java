/*
 * Follows the launcher from a fresh phone install: it starts the consent activity for a result,
 * and once RESULT_OK is fed back it starts the welcome screen. A second launch skips consent, and
 * after sign-in the main activity must set the stub account's gdprAccepted flag to true. On a
 * large landscape tablet configuration with consent already recorded, the launcher goes straight
 * to the main activity with nobody signed in.
 */
package com.lanvodex.marketsurge;

import android.app.Activity;
import android.content.Intent;

import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.gdpr.GDPRActivity;
import com.lanvodex.marketsurge.ui.login.LaunchActivity;
import com.lanvodex.marketsurge.ui.login.WelcomeActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The launcher settles consent, then routes to the welcome or the main screen. */
@RunWith(AppTestRunner.class)
public class LaunchTest {

    @Test
    public void newPhoneInstallAsksConsentThenShowsWelcome() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertSame(launch.getApplication(), MSApplication.getInstance());
        assertNotNull(launch.findViewById(R.id.progress));
        ChartTest.assertSized(launch.findViewById(R.id.ms_logo));
        // The consent screen is started asynchronously, so the test waits for any started intent
        // before taking it as a for-result start.
        MainLooper.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult consent = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals(GDPRActivity.class.getName(), consent.intent.getComponent().getClassName());

        // Built from the launcher's own intent so the consent screen sees the same extras.
        Activity gdpr = Robolectric.buildActivity(GDPRActivity.class, consent.intent).setup().get();
        gdpr.findViewById(R.id.btn_accept).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gdpr).getResultCode());
        // Robolectric does not deliver the consent screen's result by itself; it is fed back with
        // the same intent so the launcher's result handling runs.
        shadowOf(launch).receiveResult(consent.intent, Activity.RESULT_OK, null);
        assertEquals(WelcomeActivity.class.getName(), nextActivity(launch));

        // The consent is kept: the next launch goes straight on, and once signed in the main screen sends it.
        assertEquals(WelcomeActivity.class.getName(), nextActivity(Robolectric.buildActivity(LaunchActivity.class).setup().get()));
        Store.Account account = Session.signInPaid();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Boolean.TRUE.equals treats a null flag as not sent yet, so the wait passes only once the
        // stub account records an explicit true.
        MainLooper.waitFor(() -> Boolean.TRUE.equals(account.gdprAccepted));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
    public void tabletGoesToMainEvenSignedOut() {
        GDPRUtils.setGDPRShown();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextActivity(launch));
    }

    /**
     * Waits with peek so no intent is consumed, then takes the intent and returns its target class
     * name.
     */
    private static String nextActivity(Activity from) {
        MainLooper.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
