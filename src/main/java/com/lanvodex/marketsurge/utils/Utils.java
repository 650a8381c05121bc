/*
 * View and activity helpers for the UI layer. One plays a value-change background animation. One
 * turns a help text into clickable phone and email links that open through ACTION_VIEW intents.
 * One captures the window into a bitmap, falling back to a blank screen-sized bitmap. One computes
 * a webinar resume position from string fields. One forwards a back press to the first fragment
 * that implements OnBackPressDependant.
 */
package com.lanvodex.marketsurge.utils;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Browser;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

public class Utils {
  /**
   * Plays the value-change background animation on the target view
   */
  public static void setValueChangedAnimation(Context context, View target) {
    // Each call inflates a new AnimatorSet, so overlapping calls on one view run separate
    // animators.
    AnimatorSet colorAnimator =
        (AnimatorSet) AnimatorInflater.loadAnimator(context,
            R.animator.anim_value_change_bg);
    colorAnimator.setTarget(target);
    colorAnimator.start();
  }

  /**
   * Function to add clickable phone and email links in a textView
   */
  public static void addPhoneLinks(String string,
                                   final String phoneNumber,
                                   final String intphoneNumber,
                                   final String emailId,
                                   final TextView textView) {
    SpannableString spannableString = new SpannableString(string);
    final int color = ContextCompat.getColor(textView.getContext(), R.color.color_login_help_links);
    // If the email is absent from the text, indexOf returns -1, and the email setSpan call below
    // then throws.
    int indexEmail = string.indexOf(emailId);

    // The domestic phone span starts at the fixed offset 27 and runs phoneNumber.length() + 1
    // characters. The text must place the number there, and setSpan throws if the end passes the
    // text length.
    spannableString.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Uri uriPhone = Uri.parse("tel:" + phoneNumber);
        spanOnClick(widget, uriPhone);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
      }
    }, 27, phoneNumber.length() + 27 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    // The international number uses the fixed offset 50 in the same way, covering
    // intphoneNumber.length() + 1 characters.
    spannableString.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Uri uriIntPhone = Uri.parse("tel:" + intphoneNumber);
        spanOnClick(widget, uriIntPhone);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
      }
    }, 50, intphoneNumber.length() + 50 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    // Unlike the phone spans, this span is placed where the email actually occurs in the text. It
    // looks the link color up again on every draw instead of using the captured value.
    spannableString.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        Uri uriIntPhone = Uri.parse("mailto:" + emailId);
        spanOnClick(widget, uriIntPhone);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(textView.getContext(), R.color.color_login_help_links));
        ds.setUnderlineText(false);
      }
    }, indexEmail, emailId.length() + indexEmail, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    textView.setText(spannableString);
    textView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Opens the given URI from the clicked view's context
   */
  private static void spanOnClick(View v, Uri uri) {
    Context context = v.getContext();

    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // EXTRA_APPLICATION_ID tags the intent with this package name. A missing handler is only
    // logged.
    intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.w("URLSpan", "Actvity was not found for intent, $intent");
    }
  }

  public static Bitmap takeScreenShot(Activity activity) {
    int width = SystemUtil.getScreenWidth();
    int height = SystemUtil.getScreenHeight();
    // A null activity, or any failure below, gives an empty ARGB_8888 bitmap the size of the
    // screen instead of null.
    if (activity == null) {
      return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
    Bitmap bitmap;
    try {
      View v = activity.getWindow().getDecorView();
      v.setDrawingCacheEnabled(true);
      v.buildDrawingCache();
      Bitmap b = v.getDrawingCache();
      // The crop is the smaller of the screen size and the cache size, so it never reads past the
      // cached bitmap. A null cache throws here and lands in the fallback.
      bitmap = Bitmap.createBitmap(b, 0, 0, Math.min(width, b.getWidth()), Math.min(height, b.getHeight()));
      // Freeing the cache right after the copy keeps the returned bitmap independent of the view.
      v.destroyDrawingCache();
      return bitmap;
    } catch (Exception e) {
      return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
  }

  /**
   * Returns the start position of the video: duration minus time left,
   * or 0 when no time is left
   */
  public static double getVideoStartTime(WebinarsBean.DataBean.CommonWebinarsBean common) {
    double duration = 0;
    double timeLeft = 0;
    try {
      // A string that fails to parse leaves both values at 0 when timeLeft is the one that fails.
      // Null or empty strings count as 0 without an exception.
      timeLeft = common.getTimeLeft() != null && !common.getTimeLeft().isEmpty() ? Double.parseDouble(common.getTimeLeft()) : 0;
      duration = common.getDuration() != null && !common.getDuration().isEmpty() ? Double.parseDouble(common.getDuration()) : 0;
    } catch (NumberFormatException e) {
      Log.e("Utils", e.getMessage());
    }

    // For example, a duration of "3600" and a time left of "600" give 3000. Any time left of 0 or
    // less starts at 0.
    return (timeLeft > 0) ? (duration - timeLeft) : 0;
  }

  public static Boolean onConfigFragmentManager(FragmentManager fragmentManager) {
    // Only the first fragment in the manager's list that implements the interface is asked, and
    // its answer is returned as-is. With no such fragment, the result is true.
    for (Fragment fragment : fragmentManager.getFragments()) {
      if (fragment instanceof OnBackPressDependant) {
        return ((OnBackPressDependant) fragment).onBackPressed();
      }
    }
    return true;
  }
}
