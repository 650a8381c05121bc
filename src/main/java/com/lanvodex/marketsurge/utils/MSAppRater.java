/*
 * Decides when to ask a logged-in user to rate the app and runs a two-step rating dialog flow.
 * startSession must run first: it loads the session start time into a static field, seeding it
 * from the package's first install time when none is stored, and does the same for the stored
 * answer count. showRateDialogOnTabletMainPage shows the first dialog after two seconds if the
 * user is logged in, the session span has passed and no answer is stored. Great and not-ask-again
 * store an answer, which ends prompts; not-ideal opens a second dialog whose later button resets
 * the start time and the count.
 */
package com.lanvodex.marketsurge.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ServerSettings;

import java.lang.ref.WeakReference;
import java.util.Date;

public class MSAppRater {
    private static final long STAGE_IN_MILLISECONDS = 10 * 60 * 1000L;//10 minutes
    private static final long PROD_WEEK_IN_MILLISECONDS = 7 * 24 * 60 * 60 * 1000L;//a week
    /**
     * Chosen once, when the class loads: 10 minutes on stage servers, otherwise a week
     * (604,800,000 ms). With a start time T, a prompt becomes possible only after T plus this
     * span.
     */
    private static final long SESSION_IN_MILLISECONDS = ServerSettings.INSTANCE.isStage() ?
            STAGE_IN_MILLISECONDS : PROD_WEEK_IN_MILLISECONDS;

    private static final String PREF_NAME = "MSAppRater";
    private static final String KEY_SESSION_DATE = "rta_install_date"; //store as long
    private static final String KEY_RTA_SHOW_TIMES = "rta_show_times";//store as int

    /**
     * Weak references to the dialogs on screen, so a call made while one is showing returns early;
     * each reference is cleared in its dismiss listener.
     */
    private static WeakReference<AlertDialog> sDialogRef = null;
    private static WeakReference<AlertDialog> sSecondDialogRef = null;
    /**
     * Static copies of the stored preferences, valid only after startSession; 0 in mSessionDate
     * means no start time was stored yet.
     */
    private static long mSessionDate;
    private static int mShowTimes;

    /**
     * Reads the start time and, when it is 0, lets storeSessionDate set both the field and the
     * pending edit, which apply() then saves asynchronously before the answer count is read.
     */
    public static void startSession(final Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        mSessionDate = sp.getLong(KEY_SESSION_DATE, 0L);
        if (mSessionDate == 0L) {
            storeSessionDate(context, editor);
        }
        editor.apply();
        mShowTimes = sp.getInt(KEY_RTA_SHOW_TIMES, 0);
    }

