package com.lanvodex.marketsurge.data.model.chart

import com.google.gson.annotations.SerializedName

/**
 * API response for volume ratio data.
 *
 * Contains volume quotes keyed by string for the given symbol.
 */
data class VolumeRatioResponse(
	@SerializedName("volumeQuotes")
	val volumeQuotes: Map<String, Int>? = null,

	@SerializedName("symbol")
	val symbol: String? = null
	)
