/*
 * Android helpers on Context and Activity for locking orientation, coloring signed values,
 * building a version label, opening the dialer and finding the top fragment.
 */
package com.lanvodex.marketsurge.utils.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ServerSettings
import com.lanvodex.marketsurge.utils.SystemUtil

/**
 * True when the package manager reports this system feature; checkOrientation uses it to leave
 * orientation free.
 */
fun Context.isSurfaceDuoDevice() = packageManager.hasSystemFeature("com.microsoft.device.display.displaymask")

/**
 * With that feature present, the orientation is left unspecified. Otherwise devices that
 * SystemUtil treats as tablets are locked to landscape and all others to portrait.
 */
fun Activity.checkOrientation() {
    requestedOrientation = if (this.isSurfaceDuoDevice()) {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    } else {
        if (SystemUtil.isTabletDevice(this)) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}

/**
 * Null maps to black, values above zero to the positive color, and zero or below to the negative
 * color. Returns a resolved color int, not a resource id.
 */
fun Context.positiveOrNegativeColor(value: Double?): Int {
    val color = when {
        value == null -> {
            R.color.black
        }
        value > 0 -> {
            R.color.positive_value
        }
        else -> {
            R.color.negative_value
        }
    }
    return ContextCompat.getColor(this, color)
}

fun Context.getVersionName(): String {
    return try {
        val info = packageManager.getPackageInfo(packageName, 0)
        // Prod shows only "v" plus the version name; other settings append the version code in
        // parentheses. Any exception yields an empty string.
        if (ServerSettings.isProd()) "v${info.versionName}" else "v${info.versionName}(${info.versionCode})"
    } catch (e: Exception) {
        ""
    }
}

/**
 * Opens the dialer with the number filled in but does not place the call; if no app handles the
 * intent, the error is only logged.
 */
fun Context.openPhoneDial(phone: String) {
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Returns the last fragment held by the support manager, or null when there are none.
 */
fun FragmentActivity.getCurrentFragment() =  this.supportFragmentManager.fragments.let {
    if (it.isNullOrEmpty())  null else it.last()
}
