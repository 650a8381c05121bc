/*
 * Pairs a close and an open value, both stored as Long.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class LastMarketDay (
    val close: Long,
    val open: Long
)
