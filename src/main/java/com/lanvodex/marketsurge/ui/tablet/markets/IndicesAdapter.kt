/*
 * Shows market index rows, each with an abbreviated name, price figures and an optional mini
 * chart. Index items are diffed by symbol. Chart data arrives separately through setChartData and
 * is matched to rows by position. Binding a row builds a native ChartWidget in tablet-mini mode
 * and places it in the row's chart container, and recycling the row's view deletes that chart. Row
 * taps report the item and its abbreviation to the constructor's callback.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ChartSettingsWrapper
import com.lanvodex.marketsurge.data.MSChartData
import com.lanvodex.marketsurge.data.model.ChartDataBean
import com.lanvodex.marketsurge.databinding.ListIndicesBinding
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundListAdapter
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundViewHolder
import com.lanvodex.marketsurge.ui.tablet.common.setPricePercentDifference
import com.lanvodex.marketsurge.ui.tablet.model.Indices
import com.lanvodex.marketsurge.utils.StringUtils
import com.peldavex.charts.jni.ChartWidget
import com.peldavex.charts.jni.UserInterfaceIdiom

class IndicesAdapter(private val itemClickCallback: (Indices, String?) -> Unit) : DataBoundListAdapter<Indices, ListIndicesBinding>(
    diffCallback = object : DiffUtil.ItemCallback<Indices>() {
        /**
         * Identity is the symbol alone, so two items whose instrumentBasic or symbol is null count
         * as the same item.
         */
        override fun areItemsTheSame(oldItem: Indices, newItem: Indices): Boolean {
            val oldSymbol = oldItem.instrumentBasic?.symbol
            val newSymbol = newItem.instrumentBasic?.symbol
            return oldSymbol == newSymbol
        }

        /**
         * Only these four fields decide whether a row is rebound; a change to any other field
         * leaves the row showing the old values.
         */
        override fun areContentsTheSame(oldItem: Indices, newItem: Indices): Boolean {
            return oldItem.price == newItem.price &&
                    oldItem.priceDollarChg == newItem.priceDollarChg &&
                    oldItem.vol == newItem.vol &&
                    oldItem.percentOffHigh == newItem.percentOffHigh
        }
    }
) {

    // Holds charts by row position, not by symbol: entry 0 goes to row 0, and rows past the end of
    // the list get no chart.
    private val chartDataList = mutableListOf<ChartDataBean>()

    // Index symbol to the abbreviation shown in the list
    private val indexSymbolAndAbbrMaps = arrayMapOf(
        "0NDQC" to "NASDAQ",
        "0NYC" to "NYSE",
        "0DJIA" to "DJIA",
        "SPY" to "S&P 500",
        "IWM" to "IWM",
        "QQQ" to "QQQ",
        "FFTY" to "FFTY"
    )

    override fun createBinding(parent: ViewGroup): ListIndicesBinding {
        return DataBindingUtil.inflate<ListIndicesBinding>(LayoutInflater.from(parent.context), R.layout.list_indices, parent, false)
            .apply {
                // The listener reads the binding's current item at tap time, so it still holds
                // after rebinding. An unbound row ignores taps, and an unmapped symbol passes
                // null.
                root.setOnClickListener {
                    indices?.let { indices ->
                        itemClickCallback(indices, indexSymbolAndAbbrMaps[indices.instrumentBasic?.symbol])
                    }
                }
            }
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ListIndicesBinding>, position: Int) {
        // With no chart data at all, rows bind without touching the chart container.
        if (chartDataList.isNotEmpty()) {
            bindChartData(chartDataList.getOrNull(position), holder)
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onViewRecycled(viewHolder: DataBoundViewHolder<ListIndicesBinding>) {
        super.onViewRecycled(viewHolder)
        // bindChartData turns off the container's autoRecycleContent, so the native chart is
        // deleted here when the view is recycled.
        viewHolder.clear()
    }

    override fun bind(binding: ListIndicesBinding, item: Indices) {
        binding.indices = item
        // A symbol missing from the map yields null, which shows as empty text.
        binding.symbol.text = indexSymbolAndAbbrMaps[item.instrumentBasic?.symbol]
    }

    fun setChartData(charts: List<ChartDataBean>?) {
        // A null list keeps the current charts. A non-null list, even an empty one, replaces them
        // and rebinds every row.
        charts?.let {
            chartDataList.clear()
            chartDataList.addAll(it)
            notifyDataSetChanged()
        }
    }

    private fun DataBoundViewHolder<ListIndicesBinding>.clear() {
        // Deletes the chart first, then drops the reference so the container never holds a deleted
        // chart.
        binding.chartContainer.content?.delete()
        binding.chartContainer.content = null
    }

    private fun bindChartData(chartDataBean: ChartDataBean?, holder: DataBoundViewHolder<ListIndicesBinding>) {
        chartDataBean ?: return
        // Builds a fresh chart on every bind, feeds it the instrument data, and reads its header
        // percent change through StringUtils.round with 2.
        val builder = ChartWidget.Builder.MakeDefault()
        builder.setSettings(ChartSettingsWrapper.getInstance())
        builder.setMode(ChartWidget.Mode.TabletMini)
        val chart = builder.build()
        chart.setInstrumentData(MSChartData.getInstrumentData(chartDataBean))
        val priceChangePercent = StringUtils.round(chart.pricePercentChangeForChartHeader(), 2)

        with(holder.binding) {
            chartContainer.interfaceIdiom = UserInterfaceIdiom.Phone
            chartContainer.autoRecycleContent = false
            chartContainer.scale = holder.binding.chartContainer.defaultScale * 0.5f
            chartContainer.contentsScale = 2f
            chartContainer.content = chart
            // The net result of these four lines is the chart shown and the loading view hidden.
            chartContainer.visibility = View.INVISIBLE
            loading.visibility = View.VISIBLE
            loading.visibility = View.INVISIBLE
            chartContainer.visibility = View.VISIBLE
            setPricePercentDifference(priceChangePercent, priceChgPercent)
        }
    }
}
