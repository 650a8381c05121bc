// Stand-in for the unserved Dow Jones auth library: its metrics reporting, which reports nothing.
package com.dowjones.authlib.util;

import android.content.Context;

import androidx.annotation.Nullable;

public final class DjAuthMetrics {

    private DjAuthMetrics() {
    }

    public static void init(@Nullable Object reporter, Context context) {
    }
}
