/*
 * Gson reads the ListAlerts, ReportAlerts and SmartAlerts arrays of one JSON object into three
 * lists of the same ListsAlerts type.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class ManageListAlerts(
    @SerializedName("ListAlerts") val listAlerts: List<ListsAlerts>,
    @SerializedName("ReportAlerts") val reportAlerts: List<ListsAlerts>,
    @SerializedName("SmartAlerts") val smartAlerts: List<ListsAlerts>
)
