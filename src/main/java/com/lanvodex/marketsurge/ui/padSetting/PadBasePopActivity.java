/*
 * Base activity that shows fragments one at a time in a single container and optionally reports
 * stack changes to a listener. initWithFragment must run first, since it stores the container id
 * that addFragmnetToStack replaces into and also pins the font scale. Each push is added to the
 * back stack under its tag, and backToStack passes an entry's name to the listener. The refresh,
 * back and title views are protected fields a subclass may leave unset, so every helper checks for
 * null. finish suppresses the exit transition.
 */
package com.lanvodex.marketsurge.ui.padSetting;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class PadBasePopActivity extends AppCompatActivity {

    /**
     * Optional; every callback is skipped when it is null.
     */
    private PadBaseListener mListener;

    /**
     * Stays 0 until initWithFragment sets it.
     */
    private int containerId;

    protected FrameLayout mRefresh;
    protected RelativeLayout mBackLinear;
    protected TextView mTitleTv;

    public void showRefreshView() {
        if (this.mRefresh != null && this.mRefresh.getVisibility() != View.VISIBLE) {
            this.mRefresh.setVisibility(View.VISIBLE);
        }
    }

    public void hideRefreshView() {
        if (this.mRefresh != null) {
            this.mRefresh.setVisibility(View.GONE);
        }
    }

    public void showBackImageView() {
        if (this.mBackLinear != null) {
            this.mBackLinear.setVisibility(View.VISIBLE);
        }
    }

    public void hideBackImageView() {
        if (this.mBackLinear != null) {
            this.mBackLinear.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        if (this.mTitleTv != null) {
            this.mTitleTv.setText(title);
        }
    }

    protected void initWithFragment(Fragment fragment, int containerId) {
        this.containerId = containerId;
        FragmentTransaction mBeginTransaction = getSupportFragmentManager().beginTransaction();
        // The first fragment is not put on the back stack, so it remains beneath every pushed
        // fragment.
        mBeginTransaction.replace(containerId, fragment, "");
        mBeginTransaction.commit();

        initFontScale();
    }

    public void addFragmnetToStack(Fragment fragment, String tag, String title) {

        FragmentTransaction mBeginTransaction = getSupportFragmentManager().beginTransaction();
        // The tag doubles as the back-stack entry name that backToStack later reads.
        mBeginTransaction.replace(containerId, fragment, tag);
        mBeginTransaction.addToBackStack(tag);
        mBeginTransaction.commit();

        // Called right after commit, which is asynchronous, so the new fragment may not be
        // attached yet.
        if (mListener != null) {
            mListener.addFragmnetToStackCallback(tag, title);
        }
    }

    public void backToStack( ) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        // popBackStack only queues the pop, so the count read next still includes that entry and
        // index count-1 is the entry being popped; at least one entry must exist or the index is
        // -1.
        mFragmentManager.popBackStack();

        FragmentManager.BackStackEntry stackEntry = mFragmentManager.getBackStackEntryAt(mFragmentManager.getBackStackEntryCount() - 1);

        if (mListener != null) {
            mListener.backToStackCallback(stackEntry.getName());
        }
    }

    public void clearBackStack( ) {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // The count is read once and each call queues one pop, so every entry present at the start
        // is removed.
        for (int i = 0; i < count; i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    public interface PadBaseListener {
        void addFragmnetToStackCallback(String tag, String title);

        void backToStackCallback(String tag);
    }

    public void setmListener(PadBaseListener listener) {
        this.mListener = listener;
    }

    public static final float FONT_SCALE = 1.0f;
    @Override
    public void finish() {
        super.finish();
        // A 0, 0 transition closes the activity without an exit animation.
        overridePendingTransition(0, 0);
    }

    private void initFontScale() {

        Configuration configuration = getResources().getConfiguration();

        // No update is needed when the scale is already 1.0.
        if (configuration.fontScale == FONT_SCALE){
            return;
        }

        configuration.fontScale = FONT_SCALE;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // With a scale of 1.0, scaledDensity equals density, e.g. density 2.0 gives 2.0, so text
        // sizes ignore the system font setting.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

    }

}
