/*
 * Lists stock idea groups. Each row shows a group's name and the total of the stock counts across
 * its entries, and a tap passes the group to an optional callback. It gives DataBoundListAdapter a
 * diff callback, a createBinding hook that inflates list_stocks_ideas, and a bind hook that fills
 * the row.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.ListStocksIdeasBinding
import com.lanvodex.marketsurge.ui.model.MarketStockIdeasUi
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundListAdapter
import com.lanvodex.marketsurge.utils.ui.safeOnClickListener

class StockIdeasAdapter(private val onItemClicked: ((MarketStockIdeasUi) -> Unit)?) :
    DataBoundListAdapter<MarketStockIdeasUi, ListStocksIdeasBinding>(
        object : DiffUtil.ItemCallback<MarketStockIdeasUi>() {
            /**
             * Two groups count as the same item only when they are equal in every compared field.
             */
            override fun areItemsTheSame(
                oldItem: MarketStockIdeasUi,
                newItem: MarketStockIdeasUi
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MarketStockIdeasUi,
                newItem: MarketStockIdeasUi
            ): Boolean {
                return oldItem.name == newItem.name
            }
        }
    ) {
    override fun createBinding(parent: ViewGroup): ListStocksIdeasBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_stocks_ideas,
            parent,
            false
        )
    }

    override fun bind(binding: ListStocksIdeasBinding, item: MarketStockIdeasUi) {

        // Missing counts add zero; for example, entries with counts 3, null and 5 give 8, and a
        // group with no entries shows "0".
        var totalCount = 0

        item.list.forEach {
            totalCount += (it.stockCounts ?: 0)
        }

        binding.name = item.name
        binding.totalStocks = "$totalCount"
        // The listener is set again on every bind, so a recycled row reports the group it
        // currently shows.
        binding.root.safeOnClickListener {
            onItemClicked?.invoke(item)

        }
    }

}
