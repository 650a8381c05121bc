/*
 * Measures keyboard height with a zero-width, full-height popup that resizes along with the soft
 * input, and reports each layout change to a listener. The constructor builds the popup's layout
 * and its global layout callback. It then shows the popup over the given view 500 ms later,
 * provided the activity is still alive. On each layout pass, the popup's visible frame is compared
 * with the display height to derive the keyboard height.
 */
package com.lanvodex.marketsurge.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Provider class which tracks keyboard visibility and height changes
 */
public class KeyboardHeightProvider extends PopupWindow {
    private KeyboardHeightListener listener;

    public KeyboardHeightProvider(Activity activity, WindowManager windowManager, View view) {

        super(activity);
        final LinearLayout mContainerLinearLayout = new LinearLayout(activity);
        mContainerLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mContainerLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            if ( mContainerLinearLayout.isAttachedToWindow() ) {
                Rect rect = new Rect();
                mContainerLinearLayout.getWindowVisibleDisplayFrame(rect);
                // A pass whose visible bottom lies above one third of the display height is
                // skipped, and no callback fires for it.
                if ( rect.bottom >= displayMetrics.heightPixels / 3 ) {
                    // Example: a display of 2400, a frame from 0 to 1500 and a status bar of 60
                    // give 2400 - 1500 - 60 = 840, reported as open. Any result under 100 becomes
                    // 0 and is reported as closed.
                    int height = displayMetrics.heightPixels - (rect.bottom - rect.top);
                    int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if ( resourceId > 0 ) {
                        height -= activity.getResources().getDimensionPixelSize(resourceId);
                    }
                    if ( height < 100 )
                        height = 0;
                    boolean isLandscape = displayMetrics.widthPixels > displayMetrics.heightPixels;
                    final boolean isKeyboardOpen = height > 0;
                    if ( listener != null ) {
                        listener.onKeyboardHeightChanged(height, isKeyboardOpen, isLandscape);
                    }
                }
            }
        });
        setContentView(mContainerLinearLayout);
        // ADJUST_RESIZE lets the popup shrink when the keyboard opens, which is what makes its
        // visible frame follow the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        // The popup is shown 500 ms later, and only if the activity is not finishing or destroyed
        // by then. Until it is shown, no height is reported, because the callback first checks
        // that the layout is attached.
        view.postDelayed(() -> {
            if ( !activity.isFinishing() && !activity.isDestroyed() ) {
                showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            }
        }, 500);
    }

    /**
     * The listener may be set after construction; layout passes that happen while it is null are
     * dropped.
     */
    public void setKeyboardHeightListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }

    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int height, boolean isKeyboardOpen, boolean isLandscape);
    }
}
