package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

/**
 * originalDate2 and originalPrice2 are Any, so callers must check their runtime type.
 */
data class Criteria(
    @SerializedName("OriginalDate1") val originalDate1: String,
    @SerializedName("OriginalDate2") val originalDate2: Any,
    @SerializedName("OriginalPrice1") val originalPrice1: Double,
    @SerializedName("OriginalPrice2") val originalPrice2: Any,
    @SerializedName("Osid") val osid: Int,
    @SerializedName("Periodicity") val periodicity: Int,
    @SerializedName("Position") val position: Int,
    @SerializedName("PricePctChange") val pricePctChange: Double,
    @SerializedName("Symbol") val symbol: String
)
