/*
 * Pushes each emitted list of market stock ideas straight into the adapter through submitList,
 * without filtering.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import androidx.lifecycle.Observer
import com.lanvodex.marketsurge.ui.model.MarketStockIdeasUi

private class StockIdeasSubmitObserver(private val adapter: StockIdeasAdapter) : Observer<List<MarketStockIdeasUi>> {
    override fun onChanged(list: List<MarketStockIdeasUi>) {
        adapter.submitList(list)
    }
}
