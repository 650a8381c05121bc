package com.lanvodex.marketsurge.config;

import com.peldavex.charts.jni.ChartSettings;
import com.peldavex.charts.jni.IPreferences;

/**
 * Holds the one ChartSettings that every chart and settings screen shares.
 */
public class ChartSettingsWrapper {
    // Kept here because the native settings hold on to their preferences for their whole life.
    private static IPreferences sPreferences;
    private static ChartSettings sInstance;

    private ChartSettingsWrapper() {}

    public static synchronized ChartSettings getInstance() {
        if (sInstance == null) {
            sPreferences = new IPreferences();
            sInstance = new ChartSettings(sPreferences);
        }
        return sInstance;
    }
}
