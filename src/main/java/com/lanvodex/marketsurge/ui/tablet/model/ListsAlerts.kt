package com.lanvodex.marketsurge.ui.tablet.model

/**
 * Only AlertSubId may be null; every other value must be supplied to construct an alert.
 */
data class ListsAlerts (
    val AlertSubId: Int?,
    val AlertType: String,
    val Description: String,
    val EventSchedule: String,
    val ListId: Int,
    val Name: String,
    val Note: String,
    val Notification: Int,
    val SeqNO: Int
)
