/*
 * Lists StockIdeasDetailUI rows showing a name, a description and a stock count, and passes any
 * tapped row's item to the clickListener given at construction. ListAdapter diffs each submitted
 * list against the old one with DIFF_CALL and rebinds only the rows that changed, while
 * onCreateViewHolder inflates one ItemStockIdeaBinding per holder for bind to fill.
 */
package com.lanvodex.marketsurge.ui.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanvodex.marketsurge.databinding.ItemStockIdeaBinding
import com.lanvodex.marketsurge.ui.model.StockIdeasDetailUI

class StockIdeasChildAdapter(
    private val clickListener: (StockIdeasDetailUI) -> Unit
) : ListAdapter<StockIdeasDetailUI, StockIdeasChildAdapter.StockIdeasChildViewHolder>(DIFF_CALL) {
    companion object {
        /**
         * Rows are matched by full equality, and a matched pair then counts as unchanged when
         * their names agree.
         */
        val DIFF_CALL = object : DiffUtil.ItemCallback<StockIdeasDetailUI>() {
            override fun areItemsTheSame(
                oldItem: StockIdeasDetailUI,
                newItem: StockIdeasDetailUI
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: StockIdeasDetailUI,
                newItem: StockIdeasDetailUI
            ): Boolean {
                return oldItem.name == newItem.name
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StockIdeasChildViewHolder {
        return StockIdeasChildViewHolder(
            ItemStockIdeaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StockIdeasChildViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder is inner so that it can reach the adapter's clickListener.
     */
    inner class StockIdeasChildViewHolder(private val binding: ItemStockIdeaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StockIdeasDetailUI) {
            binding.apply {
                stocksTitle.text = item.name
                stockDescription.text = item.description
                // The count gets a fixed suffix; for example, totalStocks 12 shows "12 Stocks".
                stocks.text = "${item.totalStocks} Stocks"

                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows, not an earlier one.
                binding.root.setOnClickListener {
                    clickListener(item)
                }
            }
        }
    }
}
