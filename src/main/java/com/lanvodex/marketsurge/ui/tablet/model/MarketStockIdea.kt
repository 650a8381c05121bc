/*
 * Maps a tablet stock idea to its UI model, turning null text into empty strings and a null count
 * into zero.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.lanvodex.marketsurge.ui.model.StockIdeasDetailUI

fun StockIdeasDetailTablet.toStockIdeasDetailUI(): StockIdeasDetailUI {
    return StockIdeasDetailUI(
        description = this.description.orEmpty(),
        name = this.stockIdeaName.orEmpty(),
        totalStocks = this.stockCounts ?: 0,
        listId = this.listID,
        listType = this.type.orEmpty()
    )
}
