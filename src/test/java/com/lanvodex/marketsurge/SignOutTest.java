/*
 * Each test begins with a paid session signed in and the GDPR notice marked shown. The tests check
 * that launch goes to main and that signing out from the drawer or from settings ends on the
 * welcome screen with no stored login. confirm holds the last steps both sign-out paths share:
 * pressing the dialog's positive button and reading the activity main started next.
 */
package com.lanvodex.marketsurge;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;


import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.login.LaunchActivity;
import com.lanvodex.marketsurge.ui.login.WelcomeActivity;
import com.lanvodex.marketsurge.ui.settings.SettingsFragment;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Signed in: a paid user's launch goes to main; every sign-out returns to the welcome screen. */
@RunWith(AppTestRunner.class)
public class SignOutTest {

    @Before
    public void signIn() {
        GDPRUtils.setGDPRShown();
        Session.signInPaid();
    }

    @Test
    public void paidLaunchGoesToMain() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(launch));
    }

    @Test
    public void drawerSignOutReturnsToWelcome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.recyclerViewMenu);
        // The sign-out button sits in the menu's last row. Scrolling there and idling the looper
        // for a second lets that row be bound before its button is looked up.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.btn_signout).performClick();
        confirm(main, WelcomeActivity.class);
    }

    @Test
    public void phoneSettingsSignOutReturnsToWelcome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openSection(6);
        // Waits until section 6 shows SettingsFragment in the details pane, since the sign-out
        // menu item belongs to it.
        MainLooper.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.detailsFragment) instanceof SettingsFragment);
        shadowOf(main).clickMenuItem(R.id.action_sign_out);
        confirm(main, WelcomeActivity.class);
    }

    /** Presses OK on the sign-out question and waits for the welcome screen. */
    private static void confirm(Activity main, Class<?> welcome) {
        MainLooper.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // android.R.id.button1 is the positive button of a platform-styled alert dialog.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(welcome.getName(), next(main));
        assertFalse(AppSettings.INSTANCE.hasLogin());
    }

    private static String next(Activity from) {
        MainLooper.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Takes and removes the recorded start, returning only the started component's class name.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
