package com.lanvodex.marketsurge.ui;

import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvodex.marketsurge.MSApplication;

/**
 * Base of the app's activities. While resumed it is the application's current activity, which the
 * logout and kicked-user notifications act on.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private BaseActivityOnBackPress onBackPress;

    /**
     * Registered only by configOnBackPress, so activities without their own back action keep the
     * default handling (fragment back stack, then finish).
     */
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    protected void onResume() {
        super.onResume();
        MSApplication.getInstance().setCurrentActivity(this);
    }

    /**
     * Shows the title and the Up arrow on the support action bar. Call after setSupportActionBar
     * when the layout has its own toolbar; without an action bar nothing happens.
     */
    public void enableActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }
    }

    /**
     * Replaces the system back action with the given one.
     */
    public void configOnBackPress(BaseActivityOnBackPress onBackPress) {
        this.onBackPress = onBackPress;
        if (onBackPressedCallback == null) {
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    BaseActivity.this.handleOnBackPressed();
                }
            };
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        }
        onBackPressedCallback.setEnabled(onBackPress != null);
    }

    /**
     * Runs the configured back action, or the default back handling when none is configured.
     */
    public void handleOnBackPressed() {
        if (onBackPress != null) {
            onBackPress.onBackPress();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * The Up arrow acts like back. Subclasses that handle android.R.id.home themselves override
     * this first.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleOnBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public interface BaseActivityOnBackPress {
        void onBackPress();
    }
}
