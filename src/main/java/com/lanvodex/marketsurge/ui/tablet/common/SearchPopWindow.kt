/*
 * Shows a search popup below an anchor view. It holds search results and recent searches in one
 * list, with shortcut views for four popular symbols and a button that shows all recent searches.
 * The host pushes new data through submitSearchData and submitRecentSearchData, which refill two
 * ArrayLists that the popup owns. The adapter was given these same list instances, so each change
 * is followed by notifyDataSetChanged. showPopWindow fills the symbol shortcuts from the stored
 * initialization data, sizes the list around the keyboard, measures the content and centres it
 * under the anchor. All taps go to callbacks supplied by the host.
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
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.model.InstrumentBean
import com.lanvodex.marketsurge.databinding.LayoutTabletSearchBinding
import com.lanvodex.marketsurge.databinding.ListRecentSearchBinding
import com.lanvodex.marketsurge.databinding.ListSearchBinding
import com.lanvodex.marketsurge.ui.tablet.model.Instrument
import kotlin.math.abs

class SearchPopWindow(
    private val context: Context?,
    private val root: View,
    private val itemClickCallback: ((InstrumentBean) -> Unit)?,
    private val recentItemClickCallback: ((Instrument) -> Unit)?,
    private val bottomSymbolClickCallback: ((InstrumentBean) -> Unit)?,
    private val bottomListAllRecentClickCallback: (() -> Unit)?
) : PopupWindow(context) {

    private var adapter: SearchAdapter? = null
    private var binding: LayoutTabletSearchBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tablet_search, null, false)
    /**
     * The same instance is handed to SearchAdapter, so it must only be changed together with a
     * notify call.
     */
    private val searchingList = ArrayList<InstrumentBean>()
    private val recentSearchingList = ArrayList<Instrument>()

    init {
        contentView = binding.root

        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView()
    }

    private fun initView() {
        adapter = SearchAdapter(searchingList, recentSearchingList, {
            itemClickCallback?.invoke(it)
        }, {
            recentItemClickCallback?.invoke(it)
        })
            .apply {
                // RecyclerView only accepts this call before the adapter has observers, so it has
                // to come before the assignment on the next line.
                setHasStableIds(true)
            }
        binding.searchRv.adapter = adapter

        binding.recentSearchListAll.setOnClickListener {
            bottomListAllRecentClickCallback?.invoke()
        }
    }

    fun showPopWindow(
        view: View,
        keyBoardHeightIfOpening: Int
    ) {
        // Runs on every show, so the shortcuts pick up the most recently saved initialization
        // data.
        loadIndices()

        setContentHeight(keyBoardHeightIfOpening)

        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))

        // Negated below, this centres the popup on the anchor; e.g. content 400 px and anchor 200
        // px give an x offset of -100.
        val horizontalOff = (contentView.measuredWidth - view.width) / 2
        showAsDropDown(view, -horizontalOff, 0, Gravity.START)
    }

    private fun loadIndices() {
        // When this returns null the whole block is skipped and the shortcut views keep their
        // previous text and listeners.
        val userInitData = AppSettings.getLastUserInitializationData()
        userInitData?.run {
            val sparklineGroupResponses = popularIndices

            // Items are matched to views by index in this array's order, so popularIndices needs
            // at least four entries or it[i] throws.
            val textViews = arrayOf(binding.nasdaqSymbol, binding.djiaSymbol, binding.nyseSymbol, binding.sp500Symbol)
            val viewList = arrayListOf(*textViews)


            // run is inline, so this return leaves loadIndices, not just the lambda.
            if (sparklineGroupResponses.isNullOrEmpty()) return

            sparklineGroupResponses.let {
                for (i in viewList.indices) {
                    viewList[i].text = it[i].name
                    viewList[i].setOnClickListener {
                        bottomSymbolClickCallback?.invoke(sparklineGroupResponses[i])
                    }
                }
            }
        }
    }

    fun submitSearchData(results: List<InstrumentBean>?) {
        // A non-null list replaces the results; null only clears them. The recent-search rows
        // remain in both cases.
        if (results != null) {
            searchingList.clear()
            searchingList.addAll(results)
            adapter?.notifyDataSetChanged()
        }

        if (results == null) {
            searchingList.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    fun submitRecentSearchData(recentList: List<Instrument>?) {
        recentSearchingList.clear()
        recentList?.let {
            recentSearchingList.addAll(it)
        }
        adapter?.notifyDataSetChanged()
    }

    private fun setContentHeight(keyBoardHeightIfOpening: Int) {
        // Relies on root having been measured already; e.g. 1600 by 2560 gives 1600, and minus a
        // 32 px margin and a 600 px keyboard leaves 968 px.
        val maxHeight = Math.min(root.measuredHeight, root.measuredWidth)
        // With a null context no margin is subtracted.
        val margin = context?.resources?.getDimension(R.dimen.margin_large)?.toInt() ?: 0
        val contentHeight = maxHeight - margin - keyBoardHeightIfOpening
        val params = binding.searchContianer.layoutParams as ConstraintLayout.LayoutParams
        params.height = contentHeight
        binding.searchContianer.layoutParams = params
    }

    /**
     * This adapter is nested, not inner, so it only sees the popup's lists through these
     * constructor parameters. The rows are laid out as: search results first, then one title row,
     * then recent searches.
     */
    class SearchAdapter(
        private val searchingList: List<InstrumentBean>,
        private val recentSearchList: List<Instrument>,
        private val itemClickCallback: ((InstrumentBean) -> Unit)?,
        private val recentItemClickCallback: ((Instrument) -> Unit)?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            const val VIEW_TYPE_SEARCHING = 1
            const val VIEW_TYPE_RECENT_TITLE = 2
            const val VIEW_TYPE_RECENT_SEARCH = 3
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                VIEW_TYPE_SEARCHING -> {
                    val binding: ListSearchBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.list_search, parent, false)
                    SearchViewHolder(
                        binding
                    )
                }
                VIEW_TYPE_RECENT_TITLE -> {
                    val viewTitle: View =
                        layoutInflater.inflate(R.layout.list_recent_title, parent, false)
                    TitleViewHolder(viewTitle)
                }
                else -> {
                    val binding1: ListRecentSearchBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.list_recent_search,
                            parent,
                            false
                        )
                    RecentSearchViewHolder(
                        binding1
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            // The title row is always counted, so two empty lists still give one row; e.g. 3
            // results and 2 recent give 6.
            return if (recentSearchList.isEmpty()) searchingList.size + 1
            else searchingList.size + 1 + recentSearchList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The title row needs no binding, so it has no branch here.
            when (getItemViewType(position)) {
                VIEW_TYPE_SEARCHING -> {
                    val searchViewHolder = holder as SearchViewHolder
                    val instrument = searchingList[position]
                    searchViewHolder.bind(instrument)
                    searchViewHolder.itemView.setOnClickListener {
                        itemClickCallback?.invoke(instrument)
                    }
                }
                VIEW_TYPE_RECENT_SEARCH -> {
                    val searchViewHolder = holder as RecentSearchViewHolder
                    // Skips the results and the title; e.g. with 3 results, position 5 maps to
                    // recent index 1.
                    val recentSearchHistoryPosition = position - searchingList.size - 1
                    val instrument = recentSearchList[recentSearchHistoryPosition]

                    searchViewHolder.bind(instrument)
                    searchViewHolder.itemView.setOnClickListener {
                        recentItemClickCallback?.invoke(instrument)
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when {
                position < searchingList.size -> {
                    VIEW_TYPE_SEARCHING
                }
                position == searchingList.size -> {
                    VIEW_TYPE_RECENT_TITLE
                }
                position > searchingList.size -> {
                    VIEW_TYPE_RECENT_SEARCH
                }
                else -> VIEW_TYPE_RECENT_TITLE
            }
        }

        override fun getItemId(position: Int): Long {
            // Ids equal the adapter position, so an id names a slot in the list rather than a
            // particular instrument.
            return position.toLong()
        }

        class SearchViewHolder(
            private val binding: ListSearchBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(instrumentBean: InstrumentBean) {
                binding.instrumentBean = instrumentBean
            }
        }

        class RecentSearchViewHolder(
            private val binding: ListRecentSearchBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(instrument: Instrument) {
                binding.instrument = instrument
            }
        }

        class TitleViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView)
    }

    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        // Same rule as in PeriodPopWindow: WRAP_CONTENT measures unconstrained and any other value
        // is used as an exact size.
        val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }
}
