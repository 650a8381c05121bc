// Stand-in for the unserved JW Player SDK: the stand-in player needs no licence key.
package com.jwplayer.pub.api.license;

import android.content.Context;

public class LicenseUtil {

    public void setLicenseKey(Context context, String licenseKey) {
    }
}
