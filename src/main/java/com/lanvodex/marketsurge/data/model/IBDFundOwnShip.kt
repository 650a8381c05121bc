/*
 * Wraps an optional list of Fund entries; funds defaults to null.
 */
package com.lanvodex.marketsurge.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IBDFundOwnShip(
    val funds: List<Fund>? =null
)
