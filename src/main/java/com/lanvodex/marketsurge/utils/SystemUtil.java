/*
 * Device and environment helpers built mostly on the application-wide MSApplication instance, so
 * callers need no Context for most of them. They cover network presence, launching browser and
 * email intents, dp/px conversion, colors for signed values, screen and system-bar sizes, and the
 * ANDROID_ID setting. System-bar heights come from platform dimension resources looked up by name
 * and fall back to 0 when the resource is missing.
 */
package com.lanvodex.marketsurge.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.R;

public class SystemUtil {
  public static boolean isNetworkConnected() {
    ConnectivityManager connectivityManager = (ConnectivityManager) MSApplication.getInstance()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // The result is true whenever an active network entry exists; its connection state is not
    // checked.
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null;
  }

  public static void openUrl(Activity activity, String url) {
    try {
      Uri webAddress = Uri.parse(url);
      if (!url.startsWith("http://") && !url.startsWith("https://")) {
        webAddress = Uri.parse("http://" + url);
      }
      Intent intent = new Intent(Intent.ACTION_VIEW, webAddress);
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void openEmail(Context context, final String email) {
    try {
      Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
      // The bare mailto: data keeps the intent to email handlers, and the recipient goes in
      // EXTRA_EMAIL as a one-element array.
      emailIntent.setData(Uri.parse("mailto:"));
      emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
      context.startActivity(emailIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static int dp2px(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds to the nearest pixel for positive input. At density
    // 2.625, 10 dp gives 26.25 + 0.5, which truncates to 26. px2dp uses the same rounding, so 100
    // px gives 38.
    return (int) (dp * scale + 0.5f);
  }

  public static int dp2px(float dp) {
    final float scale = MSApplication.getInstance().getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);
  }

  public static int px2dp(float px) {
    final float scale = MSApplication.getInstance().getResources().getDisplayMetrics().density;
    return (int) (px / scale + 0.5f);
  }

  /**
   * A negative value maps to the negative color and a positive one to the positive color. Zero,
   * and NaN (whose comparisons are all false), map to black.
   */
  public static int getTextColor(double mNumber) {
    if (mNumber < 0.0) {
      return ContextCompat.getColor(MSApplication.getInstance(), R.color.negative_value);
    } else if (mNumber > 0.0) {
      return ContextCompat.getColor(MSApplication.getInstance(), R.color.positive_value);
    } else {
      return ContextCompat.getColor(MSApplication.getInstance(), R.color.black);
    }
  }

  public static boolean isTabletDevice(Context context) {
    // The value comes from a boolean resource, so it follows whichever resource qualifier matches
    // the device configuration.
    return context.getResources().getBoolean(R.bool.isTablet);
  }

  public static int getScreenHeight() {
    return MSApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
  }

  public static int getScreenWidth() {
    return MSApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
  }

  public static String getDeviceUniqueId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  public static int getStatusBarHeight() {
    int result = 0;
    // getIdentifier returns 0 when the platform has no such dimension, and the height then stays
    // 0.
    int resourceId = MSApplication.getInstance().getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = MSApplication.getInstance().getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  public static int getCurrentNavigationBarHeight(Activity activity) {
    // The height is reported only while the bar view is visible. Otherwise the result is 0, even
    // if the platform defines a bar height.
    if (isNavigationBarShown(activity)) {
      return getNavigationBarHeight();
    } else {
      return 0;
    }
  }

  public static int getNavigationBarHeight() {
    int result = 0;
    int resourceId = MSApplication.getInstance().getResources()
        .getIdentifier("navigation_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = MSApplication.getInstance().getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  public static boolean isNavigationBarShown(Activity activity) {
    // If the activity's window has no navigation-bar background view, the bar counts as hidden.
    View navigationBar = activity.findViewById(android.R.id.navigationBarBackground);
    if (navigationBar == null) {
      return false;
    }
    int visibility = navigationBar.getVisibility();
    return visibility != View.GONE && visibility != View.INVISIBLE;
  }
}
