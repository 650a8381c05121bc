/*
 * Gson-bound pair of weekly and daily StockIdeasDetailTablet lists, either of which may be null.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class UptrendList(


@SerializedName("WeeklyList") val weeklyList: List<StockIdeasDetailTablet>? = null,
@SerializedName("DailyList") val dailyList: List<StockIdeasDetailTablet>? = null

)
