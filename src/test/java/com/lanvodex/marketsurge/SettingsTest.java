/*
 * Robolectric tests of the phone settings section (section 6 of MainActivity) and of
 * FeedbackActivity, checked against the replacement server's store. The helper next waits for the
 * activity's next started intent and removes it, and start checks the intent's target class before
 * building that activity with the intent. Together they follow each click to the page it opens, in
 * order. Other tests adjust AppSettings or the store's privacy policy date and wait for the
 * settings refresh to overwrite or reflect them. The feedback test checks that invalid forms are
 * refused before a valid one is recorded in the store.
 */
package com.lanvodex.marketsurge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.settings.FeedbackActivity;
import com.lanvodex.marketsurge.ui.settings.FeedbackConfirmActivity;
import com.lanvodex.marketsurge.ui.settings.NewsSourceActivity;
import com.lanvodex.marketsurge.ui.settings.TermsUserActivity;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phone settings screen, trial info refresh, profile and delete-account page, feedback form. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port")
public class SettingsTest {

    @Test
    public void settingsOpenPagesAndKeepSwitches() {
        GDPRUtils.setGDPRShown();
        Store.Account account = Session.signInPaid();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openSection(6);
        // The privacy policy date coming back from the server marks the end of the settings
        // section's load.
        MainLooper.waitFor(() -> "2024-05-01".equals(AppSettings.INSTANCE.getPrivacyPolicyUpdateDate()));

        boolean extended = AppSettings.INSTANCE.getExtendedHourPricingEnabled();
        main.findViewById(R.id.sc_extended_hour_pricing).performClick();
        assertEquals(!extended, AppSettings.INSTANCE.getExtendedHourPricingEnabled());
        // A second click happens only when the switch started on, so the setting ends enabled
        // whichever way it began.
        if (extended) main.findViewById(R.id.sc_extended_hour_pricing).performClick();
        assertTrue(AppSettings.INSTANCE.getNASDAQClientTurnOn());
        main.findViewById(R.id.sc_alert_sounds).performClick();
        // The switch's checked state must match the stored alert-sounds value, whatever that value
        // was before the click.
        assertEquals(((android.widget.Checkable) main.findViewById(R.id.sc_alert_sounds)).isChecked(), AppSettings.INSTANCE.getAlertSounds());

        main.findViewById(R.id.rate_google_play_store).performClick();
        // Each click is matched with the intent it started, because next removes the intents in
        // order.
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
        main.findViewById(R.id.tv_faq).performClick();
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());
        main.findViewById(R.id.tv_terms).performClick();
        // The default passed is the opposite of the value expected, so a missing extra fails the
        // assertion.
        assertFalse(start(next(main), TermsUserActivity.class).getIntent().getBooleanExtra(TermsUserActivity.IS_PRIVACY_KEY, true));
        main.findViewById(R.id.tvPrivacy).performClick();
        assertTrue(start(next(main), TermsUserActivity.class).getIntent().getBooleanExtra(TermsUserActivity.IS_PRIVACY_KEY, false));
        main.findViewById(R.id.news_sources).performClick();
        start(next(main), NewsSourceActivity.class);

        shadowOf(main).clickMenuItem(R.id.action_clear_cache);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // After the cache is cleared, the last instrument reads as AAPL.
        assertEquals("AAPL", AppSettings.INSTANCE.getLastInstrument().getSymbol());
        MainLooper.waitFor(() -> "Cache has been cleared".equals(ShadowToast.getTextOfLatestToast()));

