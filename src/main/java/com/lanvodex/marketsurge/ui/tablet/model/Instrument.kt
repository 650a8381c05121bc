/*
 * Plain holder for an instrument record. Only symbol is required, and every other field may be
 * null.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class Instrument(
    val symbol: String,
    val active: Boolean?,
    val instrumentId: Int?,
    val instrumentTypeCode: Int?,
    val localSymbol: String?,
    val msid: Int?,
    val name: String?,
    val createTime: Long?,
    val updateTime: Long?
)
