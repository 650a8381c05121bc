/*
 * One entry in StockIdeaBody's items; every field defaults to null, so callers set only the fields
 * a request needs.
 */
package com.lanvodex.marketsurge.data.api.requestbody

data class StockIdeaItemBody(
    val listHoldCount: Int? = null,
    val isToday: Int? = null,
    val listID: Int? = null,
    val listName: String? = null,
    val listType: String? = null,
    val displayOrder: Int? = null
)
