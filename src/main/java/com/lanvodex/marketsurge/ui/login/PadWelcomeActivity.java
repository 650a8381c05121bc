/*
 * Shows the welcome layout as a centred panel over a blurred copy of the main screen. onCreate
 * sets the layout, paints the window background from a screenshot of the MainActivity held in the
 * application's activityMap, and keeps the container that onAttachedToWindow later resizes to a
 * fraction of the display.
 */
package com.lanvodex.marketsurge.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.utils.Utils;
import com.lanvodex.marketsurge.utils.blur.Blur;
import com.lanvodex.marketsurge.utils.blur.BlurFactor;

public class PadWelcomeActivity extends Hilt_PadWelcomeActivity {
    private CoordinatorLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        this.addBlurBackground();
        container = findViewById(R.id.welcome_container);
        // Back launches the launcher home screen as a new task, which moves the app to the
        // background instead of finishing this activity.
        configOnBackPress(() -> {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
        });
    }

    private void addBlurBackground() {
        // Depends on an entry under the key "MainActivity" in the application's activityMap; the
        // blur shows that activity as it looks when this screen is created.
        MainActivity mainActivity = (MainActivity) MSApplication.getInstance().activityMap.get("MainActivity");

        Bitmap mainBitmap = Utils.takeScreenShot(mainActivity);
        BlurFactor factor = new BlurFactor(this);
        factor.width = mainBitmap.getWidth();
        factor.height = mainBitmap.getHeight();
        factor.radius = 85;
        Drawable drawable =
                new BitmapDrawable(getResources(), Blur.of(this, mainBitmap, factor));
        getWindow().getDecorView().setBackground(drawable);
    }

    @Override
    public void onAttachedToWindow() {
        // dialog-style layout: width 0.6 of the shorter screen side, height 0.8 of the screen height
        WindowManager wm = getWindowManager();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        // Multiplying before dividing keeps integer truncation to a single step. On a 1920x1200
        // display the shorter side is 1200, giving 1200*6/10 = 720 px wide and 1200*8/10 = 960 px
        // tall.
        int dialogWidth = Math.min(width, height) * 6 / 10;
        int dialogHeight = height * 8 / 10;
        // The cast needs the container's parent to be a FrameLayout; with any other parent this
        // line throws ClassCastException.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        container.setLayoutParams(layoutParams);
        super.onAttachedToWindow();
    }
}
