/*
 * Request body sent by the favorite add, delete and sort-update calls.
 */
package com.lanvodex.marketsurge.data.api.requestbody

data class StockIdeaBody(
    val reviewType: Int,
    val items: List<StockIdeaItemBody>
)
