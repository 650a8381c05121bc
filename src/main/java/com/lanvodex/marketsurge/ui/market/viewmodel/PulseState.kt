/*
 * Immutable market screen snapshot; pulse data and error start null, parents starts empty.
 */
package com.lanvodex.marketsurge.ui.market.viewmodel

import com.lanvodex.marketsurge.data.model.MarketPulseBean
import com.lanvodex.marketsurge.ui.tablet.model.ListParentsInfoItem

data class PulseState(
    val marketPulse: MarketPulseBean? = null,
    val parents: List<ListParentsInfoItem> = listOf(),
    val error: String? = null
)
