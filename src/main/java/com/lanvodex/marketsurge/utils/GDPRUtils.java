/*
 * Keeps two boolean flags in a private SharedPreferences file, and both read false until set.
 * init(Context) must run first, because every other method uses the static field it assigns. The
 * setters only write true, and apply() saves asynchronously.
 */
package com.lanvodex.marketsurge.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A GDPR terms utils.
 */
public class GDPRUtils {
    private static SharedPreferences GDPRPreferences;

    public static void init(Context context){
        GDPRPreferences = context.getSharedPreferences("GDPR_TERMS", Context.MODE_PRIVATE);
    }

    public static boolean isGDPRShown() {
        return GDPRPreferences.getBoolean("isGDPRShown", false);
    }

    public static boolean isGDPRUpdated() {
        return GDPRPreferences.getBoolean("isGDPRUpdated", false);
    }

    public static void setGDPRShown() {
        GDPRPreferences.edit().putBoolean("isGDPRShown", true).apply();
    }

    public static void setGDPRUpdated() {
        GDPRPreferences.edit().putBoolean("isGDPRUpdated", true).apply();
    }

}
