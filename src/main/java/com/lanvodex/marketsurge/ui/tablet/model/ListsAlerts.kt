package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

/**
 * Only alertSubId may be null; every other value must be supplied to construct an alert.
 */
data class ListsAlerts (
    @SerializedName("AlertSubId") val alertSubId: Int?,
    @SerializedName("AlertType") val alertType: String,
    @SerializedName("Description") val description: String,
    @SerializedName("EventSchedule") val eventSchedule: String,
    @SerializedName("ListId") val listId: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Note") val note: String,
    @SerializedName("Notification") val notification: Int,
    @SerializedName("SeqNO") val seqNO: Int
)
