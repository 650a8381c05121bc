/*
 * Wraps one nullable integer, which Gson reads from the "mSID" key.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class MsidsItem(
    @SerializedName("mSID")
    val mSID: Int? = null
)
