package com.lanvodex.marketsurge.config

import android.app.Application
import com.adobe.marketing.mobile.MobileCore

/**
 * Analytics: screen states and user actions, handed on to the Adobe SDK.
 */
object ADBManager {

    fun init(application: Application) {
        MobileCore.setApplication(application)
    }

    @JvmOverloads
    fun trackAction(action: String, contextData: Map<String, String>? = null) {
        MobileCore.trackAction(action, contextData)
    }

    fun trackState(state: String, contextData: Map<String, String>?) {
        MobileCore.trackState(state, contextData)
    }
}
