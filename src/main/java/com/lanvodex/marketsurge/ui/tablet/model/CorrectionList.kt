/*
 * Weekly and daily StockIdeasDetailTablet lists read from keys WeeklyList and DailyList, both
 * defaulting to null.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class CorrectionList(
	@SerializedName("WeeklyList") val weeklyList: List<StockIdeasDetailTablet>? = null,
	@SerializedName("DailyList") val dailyList: List<StockIdeasDetailTablet>? = null
)
