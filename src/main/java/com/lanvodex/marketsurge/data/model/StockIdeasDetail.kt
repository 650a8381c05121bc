/*
 * Describes one stock idea list as read from JSON. Every field is nullable, and each @Json name
 * equals its property name, so keys map one to one.
 */
package com.lanvodex.marketsurge.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockIdeasDetail(
    @Json(name = "description")
    val description: String?,
    @Json(name = "listId")
    val listId: Int?,
    @Json(name = "listType")
    val listType: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "parentId")
    val parentId: Int?,
    @Json(name = "totalStocks")
    val totalStocks: Int?
)
