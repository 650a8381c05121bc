/*
 * Reads the selected server index once, when the instance is built, from the private
 * "pref_server_settings" file, and uses it to pick entries from string-array resources. The Auth0
 * and token-issuer getters reduce the index to 0 or 1, while the myibd URL and mosaic path use it
 * directly. Because the index is cached in a field, changing the stored preference only takes
 * effect in a new instance.
 */
package com.lanvodex.marketsurge.data.pref

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.TempOneIDAppReviewSupportUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ServerPreferences @Inject constructor(@ApplicationContext private val context: Context) {

    private val mSharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            "pref_server_settings", Context.MODE_PRIVATE
        )
    /**
     * When nothing is stored under the key, the default environment index is used.
     */
    private val mIndex: Int = mSharedPreferences.getInt(
        context.getString(R.string.server_selected_index_pref_key),
        TempOneIDAppReviewSupportUtils.getDefaultEnvironment()
    )

    init {
        Log.e("ServerPreferences", "mIndex: $mIndex")
    }

    val comAuth0Domain: String get() {
        // Any nonzero index picks the second entry, so index 2 reads element 1.
        val index = if (mIndex == 0) 0 else 1
        return context.getResources()
            .getStringArray(R.array.com_auth0_domain)[index]
    }

    val comAuth0ClientId: String get() {
        val index = if (mIndex == 0) 0 else 1
        return context.getResources()
            .getStringArray(R.array.com_auth0_client_id)[index]
    }

    val oneIdTokenIssuer: String get() {
        val index = if (mIndex == 0) 0 else 1
        return context.getResources()
            .getStringArray(R.array.one_id_token_issuer)[index]
    }

    val myibdUrl: String get() {
        // The raw index is used, so these arrays need at least mIndex + 1 entries.
        return context.getResources()
            .getStringArray(R.array.myibd_url)[mIndex]
    }

    fun getMosaicPath(): String {
        return context.getResources()
            .getStringArray(R.array.mosaic_path)[mIndex]
    }
}
