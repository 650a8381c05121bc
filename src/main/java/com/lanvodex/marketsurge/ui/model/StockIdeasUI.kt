package com.lanvodex.marketsurge.ui.model

/**
 * The phone's stock ideas, one list per tab.
 */
data class StockIdeasUI(
    val daily: List<StockIdeasDetailUI>,
    val earnings: List<StockIdeasDetailUI>,
    val weekly: List<StockIdeasDetailUI>
)
