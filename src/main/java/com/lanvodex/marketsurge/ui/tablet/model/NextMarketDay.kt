/*
 * Holds the open and close times of the next market day as non-null Long values.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class NextMarketDay(
    val close: Long,
    val open: Long
)
