package com.lanvodex.marketsurge.data.model.chart

import com.google.gson.annotations.SerializedName

/**
 * Estimate item for chart element (dotted line) in the chart
 *
 * "Estimate": [
 * {
 * "EPSEstimateValue": 2.15,
 * "EPSPercentChange": 99,
 * "SalesEstimateValue": 55.59,
 * "SalesPercentChange": 375.3,
 * "FiscalQuarterEndDate": "2026-03-31T00:00:00"
 * }
 * ]
 */
data class EstimateItem(
	@SerializedName("EPSEstimateValue")
	val ePSEstimateValue: Float = 0f,

	@SerializedName("EPSPercentChange")
	val ePSPercentChange: Float = 0f,

	@SerializedName("SalesEstimateValue")
	val salesEstimateValue: Float = 0f,

	@SerializedName("SalesPercentChange")
	val salesPercentChange: Float = 0f,

	@SerializedName("FiscalQuarterEndDate")
	val fiscalQuarterEndDate: String? = null
)
