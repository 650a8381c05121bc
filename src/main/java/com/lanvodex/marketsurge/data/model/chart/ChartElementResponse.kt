package com.lanvodex.marketsurge.data.model.chart

import com.google.gson.annotations.SerializedName

/**
 * API response for chart element events.
 *
 * Contains chart event items such as AntsEvent, EarningsEvent, and Estimates.
 */
data class ChartElementResponse(
	@SerializedName("AntsEvent")
	val antsEvent: List<String>? = null,

	@SerializedName("EarningsEvent")
	val earningsEvent: List<EarningsLineEventItem>? = null,

	@SerializedName("Estimate")
	val estimates: List<EstimateItem>? = null
)
