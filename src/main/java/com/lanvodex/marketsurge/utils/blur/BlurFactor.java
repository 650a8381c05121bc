package com.lanvodex.marketsurge.utils.blur;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Settings for Blur.of: the size of the result in pixels (the screen size unless set) and the blur
 * radius in pixels.
 */
public class BlurFactor {

    public static final int DEFAULT_RADIUS = 25;

    public int width;
    public int height;
    public int radius = DEFAULT_RADIUS;

    public BlurFactor(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