        main.findViewById(R.id.myProfileTextView).performClick();
        Activity profile = start(next(main), ProfileActivity.class);
        TextView name = profile.findViewById(R.id.account_name_textview);
        MainLooper.waitFor(() -> (account.firstName + " " + account.lastName).equals(name.getText().toString()));
        profile.findViewById(R.id.account_delete_button).performClick();
        // Half a second of looper time lets the delete page appear before its visibility is
        // checked.
        frames();
        assertTrue(profile.findViewById(R.id.delete_account_webView).isShown());
        // The session part of the app cookie, the text before the first ';', must already be in
        // the WebView CookieManager for the compliance server's address.
        String session = AppSettings.INSTANCE.getIBDCookie().split(";")[0];
        assertTrue(CookieManager.getInstance().getCookie(ServerSettings.INSTANCE.getComplianceServerAddress()).contains(session));
    }

    @Test
    public void settingsRefreshTrialInfo() {
        GDPRUtils.setGDPRShown();
        Session.signInPaid();
        // -1 remaining days must turn into 0 through the check MainActivity runs when it resumes.
        AppSettings.INSTANCE.setRemainDays(-1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainLooper.waitFor(() -> AppSettings.INSTANCE.getRemainDays() == 0); // the re-check on resume answered
        // These values are set by hand after that check, so only the settings section's own
        // refresh can reset them to a non-trial state with 0 days.
        AppSettings.INSTANCE.setIsTrial(true);
        AppSettings.INSTANCE.setRemainDays(9);
        main.openSection(6);
        MainLooper.waitFor(() -> !AppSettings.INSTANCE.isTrial() && AppSettings.INSTANCE.getRemainDays() == 0);
    }

    /** A privacy policy updated in the last 30 days marks the privacy row. */
    @Test
    public void settingsMarkAnUpdatedPrivacyPolicy() {
        GDPRUtils.setGDPRShown();
        Session.signInPaid();
        String before = AppTestRunner.server().store().privacyPolicyDate;
        // Today's date falls inside the 30-day window. The finally block restores the previous
        // value so that later tests see the store as it was.
        AppTestRunner.server().store().privacyPolicyDate = java.time.LocalDate.now().toString();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.openSection(6);
            MainLooper.waitFor(() -> main.getString(R.string.privacy_policy_updated).equals(((TextView) main.findViewById(R.id.tvPrivacy)).getText().toString()));
        } finally {
            AppTestRunner.server().store().privacyPolicyDate = before;
        }
    }

    @Test
    public void feedbackIsRefusedUntilValidThenReachesTheServer() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // frames advances the main looper by 500 ms so that posted layout work runs before the
        // clicks.
        frames();
        feedback.findViewById(R.id.btn_submit).performClick();
        // An empty form is refused with the error toast.
        assertEquals("Form contains errors", ShadowToast.getTextOfLatestToast());
        ((Spinner) feedback.findViewById(R.id.mFeedback_Spinner)).setSelection(3);
        ((EditText) feedback.findViewById(R.id.et_normal_text)).setText("Ann");
        ((EditText) feedback.findViewById(R.id.et_normal_text2)).setText("Lee");
        ((EditText) feedback.findViewById(R.id.et_email_address)).setText("not-an-email");
        ((EditText) feedback.findViewById(R.id.et_feedback_msg)).setText("Charts load slowly.");
        frames();
        feedback.findViewById(R.id.btn_submit).performClick();
        // An invalid email alone still blocks submission, and no confirmation activity is started.
        assertEquals("Form contains errors", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).peekNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.et_email_address)).setText("ann@example.com");
        feedback.findViewById(R.id.btn_submit).performClick();
        Intent confirm = next(feedback);
        assertEquals(FeedbackConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The first anonymous feedback entry the store recorded holds the fields that were sent.
        Map<String, Object> sent = AppTestRunner.server().store().anonymousFeedback.get(0);
        assertEquals("Feedback", sent.get("subject"));
        assertEquals("ann@example.com", sent.get("email"));
        // The confirmation page must also open from the captured intent.
        start(confirm, FeedbackConfirmActivity.class);
    }

    private static Intent next(Activity from) {
        // The condition polls until an intent is recorded, and the intent is then removed so that
        // the next call sees the one after it.
        MainLooper.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the captured intent so that its extras reach the activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void frames() {
        // 500 ms of main-looper time lets posted and delayed UI work run without waiting for a
        // condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
