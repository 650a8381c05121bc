/*
 * Holds three non-null Int counts: active, dismissed and triggered.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class AlertCount(
    val ActiveCount: Int,
    val DismissedCount: Int,
    val TriggeredCount: Int
)
