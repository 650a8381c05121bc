/*
 * Maps the JSON keys PeriodicityType, Symbol and ActiveDate onto nullable Kotlin properties
 * through Gson names, each defaulting to null.
 */
package com.lanvodex.marketsurge.ui.chart.domain

import com.google.gson.annotations.SerializedName

data class BlueInfoBean(
    @SerializedName("PeriodicityType")
    var periodicityType: List<Int>? = null,
    @SerializedName("Symbol")
    var symbol: String? = null,
    @SerializedName("ActiveDate")
    var activeDate: Any? = null
) {
    /**
     * Joins the fields with quotes around each value, so a null field prints as 'null'.
     */
    override fun toString(): String{
        return "BlueInfoBean{periodicityType = '" + periodicityType + "',symbol = '" + symbol + "',activeDate = '" + activeDate + "'}"
    }
}
