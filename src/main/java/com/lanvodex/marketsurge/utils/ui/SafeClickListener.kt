package com.lanvodex.marketsurge.utils.ui

import android.os.SystemClock
import android.view.View

/**
 * Taps closer together than this on one view count as one.
 */
private const val SAFE_CLICK_INTERVAL_MS = 600L

/**
 * Sets a click listener that ignores repeated taps within SAFE_CLICK_INTERVAL_MS of the last
 * handled one, so a double tap does not run the action twice.
 */
fun View.safeOnClickListener(action: (View) -> Unit) {
    var lastClickTime = -SAFE_CLICK_INTERVAL_MS
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action(view)
        }
    }
}
