package com.lanvodex.marketsurge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanvodex.marketsurge.ui.login.LaunchActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (see README): runs the app from LaunchActivity against the replacement server, once as
 * a phone and once as a tablet, follows it to the first real screen, prints the activity and its
 * fragments and writes a PNG of each screen under target/.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    @Config(qualifiers = "w411dp-h891dp-port")
    public void phone() throws Exception {
        run("phone");
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
    public void tablet() throws Exception {
        run("tablet");
    }

    private void run(String device) throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainLooper.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult consent = shadowOf(launch).getNextStartedActivityForResult();
        if (consent != null) {
            // A new install asks for consent first: show it, then accept it as a user would.
            Activity gdpr = show(device + "-consent", consent.intent);
            gdpr.findViewById(R.id.btn_accept).performClick();
            shadowOf(launch).receiveResult(consent.intent, shadowOf(gdpr).getResultCode(), shadowOf(gdpr).getResultIntent());
            MainLooper.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        }
        show(device, shadowOf(launch).getNextStartedActivity());
    }

    /** Starts the activity, lets its first calls answer, prints it with its fragments and draws it. */
    private Activity show(String name, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        long end = System.currentTimeMillis() + 2000;
        MainLooper.waitFor(() -> System.currentTimeMillis() > end);
        System.out.println("[" + name + "] activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) print(((FragmentActivity) activity).getSupportFragmentManager(), "  ");
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("app.target", "target"), "start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[" + name + "] screen: " + png.getAbsolutePath());
        return activity;
    }

    private static void print(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            System.out.println(indent + "fragment: " + fragment.getClass().getName() + (fragment.isVisible() ? "" : " (hidden)"));
            print(fragment.getChildFragmentManager(), indent + "  ");
        }
    }
}
