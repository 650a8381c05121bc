/*
 * Static adapters named in data-binding layouts turn webinar and alert fields into images and
 * text. Glide loads image URLs, coach and topic lists become comma-joined text, and date strings
 * are reparsed into a display pattern through formatDate. formatDate tries each input pattern in
 * turn and falls back to the raw string.
 */
package com.lanvodex.marketsurge.utils;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Binding adapters of the webinar and alert layouts. A null value shows empty text or no image.
 */
public class BindingAdapterUtils {

    /**
     * Webinar times come as "yyyy-MM-dd HH:mm:ss".
     */
    private static final String WEBINAR_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Display pattern for video and webinar dates: an abbreviated month name, an unpadded day and
     * a four-digit year.
     */
    private static final String VIDEO_DATE_FORMAT = "MMM d, yyyy";
    /**
     * Alert dates are tried first in ISO form with a literal T, then with a space; the first
     * pattern that parses wins.
     */
    private static final String[] ALERT_DATE_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};
    private static final String ALERT_DATE_DISPLAY_FORMAT = "MM/dd/yy";

    private BindingAdapterUtils() {
    }

    /**
     * centerCrop fills the whole view and cuts off the overflow. Glide.with(view) ties the request
     * to the lifecycle of the screen holding the view.
     */
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).centerCrop().into(view);
    }

    @BindingAdapter("loadCoachesAvatar")
    public static void loadCoachesAvatar(ImageView view, String url) {
        // circleCrop gives the avatar its round shape.
        Glide.with(view).load(url).circleCrop().into(view);
    }

    /**
     * The coaches' names, comma separated.
     */
    @BindingAdapter("setCoache")
    public static void setCoache(TextView view, List<WebinarsBean.DataBean.CommonWebinarsBean.CoachesBean> coaches) {
        // A null coach list leaves names empty, so the view gets empty text.
        List<String> names = new ArrayList<>();
        if (coaches != null) {
            for (WebinarsBean.DataBean.CommonWebinarsBean.CoachesBean coach : coaches) {
                names.add(coach.getName());
            }
        }
        view.setText(TextUtils.join(", ", names));
    }

    @BindingAdapter("setTopics")
    public static void setTopics(TextView view, List<String> topics) {
        view.setText(topics == null ? "" : TextUtils.join(", ", topics));
    }

    @BindingAdapter("setReleased")
    public static void setReleased(TextView view, String datetime) {
        // setReleased, videoDate and videoDateAndAccess all produce the same output for the same
        // input.
        view.setText(formatDate(datetime, new String[]{WEBINAR_DATE_FORMAT}, VIDEO_DATE_FORMAT));
    }

    @BindingAdapter("videoDate")
    public static void videoDate(TextView view, String datetime) {
        view.setText(formatDate(datetime, new String[]{WEBINAR_DATE_FORMAT}, VIDEO_DATE_FORMAT));
    }

    /**
     * The date shown beside the access label of a video row.
     */
    @BindingAdapter("videoDateAndAccess")
    public static void videoDateAndAccess(TextView view, String datetime) {
        view.setText(formatDate(datetime, new String[]{WEBINAR_DATE_FORMAT}, VIDEO_DATE_FORMAT));
    }

    @BindingAdapter("dateCreated")
    public static void dateCreated(TextView view, String date) {
        view.setText(formatDate(date, ALERT_DATE_FORMATS, ALERT_DATE_DISPLAY_FORMAT));
    }

    /**
     * Text that matches none of the formats is shown as it came.
     */
    private static String formatDate(String text, String[] formats, String displayFormat) {
        if (text == null) {
            return "";
        }
        for (String format : formats) {
            try {
                // Locale.US keeps month names and digits fixed whatever the device locale. parse
                // reads from the start and need not consume the whole string, so text after the
                // seconds is ignored. SimpleDateFormat is lenient by default, so out-of-range
                // fields roll over instead of failing.
                Date date = new SimpleDateFormat(format, Locale.US).parse(text);
                if (date != null) {
                    return new SimpleDateFormat(displayFormat, Locale.US).format(date);
                }
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        // A value with only a date part fails every pattern here and is shown unchanged.
        return text;
    }
}
