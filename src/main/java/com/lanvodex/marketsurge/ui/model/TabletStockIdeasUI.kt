package com.lanvodex.marketsurge.ui.model

import com.lanvodex.marketsurge.ui.tablet.model.StockIdeasDetailTablet

/**
 * The tablet's stock ideas: the lists of the Daily, Weekly and Earnings rows and the daily and
 * weekly favourites.
 */
data class TabletStockIdeasUI(
    val daily: List<StockIdeasDetailTablet>,
    val earnings: List<StockIdeasDetailTablet>,
    val weekly: List<StockIdeasDetailTablet>,
    val favoriteDaily: List<StockIdeasDetailTablet>,
    val favoriteWeekly: List<StockIdeasDetailTablet>
)
