/*
 * One stock-idea list entry as read by Gson, where each property is bound to its capitalized JSON
 * key through @SerializedName. Every field except listID is nullable and defaults to null.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class StockIdeasDetailTablet(

@SerializedName("IsToday") val isToday: Int? = null,
@SerializedName("Type") val type: String? = null,
@SerializedName("Category") val category: Int? = null,
@SerializedName("Description") val description: String? = null,
@SerializedName("ListID") val listID: Int,
@SerializedName("SortNumber") val sortNumber: Int? = null,
@SerializedName("StockIdeaName") val stockIdeaName: String? = null,
@SerializedName("StockCounts") val stockCounts: Int? = null,
@SerializedName("Review") val review: Int? = null,
@SerializedName("UserType") val userType: Int? = null
)
