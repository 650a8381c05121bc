/*
 * One Robolectric test on a large landscape tablet. It signs in a paid account, sets the server's
 * privacy-policy date to today and starts MainActivity. It waits for the start-up cookie refresh,
 * then opens settings and checks that the privacy notice reads as updated. Finally it signs out
 * through the confirm dialog and checks three results: the welcome activity starts, the login is
 * gone, and the pager is back on page 0.
 */
package com.lanvodex.marketsurge;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.login.PadWelcomeActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** On a tablet: signing out in the settings tab returns to the markets tab under the welcome overlay. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
public class TabletSettingsTest {

    @Test
    public void settingsSignOutShowsTheWelcomeOverlay() {
        GDPRUtils.setGDPRShown();
        Session.signInPaid();
        // A policy date of today is what the settings screen is expected to show as "updated",
        // which is checked below.
        AppTestRunner.server().store().privacyPolicyDate = java.time.LocalDate.now().toString();
        // The cookie before start-up, kept so its change shows the refresh has answered.
        String signedIn = AppSettings.INSTANCE.getIBDCookie();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start refreshes the cookie once (MainViewModel); a sign-out before it answers would be undone.
        MainLooper.waitFor(() -> !AppSettings.INSTANCE.getIBDCookie().equals(signedIn));
        main.findViewById(R.id.tab_settings).performClick();
        // Idles half a second so the settings tab can load before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        MainLooper.waitFor(() -> main.getString(R.string.privacy_policy_updated).equals(((TextView) main.findViewById(R.id.tvPrivacy)).getText().toString()));
        main.findViewById(R.id.sign_out).performClick();
        // button1 is the dialog's positive button, which confirms the sign-out.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // peek leaves the intent in place, so the next line can still take it with
        // getNextStartedActivity.
        MainLooper.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(PadWelcomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppSettings.INSTANCE.hasLogin());
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
