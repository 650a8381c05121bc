package com.lanvodex.marketsurge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

/** Job 3 and 4 on a tablet: a signed-out main screen puts the welcome overlay up, and logging in there closes it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
public class PadSignInTest {

    @Test
    public void overlayLogsInOverMain() {
        GDPRUtils.setGDPRShown();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent overlay = SignInTest.next(main);
        assertEquals(PadWelcomeActivity.class.getName(), overlay.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(PadWelcomeActivity.class, overlay).setup().get();
        SignInTest.logIn(welcome, Session.account("MSTL", "MSPR").email, Session.PASSWORD);
        MainLooper.waitFor(welcome::isFinishing);
        assertTrue(AppSettings.INSTANCE.hasLogin() && AppSettings.INSTANCE.hasMSTL());
    }
}
