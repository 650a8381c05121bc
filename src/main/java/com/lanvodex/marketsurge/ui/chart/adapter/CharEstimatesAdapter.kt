/*
 * Shows one row per estimated fiscal quarter, with the quarter label, EPS estimate, sales estimate
 * and their percent changes. The host sets salesFormat and currentMonthForQuarterlyEarnings, and
 * bind reads both each time a row is drawn, so they should be set before the list is submitted.
 * The Context is captured in onCreateViewHolder and reused by every later bind. Change figures are
 * colored by sign, and the quarter whose month matches currentMonthForQuarterlyEarnings is
 * highlighted.
 */
package com.lanvodex.marketsurge.ui.chart.adapter

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.chart.EstimateItem
import com.lanvodex.marketsurge.databinding.ItemQuarterlySaleBinding
import com.lanvodex.marketsurge.utils.FundamentalsUtils
import com.lanvodex.marketsurge.utils.SalesPercentageFormat
import com.lanvodex.marketsurge.utils.StringUtils
import com.lanvodex.marketsurge.utils.extensions.changeDateFormat
import com.lanvodex.marketsurge.utils.extensions.getMonthInt
import com.lanvodex.marketsurge.utils.extensions.positiveOrNegativeColor
import java.text.DecimalFormat

class CharEstimatesAdapter() :
    ListAdapter<EstimateItem, CharEstimatesAdapter.EstimatesViewHolder>(DIFF_CALL) {

    /**
     * Assigned from the parent in onCreateViewHolder, which RecyclerView always runs before any
     * bind on that holder, so bind can read it without a check.
     */
    private lateinit var context: Context

    /**
     * Read at bind time, so a change only shows on rows bound after it, not on rows already on
     * screen.
     */
    private var salesFormat: SalesPercentageFormat = SalesPercentageFormat.MILLIONS

    fun setSalesFormat(format: SalesPercentageFormat) {
        salesFormat = format
    }

    /**
     * Compared with the month parsed from each row's fiscalQuarterEndDate, and a match turns that
     * row's label to the positive color.
     */
    var currentMonthForQuarterlyEarnings = -1

    companion object {
        val DATE_FORMAT = "yyyy-MM-dd"
        val SHOW_FORMAT = "MMM-yy"

        private val DIFF_CALL = object : DiffUtil.ItemCallback<EstimateItem>() {
            override fun areItemsTheSame(oldItem: EstimateItem, newItem: EstimateItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: EstimateItem, newItem: EstimateItem
            ): Boolean {
                return oldItem.fiscalQuarterEndDate == newItem.fiscalQuarterEndDate
            }
        }
    }

    inner class EstimatesViewHolder(private val binding: ItemQuarterlySaleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the inflated layout so that a recycled holder that was highlighted
         * can go back to its original colors.
         */
        private val defaultMonthColors = binding.txtMonth.textColors

        fun bind(estimateItem: EstimateItem) {
            // Always two decimals, so an estimate of 1.5 shows as "1.50".
            val df = DecimalFormat("0.00")

            binding.txtChgEps.setTextColor(
                context.positiveOrNegativeColor(estimateItem.ePSPercentChange.toDouble())
            )

            binding.txtChgSales.setTextColor(
                context.positiveOrNegativeColor(estimateItem.salesPercentChange.toDouble())
            )
            // A null end date gives a null monthNo, which never equals the Int field, so such rows
            // keep the default color.
            val monthNo = estimateItem.fiscalQuarterEndDate?.getMonthInt(DATE_FORMAT)
            if (currentMonthForQuarterlyEarnings == monthNo) {
                binding.txtMonth.setTextColor(ContextCompat.getColor(context, R.color.positive_value))
            } else {
                // Needed because holders are reused, and without it a highlight would stay on
                // whatever row the view is recycled into.
                binding.txtMonth.setTextColor(defaultMonthColors)
            }
            val estimateTag = context.getString(R.string.estimation_tag)

            // orEmpty means a missing end date leaves the label as only the estimate tag.
            val date = (estimateItem.fiscalQuarterEndDate?.changeDateFormat(
                oldFormat = DATE_FORMAT, newFormat = SHOW_FORMAT
            ).orEmpty() + estimateTag)

            val eps: Spannable = StringUtils.appendUpSymbol(
                context,
                df.format(estimateItem.ePSEstimateValue),
                android.R.color.transparent
            )

            // toInt truncates toward zero, so 12.7 gives "+12%", -3.4 gives "-3%", and -0.4 gives
            // "0%" with no sign because the value is below zero.
            val epsChg = (if (estimateItem.ePSPercentChange >= 0) "+" else "") +
                    "${estimateItem.ePSPercentChange.toInt()}%"

            val sales = FundamentalsUtils.processSalesNumberFormat(
                salesFormat, estimateItem.salesEstimateValue.toDouble()
            )

            val salesChg = (if (estimateItem.salesPercentChange >= 0) "+" else "") +
                    "${estimateItem.salesPercentChange.toInt()}%"

            binding.txtMonth.text = date
            binding.txtEps.text = eps
            binding.txtChgEps.text = epsChg
            binding.txtSales.text = sales
            binding.txtChgSales.text = salesChg
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimatesViewHolder {
        context = parent.context
        val binding =
            ItemQuarterlySaleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EstimatesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EstimatesViewHolder, position: Int) {

        val estimateItem = getItem(position)
        holder.bind(estimateItem)
    }
}
