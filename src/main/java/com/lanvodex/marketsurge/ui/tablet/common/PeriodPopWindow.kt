/*
 * Shows a drop-down popup listing chart period labels and passes the tapped label to a callback.
 * The popup holds the selected periodicity in lastPeriodicity, and the inner adapter reads that
 * outer field on every bind to highlight the matching row. For this reason showPopWindow stores
 * the new value before it notifies the adapter. A tap forwards the label and updates the
 * triangle's selected state but leaves lastPeriodicity unchanged, so the row highlight only moves
 * on the next showPopWindow call.
 */
package com.lanvodex.marketsurge.ui.tablet.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.LayoutTabletPeriodBinding
import com.lanvodex.marketsurge.databinding.TabletListPeriodBinding
import com.lanvodex.marketsurge.utils.Constants
import kotlin.math.abs

class PeriodPopWindow(
    val context: Context?,
    private val periodList: List<String>,
    private var lastPeriodicity: Int,
    private val itemClickCallback: ((periodic: String) -> Unit)?
) : PopupWindow(context) {

    private var adapter: PeriodAdapter? = null
    /**
     * Inflated without a parent; init makes its root the popup's content view before any rows are
     * bound.
     */
    private val binding = LayoutTabletPeriodBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root

        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView()
    }

    private fun initView() {
        adapter = PeriodAdapter(periodList) { title, position ->
            itemClickCallback?.invoke(title)
            // The triangle is selected exactly when the tapped row is the first one.
            binding.ivTriangle.isSelected = position == 0
        }

        binding.periodRv.adapter = adapter
        binding.ivTriangle.isSelected = lastPeriodicity == 0
    }

    fun showPopWindow(view: View, lastPeriodicity: Int) {
        this.lastPeriodicity = lastPeriodicity
        // Rebinds every row so each one re-reads lastPeriodicity and the highlight follows the new
        // value.
        adapter?.notifyDataSetChanged()
        binding.ivTriangle.isSelected = lastPeriodicity == 0

        // Measuring first gives the content a real measuredWidth, which is zero until it has been
        // laid out; width and height are the popup's own layout values.
        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))

        // abs keeps the offset non-negative whichever view is wider; e.g. content 200 px and
        // anchor 120 px give a shift of 40 px.
        val horizontalOff = abs(contentView.measuredWidth - view.measuredWidth) / 2
        showAsDropDown(view, horizontalOff, 0, Gravity.START)
    }

    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        // WRAP_CONTENT becomes an UNSPECIFIED spec so the content picks its own size; any other
        // value is used as an exact size.
        val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    inner class PeriodAdapter(
        private val list: List<String>,
        private val itemClickCallback: ((periodic: String, index: Int) -> Unit)?
    ) : RecyclerView.Adapter<PeriodAdapter.TitleViewHolder>() {

        inner class TitleViewHolder(val binding: TabletListPeriodBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(name: String, position: Int, size: Int) {
                // The first character chooses the label: "5 Min" gives "5 " trimmed to "5" and
                // padded to "05", "15 Min" gives "15", and "Daily" gives "D". A digit-led name
                // needs at least two characters, and an empty name would throw here.
                val periodName = name.subSequence(0, 1)
                if (TextUtils.isDigitsOnly(periodName)) {
                    var name2 = name.subSequence(0, 2).trim().toString()
                    name2 = if (name2.length != 2) "0$name2" else name2
                    binding.name.text = name2
                } else {
                    binding.name.text = periodName
                }

                val periodicity = Constants.Periodicity.getPeriodicityByText(name)
                if (lastPeriodicity == periodicity) {
                    // The first case is checked first, so a list with one highlighted row uses the
                    // first-row background.
                    when {
                        position == 0 -> binding.name.setBackgroundResource(R.drawable.tablet_chart_period_first_bg)
                        position == size - 1 -> binding.name.setBackgroundResource(R.drawable.tablet_chart_period_end_bg)
                        else -> binding.name.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.name.context,
                                R.color.colorPrimaryLight
                            )
                        )
                    }
                } else {
                    // Clearing is required because holders are recycled and could still carry
                    // another row's highlight.
                    binding.name.setBackgroundResource(0)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
            val binding = TabletListPeriodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TitleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
            holder.bind(list[position], position, list.size)
            // The listener captures the position from this bind; notifyDataSetChanged rebinds and
            // replaces it.
            holder.itemView.setOnClickListener {
                itemClickCallback?.invoke(list[position], position)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }
}
