/*
 * Lists fund holders, each with its share and four quarterly values. Every quarterly value after
 * the first is colored by comparing it with the value just before it. Tapping a fund name sends
 * that item's symbol to the callback passed in the constructor.
 */
package com.lanvodex.marketsurge.ui.chart.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.databinding.RecyclerviewItemIndustrysectorFundsBinding
import com.lanvodex.marketsurge.ui.model.IBDFoundOwnShipUI

class IBDFundOwnerShipAdapter(
    private val onItemClicked: (String) -> Unit
) : ListAdapter<IBDFoundOwnShipUI, IBDFundOwnerShipAdapter.IBDFoundOwnShipViewHolder>(DIFF_CALL) {

    companion object {
        private val DIFF_CALL = object : DiffUtil.ItemCallback<IBDFoundOwnShipUI>() {
            override fun areItemsTheSame(
                oldItem: IBDFoundOwnShipUI,
                newItem: IBDFoundOwnShipUI
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: IBDFoundOwnShipUI,
                newItem: IBDFoundOwnShipUI
            ): Boolean {
                return oldItem.name == newItem.name
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IBDFoundOwnShipViewHolder {
        val binding = RecyclerviewItemIndustrysectorFundsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IBDFoundOwnShipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IBDFoundOwnShipViewHolder, position: Int) {

        val fundOwnerShipItem = getItem(position)
        holder.bind(fundOwnerShipItem)
    }

    inner class IBDFoundOwnShipViewHolder(
        private val binding: RecyclerviewItemIndustrysectorFundsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IBDFoundOwnShipUI) {
            // The share is shown as given, with a percent sign appended.
            val share = "${item.share}%"
            binding.foundName.text = item.name.subSequence(0, item.name.length)
            binding.foundShare.text = share

            binding.quarter1Date.text = item.quarterDate1
            binding.quarter1Value.text = item.quarterValue1
            // The first quarter has no earlier column to compare with, so it is always black.
            binding.quarter1Value.setTextColor(Color.BLACK)

            binding.quarter2Date.text = item.quarterDate2
            binding.quarter2Value.text = item.quarterValue2
            binding.quarter2Value.setTextColor(textColorFor(item.quarterValue1, item.quarterValue2))

            binding.quarter3Date.text = item.quarterDate3
            binding.quarter3Value.text = item.quarterValue3
            binding.quarter3Value.setTextColor(textColorFor(item.quarterValue2, item.quarterValue3))

            binding.quarter4Date.text = item.quarterDate4
            binding.quarter4Value.text = item.quarterValue4
            binding.quarter4Value.setTextColor(textColorFor(item.quarterValue3, item.quarterValue4))
            // A new listener is set on each bind, so a recycled view reports the symbol of the
            // item it currently shows.
            binding.foundName.setOnClickListener {
                onItemClicked(item.symbol.toString())
            }
        }

        /**
         * Drops the last character of each value before parsing, so "4.2%" parses as 4.2. An
         * unparsable current value gives black. A missing previous value gives blue only when the
         * current value is above zero. Otherwise a fall gives magenta, a rise gives blue and an
         * equal value gives black. For example, a previous "3.0%" and a current "2.5%" give
         * magenta.
         */
        private fun textColorFor(previousValue: String, currentValue: String): Int {
            val previous = previousValue.dropLast(1).toFloatOrNull()
            val current = currentValue.dropLast(1).toFloatOrNull()
            return when {
                current == null -> Color.BLACK
                previous == null -> if (current > 0) Color.BLUE else Color.BLACK
                previous == current -> Color.BLACK
                previous > current -> Color.MAGENTA
                else -> Color.BLUE
            }
        }
    }
}
