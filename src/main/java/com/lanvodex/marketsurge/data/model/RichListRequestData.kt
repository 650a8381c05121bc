/*
 * Holds the parameters of a rich list request; none of its fields may be null.
 */
package com.lanvodex.marketsurge.data.model

data class RichListRequestData(
    val listType: Int,
    val listId: Int,
    val cacheId: String,
    val instrumentTypes: String,
    val instrumentsIds: String,
    val columnIds: String,
    val optionIds: String
)
