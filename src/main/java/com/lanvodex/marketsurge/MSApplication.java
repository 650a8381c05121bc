/*
 * Sets up the whole app when its process starts. attachBaseContext enables multidex, then onCreate
 * records a static instance, starts consent, analytics and rating helpers, subscribes to kick,
 * logout and cookie-expiry notifications, caches the stored user profile and starts tracking live
 * activities by class name. Each notification handler acts only while setCurrentActivity has
 * supplied a non-null activity, and every path ends either in a cookie refresh or in logout, which
 * sends the user to the tablet or phone start screen.
 */
package com.lanvodex.marketsurge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.dowjones.authlib.util.DjAuthMetrics;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.analytics.AppsFlyerManager;
import com.lanvodex.marketsurge.config.oneid.LoginClient;
import com.lanvodex.marketsurge.data.api.LoginHandler;
import com.lanvodex.marketsurge.data.model.UserProfile;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.login.PadWelcomeActivity;
import com.lanvodex.marketsurge.ui.login.WelcomeActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;
import com.lanvodex.marketsurge.utils.MSAppRater;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.SystemUtil;

import dagger.hilt.android.HiltAndroidApp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@HiltAndroidApp
public class MSApplication extends Hilt_MSApplication {

  /**
   * Null until onCreate runs, so getInstance must not be used before the application is created.
   */
  private static MSApplication sInstance;

  @Inject
  LoginClient loginClient;

  public static MSApplication getInstance() {
    return sInstance;
  }

  /**
   * Set from outside through setCurrentActivity; every notification handler and the navigation
   * code read it, and the handlers skip all work while it is null.
   */
  private BaseActivity mCurrentActivity;

  public void setCurrentActivity(BaseActivity mCurrentActivity) {
    this.mCurrentActivity = mCurrentActivity;
  }

  /**
   * Null until onCreate registers the lifecycle callbacks.
   */
  public Map<String, Activity> activityMap;
  public Intent deepLinkIntent;

  @Override
  public void onCreate() {
    // Hilt fills loginClient during super.onCreate, so every step below that uses it must come
    // after this call.
    super.onCreate();

    sInstance = this;

    GDPRUtils.init(this);
    initThirdParties();
    setupNotifications();

    validateUserData();

    MSAppRater.startSession(this);

    registerMyActivityLifecycleCallbacks();
    initAppsFlyer();
  }

  @Override
  protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      // attachBaseContext runs before onCreate, so this setup is done before any other application
      // code here.
      DjAuthMetrics.init(null, this);
      MultiDex.install(this);
  }

  private void registerMyActivityLifecycleCallbacks() {
    // Keys are simple class names, so a second live instance of one activity class replaces the
    // first, and destroying either removes the entry.
    activityMap = new HashMap<>();
    registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityMap.put(activity.getClass().getSimpleName(), activity);
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        activityMap.remove(activity.getClass().getSimpleName());
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityResumed(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityStarted(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
      }
    });
  }

  private void validateUserData() {
    // Re-read the stored user profile and keep it as the last known one
    UserProfile profile = loginClient.parseUserProfile();
    // Caches whatever parseUserProfile returns as the last known profile for later reads through
    // AppSettings.
    AppSettings.INSTANCE.setLastUserProfile(profile);
  }

  private void initThirdParties() {

    initAdobe();

    Map<String, String> dataMap = new HashMap<>();
    // Sends the stored RSS feed list with the load-variables action; initAdobe runs first so the
    // analytics manager is set up before tracking.
    dataMap.put("ms.newsSources", AppSettings.INSTANCE.getRSSFeedList());
    ADBManager.INSTANCE.trackAction("ms.trackLoadVariables", dataMap);
  }

  /**
   * Initialize Adobe.
   */
  private void initAdobe() {
    ADBManager.INSTANCE.init(this);
  }

  private void setupNotifications() {
    // The notification payload is ignored; only the presence of a current activity decides whether
    // to react.
    NotificationCenter.INSTANCE.addObserver("USER_KICKED_NOTIFICATION", o -> {
      if (mCurrentActivity != null) {
        showDialogUserKicked();
      }
    });

    NotificationCenter.INSTANCE.addObserver("LOGOUT_NOTIFICATION", o -> {
      if (mCurrentActivity != null) {
        logout();
      }
    });

    NotificationCenter.INSTANCE.addObserver("COOKIE_EXPIRED_NOTIFICATION", o -> {
      if (mCurrentActivity != null) {
        getIBDCookies();
      }
    });
  }

  private synchronized void getIBDCookies() {
    // Passing false asks for the login cookie again after expiry; the listener decides what
    // happens on the result.
    loginClient.getLoginCookieByOneID(false, new LoginHandler.LoginIBDServerListener() {
      @Override
      public void onLoginSuccess() {
        // On success only tablets are told to refresh the main screen; phones need no further step
        // here.
        if (SystemUtil.isTabletDevice(mCurrentActivity)) {
          NotificationCenter.INSTANCE.pushNotification(
              "PADLOGIN_SUCCESS_UPDATE_MAINACTIVITY",
              "login success"
          );
        }
      }

      @Override
      public void onLoginFailed(String error) {
        // Any failure to renew the cookie ends the session instead of retrying.
        logout();
      }
    });
  }

  /**
   * Shows up the dialog when user kicked out.
   */
  private void showDialogUserKicked() {
    // The dialog cannot be cancelled, so the OK button is the only way out and it always logs out.
    new AlertDialog.Builder(mCurrentActivity).setTitle(R.string.user_kicked_title)
        .setMessage(R.string.user_kicked_message)
        .setPositiveButton(R.string.action_ok, (dialogInterface, i) -> {
          logout();
          dialogInterface.dismiss();
        })
        .setCancelable(false)
        .show();
  }

  /**
   * Method to logout from app.
   */
  private void logout() {
    // Navigation waits for the logout callback, so the start screen opens only after logout has
    // completed.
    loginClient.logout(s -> {
      navToInitialScreen();
      return null;
    });
  }

  private void navToInitialScreen() {
    if (SystemUtil.isTabletDevice(getApplicationContext())) {
      // Nothing happens if the user is already on the start screen for that device type.
      if (!(mCurrentActivity instanceof PadWelcomeActivity)) {

        // MainActivity shows its own login flow on tablets instead of being restarted.
        if (mCurrentActivity instanceof MainActivity) {
          ((MainActivity) mCurrentActivity).showLoginActivity();
        } else {
          Intent mIntent = new Intent(mCurrentActivity, MainActivity.class);
          // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
          // not from an activity.
          mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(mIntent);
          // Finishing the current activity keeps the user from going back into the logged-out
          // screen.
          mCurrentActivity.finish();
        }
      }
    } else {
      if (!(mCurrentActivity instanceof WelcomeActivity)) {
        Intent mIntent = new Intent(mCurrentActivity, WelcomeActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
        mCurrentActivity.finish();
      }
    }
  }

  private void initAppsFlyer() {
    AppsFlyerManager.INSTANCE.init(this);
  }
}
