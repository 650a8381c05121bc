/*
 * Gson model of a price alert that maps capitalised JSON keys to camelCase properties and adds a
 * mutable check flag.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class PriceAlert(
    @SerializedName("AlertSubId") val alertSubId: Int,
    @SerializedName("Criteria") val criteria: Criteria,
    @SerializedName("DateCreatedEST") val dateCreatedEST: String,
    @SerializedName("DateModifiedEST") val dateModifiedEST: String,
    @SerializedName("IsToday") val isToday: Boolean,
    @SerializedName("LastDateTriggeredEST") val lastDateTriggeredEST: String?,
    @SerializedName("LastPriceTriggered") val lastPriceTriggered: Any,
    @SerializedName("Note") val note: String,
    @SerializedName("Notification") val notification: Int,
    @SerializedName("Status") val status: Int
){
    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString, and
     * changing it never alters equality.
     */
    var isChecked = false
}
