/*
 * Passes a given stock ideas detail to the held MarketsFragment's navStockIdeasToListsPage, which
 * navigates to the lists page.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import com.lanvodex.marketsurge.ui.tablet.common.navStockIdeasToListsPage
import com.lanvodex.marketsurge.ui.tablet.model.StockIdeasDetailTablet

private class StockIdeasNavigator(private val fragment: MarketsFragment) : (StockIdeasDetailTablet) -> Unit {
    override fun invoke(detail: StockIdeasDetailTablet) {
        fragment.navStockIdeasToListsPage(detail)
    }
}
