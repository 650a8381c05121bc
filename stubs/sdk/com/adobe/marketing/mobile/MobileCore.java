// Stand-in for the unserved Adobe Experience Platform SDK: lifecycle and tracking calls, which do nothing.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class MobileCore {

    private MobileCore() {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }

    public static void setApplication(android.app.Application application) {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }
}
