package com.lanvodex.marketsurge.ui.tablet.model

/**
 * OriginalDate2 and OriginalPrice2 are Any, so callers must check their runtime type.
 */
data class Criteria(
    val OriginalDate1: String,
    val OriginalDate2: Any,
    val OriginalPrice1: Double,
    val OriginalPrice2: Any,
    val Osid: Int,
    val Periodicity: Int,
    val Position: Int,
    val PricePctChange: Double,
    val Symbol: String
)
