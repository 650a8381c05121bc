/*
 * Takes a snapshot at construction from the app's string resources, BuildConfig, AppSettings and
 * Build.MODEL. Every field is final and has only a getter, so later changes to these sources never
 * reach an existing instance.
 */
package com.lanvodex.marketsurge.data.model;

import android.content.Context;
import android.os.Build;

import com.lanvodex.marketsurge.BuildConfig;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;

/**
 * The consent details of this app and device. It is only sent after the user accepted the terms,
 * so gdpr_accepted is always true.
 */
public class GDPRRequestBean {

    private final String product_name;
    private final String product_version;
    private final String os_version;
    private final String device_id;
    private final String hardware;
    private final boolean gdpr_accepted;

    /**
     * The Context is used only to read the app_name string resource.
     */
    public GDPRRequestBean(Context context) {
        product_name = context.getString(R.string.app_name);
        product_version = BuildConfig.VERSION_NAME;
        os_version = AppSettings.INSTANCE.getSystemVersion();
        // device_id comes from AppSettings, while hardware is the model string the platform
        // reports.
        device_id = AppSettings.INSTANCE.getDeviceId();
        hardware = Build.MODEL;
        gdpr_accepted = true;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_version() {
        return product_version;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getHardware() {
        return hardware;
    }

    public boolean isGdpr_accepted() {
        return gdpr_accepted;
    }
}
