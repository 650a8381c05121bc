/*
 * Drives the signed-out welcome screen under Robolectric: logging in through the sign-in prompt,
 * registering through the sign-up dialog, the page dots, the carousel, and the server switch
 * behind the logo. Before each test, start() marks the GDPR notice as shown, resets app settings
 * and builds a fresh WelcomeActivity, so tests share no screen. Each test taps views through
 * MainLooper. It reads the outcome from the next activity the welcome screen started, from the
 * latest dialog or toast Robolectric recorded, or from the stub server's store. The static helpers
 * take the activity as a parameter, so they work on any welcome screen and not only on the field.
 */
package com.lanvodex.marketsurge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.login.LearnMoreActivity;
import com.lanvodex.marketsurge.ui.login.ServerSettingsActivity;
import com.lanvodex.marketsurge.ui.login.ShoppingActivity;
import com.lanvodex.marketsurge.ui.login.WelcomeActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in and register from the phone's welcome screen (signed out). */
@RunWith(AppTestRunner.class)
public class SignInTest {
    /**
     * The five sign-up fields in form order. register fills them from a parallel array of the same
     * length and order, so adding or reordering an id here means changing that array too.
     */
    private static final int[] FIELDS = {R.id.signup_first_name_txt, R.id.signup_last_name_txt, R.id.signup_email_txt, R.id.signup_password_txt, R.id.signup_confirm_password_txt};
    private FragmentActivity welcome;

    @Before
    public void start() {
        // The notice is marked shown and settings are reset before the activity is built, so the
        // screen opens from the same stored state in every test.
        GDPRUtils.setGDPRShown();
        AppSettings.INSTANCE.resetApp();
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be tapped right away.
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void paidLoginReachesMain() {
        // An account made with "MSTL" and "MSPR" logs in with the shared password. Both a stored
        // login and hasMSTL are then expected.
        logIn(Session.account("MSTL", "MSPR").email, Session.PASSWORD);
        assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
        assertTrue(AppSettings.INSTANCE.hasLogin() && AppSettings.INSTANCE.hasMSTL());
    }

    @Test
    public void loginAfterClosingSignUpFormStillReports() {
        // The sign-up dialog is opened and closed first. Idling the main looper lets the close
        // finish before the login prompt opens.
        MainLooper.tap(welcome.findViewById(R.id.tv_register));
        MainLooper.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong password must still bring the server's toast after the form was dismissed. Only
        // then is the right password tried on the same screen.
        logIn(Session.account("MSTL").email, "wrong");
        MainLooper.waitFor(() -> "Wrong email or password.".equals(ShadowToast.getTextOfLatestToast()));
        logIn(Session.account("MSTL", "MSPR").email, Session.PASSWORD);
        assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
    }

    @Test
    public void dotSwitchesPage() {
        tapSecondDot(welcome);
    }

    @Test
    public void signInWordsOnSignUpFormLeadToLogin() {
        Dialog form = signUpForm(welcome);
        TextView signIn = form.findViewById(R.id.signin_here_text);
        // Scrolls the form's scroll view down to the sign-in words' bottom edge, as a finger
        // would, before they are read and tapped.
        form.findViewById(R.id.sc1).scrollTo(0, signIn.getBottom()); // a finger scrolls the form up
        assertTrue("no words on " + signIn, signIn.getText().length() > 0);
        // Keeps the latest alert dialog from before the tap. The check after the tap then proves
        // the tap opened a new prompt rather than finding an old one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        MainLooper.tap(signIn);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt != null && prompt != before && prompt.isShowing());
        answer(prompt, Session.account("MSTL", "MSPR").email, Session.PASSWORD);
        assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
    }

    @Test
    public void carouselPageOpensLearnMore() {
        // The first child fragment of the welcome fragment is taken as the first carousel page.
        // Clicking its root view must start the activity that is then built from that very intent.
        Fragment page = welcome.getSupportFragmentManager().findFragmentById(R.id.fragment).getChildFragmentManager().getFragments().get(0);
        page.requireView().performClick();
        LearnMoreActivity more = Robolectric.buildActivity(LearnMoreActivity.class, next(welcome)).setup().get();
        WebView web = more.findViewById(R.id.webview);
        assertEquals("file:///android_asset/static/learn_more.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void unpaidLoginGoesToShopAndEndsLoggedOut() {
        // With no arguments, Session.account() gives an account whose login leads to
        // ShoppingActivity instead of main.
        logIn(Session.account().email, Session.PASSWORD);
        Intent shop = next(welcome);
        assertEquals(ShoppingActivity.class.getName(), shop.getComponent().getClassName());
        ShoppingActivity shopping = Robolectric.buildActivity(ShoppingActivity.class, shop).setup().get();
        shopping.getOnBackPressedDispatcher().onBackPressed();
        // The shop and welcome activities are built separately, so the shop's result code is
        // handed to the welcome screen by hand. The welcome screen must then leave no login
        // stored.
        shadowOf(welcome).receiveResult(shop, shadowOf(shopping).getResultCode(), null);
        assertFalse(AppSettings.INSTANCE.hasLogin());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        logIn(Session.account("MSTL").email, "wrong");
        MainLooper.waitFor(() -> "Wrong email or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppSettings.INSTANCE.hasLogin());
    }

    @Test
    public void registerCreatesAccountAndSignsIn() {
        // nanoTime makes the email new to the stub server on each run.
        // takenEmailShowsServerMessage uses an existing account's email instead.
        String email = "new" + System.nanoTime() + "@example.com";
        register(email);
        assertEquals(ShoppingActivity.class.getName(), next(welcome).getComponent().getClassName());
        // Reads the account back from the stub server's store, to show that the form's first name
        // reached the server.
        Store.Account account = AppTestRunner.server().store().account(email);
        assertEquals("Ann", account.firstName);
        assertTrue(AppSettings.INSTANCE.hasLogin());
    }

    @Test
    public void takenEmailShowsServerMessage() {
        register(Session.account().email);
        // Waits for an androidx AlertDialog in particular. The sign-up form is itself a dialog and
        // would pass a plain non-null check.
        MainLooper.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("An account with this email address already exists.", message.getText().toString());
        assertFalse(AppSettings.INSTANCE.hasLogin());
    }

    @Test
    public void logoTapsOpenServerSwitch() {
        // Six taps on the logo open the password dialog that guards the server list.
        for (int i = 0; i < 6; i++) MainLooper.tap(welcome.findViewById(R.id.ms_logo));
        MainLooper.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog env = ShadowDialog.getLatestDialog();
        ((EditText) env.findViewById(R.id.edt_password)).setText("<tester-password>");
        env.findViewById(R.id.btn_positive).performClick();
        Intent settings = next(welcome);
        ServerSettingsActivity servers = Robolectric.buildActivity(ServerSettingsActivity.class, settings).setup().get();
        ListView list = servers.findViewById(R.id.lv_server_settings);
        // Clicks the row at position 1. The same position is the index asserted next.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(1, ServerSettings.INSTANCE.getIndex());
        assertTrue(servers.isFinishing());
        // ServerSettings is a shared singleton, so its index is put back to 0 for later tests.
        ServerSettings.INSTANCE.setIndex(0);
    }

    /** Taps the second page dot of a welcome screen: it shows the second page, and the dot then looks different. */
    static void tapSecondDot(Activity welcome) {
        TabLayout dots = welcome.findViewById(R.id.pager_tab_layout);
        // Dot colours are captured before the tap, so the second dot's colour can be compared
        // across the change.
        List<Integer> before = drawnDots(dots);
        MainLooper.tap(dots.getTabAt(1).view);
        assertEquals(1, ((ViewPager2) welcome.findViewById(R.id.pager)).getCurrentItem());
        List<Integer> after = drawnDots(dots);
        // Exactly three ovals must be drawn both times, and the second one's colour must differ
        // after the tap.
        assertTrue("dots drawn " + before + ", then " + after, before.size() == 3 && after.size() == 3 && !before.get(1).equals(after.get(1)));
    }

    /** The colours of the dots (ovals) a view draws, in order. */
    private static List<Integer> drawnDots(View view) {
        List<Integer> colours = new ArrayList<>();
        // Draws the view onto a bitmap of its own size, through a canvas whose drawOval only
        // records the paint colour. Every oval is listed in draw order, while other drawing goes
        // on as usual. The view must already have a non-zero size, or Bitmap.createBitmap throws.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawOval(RectF oval, Paint paint) {
                colours.add(paint.getColor());
            }
        });
        return colours;
    }

