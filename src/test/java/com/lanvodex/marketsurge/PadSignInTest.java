/*
 * A tablet-configured test. A signed-out MainActivity starts PadWelcomeActivity. The test launches
 * that intent by hand, checks the overlay's geometry and its pages, and then logs a paid account
 * in through the welcome form.
 */
package com.lanvodex.marketsurge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.login.PadWelcomeActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a tablet: a signed-out main screen puts the welcome overlay up, and logging in there closes it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
public class PadSignInTest {

    @Test
    public void overlayLogsInOverMain() {
        GDPRUtils.setGDPRShown();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric records started activities but does not run them, so the overlay is built
        // below from the captured intent.
        Intent overlay = SignInTest.next(main);
        assertEquals(PadWelcomeActivity.class.getName(), overlay.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(PadWelcomeActivity.class, overlay).setup().get();
        View box = welcome.findViewById(R.id.welcome_container), window = box.getRootView();
        int[] at = new int[2];
        box.getLocationInWindow(at);
        // right and bottom are the gaps from the box to the window's right and bottom edges. For
        // example, a 1280-wide window with an 800-wide box at x=240 gives right=240, which equals
        // at[0], so the box is centred. The 1-pixel tolerance allows for an odd leftover pixel.
        int right = window.getWidth() - at[0] - box.getWidth(), bottom = window.getHeight() - at[1] - box.getHeight();
        assertTrue("overlay at " + at[0] + "," + at[1] + ", " + right + "," + bottom + " from the window's edges",
                at[0] > 0 && at[1] > 0 && Math.abs(at[0] - right) <= 1 && Math.abs(at[1] - bottom) <= 1); // centred, inside
        assertTrue(welcome.findViewById(R.id.pager).getHeight() > 0); // the pages show
        SignInTest.tapSecondDot(welcome);
        MainLooper.tap(SignInTest.signUpForm(welcome).findViewById(R.id.txt_close)); // Register Now opens the form
        SignInTest.logIn(welcome, Session.account("MSTL", "MSPR").email, Session.PASSWORD);
        // Logging in should close the overlay. Only after it finishes are the login and the MSTL
        // entitlement checked.
        MainLooper.waitFor(welcome::isFinishing);
        assertTrue(AppSettings.INSTANCE.hasLogin() && AppSettings.INSTANCE.hasMSTL());
    }
}
