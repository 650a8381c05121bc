package com.lanvodex.marketsurge;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until a condition holds: the app's network calls answer on other threads. */
public final class MainLooper {
    private MainLooper() {
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps a view as a finger would: a down and an up at its centre, sent through its window. A hidden or 0x0
     * view, one whose centre lies outside its window, and one that another view covers there can't be tapped.
     */
    public static void tap(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("can't tap " + v + ": " + v.getWidth() + "x" + v.getHeight() + (v.isShown() ? "" : ", hidden"));
        View window = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) throw new AssertionError("can't tap " + v + ": its centre " + x + "," + y + " is outside its " + window.getWidth() + "x" + window.getHeight() + " window");
        // A click sends TYPE_VIEW_CLICKED through the view's accessibility delegate: that tells whether the tap reached it.
        boolean[] clicked = {false};
        View.AccessibilityDelegate own = v.getAccessibilityDelegate();
        v.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
                if (own != null) own.sendAccessibilityEvent(host, eventType);
                else super.sendAccessibilityEvent(host, eventType);
            }
        });
        try {
            long now = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
                window.dispatchTouchEvent(event);
                event.recycle();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            v.setAccessibilityDelegate(own);
        }
        if (!clicked[0]) throw new AssertionError("a tap at the centre of " + v + " (" + x + "," + y + ") doesn't reach it");
    }
}
