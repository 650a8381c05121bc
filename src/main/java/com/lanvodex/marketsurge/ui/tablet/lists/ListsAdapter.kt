/*
 * Adapts a list of InstrumentAndChart items to a RecyclerView in one of five layouts: a list row,
 * or a two- or three-column grid cell with two height variants of each. onBindViewHolder asks the
 * host through loadChartDataCallback for chart data when an item has none, then binds the holder.
 * Each holder builds its own native ChartWidget; list rows also get a paged horizontal grid of
 * column values through AttributeAdapter. The layout type is one adapter-wide value and edit mode
 * is one flag, and both are read during binding and clicks. In edit mode selection is stored on
 * each item's isSelected, and in the grouped grid types one click toggles a whole row of two or
 * three items through views cached in itemContainer.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.MSApplication
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.config.ChartSettingsWrapper
import com.lanvodex.marketsurge.data.MSChartData
import com.lanvodex.marketsurge.data.model.ChartDataBean
import com.lanvodex.marketsurge.data.model.ListColumnDefinitionsBean
import com.lanvodex.marketsurge.data.model.RichListBean
import com.lanvodex.marketsurge.databinding.TabletListListsGrid2TypeBinding
import com.lanvodex.marketsurge.databinding.TabletListListsGrid3TypeBinding
import com.lanvodex.marketsurge.databinding.TabletListListsListTypeBinding
import com.lanvodex.marketsurge.ui.tablet.common.MySnapHelper
import com.lanvodex.marketsurge.ui.tablet.common.SnapGravity
import com.lanvodex.marketsurge.ui.tablet.common.setPricePercentDifferenceNoDrawable
import com.lanvodex.marketsurge.ui.tablet.model.InstrumentAndChart
import com.lanvodex.marketsurge.ui.tablet.widget.ClickableWidgetContainer
import com.lanvodex.marketsurge.utils.MarketSurgeIds
import com.lanvodex.marketsurge.utils.StringUtils
import com.lanvodex.marketsurge.utils.SystemUtil
import com.lanvodex.marketsurge.utils.format.MSIDNumber
import com.peldavex.charts.WidgetContainer
import com.peldavex.charts.jni.ChartWidget
import com.peldavex.charts.jni.UserInterfaceIdiom
import java.text.SimpleDateFormat
import java.util.Date

/**
 * contentHeight is divided among the rows of the grid layouts in onCreateViewHolder. Each callback
 * is optional and is skipped when null.
 */
