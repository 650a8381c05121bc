/*
 * Pairs a non-null Int list ID with an Int notification value.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class AlertSetting(
    val ListId: Int,
    val Notification: Int
)
