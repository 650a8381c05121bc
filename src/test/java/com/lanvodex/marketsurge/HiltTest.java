/*
 * Checks injection end to end for a signed-in paid session. The application's loginClient must be
 * the same instance seen by the main activity and by the settings fragment. A Kotlin fragment's
 * lazily created view model must be the one ViewModelProvider returns. A profile activity started
 * from the settings screen must fill its fragment with the account's email. Private fields are
 * read through the reflective field helper, so renaming any named field breaks the test at run
 * time rather than at compile time.
 */
package com.lanvodex.marketsurge;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.market.MarketPulseFragment;
import com.lanvodex.marketsurge.ui.market.viewmodel.MarketPulseViewModel;
import com.lanvodex.marketsurge.ui.settings.SettingsFragment;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileActivity;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.fragment.ProfileFragment;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import kotlin.Lazy;
import stubserver.Store;

import static com.lanvodex.marketsurge.ChartTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Hilt's hand-written component injects the application, Java and Kotlin activities and fragments, and view models. */
@RunWith(AppTestRunner.class)
public class HiltTest {

    @Test
    public void componentInjectsActivitiesFragmentsAndViewModels() throws Exception {
        GDPRUtils.setGDPRShown();
        Store.Account account = Session.signInPaid();
        MSApplication app = MSApplication.getInstance();
        assertNotNull(app.loginClient);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // assertSame needs the identical instance, not an equal one, so the activity must receive
        // the application's client.
        assertSame(app.loginClient, field(main, "loginClient"));

        // Kotlin fragment: `by viewModels()` and ViewModelProvider both go through Hilt's factory.
        MainLooper.waitFor(() -> find(main.getSupportFragmentManager(), MarketPulseFragment.class) != null);
        MarketPulseFragment pulse = find(main.getSupportFragmentManager(), MarketPulseFragment.class);
        // The Kotlin delegate field holds a kotlin Lazy; getValue forces creation, so the
        // comparison sees the instance the fragment itself uses.
        Object viewModel = ((Lazy<?>) field(pulse, "viewModel$delegate")).getValue();
        assertSame(new ViewModelProvider(pulse).get(MarketPulseViewModel.class), viewModel);

        // Java fragment, opened as the drawer does.
        main.openSection(6);
        MainLooper.waitFor(() -> find(main.getSupportFragmentManager(), SettingsFragment.class) != null);
        SettingsFragment settings = find(main.getSupportFragmentManager(), SettingsFragment.class);
        // The Java fragment must get the same client instance as the application and the activity.
        assertSame(app.loginClient, field(settings, "loginClient"));

        // Kotlin activity and its fragment's @HiltViewModel, reached from the settings' profile row.
        ((View) field(settings, "myProfileTextView")).performClick();
        // Under Robolectric the click only records the started intent; the activity is then built
        // by hand from that intent so its extras reach it.
        Intent profile = shadowOf(main).getNextStartedActivity();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
        ProfileFragment fragment = find(activity.getSupportFragmentManager(), ProfileFragment.class);
        // Passes once the profile fragment's email text view shows the signed-in account's email,
        // which needs the injected view model to have delivered the account data.
        MainLooper.waitFor(() -> account.email.contentEquals(
                ((TextView) fragment.requireView().findViewById(R.id.account_email_textview)).getText()));
    }

    /**
     * Walks from the runtime class up through each superclass, so fields declared in a base class
     * are found too. The first class declaring the name wins, and if none does, a
     * NoSuchFieldException carrying the name is thrown.
     */
    private static Object field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Lets non-public fields be read without accessors.
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
