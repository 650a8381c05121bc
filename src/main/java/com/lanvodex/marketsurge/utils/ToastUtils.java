/*
 * Shows toasts through the instance returned by MSApplication.getInstance, so callers pass no
 * Context. The Safe variants post the plain call to a Handler on the main looper. The coloured
 * variants build a TextView on a rounded GradientDrawable and show it as a custom toast view.
 */
package com.lanvodex.marketsurge.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.R;

/**
 * Toasts shown with the application context. The plain methods must be called on the main thread;
 * the Safe ones may be called from any thread.
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so any thread can post to it.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    private static Context context() {
        return MSApplication.getInstance();
    }

    public static void showShortToast(CharSequence text) {
        Toast.makeText(context(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(CharSequence text) {
        Toast.makeText(context(), text, Toast.LENGTH_LONG).show();
    }

    public static void showShortToastSafe(CharSequence text) {
        // Posting defers the toast to a later main-loop pass, even when the caller is already on
        // the main thread.
        sMainHandler.post(() -> showShortToast(text));
    }

    public static void showShortToastSafe(int resId) {
        // The resource text is looked up on the calling thread, before the post.
        showShortToastSafe(context().getText(resId));
    }

    public static void showLongToastSafe(CharSequence text) {
        sMainHandler.post(() -> showLongToast(text));
    }

    public static void showErrorToast(CharSequence text) {
        showColoredToast(text, R.color.negative_value);
    }

    public static void showSuccessToast(CharSequence text) {
        showColoredToast(text, R.color.positive_value);
    }

    public static void showNeutralToast(CharSequence text) {
        showColoredToast(text, R.color.neutral_coal_color);
    }

    /**
     * A long toast with white text on a rounded background of the given colour.
     */
    @SuppressWarnings("deprecation")
    private static void showColoredToast(CharSequence text, int colorRes) {
        Context context = context();
        // density converts dp to pixels. On a density 2.0 screen, the corner radius is 16 px and
        // the padding 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, colorRes));
        background.setCornerRadius(8 * density);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // The size is in sp, so it follows the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (12 * density);
        view.setPadding(padding, padding, padding, padding);
        view.setBackground(background);
        // Custom toast views set through setView are deprecated, which is why the warning is
        // suppressed.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
