/*
 * Holds a named list of StockIdeasDetailTablet entries, empty by default.
 */
package com.lanvodex.marketsurge.ui.model

import com.lanvodex.marketsurge.ui.tablet.model.StockIdeasDetailTablet

data class MarketStockIdeasUi(
  val name: String,
  val list: List<StockIdeasDetailTablet> = emptyList()
)
