/*
 * Runs one paid session, with a grace period ending five days ahead, through two launches of the
 * main activity on the same day. The first launch must show the grace-period dialog, and its
 * update button must fire a VIEW intent for the first mosaic_path entry. Today's date must then be
 * stored under grace_period_last_date_showed in the pref_grace_period preferences. The second
 * launch must show no dialog, and both checks find the dialog only by its fragment tag.
 */
package com.lanvodex.marketsurge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodDialog;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The grace-period dialog shows once a day when the server allows it; update opens Mosaic. */
@RunWith(AppTestRunner.class)
public class GracePeriodTest {

    @Test
    public void shownOnceADayAndUpdateOpensMosaic() {
        // Records consent as already shown, so that step does not come before the main screen.
        GDPRUtils.setGDPRShown();
        Session.signInPaid().gracePeriodEnd = LocalDate.now().plusDays(5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainLooper.waitFor(() -> dialog(main) != null);
        assertEquals(main.getString(R.string.grace_period_title), ((TextView) dialog(main).requireView().findViewById(R.id.tvGraceTitle)).getText().toString());
        dialog(main).requireView().findViewById(R.id.btnUpdate).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(main.getResources().getStringArray(R.array.mosaic_path)[0], link.getDataString());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref_grace_period", 0);
        // Formats today the way the stored value is compared: four-digit year, month and day with
        // no separators, in the US locale.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        MainLooper.waitFor(() -> today.equals(prefs.getString("grace_period_last_date_showed", null)));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second launch gets 1.5 seconds of wall-clock time, because the wait passes only once
        // the clock moves past end; a dialog shown within that window still fails the null check.
        long end = System.currentTimeMillis() + 1500;
        MainLooper.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(dialog(again));
    }

    private static DialogFragment dialog(MainActivity activity) {
        // Looks the dialog up by the tag GracePeriodDialog; it is null until a fragment with that
        // tag is added.
        return (GracePeriodDialog) activity.getSupportFragmentManager().findFragmentByTag("GracePeriodDialog");
    }
}
