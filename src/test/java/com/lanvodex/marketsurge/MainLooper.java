package com.lanvodex.marketsurge;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.time.Duration;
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
     * Lets a window run for a while as on a device: each 16 ms frame also draws it, and drawing moves what
     * slides on in computeScroll (a drawer opening or closing), which the host's frames alone don't draw.
     */
    public static void frames(View window, long millis) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    /** The whole view lies inside its window, where a finger can reach it. */
    public static void assertInWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        if (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > window.getWidth() || at[1] + v.getHeight() > window.getHeight())
            throw new AssertionError(v + " at " + at[0] + "," + at[1] + " (" + v.getWidth() + "x" + v.getHeight() + ") is not inside its " + window.getWidth() + "x" + window.getHeight() + " window");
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
            touch(window, x, y);
        } finally {
            v.setAccessibilityDelegate(own);
        }
        if (!clicked[0]) throw new AssertionError("a tap at the centre of " + v + " (" + x + "," + y + ") doesn't reach it");
    }

    /** A finger's down and up at the centre of a view that takes taps without a click of its own (a chart). */
    public static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        touch(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    private static void touch(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
