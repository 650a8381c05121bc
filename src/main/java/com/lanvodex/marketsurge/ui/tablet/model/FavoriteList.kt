/*
 * Gson target for the weekly and daily stock-idea lists. A missing key leaves that list null.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class FavoriteList(
    @SerializedName("WeeklyList") val weeklyList: List<StockIdeasDetailTablet>? = null,
    @SerializedName("DailyList") val dailyList: List<StockIdeasDetailTablet>? = null
)
