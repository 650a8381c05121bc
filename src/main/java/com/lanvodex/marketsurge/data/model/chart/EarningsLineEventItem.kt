package com.lanvodex.marketsurge.data.model.chart

import com.google.gson.annotations.SerializedName

/**
 * Earnings item for chart element (line or dotted) in the chart
 *
 * "EarningsEvent": [
 * {
 * "EarningsSurprise": 0.06,
 * "EPSReportedValue": 1.51,
 * "FiscalQuarterEndDate": "2025-03-31T00:00:00",
 * "EarningsSurprisePercent": 4.46,
 * "EPSReportedDate": "2025-04-30T16:24:00",
 * "EPSPercentChange": 57.23
 * }
 * ]
 */
data class EarningsLineEventItem(
	@SerializedName("EarningsSurprise")
	val earningsSurprise: Float? = null,

	@SerializedName("EPSReportedValue")
	val ePSReportedValue: Float? = null,

	@SerializedName("FiscalQuarterEndDate")
	val fiscalQuarterEndDate: String? = null,

	@SerializedName("EarningsSurprisePercent")
	val earningsSurprisePercent: Float? = null,

	@SerializedName("EPSReportedDate")
	val ePSReportedDate: String? = null,

	@SerializedName("EPSPercentChange")
	val ePSPercentChange: Float? = null

	)
