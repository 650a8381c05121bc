package com.lanvodex.marketsurge.config

import android.content.Context
import android.content.SharedPreferences
import com.lanvodex.marketsurge.MSApplication
import com.lanvodex.marketsurge.R

/**
 * The server addresses of the selected environment. Each address is the entry at the selected
 * index of its array in res/values/servers.xml, which holds one entry per name in
 * R.array.server_names. Index 0 is production and index 1 is stage. The index is stored in the
 * same preferences file and key that ServerPreferences reads.
 */
object ServerSettings {

    private val context: Context
        get() = MSApplication.getInstance()

    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("pref_server_settings", Context.MODE_PRIVATE)

    fun getIndex(): Int = preferences.getInt(
        context.getString(R.string.server_selected_index_pref_key),
        TempOneIDAppReviewSupportUtils.getDefaultEnvironment()
    )

    fun setIndex(index: Int) {
        preferences.edit().putInt(context.getString(R.string.server_selected_index_pref_key), index).apply()
    }

    fun isProd(): Boolean = getIndex() == 0

    fun isStage(): Boolean = getIndex() == 1

    fun isNotProd(): Boolean = !isProd()

    fun getServerName(): String = entry(R.array.server_names)

    fun getServerAddress(): String = entry(R.array.server_address)

    fun getWebServerAddress(): String = entry(R.array.web_server_address)

    fun getPythonServerAddress(): String = entry(R.array.python_server_address)

    fun getIBDServerAddress(): String = entry(R.array.ibd_server_address)

    fun getIBDServicesUrl(): String = entry(R.array.ibd_services_url)

    fun getSecureUrl(): String = entry(R.array.secure_url)

    fun getIAPServerAddress(): String = entry(R.array.iap_server_address)

    fun getGDPRServerAddress(): String = entry(R.array.gdpr_server_address)

    fun getWebSyncAddress(): String = entry(R.array.websync_address)

    /** Has no trailing '/': callers append a path that starts with one. */
    fun getComplianceServerAddress(): String = entry(R.array.compliance_server_address)

    fun getTermsOfUseUrl(): String = entry(R.array.terms_of_use_url)

    private fun entry(arrayId: Int): String = context.resources.getStringArray(arrayId)[getIndex()]
}
