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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
    @Config(qualifiers = "large-sw800dp-w1280dp-h800dp-land")
    public void tablet() throws Exception {
        run("tablet");
    }

    private void run(String device) throws Exception {
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next;
        // Follow each started activity until one stays (the launcher finishes itself).
        for (int i = 0; i < 5; i++) {
            Activity current = activity;
            MainLooper.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null || !current.isFinishing());
            next = shadowOf(current).getNextStartedActivity();
            if (next == null) break;
            activity = Robolectric.buildActivity(RuntimeEnvironment.getApplication().getClassLoader()
                    .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        for (int i = 0; i < 50; i++) MainLooper.waitFor(() -> true);
        System.out.println("[" + device + "] activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) print(((FragmentActivity) activity).getSupportFragmentManager(), "  ");
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("app.target", "target"), "start-" + device + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[" + device + "] screen: " + png.getAbsolutePath());
    }

    private static void print(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            System.out.println(indent + "fragment: " + fragment.getClass().getName() + (fragment.isVisible() ? "" : " (hidden)"));
            print(fragment.getChildFragmentManager(), indent + "  ");
        }
    }
}
