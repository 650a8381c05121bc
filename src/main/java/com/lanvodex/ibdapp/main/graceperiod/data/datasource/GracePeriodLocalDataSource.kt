package com.lanvodex.ibdapp.main.graceperiod.data.datasource

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the day (yyyyMMdd) the grace period dialog was last shown, in its own SharedPreferences
 * file.
 */
class GracePeriodLocalDataSource(application: Application) {

    private val preferences: SharedPreferences =
        application.getSharedPreferences("pref_grace_period", Context.MODE_PRIVATE)

    /**
     * Null until the dialog has been shown once.
     */
    fun getLastDateShowed(): String? {
        return preferences.getString(KEY_LAST_DATE_SHOWED, null)
    }

    fun setLastDateShowed(date: String) {
        preferences.edit().putString(KEY_LAST_DATE_SHOWED, date).apply()
    }

    private companion object {
        const val KEY_LAST_DATE_SHOWED = "grace_period_last_date_showed"
    }
}
