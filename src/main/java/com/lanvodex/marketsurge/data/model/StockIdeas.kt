/*
 * Groups stock idea lists into daily, earnings and weekly; each list may be null.
 */
package com.lanvodex.marketsurge.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockIdeas(
    val daily: List<StockIdeasDetail>?,
    val earnings: List<StockIdeasDetail>?,
    val weekly: List<StockIdeasDetail>?
)
