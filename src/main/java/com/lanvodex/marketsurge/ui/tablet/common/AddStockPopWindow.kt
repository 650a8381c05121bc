/*
 * A search popup: each keystroke in the search field sends the trimmed text out through
 * searchingCallback, and the caller returns results through submitSearchData, which refills
 * searchingList. Tapping a result moves it to the front of recentAddedList, and tapping a picked
 * row removes it. Both lists are the same objects SearchAdapter reads, so each change is followed
 * by notifyDataSetChanged and a refresh of the done button. The done button hands recentAddedList
 * itself, not a copy, to doneClickCallback.
 */
package com.lanvodex.marketsurge.ui.tablet.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.InstrumentBean
import com.lanvodex.marketsurge.databinding.LayoutTabletAddStockBinding
import com.lanvodex.marketsurge.databinding.ListRecentAddBinding
import com.lanvodex.marketsurge.databinding.ListSearchBinding

class AddStockPopWindow(private val context: Context?, private val root: View, private val searchingCallback: ((String) -> Unit)?, private val doneClickCallback: ((MutableList<out InstrumentBean>) -> Unit)?) : PopupWindow(context) {
    /**
     * Created in initView during init, so the null checks only guard calls made before that point.
     */
    private var adapter: SearchAdapter? = null

    private val binding: LayoutTabletAddStockBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tablet_add_stock, null, false)

    /**
     * Its size decides where the title row falls in SearchAdapter, because the adapter indexes
     * this list directly.
     */
    private val searchingList = mutableListOf<InstrumentBean>()

    /**
     * Kept newest first and without duplicates by addRecentAddData.
     */
    private val recentAddedList = mutableListOf<InstrumentBean>()

    init {
        contentView = binding.root
        isOutsideTouchable = false
        // Focusability together with INPUT_METHOD_NEEDED lets the edit text inside the popup take
        // keyboard input.
        isFocusable = true
        inputMethodMode = INPUT_METHOD_NEEDED
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    private fun initView() {
        binding.search.isFocusable = true
        binding.search.isFocusableInTouchMode = true
        // Focus is requested and then cleared, so the field ends up without focus even after the
        // popup is built.
        binding.search.requestFocus()
        // Typed letters are forced to upper case, so typing "abc" reports "ABC" to
        // searchingCallback.
        binding.search.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.search.clearFocus()
        // The list is empty here, so the done button starts disabled.
        updateDoneButtonStatus()
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // This fires on every edit, including clearing, which reports an empty string. Input
            // like "  AB " is reported as "AB".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s.toString().trim()
                searchingCallback?.invoke(str)
            }
        })

        binding.search.setOnFocusChangeListener { _, hasFocus ->
            binding.search.isSelected = hasFocus
        }

        binding.clear.setOnClickListener {
            clearEditText()
        }

        binding.done.setOnClickListener {
            doneClickCallback?.invoke(recentAddedList)
        }

        adapter = SearchAdapter(searchingList, recentAddedList, { instrumentBean ->
            addRecentAddData(instrumentBean)
        }, { instrumentBean ->
            removeRecentAddData(instrumentBean)
        }).apply {
            // IDs come from getItemId, which returns the position.
            setHasStableIds(true)
        }
        binding.searchRv.adapter = adapter
    }

    fun clearEditText() {
        binding.search.text.clear()
    }

    fun clearEditTextFocus() {
        binding.search.clearFocus()
    }

    /**
     * Empties the picks, which also drops the title row from the adapter's count.
     */
    fun clearRecentAddedList() {
        recentAddedList.clear()
        updateDoneButtonStatus()
        adapter?.notifyDataSetChanged()
    }

    fun showPopWindow(view: View) {
        // The content is measured first using the popup's own width and height values. The popup
        // is then placed 8 px right and 15 px above the anchor's bottom.
        contentView.measure(
            makeDropDownMeasureSpec(width),
            makeDropDownMeasureSpec(height)
        )
        this.showAsDropDown(view, 8, -15, Gravity.START)
    }

    /**
     * The container height is the smaller measured side of root, minus margin_large, minus
     * keyboardHeight. For example, root 1600x1200, margin 32 and keyboard 500 give 1200 - 32 - 500
     * = 668. root must already be measured, or both sides read as 0.
     */
    fun setContentHeight(keyboardHeight: Int) {
        // getDimension returns pixels as a float, and toInt truncates it.
        val faultyToleranceSpace = if (context?.resources?.getDimension(R.dimen.margin_large) != null) {
            context.resources!!.getDimension(R.dimen.margin_large).toInt()
        } else {
            0
        }
        val containerHeight =
            minOf(root.measuredHeight, root.measuredWidth) - faultyToleranceSpace - keyboardHeight
        (binding.searchContianer.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = containerHeight
            binding.searchContianer.layoutParams = this
        }
    }

    /**
     * A non-null list replaces the results wholesale, and null empties them.
     */
    fun submitSearchData(list: MutableList<out InstrumentBean>?) {
        list?.let {
            searchingList.clear()
            searchingList.addAll(list)
            adapter?.notifyDataSetChanged()
        }
        if (list === null) {
            searchingList.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    private fun addRecentAddData(instrumentBean: InstrumentBean) {
        // Picking an item that is already listed moves it back to the front instead of adding it
        // twice.
        if (recentAddedList.contains(instrumentBean)) {
            recentAddedList.remove(instrumentBean)
        }
        recentAddedList.add(0, instrumentBean)
        adapter?.notifyDataSetChanged()
        updateDoneButtonStatus()
    }

    private fun removeRecentAddData(instrumentBean: InstrumentBean) {
        recentAddedList.remove(instrumentBean)
        adapter?.notifyDataSetChanged()
        updateDoneButtonStatus()
    }

    private fun updateDoneButtonStatus() {
        // enabled and selected both follow whether anything is picked.
        binding.done.isEnabled = recentAddedList.isNotEmpty()
        binding.done.isSelected = recentAddedList.isNotEmpty()
    }


    /**
     * Only WRAP_CONTENT maps to UNSPECIFIED. Every other value, including MATCH_PARENT, becomes
     * EXACTLY, with the size taken from getSize.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT)
            View.MeasureSpec.UNSPECIFIED
        else
            View.MeasureSpec.EXACTLY
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    class SearchAdapter(
        private val searchingList: MutableList<out InstrumentBean>,
        private val recentAddList: MutableList<out InstrumentBean>,
        private val itemClickCallback: ((InstrumentBean) -> Unit)?,
        private val recentAddedItemClickCallback: ((InstrumentBean) -> Unit)?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            const val VIEW_TYPE_SEARCHING = 1
            const val VIEW_TYPE_RECENT_TITLE = 2
            const val VIEW_TYPE_RECENT_ADD = 3
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                VIEW_TYPE_SEARCHING -> {
                    SearchViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_search, parent, false))
                }
                VIEW_TYPE_RECENT_ADD -> {
                    RecentAddViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_recent_add, parent, false))
                }
                else -> {
                    // Covers VIEW_TYPE_RECENT_TITLE, which has no data to bind.
                    TitleViewHolder(inflater.inflate(R.layout.list_recent_add_title, parent, false))
                }
            }
        }

        override fun getItemCount(): Int {
            // With picks present, one title row sits between the two lists. For example, 3 results
            // and 2 picks give 3 + 1 + 2 = 6 rows: 0–2 results, 3 title, 4–5 picks.
            return if (recentAddList.isEmpty()) {
                searchingList.size
            } else {
                searchingList.size + 1 + recentAddList.size
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Title rows match no branch and get no binding or click listener.
            when (getItemViewType(position)) {
                VIEW_TYPE_SEARCHING -> {
                    val instrumentBean = searchingList[position]
                    (holder as SearchViewHolder).apply {
                        bind(instrumentBean)
                        itemView.setOnClickListener {
                            itemClickCallback?.invoke(instrumentBean)
                        }
                    }
                }
                VIEW_TYPE_RECENT_ADD -> {
                    // The results and the title row are skipped. With 3 results, position 4 maps
                    // to pick index 0.
                    val instrumentBean = recentAddList[position - searchingList.size - 1]
                    (holder as RecentAddViewHolder).apply {
                        bind(instrumentBean)
                        itemView.setOnClickListener {
                            recentAddedItemClickCallback?.invoke(instrumentBean)
                        }
                    }
                }
            }
        }

        // Search results come first, then one title row, then the recently added items.
        override fun getItemViewType(position: Int): Int {
            // With no picks, getItemCount equals searchingList.size, so no position reaches the
            // title or pick branches.
            return if (position < searchingList.size) {
                VIEW_TYPE_SEARCHING
            } else if (position > searchingList.size) {
                VIEW_TYPE_RECENT_ADD
            } else {
                VIEW_TYPE_RECENT_TITLE
            }
        }

        /**
         * IDs are positions, so the ID stays with the row slot rather than with the instrument
         * shown in it.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        class SearchViewHolder(private val binding: ListSearchBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(instrumentBean: InstrumentBean) {
                binding.instrumentBean = instrumentBean
            }
        }

        class RecentAddViewHolder(private val binding: ListRecentAddBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(instrument: InstrumentBean) {
                binding.instrument = instrument
                // Every picked row shows its check mark as selected.
                binding.checkMark.isSelected = true
            }
        }

        /**
         * Holds the inflated title layout as is.
         */
        class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

}