    /** Taps Register Now on a welcome screen: the sign-up form shows, each field named by its hint. */
    static Dialog signUpForm(Activity welcome) {
        MainLooper.tap(welcome.findViewById(R.id.tv_register));
        MainLooper.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog gigya = ShadowDialog.getLatestDialog();
        // Each field must carry a non-empty hint, since the form names its fields only by their
        // hints.
        for (int id : FIELDS) {
            EditText field = gigya.findViewById(id);
            assertTrue("no hint on " + field, field.getHint() != null && field.getHint().length() > 0);
        }
        return gigya;
    }

    private void register(String email) {
        Dialog gigya = signUpForm(welcome);
        String[] values = {"Ann", "Lee", email, Session.PASSWORD, Session.PASSWORD};
        // Fills the fields with a fixed first and last name, the given email, and the shared
        // password twice for the password and its confirmation.
        for (int i = 0; i < FIELDS.length; i++) ((EditText) gigya.findViewById(FIELDS[i])).setText(values[i]);
        ImageButton box = gigya.findViewById(R.id.signup_tou_checkbox);
        // getCurrent gives the drawable now shown. assertNotSame compares identity, so the checked
        // state must show a different drawable object.
        Drawable unchecked = box.getDrawable().getCurrent();
        MainLooper.tap(box);
        assertNotSame(unchecked, box.getDrawable().getCurrent()); // checked looks different
        // Taps sign up and returns at once. The caller checks the outcome through next or the
        // latest dialog.
        MainLooper.tap(gigya.findViewById(R.id.signup_button));
    }

    private void logIn(String email, String password) {
        logIn(welcome, email, password);
    }

    /** Taps Log In on a welcome screen and answers the sign-in prompt. */
    static void logIn(Activity welcome, String email, String password) {
        MainLooper.tap(welcome.findViewById(R.id.bt_login));
        // The prompt is taken to be the latest alert dialog as soon as the tap returns.
        answer(ShadowAlertDialog.getLatestAlertDialog(), email, password);
    }

    /** Answers the sign-in prompt. */
    private static void answer(AlertDialog prompt, String email, String password) {
        // The prompt's custom view must hold the email field as child 0 and the password field as
        // child 1. A change in that order would fill the wrong fields.
        ViewGroup form = (ViewGroup) shadowOf(prompt).getView();
        ((EditText) form.getChildAt(0)).setText(email);
        ((EditText) form.getChildAt(1)).setText(password);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static Intent next(Activity from) {
        // Waits until some start is recorded, then takes it with getNextStartedActivity, which
        // removes it. Two calls in a row therefore return successive starts, not the same one
        // twice.
        MainLooper.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
