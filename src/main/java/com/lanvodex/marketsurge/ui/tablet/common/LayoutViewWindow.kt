/*
 * A popup that lists five layout names in a RecyclerView, opens centred under an anchor view, and
 * reports each tap as the layout name plus whether that row was already selected. The constructor
 * inflates the binding, and `init` sets it as content and builds the adapter through `initView`.
 * `showPopWindow` rebinds the rows, then measures the content to work out the offset. The adapter
 * keeps every row container it inflates so a new tap can clear the old selection. The chosen name
 * is saved in `AppSettings.lastCheckedTableLayoutViewName`, which `bind` reads back to highlight
 * the row.
 */
package com.lanvodex.marketsurge.ui.tablet.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.databinding.LayoutTabletListsLayoutViewBinding
import com.lanvodex.marketsurge.databinding.TabletListListsLayoutViewBinding
import com.lanvodex.marketsurge.ui.tablet.widget.CustomDividerItemDecoration
import kotlin.math.abs

class LayoutViewWindow(val context: Context?, private val itemClickCallback: ((String, Boolean) -> Unit)?) : PopupWindow(context) {

    /**
     * These labels are both the row texts and the names passed to the callback and saved in
     * settings.
     */
    companion object {
        const val LIST = "List"
        const val GRID_2 = "2 x 2"
        const val GRID_3 = "3 x 3"
        const val GRID_2_WW = "2 x 2 (D:W)"
        const val GRID_3_DWM = "3 x 3 (D:W:M)"
    }

    private val binding: LayoutTabletListsLayoutViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tablet_lists_layout_view, null, false)

    private var adapter: LayoutViewAdapter? = null

    /**
     * The order must match `getLayoutViewName`, which maps positions 0 to 4 onto the same
     * constants, so reordering one without the other reports the wrong name.
     */
    private val periodList by lazy { arrayListOf(LIST, GRID_2, GRID_3, GRID_2_WW, GRID_3_DWM) }

    init {
        contentView = binding.root
        isOutsideTouchable = false
        // A transparent background means only the inflated layout's own drawing shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    private fun initView() {
        // The adapter's callback forwards to the window's callback, and does nothing when the
        // window was given none.
        adapter = LayoutViewAdapter(periodList, { layoutViewName, isSelected -> itemClickCallback?.invoke(layoutViewName, isSelected) })

        // The divider is added only when a context exists and the drawable resolves.
        this.context?.let {
            val divider = ContextCompat.getDrawable(it, R.drawable.tablet_divider)
            if (divider != null) {
                binding.periodRv.addItemDecoration(CustomDividerItemDecoration(divider, LinearLayoutManager.VERTICAL, false))
            }
        }
        binding.periodRv.adapter = adapter
        // This is read once at construction, so later changes to `lastPeriodicity` are not
        // reflected.
        binding.ivTriangle.isSelected = AppSettings.lastPeriodicity == 0
    }

    fun showPopWindow(view: View) {
        // Rebinding lets `bind` pick up the currently saved layout name before the popup appears.
        adapter?.notifyDataSetChanged()
        // The content must be measured here because `measuredWidth` is read on the next line,
        // before the popup has been laid out.
        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))
        // Shifts the popup to centre it under the anchor. For example, content 300 px wide
        // and anchor 100 px wide give offsetX = -100.
        val offsetX = (view.measuredWidth - contentView.measuredWidth) / 2
        showAsDropDown(view, offsetX, 0, Gravity.START)
    }

    /**
     * This turns a PopupWindow width or height into a measure spec. WRAP_CONTENT becomes
     * UNSPECIFIED so the content sizes itself, and any other value becomes EXACTLY its size; for
     * example, 400 gives EXACTLY 400.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        val size = View.MeasureSpec.getSize(measureSpec)
        return View.MeasureSpec.makeMeasureSpec(size, mode)
    }

    class LayoutViewAdapter(private val list: List<String>, private val itemClickCallback: ((String, Boolean) -> Unit)?, private val itemList: ArrayList<ConstraintLayout> = arrayListOf()) :
        RecyclerView.Adapter<LayoutViewAdapter.TitleViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
            val binding: TabletListListsLayoutViewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.tablet_list_lists_layout_view, parent, false)
            // Every created container is kept, and none is ever removed, so `resetAllSelected`
            // also reaches rows that are not currently bound.
            itemList.add(binding.container)
            return TitleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
            holder.bind(list[position], position, list.size)
            // The listener is set again on each bind, so the `position` it captures is the one
            // just bound.
            holder.itemView.setOnClickListener {
                // Tapping the selected row reports true and changes nothing. Tapping any other row
                // clears all rows, selects this one, saves its name and reports false.
                if (it.isSelected) {
                    itemClickCallback?.invoke(getLayoutViewName(position), true)
                } else {
                    resetAllSelected()
                    it.isSelected = true
                    // The last row gets the bottom variant of the background.
                    if (position == list.size - 1) {
                        holder.binding.name.setBackgroundResource(R.drawable.tablet_lists_layout_view_bottom_bg)
                    } else {
                        holder.binding.name.setBackgroundResource(R.drawable.tablet_lists_layout_view_bg)
                    }
                    AppSettings.lastCheckedTableLayoutViewName = getLayoutViewName(position)
                    itemClickCallback?.invoke(getLayoutViewName(position), false)
                }
            }
        }

        private fun resetAllSelected() {
            for (item in itemList) {
                item.isSelected = false
            }
        }

        override fun getItemCount() = list.size

        /**
         * Any position outside 0 to 4 falls back to LIST.
         */
        private fun getLayoutViewName(position: Int) = when (position) {
            0 -> LIST
            1 -> GRID_2
            2 -> GRID_3
            3 -> GRID_2_WW
            4 -> GRID_3_DWM
            else -> LIST
        }

        inner class TitleViewHolder(val binding: TabletListListsLayoutViewBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(name: String, position: Int, size: Int) {
                binding.name.text = name
                // `bind` only ever sets the selection to true, and does so only for the row whose
                // name matches the saved one.
                if (AppSettings.lastCheckedTableLayoutViewName == getLayoutViewName(position)) {
                    binding.container.isSelected = true
                    if (position == size - 1) {
                        binding.container.setBackgroundResource(R.drawable.tablet_lists_layout_view_bottom_bg)
                    } else {
                        binding.container.setBackgroundResource(R.drawable.tablet_lists_layout_view_bg)
                    }
                }
                // The text weight follows the container's selection state.
                binding.name.setTextAppearance(if (binding.container.isSelected) R.style.BodyInterSemiBold else R.style.BodyInterRegular)
            }
        }
    }
}
