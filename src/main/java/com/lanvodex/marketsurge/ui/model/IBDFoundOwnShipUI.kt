/*
 * Holds one named row of four quarter dates and values, each value paired with a mutable signal
 * defaulting to empty, plus a share and symbol, serialized through Moshi.
 */
package com.lanvodex.marketsurge.ui.model

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter applies the empty-string defaults when JSON omits a signal field.
 */
@JsonClass(generateAdapter = true)
data class IBDFoundOwnShipUI(
    val name: String,
    val quarterDate1: String,
    val quarterDate2: String,
    val quarterDate3: String,
    val quarterDate4: String,
    val quarterValue1: String,
    var quarterValue1Signal: String = "",
    val quarterValue2: String,
    var quarterValue2Signal: String = "",
    val quarterValue3: String,
    var quarterValue3Signal: String = "",
    val quarterValue4: String,
    var quarterValue4Signal: String = "",
    val share: Double,
    val symbol: String)
