package com.lanvodex.marketsurge.ui.tablet.model

/**
 * The three alert groups share the ListsAlerts element type, and none may be null.
 */
data class ManageListAlerts(
    val ListAlerts: List<ListsAlerts>,
    val ReportAlerts: List<ListsAlerts>,
    val SmartAlerts: List<ListsAlerts>
)
