/*
 * Robolectric tests that drive MainActivity against the replacement server's store. One test
 * closes the signed-in session in the store and checks that the app gets a new cookie the store
 * knows about, while the activity stays open. The other test moves the rate prompt's install date
 * back through the MSAppRater preferences, and then starts MainActivity three times. The first
 * start comes too early for the prompt, the second shows it and the Play link, and the third start
 * after the positive click does not show it again.
 */
package com.lanvodex.marketsurge;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;
import com.lanvodex.marketsurge.utils.MSAppRater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A session the server expired is renewed through NotificationCenter; the tablet's rate prompt after its week. */
@RunWith(AppTestRunner.class)
public class NotificationsTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-port")
    public void expiredSessionIsRenewedWhileInUse() {
        GDPRUtils.setGDPRShown();
        Session.signInPaid();
        String signedIn = AppSettings.INSTANCE.getIBDCookie();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start refreshes the cookie once (MainViewModel); wait for that first.
        MainLooper.waitFor(() -> !AppSettings.INSTANCE.getIBDCookie().equals(signedIn));
        // The cookie is read again here because the start-up refresh has just replaced the one
        // from sign-in.
        String expired = AppSettings.INSTANCE.getIBDCookie();
        Store store = AppTestRunner.server().store();
        // Closing this token in the store makes the app's next request with it fail as an expired
        // session.
        store.closeSession(token(expired));

        // Section 3 sends a request with the closed cookie. The renewal counts as done once a
        // different cookie appears and the store holds a session for its token.
        main.openSection(3);
        MainLooper.waitFor(() -> !AppSettings.INSTANCE.getIBDCookie().equals(expired));
        assertNotNull(store.bySession(token(AppSettings.INSTANCE.getIBDCookie())));
        assertFalse(main.isFinishing());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
    public void tabletRatePromptAfterItsWeekOpensTheStoreOnce() {
        GDPRUtils.setGDPRShown();
        Session.signInPaid();
        // An install date of today is short of the week, so no prompt is showing after three idle
        // seconds.
        installedDaysAgo(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        // idleFor moves the paused main looper's clock forward three seconds, so delayed posts
        // such as the prompt get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(prompt());

        // Eight days back passes the week, so the next start shows the prompt.
        installedDaysAgo(8);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        prompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainLooper.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        // This third start follows the positive click and must stay silent, which is the "once" in
        // the test name.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(prompt());
    }

    /** Dates the install back, as the next app start reads it. */
    private static void installedDaysAgo(int days) {
        Context app = RuntimeEnvironment.getApplication();
        // 86400000 ms is one day, and the L keeps the product in long; for 8 days the date is
        // 691200000 ms before now. commit() writes synchronously, so startSession below reads the
        // new value.
        app.getSharedPreferences("MSAppRater", 0).edit().putLong("rta_install_date", System.currentTimeMillis() - days * 86400000L).commit();
        MSAppRater.startSession(app);
    }

    /** The rate question when it is showing. */
    private static AlertDialog prompt() {
        String question = RuntimeEnvironment.getApplication().getString(R.string.rta_dialog_message);
        // The rate dialog is picked out among all shown dialogs by its message text. The method
        // returns null when that dialog is not showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && question.contentEquals(message.getText())) return (AlertDialog) dialog;
        }
        return null;
    }

    private static String token(String cookie) {
        // The token is the text after the first '=', up to the first ';'. For example, "name=abc;
        // Path=/" gives "abc".
        return cookie.substring(cookie.indexOf('=') + 1).split(";")[0];
    }
}
