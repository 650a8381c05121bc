/*
 * Holds the parameters of an instrument list request; three string fields accept null.
 */
package com.lanvodex.marketsurge.data.model

data class InstrumentListRequest(
    val listType: Int,
    val listId: Int,
    val instrumentType: String?,
    val sortId: String?,
    val sortDirection: String?,
    val includeTemplate: Int
)