    /**
     * The show check runs now, before the delay; the activity state is checked only when the task
     * runs two seconds later, so a finishing or destroyed activity gets no dialog.
     */
    public static void showRateDialogOnTabletMainPage(final Activity mActivity) {
        if (shouldShowRateDialog()) {
            // new Handler() binds to the calling thread's looper, so this must be called from a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                        return;
                    }
                    showRateDialog(mActivity, R.style.MyAlertDialogStyle);
                }

            }, 2000);

        }
    }

    private static boolean shouldShowRateDialog() {
        boolean hasLogin = AppSettings.INSTANCE.hasLogin();
        boolean sessionAfterThreshold = isSessionAfterThreshold();
        boolean firstShow = isFirstShow();
        Log.d("MSRating", "-- shouldShowRateDialog[hasLogin[" + hasLogin + "]" +
                "isSessionAfterThreshold[" + sessionAfterThreshold + "]" +
                "isFirstShow[" + firstShow + "]]-- ");
        // All three must hold; the log line above prints each one, so the failing condition can be
        // read when no dialog appears.
        return hasLogin && sessionAfterThreshold && firstShow;

    }

    private static void showRateDialog(final Activity activity, int style) {
        showRateDialog(activity, new AlertDialog.Builder(activity, style));
    }

    private static void showRateDialog(final Activity activity, AlertDialog.Builder dialogBuilder) {
        // Returns without building anything if the first dialog is still alive, so repeated calls
        // never stack copies.
        if (sDialogRef != null && sDialogRef.get() != null) {
            return;
        }
        dialogBuilder.setTitle(R.string.rta_dialog_title);
        dialogBuilder.setIcon(R.mipmap.ic_launcher_round);
        dialogBuilder.setMessage(R.string.rta_dialog_message);
        // Back presses and outside taps do not close it; the user must pick one of the three
        // buttons.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setNeutralButton(R.string.rta_dialog_not_ask_me_again, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Pre-increment updates the static count before saving, so isFirstShow turns false
                // at once in this process as well as after a restart.
                storeRtaShowTimes(activity, ++mShowTimes);
            }
        });

        dialogBuilder.setNegativeButton(R.string.rta_dialog_not_ideal, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // This choice stores no answer; what happens next depends on the button picked in
                // the second dialog.
                AlertDialog.Builder secondDialogBuilder =
                        new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                showSecondRateDialog(activity, secondDialogBuilder);
            }
        });

        dialogBuilder.setPositiveButton(R.string.rta_dialog_great, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                navigateToGooglePlayStore(activity);
                // Stores the answer right after launching the store, like the neutral button.
                storeRtaShowTimes(activity, ++mShowTimes);

            }
        });

        dialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dropping the reference lets a later call show the dialog again.
                sDialogRef.clear();
            }
        });
        sDialogRef = new WeakReference<>(dialogBuilder.show());
    }

    private static void showSecondRateDialog(final Context context,
                                             AlertDialog.Builder secondDialogBuilder) {
        if (sSecondDialogRef != null && sSecondDialogRef.get() != null) {
            return;
        }
        secondDialogBuilder.setTitle(R.string.rta_dialog_title);
        secondDialogBuilder.setIcon(R.mipmap.ic_launcher_round);
        secondDialogBuilder.setMessage(R.string.rta_dialog_second_message);
        secondDialogBuilder.setCancelable(false);
        secondDialogBuilder.setNegativeButton(R.string.rta_dialog_second_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Writes the new start time and a zero count to preferences only; the static
                // fields keep their old values until startSession reads them again.
                resetConfig(context);
            }
        });

        secondDialogBuilder.setPositiveButton(R.string.rta_dialog_second_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Opens the feedback link and stores an answer, which ends further prompts.
                navigateToFeedBack(context);
                storeRtaShowTimes(context, ++mShowTimes);
            }
        });

        secondDialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                sSecondDialogRef.clear();
            }
        });
        sSecondDialogRef = new WeakReference<>(secondDialogBuilder.show());
    }

    /**
     * Tries the market: scheme first; if no installed app handles it, opens the web store page for
     * the same package name.
     */
    public static void navigateToGooglePlayStore(Context context) {
        final String appPackageName = context.getPackageName();
        String url = "market://details?id=" + appPackageName;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "http://play.google.com/store/apps/details?id=" + appPackageName)));

        }
    }

    public static void navigateToFeedBack(Context context) {
        // The target comes from the feed_back_link string resource and is opened with ACTION_VIEW;
        // there is no fallback here.
        String url = context.getResources().getString(R.string.feed_back_link);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    private static boolean isSessionAfterThreshold() {
        // Strictly after: with start time T and the one-week span, this is true only once now is
        // later than T + 604,800,000 ms.
        return new Date().after(new Date(mSessionDate + SESSION_IN_MILLISECONDS));
    }

    private static boolean isFirstShow() {
        // True only while the stored count is 0; every button that stores an answer raises it to 1
        // or more.
        return mShowTimes < 1;
    }


    /**
     * Uses the package's first install time as the start, or the current time if the lookup
     * throws; it fills the caller's editor without applying it and leaves that to startSession.
     */
    private static void storeSessionDate(final Context context, SharedPreferences.Editor editor) {
        long installationTimeInMills;
        Date date = new Date();
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            installationTimeInMills = packageInfo.firstInstallTime;
            date = new Date(installationTimeInMills);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mSessionDate = date.getTime();
        editor.putLong(KEY_SESSION_DATE, date.getTime());
    }

    private static void storeRtaShowTimes(final Context context, int showtimes) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(KEY_RTA_SHOW_TIMES, showtimes);
        editor.apply();
    }

    /**
     * With the one-week span, this pushes the next prompt a full week past the moment the user
     * chose later, once startSession reloads the values.
     */
    private static void resetConfig(final Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(KEY_SESSION_DATE, (new Date()).getTime());
        editor.putInt(KEY_RTA_SHOW_TIMES, 0);
        editor.apply();
    }
}
