/*
 * Holds one fund entry for a symbol: two ids, a name, four quarter date and value pairs, and a
 * share figure. Each field carries a Gson and a Moshi annotation with the same key, so both
 * libraries read and write the same JSON names. The quarter values are kept as strings, not
 * numbers.
 */
package com.lanvodex.marketsurge.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use FundJsonAdapter for this class instead of reflection;
 * every field is nullable, so a missing key leaves null.
 */
@JsonClass(generateAdapter = true)
data class Fund(
    @SerializedName("instrumentId")
    @Json(name = "instrumentId")
    val instrumentId: Int?,
    @SerializedName("msid")
    @Json(name = "msid")
    val msid: Int?,
    @SerializedName("name")
    @Json(name = "name")
    val name: String?,
    @SerializedName("QuarterDate1")
    @Json(name = "QuarterDate1")
    val quarterDate1: String?,
    @SerializedName("QuarterDate2")
    @Json(name = "QuarterDate2")
    val quarterDate2: String?,
    @SerializedName("QuarterDate3")
    @Json(name = "QuarterDate3")
    val quarterDate3: String?,
    @SerializedName("QuarterDate4")
    @Json(name = "QuarterDate4")
    val quarterDate4: String?,
    @SerializedName("QuarterValue1")
    @Json(name = "QuarterValue1")
    val quarterValue1: String?,
    @SerializedName("QuarterValue2")
    @Json(name = "QuarterValue2")
    val quarterValue2: String?,
    @SerializedName("QuarterValue3")
    @Json(name = "QuarterValue3")
    val quarterValue3: String?,
    @SerializedName("QuarterValue4")
    @Json(name = "QuarterValue4")
    val quarterValue4: String?,
    @SerializedName("share")
    @Json(name = "share")
    val share: Double?,
    @SerializedName("symbol")
    @Json(name = "symbol")
    val symbol: String?
)