class ListsAdapter(
    private val contentHeight: Int,
    private val loadChartDataCallback: ((index: Int) -> Unit)?,
    private val itemClickCallback: ((instrumentAndChart: InstrumentAndChart) -> Unit)?,
    private val flagClickCallback: ((isFlag: Boolean, type: Int, instrumentId: Int) -> Unit)?,
    private val industryNameCallback: ((industryName: String) -> Unit)?
) : ListAdapter<InstrumentAndChart, RecyclerView.ViewHolder>(DIFF_CALL) {

    /**
     * Read by every bind and click handler. Only toggleEditMode changes it, and that call rebinds
     * every item.
     */
    var isEditMode = false
        private set
    /**
     * One type for the whole adapter, returned for every position by getItemViewType, so all
     * holders share one layout. It can be set directly or through setupItemViewType.
     */
    var itemViewType: Int = 0
    // 当前可见的子view。用于编辑模式下，同时选中多个子view的背景
    private val itemContainer = SparseArray<View>(currentList.size)

    companion object {
        // Divisor for the three-column heights; the two-column branches divide by a literal 2.
        const val THREE_SAME_COLUMNS = 3
        const val TWO_SAME_COLUMNS = 2

        // Dp amounts passed to SystemUtil.dp2px and subtracted from contentHeight before it is
        // divided among grid rows. The DW pair serves the two-column types and the DWM pair the
        // three-column types; the VISIBLE values are used with DWM_LAYOUT_HEIGHT added to them.
        const val INVISIBLE_DW_REMAIN_SPACE = 9f
        const val VISIBLE_DW_REMAIN_SPACE = 6f

        const val INVISIBLE_DWM_REMAIN_SPACE = 12f
        const val VISIBLE_DWM_REMAIN_SPACE = 9f
        const val DWM_LAYOUT_HEIGHT = 48f

        // View type codes. Any value not listed falls through to the list layout in
        // onCreateViewHolder.
        const val LAYOUT_TYPE_LIST = 0
        const val LAYOUT_TYPE_GRID_2 = 1
        const val LAYOUT_TYPE_GRID_3 = 2
        const val LAYOUT_TYPE_GRID_2_D_W = 3
        const val LAYOUT_TYPE_GRID_3_D_W_M = 4

        // Items count as the same only when equals holds, and as unchanged when their instrument
        // names match. An equal item whose other fields changed is therefore not rebound by the
        // diff; single positions are refreshed through notifyItemChanged instead.
        private val DIFF_CALL = object : DiffUtil.ItemCallback<InstrumentAndChart>() {
            override fun areItemsTheSame(c1: InstrumentAndChart, c2: InstrumentAndChart): Boolean {
                return c1 == c2
            }

            override fun areContentsTheSame(
                c1: InstrumentAndChart,
                c2: InstrumentAndChart
            ): Boolean {
                return c1.instrumentBean.instrumentBasic.name == c2.instrumentBean.instrumentBasic.name
            }

        }
    }

    /**
     * Sets the type for every position but notifies nothing. Holders already created keep their
     * layout until the RecyclerView rebinds, for example after toggleEditMode.
     */
    fun setupItemViewType(viewType: Int) {
        this.itemViewType = viewType
    }

    /**
     * Both methods only rebind one position, and onBindViewHolder then redraws it from the item's
     * current fields. For example, a chartBean that is still null leaves the spinner showing.
     */
    fun showColumnsChartLoading(index: Int) {
        notifyItemChanged(index)
    }

    fun updateInstrumentFlagStatus(index: Int) {
        notifyItemChanged(index)
    }

    // 可以把 ItemView 创建分别封装到对应的 ItemViewHolder 里
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            LAYOUT_TYPE_LIST -> {
                val binding = DataBindingUtil.inflate<TabletListListsListTypeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.tablet_list_lists_list_type, parent, false
                )
                return ListTypeViewHolder(binding)
            }
            LAYOUT_TYPE_GRID_2 -> {
                val binding = DataBindingUtil.inflate<TabletListListsGrid2TypeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.tablet_list_lists_grid_2_type,
                    parent,
                    false
                )
                // Each row gets an equal share of the space that remains. For example, with
                // contentHeight 1000 and dp2px(9f) returning 18, each of the two rows is 982 / 2 =
                // 491 px.
                val contentHeightWithoutRemainSpace =
                    contentHeight - SystemUtil.dp2px(INVISIBLE_DW_REMAIN_SPACE)
                binding.root.layoutParams = GridLayoutManager.LayoutParams(
                    GridLayoutManager.LayoutParams.MATCH_PARENT,
                    contentHeightWithoutRemainSpace / 2
                )
                return Grid2TypeViewHolder(binding)
            }
            LAYOUT_TYPE_GRID_3 -> {
                val binding = DataBindingUtil.inflate<TabletListListsGrid3TypeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.tablet_list_lists_grid_3_type,
                    parent,
                    false
                )
                val contentHeightWithoutRemainSpace =
                    contentHeight - SystemUtil.dp2px(INVISIBLE_DWM_REMAIN_SPACE)
                binding.root.layoutParams = GridLayoutManager.LayoutParams(
                    GridLayoutManager.LayoutParams.MATCH_PARENT,
                    contentHeightWithoutRemainSpace / THREE_SAME_COLUMNS
                )
                return Grid3TypeViewHolder(binding)
            }
            LAYOUT_TYPE_GRID_2_D_W -> {
                val binding = DataBindingUtil.inflate<TabletListListsGrid2TypeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.tablet_list_lists_grid_2_type,
                    parent,
                    false
                )
                // The D_W variant also subtracts DWM_LAYOUT_HEIGHT. With contentHeight 1000 and
                // dp2px(54f) returning 108, each of the two rows is (1000 - 108) / 2 = 446 px.
                val contentHeightWithoutRemainSpace =
                    contentHeight - SystemUtil.dp2px(VISIBLE_DW_REMAIN_SPACE + DWM_LAYOUT_HEIGHT)
                binding.root.layoutParams = GridLayoutManager.LayoutParams(
                    GridLayoutManager.LayoutParams.MATCH_PARENT,
                    contentHeightWithoutRemainSpace / 2
                )
                return Grid2TypeViewHolder(binding)
            }
            LAYOUT_TYPE_GRID_3_D_W_M -> {
                val binding = DataBindingUtil.inflate<TabletListListsGrid3TypeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.tablet_list_lists_grid_3_type,
                    parent,
                    false
                )
                // Integer division drops any leftover pixels. For example, 1000 - 114 = 886 gives
                // rows of 295 px, and 1 px is left unused.
                val contentHeightWithoutRemainSpace =
                    contentHeight - SystemUtil.dp2px(VISIBLE_DWM_REMAIN_SPACE + DWM_LAYOUT_HEIGHT)
                binding.root.layoutParams = GridLayoutManager.LayoutParams(
                    GridLayoutManager.LayoutParams.MATCH_PARENT,
                    contentHeightWithoutRemainSpace / THREE_SAME_COLUMNS
                )

                return Grid3TypeViewHolder(binding)
            }
        }
        // 默认创建一个列表View
        val binding = DataBindingUtil.inflate<TabletListListsListTypeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tablet_list_lists_list_type,
            parent,
            false
        )
        return ListTypeViewHolder(binding)
    }

    /**
     * Position is ignored, so every item gets the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return this.itemViewType
    }

    // 每次显示 ItemView 之前，View 都会与数据绑定，所以避免 onBindViewHolder 内部耗时操作
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = getItem(position)
        // 加载图表数据
        if (itemData.chartBean == null) {
            // This fires on every bind while chartBean is null, including rebinds after
            // notifyItemChanged, so the host may be asked more than once for the same index.
            loadChartDataCallback?.invoke(position)
        }
        // 编辑状态，将子view存入容器中。编辑模式下，同时选中多个子view的背景
        if (isEditMode) {
            // Keys are adapter positions. The grouped click below looks up neighbouring views
            // here, so it can only reach items that were bound while edit mode was on.
            itemContainer.put(position, holder.itemView)
        }
        // 绑定各种实体数据到对应的view
        when (holder) {
            is ListTypeViewHolder -> holder.bind(itemData)
            is Grid2TypeViewHolder -> holder.bind(itemData)
            is Grid3TypeViewHolder -> holder.bind(itemData)
        }
        // 设置item点击事件
        holder.itemView.setOnClickListener {
            // 编辑模式
            if (isEditMode) {
                // This runs at click time but uses the position captured when the item was bound.
                when (getItemViewType(position)) {
                    LAYOUT_TYPE_GRID_2_D_W -> {
                        // 两个view公用一个Grid2TypeViewHolder类中的方法
                        val groupIndex = (position / 2) * 2
                        // The group start rounds the position down to its pair: position 5 gives
                        // groupIndex 4 and toggles items 4 and 5. The upper bound is clipped to
                        // the last item, so a final lone item toggles only itself.
                        for (index in groupIndex..minOf(groupIndex + 1, itemCount - 1)) {
                            onClickListTypeItemView(itemContainer[index], index)
                        }
                    }
                    LAYOUT_TYPE_GRID_3_D_W_M -> {
                        // 三个view公用一个Grid3TypeViewHolder类中的方法
                        val groupIndex = (position / 3) * 3
                        // Position 7 gives groupIndex 6 and toggles items 6 to 8, or fewer when
                        // itemCount ends sooner.
                        for (index in groupIndex..minOf(groupIndex + 2, itemCount - 1)) {
                            onClickListTypeItemView(itemContainer[index], index)
                        }
                    }
                    else -> {
                        // 每个view都有对应的ViewHolder
                        onClickListTypeItemView(holder.itemView, position)
                    }
                }
            }
            // Called both in and outside edit mode, after any selection toggle, so the host
            // receives every click.
            itemClickCallback?.invoke(itemData)
        }
    }

    // ItemView 被回收时调用，释放图表资源
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Every holder created by this adapter extends BaseViewHolder, so the cast holds. Clearing
        // deletes the recycled cell's native chart widget.
        super.onViewRecycled(holder)
        (holder as BaseViewHolder).clear()
    }

    /**
     * chartWidget is the native widget currently shown in this holder's chart_container.
     * bindChartData sets it and clear() releases it.
     */
    open class BaseViewHolder(itemView: View, var chartWidget: ChartWidget? = null) :
        RecyclerView.ViewHolder(itemView) {

        fun clear() {
            // The widget is detached from the container before it is deleted, so the container no
            // longer holds it once it is freed. Every layout must provide R.id.chart_container.
            itemView.findViewById<ClickableWidgetContainer>(R.id.chart_container).setContent(null)
            chartWidget?.apply {
                delete()
            }
            chartWidget = null
        }
    }

    /**
     * The flag shows as selected if either the local cache in AppSettings or the server's
     * isFlagged says so. A click flips the view state, stores the new state in the cache by
     * symbol, then reports the state, instrument type and id to flagClickCallback. The listener is
     * replaced on each bind.
     */
    private fun bindFlag(flag: ImageView, instrumentAndChart: InstrumentAndChart) {
        val symbol = instrumentAndChart.instrumentBean.instrumentBasic.symbol
        val serFlag = instrumentAndChart.instrumentBean.isFlagged
        flag.isSelected = AppSettings.getSymbolIsFlag(symbol) || serFlag

        flag.setOnClickListener {
            val type = instrumentAndChart.instrumentBean.instrumentBasic.instrumentType
            val instrumentId = instrumentAndChart.instrumentBean.instrumentBasic.instrumentId
            flag.isSelected = !flag.isSelected
            AppSettings.setFlagCache(
                instrumentAndChart.instrumentBean.instrumentBasic.symbol,
                flag.isSelected
            )

            flagClickCallback?.invoke(flag.isSelected, type, instrumentId)
        }
    }

    /**
     *  Retrieves the value text for an InstrumentBean
     *
     * @param templateLabel The label of the column to fetch
     * @return A string of the value, N/A, or an empty string
     */
    private fun getColumnDataValue(
        instrumentAndChart: InstrumentAndChart,
        templateLabel: String
    ): String {
        // The label is matched by substring in the first template only, whatever its instrument
        // type, and the first column whose name contains it is taken. Its msItemId is then looked
        // up in the first non-null list result, and a missing value becomes an empty
        // ListColumnBean for getValueTextAndColor to format. A null richListBean or any exception
        // gives an empty string.
        val data = instrumentAndChart.richListBean
        return if (data != null) {
            try {
                val instrumentTypeTemplates = instrumentAndChart.templates
                // get the column msId based on the label
                // first() throws NoSuchElementException when nothing matches
                val column =
                    instrumentTypeTemplates.first().columns.first { it != null && it.name.contains(templateLabel) }

                val listItem = data.listResults?.first { it != null }

                // From here on, this local data shadows the richListBean read above.
                val data =
                    listItem?.listColumns?.first { it != null && it.msItemId == column.msItemId }
                        ?: RichListBean.ListResultsBean.ListColumnBean()
                getValueTextAndColor(instrumentAndChart.instrumentBean.instrumentBasic.instrumentType, data)
            } catch (e: Exception) {
                ""
            }
        } else ""
    }

    // For different instrument types, the column ids are different.
    private fun getValueTextAndColor(type: Int, item: RichListBean.ListResultsBean.ListColumnBean): String {
        // padId only decides whether a value is shown. Types 0 to 3 look the msItemId up in their
        // own table; any other type keeps -1, and -1 returns N/A before the value is read.
        var padId = -1
        when (type) {
            0 -> padId = MarketSurgeIds.getPadStockColmnIdInfo(item.msItemId)
            1 -> padId =
                MarketSurgeIds.getPadFundColmnIdInfo(item.msItemId)
            2 -> padId =
                MarketSurgeIds.getPadIndexColmnIdInfo(item.msItemId)
            3 -> padId =
                MarketSurgeIds.getPadGroupColmnIdInfo(item.msItemId)
        }
        if (padId == -1) {
            return "N/A"
        }

        // get the value as a MSIDNumber
        val value = item.dataValue

        // StringValue returns the text. DateValue is formatted as MM/dd/yy and uses today's date
        // when dateValue is null. Any other type is formatted through MSIDNumber for the
        // instrument type, and a null value gives N/A.
        var ret = when (value?.valueType) {
            "StringValue" -> value?.stringValue ?: "N/A"
            "DateValue" -> SimpleDateFormat("MM/dd/yy").format(value?.dateValue ?: Date())
            else -> {
                if (value != null) {
                    val msIdNumber = MSIDNumber(value, item.msItemId)
                    msIdNumber.formattedValueForInstrumentType(type)
                } else "N/A"
            }
        }

        // A value without data shows N/A, or "-" for columns 773 and 774
        if (value != null && !value.hasValue()) {
            // This runs after formatting, so it overrides any text computed above.
            ret = if (item.msItemId == 773 || item.msItemId == 774) "-" else "N/A"
        }

        return ret

    }

    /**
     * Flips the ic_select view, repaints the foreground and copies the new state into the item's
     * isSelected so it survives rebinding. Outside edit mode it does nothing. itemView must
     * contain R.id.ic_select, and index must be a valid position for getItem.
     */
    internal fun onClickListTypeItemView(itemView: View, index: Int) {
        if (isEditMode) {
            val flag = itemView.findViewById<ImageView>(R.id.ic_select)
            flag.isSelected = !flag.isSelected
            setItemViewForeground(flag.isSelected, itemView)
            val itemData = getItem(index)
            itemData.isSelected = flag.isSelected
        }
    }

    private fun setItemViewForeground(isSelected: Boolean, itemView: View) {
        // The highlight is drawn only when edit mode is on and the item is selected; every other
        // case sets a transparent foreground. After edit mode is turned off, rebinding clears the
        // highlights, while the items keep their isSelected values.
        val drawable = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.tablet_shape_lists_item_selected_bg
        )
        val transparent = ColorDrawable(Color.TRANSPARENT)
        itemView.foreground = if (isEditMode && isSelected) drawable else transparent
    }

    private fun bindChartData(
        viewHolder: BaseViewHolder,
        chartDataBean: ChartDataBean?,
        chartContainer: WidgetContainer,
        loading: ProgressBar,
        priceChgPercent: TextView,
        errorLayout: LinearLayout
    ) {

        // The spinner is shown first. A null chartDataBean returns with the spinner still showing,
        // until the host loads the data and the position is rebound.
        showLoading(loading)

        if (chartDataBean == null) return

        // Null or empty prices hide the spinner and show errorLayout in place of the chart.
        if (chartDataBean.prices == null || chartDataBean.prices.isEmpty()) {
            // no chart if prices are empty
            hideLoading(loading)
            showErrorChartInfo(errorLayout, chartContainer)
            return

        } else {
            hideLoading(loading)
            chartContainer.visibility = View.VISIBLE
            errorLayout.visibility = View.GONE
        }

        // Any widget from a previous bind of this holder is deleted before a new one is built, so
        // the holder owns at most one native widget.
        viewHolder.clear()
        val builder = ChartWidget.Builder.MakeDefault()
        builder.setSettings(ChartSettingsWrapper.getInstance())
        builder.setMode(ChartWidget.Mode.TabletMini)
        val chartWidget = builder.build()

        chartContainer.setInterfaceIdiom(UserInterfaceIdiom.Pad)
        chartContainer.setAutoRecycleContent(false)
        chartContainer.setContent(chartWidget)
        chartContainer.isClickable = false

        // The holder owns the native widget until onViewRecycled or the next bind deletes it.
        viewHolder.chartWidget = chartWidget
        val instrumentData = MSChartData.getInstrumentData(chartDataBean)
        chartWidget?.setInstrumentData(instrumentData)
        // The instrument data object is deleted right after being handed to the widget, so it must
        // not be used after this line.
        instrumentData.delete() // need to delete instrument Data

        // Falls back to 0.0 when there is no widget. The value then goes through StringUtils.round
        // with 2 before it is written to the percentage view.
        val chartPriceChgPercent = chartWidget?.pricePercentChangeForChartHeader() ?: 0.0
        val result = StringUtils.round(chartPriceChgPercent, 2)
        setPricePercentDifferenceNoDrawable(result, priceChgPercent)
    }

    private fun showLoading(loading: ProgressBar) {
        loading.visibility = View.VISIBLE
    }

    /**
     * Accepts a null view and then does nothing.
     */
    private fun hideLoading(loading: ProgressBar?) {
        loading?.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the chart container's space, so the cell keeps its height while the error is
     * shown.
     */
    private fun showErrorChartInfo(
        errorLayout: LinearLayout,
        chartContainer: WidgetContainer?
    ) {
        chartContainer?.visibility = View.INVISIBLE
        errorLayout.visibility = View.VISIBLE
    }

    inner class ListTypeViewHolder(val binding: TabletListListsListTypeBinding) :
        BaseViewHolder(binding.root) {
        fun bind(instrumentAndChart: InstrumentAndChart) {
            binding.instrumentBean = instrumentAndChart.instrumentBean
            // The type label comes from the chart's peripheral data, so it stays blank until
            // chartBean arrives. The grid holders read the type from instrumentBasic instead.
            val type: Int? = instrumentAndChart.chartBean?.peripheralData?.instrumentType
            bindTypeText(type, binding.type)
            // The percentage is reset with null first; bindChartData writes it only when a chart
            // is built. This keeps a reused row from showing the previous item's value.
            setPricePercentDifferenceNoDrawable(null, binding.priceChgPercent)
            binding.icSelect.visibility = if (isEditMode) View.VISIBLE else View.GONE
            binding.icSelect.isSelected = instrumentAndChart.isSelected
            setItemViewForeground(instrumentAndChart.isSelected, itemView)
            bindFlag(binding.flag, instrumentAndChart)
            // The attribute click below reads the holder's current position, not this one.
            bindItemAttribute(instrumentAndChart, absoluteAdapterPosition)
            bindChartData(
                this,
                instrumentAndChart.chartBean,
                binding.chartContainer,
                binding.loading,
                binding.priceChgPercent,
                binding.errorLayout
            )
        }

        /**
         * Codes 0 to 3 map to the four R.string type labels. Any other code, including null, gives
         * an empty label.
         */
        private fun bindTypeText(type: Int?, typeTv: TextView) {
            typeTv.text = when (type) {
                0 -> {
                    typeTv.context.getString(R.string.tablet_instrument_type_stock)
                }
                1 -> {
                    typeTv.context.getString(R.string.tablet_instrument_type_mf)
                }

                2 -> {
                    typeTv.context.getString(R.string.tablet_instrument_type_index)
                }

                3 -> {
                    typeTv.context.getString(R.string.tablet_instrument_type_group)
                }

                else -> ""
            }
        }

        private fun bindItemAttribute(
            instrumentAndChart: InstrumentAndChart,
            position: Int
        ) {
            // The reused row may still hold the previous item's adapter and page dots, so both are
            // reset before they are rebuilt.
            binding.listItemContent.adapter = null
            binding.indicatorContainer.removeAllViews()

            val listResultsList = instrumentAndChart.richListBean?.listResults
            // Columns come from the first list result only. A null or empty result list, or a null
            // first entry, gives no columns.
            var columnList = if (listResultsList == null || listResultsList.isNullOrEmpty()) ArrayList() else
                listResultsList[0]?.listColumns
                    ?: ArrayList<RichListBean.ListResultsBean.ListColumnBean>()

            // 14 columns per page
            val pages = columnList.size / 14 + if (columnList.size % 14 != 0) 1 else 0
            // pages is the ceiling of the column count divided by 14: 30 columns give 2 + 1 = 3
            // pages, and 28 columns give 2. Dots are added only for two or more pages; the first
            // dot is selected and later dots are spaced by dp2px(5f).
            if (pages > 1) {
                for (page in 0 until pages) {
                    val context = binding.indicatorContainer.context

                    val imageIndicator = ImageView(context)
                    imageIndicator.setImageResource(R.drawable.tablet_ic_lists_indicator)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    if (page != 0) {
                        layoutParams.leftMargin = SystemUtil.dp2px(5f)
                    }

                    imageIndicator.layoutParams = layoutParams
                    imageIndicator.isSelected = page == 0

                    binding.indicatorContainer.addView(imageIndicator)
                }
            }

            // Seven rows that scroll horizontally, so one page of 14 items covers two columns.
            val gridLayoutManager = GridLayoutManager(
                MSApplication.getInstance(),
                7,
                RecyclerView.HORIZONTAL,
                false
            )

            binding.listItemContent.layoutManager = gridLayoutManager

            // The helper reports a position. The dot at currentPosition / 14, plus one when there
            // is a remainder, is selected and all other dots are cleared. For example, position 0
            // selects dot 0 and position 14 selects dot 1; an index past the last dot leaves no
            // dot selected.
            val mySnapHelper = MySnapHelper(SnapGravity.START, 14, 50f) { currentPosition ->
                val currentPages =
                    currentPosition / 14 + if (currentPosition % 14 == 0) 0 else 1
                val childCount = binding.indicatorContainer.childCount
                for (i in 0 until childCount) {
                    binding.indicatorContainer.getChildAt(i).isSelected = false
                    if (i == currentPages) {
                        binding.indicatorContainer.getChildAt(i).isSelected = true
                    }
                }
            }
            // Any fling listener left from an earlier bind is removed, so a new snap helper is
            // attached to the reused RecyclerView starting from no listener.
            binding.listItemContent.onFlingListener = null

            mySnapHelper.attachToRecyclerView(binding.listItemContent)

            // These are the sizes measured so far for this reused row, and they are passed to
            // AttributeAdapter.
            val listItemContentWidth = binding.listItemContent.measuredWidth
            val chartContainerHeight = binding.chartContainer.measuredHeight

            // use the columns of the first template matching the instrument type
            val type =
                instrumentAndChart.instrumentBean.instrumentBasic.instrumentType
            // Unlike getColumnDataValue, this filters the templates by the instrument's type. When
            // no template matches, the adapter gets an empty list of column definitions.
            val templateList = instrumentAndChart.templates
                .filter { listTemplate ->
                    listTemplate.instrumentType == type
                }
            val templateColumns = if (templateList.isNotEmpty()) templateList[0].columns else ArrayList<ListColumnDefinitionsBean>()

            binding.listItemContent.adapter =
                AttributeAdapter(listItemContentWidth, chartContainerHeight, binding.listItemContent.context, type, columnList, templateColumns as List<ListColumnDefinitionsBean>) {
                    // The position is read at click time, and the click is skipped when the holder
                    // is no longer bound. Otherwise it toggles selection (edit mode only) and
                    // reports the item.
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onClickListTypeItemView(binding.root, currentPosition)
                        itemClickCallback?.invoke(getItem(currentPosition))
                    }
                }
        }
    }

    /**
     * Serves both LAYOUT_TYPE_GRID_2 and LAYOUT_TYPE_GRID_2_D_W.
     */
    inner class Grid2TypeViewHolder(val binding: TabletListListsGrid2TypeBinding) :
        BaseViewHolder(binding.root) {

        fun bind(instrumentAndChart: InstrumentAndChart) {
            setPricePercentDifferenceNoDrawable(null, binding.priceChgPercent)
            binding.icSelect.isSelected = instrumentAndChart.isSelected
            // In the D_W type only even positions show the checkbox, one per pair, which matches
            // the pairwise toggle in onBindViewHolder. For example, positions 4 and 5 share the
            // checkbox on position 4.
            binding.icSelect.visibility = if (itemViewType == LAYOUT_TYPE_GRID_2_D_W) {
                if (isEditMode && absoluteAdapterPosition % 2 == 0) View.VISIBLE else View.GONE
            } else {
                if (isEditMode) View.VISIBLE else View.GONE
            }
            setItemViewForeground(instrumentAndChart.isSelected, itemView)
            bindFlag(binding.flag, instrumentAndChart)
            bindChartData(
                this,
                instrumentAndChart.chartBean,
                binding.chartContainer,
                binding.loading,
                binding.priceChgPercent,
                binding.errorLayout
            )

            binding.symbol.text = instrumentAndChart.instrumentBean.instrumentBasic.symbol
            binding.companyName.text = instrumentAndChart.instrumentBean.instrumentBasic.name
            // The stock-only fields start hidden on each bind, so reused cells for other
            // instrument types show none of them. INVISIBLE keeps their space.
            binding.industryName.visibility = View.INVISIBLE
            binding.chartEPSValue.visibility = View.INVISIBLE
            binding.chartRSValue.visibility = View.INVISIBLE
            binding.chartEPS.visibility = View.INVISIBLE
            binding.chartRS.visibility = View.INVISIBLE
            val type = instrumentAndChart.instrumentBean.instrumentBasic.instrumentType
            // stock
            if (type == 0) {
                // Trailing whitespace is trimmed before the label is built and before the name is
                // passed to industryNameCallback.
                val industry =
                    getColumnDataValue(instrumentAndChart, "Industry Name").trimEnd()
                var indName = buildIndustryNameString(
                    industry,
                    getColumnDataValue(instrumentAndChart, "Ind Group Rank")
                )
                binding.industryName.text = indName
                binding.industryName.paintFlags =
                    binding.industryName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                var chartEPSValueText =
                    getColumnDataValue(instrumentAndChart, "EPS Rating")
                binding.chartEPSValue.text = chartEPSValueText
                // A missing rating gives an empty string, so the EPS/RS block stays hidden.
                var chartRSValueText =
                    instrumentAndChart.chartBean?.peripheralData?.rsRating?.toString() ?: ""
                binding.chartRSValue.text = chartRSValueText
                binding.industryName.setOnClickListener {
                    industryNameCallback?.invoke(industry)
                }
                if (industry.isNotEmpty()) {
                    binding.industryName.visibility = View.VISIBLE
                }
                // The ratings show only when both the EPS and RS texts are non-empty. N/A counts
                // as present, so a missing EPS value still shows the block.
                if (chartEPSValueText.isNotEmpty() && chartRSValueText.isNotEmpty()) {
                    binding.chartEPSValue.visibility = View.VISIBLE
                    binding.chartEPS.visibility = View.VISIBLE
                    binding.chartRSValue.visibility = View.VISIBLE
                    binding.chartRS.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Serves both LAYOUT_TYPE_GRID_3 and LAYOUT_TYPE_GRID_3_D_W_M.
     */
    inner class Grid3TypeViewHolder(val binding: TabletListListsGrid3TypeBinding) :
        BaseViewHolder(binding.root) {

        fun bind(instrumentAndChart: InstrumentAndChart) {
            setPricePercentDifferenceNoDrawable(null, binding.priceChgPercent)
            binding.icSelect.isSelected = instrumentAndChart.isSelected
            // Position 7 gives 7 % 3 = 1, so it shows no checkbox; position 6 carries the checkbox
            // for positions 6 to 8.
            binding.icSelect.visibility = if (itemViewType == LAYOUT_TYPE_GRID_3_D_W_M) {
                if (isEditMode && absoluteAdapterPosition % 3 == 0) View.VISIBLE else View.GONE
            } else {
                if (isEditMode) View.VISIBLE else View.GONE
            }
            setItemViewForeground(instrumentAndChart.isSelected, itemView)
            bindFlag(binding.flag, instrumentAndChart)
            bindChartData(
                this,
                instrumentAndChart.chartBean,
                binding.chartContainer,
                binding.loading,
                binding.priceChgPercent,
                binding.errorLayout
            )
            binding.companyName.text = instrumentAndChart.instrumentBean.instrumentBasic.name
            binding.symbol.text = instrumentAndChart.instrumentBean.instrumentBasic.symbol
            // Here the industry label starts GONE rather than INVISIBLE, so it takes no space for
            // non-stocks, and the industry name is used without trimming.
            binding.industryName.visibility = View.GONE
            binding.chartEPSValue.visibility = View.INVISIBLE
            binding.chartRSValue.visibility = View.INVISIBLE
            binding.chartEPS.visibility = View.INVISIBLE
            binding.chartRS.visibility = View.INVISIBLE

            val type = instrumentAndChart.instrumentBean.instrumentBasic.instrumentType
            // stock
            if (type == 0) {
                val industry = getColumnDataValue(instrumentAndChart, "Industry Name")
                val indName = buildIndustryNameString(
                    industry,
                    getColumnDataValue(instrumentAndChart, "Ind Group Rank")
                )
                binding.industryName.text = indName
                binding.industryName.paintFlags =
                    binding.industryName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                val chartEPSValueText =
                    getColumnDataValue(instrumentAndChart, "EPS Rating")
                binding.chartEPSValue.text = chartEPSValueText
                var chartRSValueText =
                    instrumentAndChart.chartBean?.peripheralData?.rsRating?.toString() ?: ""
                binding.chartRSValue.text = chartRSValueText
                binding.industryName.setOnClickListener {
                    industryNameCallback?.invoke(industry)
                }
                // An empty industry name, including the one from a failed lookup, keeps the label
                // GONE.
                binding.industryName.visibility = if (industry.isNotEmpty()) View.VISIBLE else View.GONE
                if (chartEPSValueText.isNotEmpty() && chartRSValueText.isNotEmpty()) {
                    binding.chartEPSValue.visibility = View.VISIBLE
                    binding.chartEPS.visibility = View.VISIBLE
                    binding.chartRSValue.visibility = View.VISIBLE
                    binding.chartRS.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Rebinds every item, so checkbox visibility, foregrounds and itemContainer caching follow the
     * new mode. The selections stored on the items are not reset.
     */
    fun toggleEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        notifyDataSetChanged()
    }

    /**
     * The rank is shown over a fixed 197: "Software" and "12" give "Software (12/197)", and an
     * empty rank gives "Software (/197)".
     */
    private fun buildIndustryNameString(industry: String, rank: String): String {
        return "$industry ($rank/197)"
    }
}
