/*
 * Shows a three-page sort editor in a popup: the current sort rows, then a page of instrument
 * types, then that type's columns. The current page is the top of backStack, and the window and
 * its SortOrderAdapter share one ListsSortInfo, rebuilt by initData from the instrument results.
 * Adapter clicks fill the shared column list and call back into the window, which pushes the
 * columns page. Apply on that page merges the checked column into the sort rows. Every apply and
 * delete turns the rows into InstrumentSortInfo values, stores them in AppSettings when they
 * differ and invokes applySortCallback.
 */
package com.lanvodex.marketsurge.ui.tablet.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.AppSettings
import com.lanvodex.marketsurge.data.model.ListColumnDefinitionsBean
import com.lanvodex.marketsurge.data.model.ListInstrumentResultsBean
import com.lanvodex.marketsurge.databinding.LayoutTabletSortOrderWindowLayoutBinding
import com.lanvodex.marketsurge.databinding.TabletListListsSortOrderBinding
import com.lanvodex.marketsurge.databinding.TabletListListsSortOrderCloumnsBinding
import com.lanvodex.marketsurge.databinding.TabletListListsSortOrderTemplatesBinding
import com.lanvodex.marketsurge.ui.list.InstrumentSortInfo
import com.lanvodex.marketsurge.ui.tablet.model.ListsSortInfo
import com.lanvodex.marketsurge.ui.tablet.model.SortMSItem
import com.lanvodex.marketsurge.utils.SystemUtil
import java.util.Stack

/**
 * applySortCallback is invoked whenever stored sort settings change (save, reset) so the owner can
 * reload its list.
 */
class SortOrderWindow(private val context: Context?, private val applySortCallback: (() -> Unit)?) :
    PopupWindow(context) {

    companion object {
        const val SORT_PAGE = 1                //初始的排序页面
        const val SORT_INSTRUMENT_TYPE_PAGE = 2    //点击加号后跳的页面
        const val SORT_COLUMNS_PAGE = 3             //点击具体某类下的某个字段后跳转的页面

    }

    private var adapter: SortOrderAdapter? = null
    private val instrumentSortInfoList: ArrayList<InstrumentSortInfo> = ArrayList()
    private var binding: LayoutTabletSortOrderWindowLayoutBinding
    /**
     * Page navigation history: [SORT_PAGE, SORT_INSTRUMENT_TYPE_PAGE, SORT_COLUMNS_PAGE] when
     * adding through a type, or [SORT_PAGE, SORT_COLUMNS_PAGE] when editing an existing row;
     * applySortItemInfo reads the page under the columns page to tell the two apart.
     */
    private val backStack: Stack<Int> = Stack()
    /**
     * Non-null blocks submitSortData from rebuilding; reset clears it so the next submit rebuilds.
     */
    private var instrumentResults: ListInstrumentResultsBean? = null
    /**
     * Stays null until initData runs; saveSortInfoAndRefreshData asserts its listId non-null, so
     * it must not be reached before data is submitted.
     */
    private var listsSortInfo: ListsSortInfo? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_tablet_sort_order_window_layout, null, false)
        contentView = binding.root
        isOutsideTouchable = false
        // A fully transparent drawable, so the popup frame adds no visible background around the
        // inflated layout.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        initView()
    }

    private fun initView() {
        binding.add.apply {
            isEnabled = true
        }
        backStack.push(SORT_PAGE)
        // The adapter is created before any data exists; initData later hands it the ListsSortInfo
        // through setSortData. The msItemId argument of the click callback is ignored; only the
        // type string is used, as the title of the columns page.
        adapter = SortOrderAdapter(listsSortInfo, { type, msId ->
            navToSortThreePage(type)
        }, {
            deleteSortItem(it)
        })
        binding.periodRv.adapter = adapter
        binding.reset.setOnClickListener {
            //重置排序信息
            val systemList = listsSortInfo?.systemList ?: false
            AppSettings.INSTANCE.resetSystemListSortInfo(systemList)
            applySortCallback?.invoke()
            // Clearing this lets the next submitSortData call rebuild from fresh results instead
            // of being ignored.
            instrumentResults = null
        }
        binding.add.setOnClickListener {
            backStack.push(SORT_INSTRUMENT_TYPE_PAGE)
            navToSortSecondPage()
        }
        // Back is only visible on pages 2 and 3; it drops the current page and redraws whatever is
        // now on top.
        binding.back.setOnClickListener {
            backStack.pop()
            when (backStack.peek()) {
                SORT_PAGE -> navToSortFirstPage()
                SORT_INSTRUMENT_TYPE_PAGE -> navToSortSecondPage()
            }
        }

        // 应用排序字段
        binding.apply.setOnClickListener {
            var dismissWindow = false
            // Apply is visible only on pages 1 and 3. On page 1 it saves and closes; on page 3 it
            // merges the chosen column and returns to page 1 without closing.
            when (backStack.peek()) {
                SORT_PAGE -> dismissWindow = true
                SORT_COLUMNS_PAGE -> {
                    // The columns page is popped before applySortItemInfo so that its peek sees
                    // the page below and can choose between adding and replacing.
                    backStack.pop()
                    applySortItemInfo()
                    // Only present when the columns page was reached through the add button;
                    // removing it leaves SORT_PAGE on top.
                    if (backStack.peek() == SORT_INSTRUMENT_TYPE_PAGE) {
                        backStack.pop()
                    }
                    navToSortFirstPage()
                }
                else -> {

                }
            }

            //保存并持久化排序信息
            saveSortInfoAndRefreshData()

            // Saving runs before dismissal, so the stored sort is updated even when the window
            // closes.
            if (dismissWindow) {
                dismiss()
            }
        }
    }

    /**
     * @param msItemId 需要删除的msItemId
     */
    private fun deleteSortItem(msItemId: Int?) {
        // Ends at the index of the last row whose msItemId matches; forEachIndexed keeps
        // overwriting i.
        var i: Int = 0
        listsSortInfo?.sortMSItem?.forEachIndexed { index, sortMSItem ->
            if (sortMSItem.msItemId == msItemId) {
                i = index
            }
        }
        // Swipe-delete is disabled in SortViewHolder when only one row exists, so the list is not
        // emptied from the UI.
        listsSortInfo?.sortMSItem?.removeAt(i)
        adapter?.notifyDataSetChanged()
        updateAddButtonEnabled()

        //保存并持久化排序信息
        saveSortInfoAndRefreshData()

    }

    /**
     * 保存并持久化排序信息
     */
    private fun saveSortInfoAndRefreshData() {
        // Read before building the new list so the two can be compared below.
        val sortInfoForListId = AppSettings.INSTANCE.getSortInfoForListId(listsSortInfo?.listId!!, true)
        instrumentSortInfoList.clear()
        listsSortInfo?.sortMSItem?.forEach {
            val sortInfo = InstrumentSortInfo()
            it.msItemId?.let {
                sortInfo.selectedId = it
            }
            it.msItemWithInstrumentType?.let {
                sortInfo.selectedInstrumentType = it
            }
            it.sortDirection?.let {
                sortInfo.sortDirection = it
            }
            instrumentSortInfoList.add(sortInfo)
        }
        // Storing and notifying happen only when the rebuilt list is not equal to the stored one,
        // so pressing apply with no changes triggers no reload.
        if (sortInfoForListId != instrumentSortInfoList) {
            AppSettings.INSTANCE.setSortInfo(instrumentSortInfoList, listsSortInfo?.listId!!, true)
            applySortCallback?.invoke()
        }
    }

    /**
     * 点击apply时候，获取sortInfo对应的列表item，然后将相应的bean字段信息同步到对应的字段上
     */
    private fun applySortItemInfo() {
        // Only columns marked checked on the columns page count; a column click unchecks the
        // others, so normally there is one. With none checked, nothing changes.
        val listColumnDefinitionsBeans = listsSortInfo?.columnDefinitionByTemplates
                ?.filter { it.isChecked }
                ?.takeIf {
                    it.isNotEmpty()
                } ?: return
        val sortMSItems = listsSortInfo?.sortMSItem

        listColumnDefinitionsBeans
                .forEach { listColumnDefinitionsBean ->
                    val filter = sortMSItems?.filter {
                        it.msItemWithInstrumentType == listColumnDefinitionsBean.parentInstrumentType
                    }?.takeIf {
                        it.isNotEmpty()
                    }
                    // filter holds the existing rows of the same instrument type as the checked
                    // column, or null when there are none.
                    if (filter != null) {
                        // SORT_INSTRUMENT_TYPE_PAGE here means the user came through the add
                        // button, so a new row is appended; otherwise a row on page 1 was tapped
                        // and that row is replaced.
                        when (backStack.peek()) {
                            SORT_INSTRUMENT_TYPE_PAGE -> {
                                //防止添加重复的数据
                                if (sortMSItems?.any { it.msItemId == listColumnDefinitionsBean.msItemId } == true) {
                                    // forEach is inline, so this return leaves applySortItemInfo
                                    // entirely rather than just skipping this column.
                                    return
                                }
                                sortMSItems?.add(SortMSItem(listColumnDefinitionsBean.msItemId,
                                        listColumnDefinitionsBean.name,
                                        listColumnDefinitionsBean.parentInstrumentType,
                                        listColumnDefinitionsBean.parentInstrumentTypeOfString,
                                        listColumnDefinitionsBean.sortDirection))
                            }
                            else -> {
                                //防止添加重复的数据
                                if (sortMSItems?.filterIndexed { index, _ ->
                                            index != listColumnDefinitionsBean.inSortItemListIndex
                                        }?.any { it.msItemId == listColumnDefinitionsBean.msItemId } == true) {
                                    // The row being replaced is excluded from the duplicate check.
                                    // Example: rows [A, B], editing index 1, choosing A's msItemId
                                    // finds A at index 0 and returns with nothing changed;
                                    // choosing B's own id again passes and only refreshes its name
                                    // and direction.
                                    return
                                }
                                // inSortItemListIndex was stored on every column when the row was
                                // tapped. The row's instrument type fields stay as they are,
                                // because the columns came from that row's own template.
                                val get = sortMSItems?.get(listColumnDefinitionsBean.inSortItemListIndex)
                                get?.apply {
                                    msItemId = listColumnDefinitionsBean.msItemId
                                    msItemName = listColumnDefinitionsBean.name
                                    sortDirection = listColumnDefinitionsBean.sortDirection
                                }
                            }
                        }
                    } else {
                        //防止添加重复的数据
                        if (sortMSItems?.any { it.msItemId == listColumnDefinitionsBean.msItemId } == true) {
                            // Same non-local return: a duplicate msItemId anywhere in the rows
                            // stops the whole merge.
                            return
                        }
                        sortMSItems?.add(SortMSItem(listColumnDefinitionsBean.msItemId,
                                listColumnDefinitionsBean.name,
                                listColumnDefinitionsBean.parentInstrumentType,
                                listColumnDefinitionsBean.parentInstrumentTypeOfString,
                                listColumnDefinitionsBean.sortDirection))
                    }

                }
    }

    /**
     * 进入第三个页面；选择排序字段确定页
     */
    private fun navToSortThreePage(type: String?) {
        backStack.push(SORT_COLUMNS_PAGE)
        // Column rows are shown from columnDefinitionByTemplates, which the adapter filled just
        // before invoking the callback.
        adapter?.setItemType(3)
        binding.reset.visibility = View.GONE
        binding.add.visibility = View.GONE
        binding.apply.visibility = View.VISIBLE
        binding.back.visibility = View.VISIBLE
        binding.title.text = type
    }

    /**
     * 进入第二个页面；选择排序类别页面
     */
    private fun navToSortSecondPage() {
        adapter?.setItemType(2)
        binding.reset.visibility = View.GONE
        binding.apply.visibility = View.GONE
        binding.add.visibility = View.GONE
        binding.back.visibility = View.VISIBLE
        // The number is the slot being added, e.g. with 2 rows the title reads "Sort (3 of 3)";
        // add is disabled at 3 rows, so this page is not reached past that.
        binding.title.text = "Sort (${(listsSortInfo?.sortMSItem?.size ?: 0) + 1} of 3)"
    }

    /**
     * 进入第一个页面；排序页
     */
    private fun navToSortFirstPage() {
        updateAddButtonEnabled()
        adapter?.setItemType(1)
        binding.back.visibility = View.GONE
        binding.add.visibility = View.VISIBLE
        binding.reset.visibility = View.VISIBLE
        binding.apply.visibility = View.VISIBLE
        binding.title.text = context?.getString(R.string.sort_max_3)
    }

    private fun updateAddButtonEnabled() {
        val size = listsSortInfo?.sortMSItem?.size ?: 0
        // At most three sort rows: sizes 0 to 2 keep add enabled, 3 disables it.
        binding.add.isEnabled = size < 3
    }

    private fun clearBackStack() {
        backStack.clear()
    }

    fun showPopWindow(view: View) {
        if (isShowing) {
            return
        }
        // Reopening always starts on the first page, whatever page the window was closed on.
        clearBackStack()
        backStack.push(SORT_PAGE)
        navToSortFirstPage()
        adapter?.notifyDataSetChanged()
        // The content is measured first so its width is known for the horizontal offset below.
        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(
                height))
        // Example: content 300 px wide, anchor 100 px wide and dp2px(46f) giving 92 px: xoff = 300
        // + 50 - 92 = 258, and the popup is dropped with x offset -258 under Gravity.END.
        val xoff: Int = contentView.measuredWidth + view.measuredWidth / 2 - SystemUtil.dp2px(46f)
        showAsDropDown(view, -xoff, 0, Gravity.END)
    }

    fun submitSortData(instrumentResults: ListInstrumentResultsBean) {
        // Only the first submission is taken; later ones are ignored until reset clears
        // instrumentResults. Use updateSortData to force a rebuild.
        if (this.instrumentResults != null) return
        this.instrumentResults = instrumentResults
        initData(instrumentResults)
        // 设置状态
        updateAddButtonEnabled()
    }

    fun updateSortData(instrumentResults: ListInstrumentResultsBean?) {
        // Rebuilds on every non-null result, unlike submitSortData, and leaves the add button
        // state to navToSortFirstPage when the window is next shown.
        if (instrumentResults == null) return
        this.instrumentResults = instrumentResults
        initData(instrumentResults)
    }

    private fun initData(instrumentResults: ListInstrumentResultsBean?) {
        //根据获取的排序信息，得到各个templates下的每个控件的排序信息，获取对应具体字段信息，如这个字段叫 RS Rating
        val globalColumnDefinitionLookup = AppSettings.INSTANCE.globalColumnDefinitionLookup
        val sortMSItems = ArrayList<SortMSItem>()//已选择的具体排序字段
        val listColumnDefinitionsBeans = ArrayList<ListColumnDefinitionsBean>()//所有类型下的全部字段
        val fieldNameTemplates = instrumentResults?.listTemplates
        // The existing column list is kept when present, so the instance the adapter fills on
        // clicks survives a rebuild.
        val columnDefinitionByTemplates = listsSortInfo?.columnDefinitionByTemplates
                ?: ArrayList()//控件列表中那些类型被选中

        // Sorts the result's template list in place by ascending instrumentType, which fixes the
        // order of the type page and of the fallback column below.
        fieldNameTemplates?.sortWith(Comparator { o1, o2 -> o1.instrumentType - o2.instrumentType })
        //构造每个template内包含的全量的字段信息
        fieldNameTemplates?.forEach { template ->
            val list = AppSettings.INSTANCE.getColumnListForInstrumentType(template.instrumentType, fieldNameTemplates, true, false)
            // Each template keeps its own columns, tagged with the template's type, which the
            // adapter later copies into columnDefinitionByTemplates.
            template.columns = list
            list.forEach {
                it.parentInstrumentType = template.instrumentType
                it.parentInstrumentTypeOfString = template.instrumentTypeOfString
            }
            listColumnDefinitionsBeans.addAll(list)
        }

        // sortMSItems is still empty here and is filled by the loop below.
        val listsSortInfo = ListsSortInfo(instrumentResults?.name, instrumentResults?.listId, instrumentResults?.listType,
                instrumentResults?.isSystemList, instrumentResults?.sortMSItemIds, fieldNameTemplates,
                instrumentResults?.sortInstrumentTypeOfString, sortMSItems, columnDefinitionByTemplates, globalColumnDefinitionLookup)

        //构建SortMSItem
        instrumentResults?.sortMSItemIds?.forEachIndexed { index, msItemId ->
            val instrumentType = instrumentResults!!.sortInstrumentTypes[index]
            // sortInstrumentTypes and sortIsDescList are read by the same index as sortMSItemIds,
            // so they need at least as many entries.
            val sortIsDesc = instrumentResults!!.sortIsDescList[index]
            val name = globalColumnDefinitionLookup[msItemId]?.name
            // Type lookup example: ids [10, 20] with types [1, null] and templates of types 1 and
            // 2 give id 10 the first type-1 column, while id 20 falls back to the first column
            // overall, which after sorting is also type 1. With no columns at all, both type
            // fields stay null.
            val selctTemplate = (if (instrumentType != null) {
                listColumnDefinitionsBeans.firstOrNull { it.parentInstrumentType == instrumentType }
            } else {
                null
            }) ?: listColumnDefinitionsBeans.firstOrNull()
            sortMSItems.add(SortMSItem(msItemId, name, selctTemplate?.parentInstrumentType,
                    selctTemplate?.parentInstrumentTypeOfString, sortIsDesc))
        }

        // Assigned only after the rows are built, then pushed to the adapter and redrawn.
        this.listsSortInfo = listsSortInfo
        adapter?.setSortData(listsSortInfo)
        adapter?.notifyDataSetChanged()
    }

    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        // WRAP_CONTENT becomes UNSPECIFIED so the content takes its natural size; any other value
        // is measured EXACTLY at the size getSize extracts from it.
        val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    /**
     * Serves all three pages from one RecyclerView; itemType chooses both the row layout and which
     * list of listsSortInfo is counted and bound.
     */
    class SortOrderAdapter(private var listsSortInfo: ListsSortInfo?,//列表数据
                           private val sortItemClickCallback: ((type: String?, msItemId: Int?) -> Unit)?,
                           private val deleteItemClickCallback: ((msItemId: Int?) -> Unit)?) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every row uses this single type, so setItemType swaps the whole list's layout at once.
         */
        private var itemType: Int = ITEM_TYPE_SORT_1//当前要显示的item类型

        companion object {
            const val ITEM_TYPE_SORT_1 = 1  //第一个排序页面中的列表item
            const val ITEM_TYPE_SORT_2 = 2  //第二个页面中的列表item
            const val ITEM_TYPE_SORT_3 = 3  //第三个页面中的列表item
        }

        fun setItemType(itemType: Int) {
            this.itemType = itemType
            notifyDataSetChanged()
        }

        fun setSortData(listsSortInfo: ListsSortInfo) {
            this.listsSortInfo = listsSortInfo
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ITEM_TYPE_SORT_1 -> {
                    SortViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                            R.layout.tablet_list_lists_sort_order, parent, false))
                }
                ITEM_TYPE_SORT_2 -> {
                    SortTemplatesViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                            R.layout.tablet_list_lists_sort_order_templates, parent, false))
                }
                else -> {
                    SortColumnsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                            R.layout.tablet_list_lists_sort_order_cloumns, parent, false))
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is SortViewHolder) {
                val sortItem = listsSortInfo?.sortMSItem?.get(position)
                // The old listener is removed first so that setting the toggle in bind does not
                // write a direction into whatever item a recycled holder showed before.
                holder.binding.order.setOnCheckedChangeListener(null)
                holder.bind(sortItem, position, listsSortInfo?.sortMSItem?.size)
                // Toggle on means sortDirection 1, off means 0, written straight into the shared
                // row.
                holder.binding.order.setOnCheckedChangeListener { buttonView, isChecked ->
                    sortItem?.sortDirection = if (isChecked) 1 else 0
                }
                holder.binding.swipeDelete.setOnClickListener {
                    deleteItemClickCallback?.invoke(sortItem?.msItemId)
                }
                // Tapping a row opens the columns page for that row's instrument type so its
                // column can be swapped.
                holder.binding.swipe.surfaceView.setOnClickListener {
                    //切换到该类列表页
                    val filter = listsSortInfo?.listTemplates?.filter {
                        it.instrumentTypeOfString == sortItem?.msItemWithInstrumentTypeOfString
                    }
                    // Rows whose type string matches no template do nothing on tap.
                    if (filter?.isNotEmpty() == true) {
                        val fieldNameTemplate = filter[0]
                        // The shared column list is replaced with this template's columns;
                        // applySortItemInfo reads it later.
                        listsSortInfo?.columnDefinitionByTemplates?.clear()
                        listsSortInfo?.columnDefinitionByTemplates?.addAll(fieldNameTemplate.columns)
                        fieldNameTemplate.columns.forEach {
                            it.parentInstrumentType = fieldNameTemplate.instrumentType
                            it.parentInstrumentTypeOfString = fieldNameTemplate.instrumentTypeOfString
                            // position is the one captured at bind time, so a later apply replaces
                            // exactly this row.
                            it.inSortItemListIndex = position//记录下选择的条目的index，之后再回调时候就只会操作该条目
                        }
                        resetAllListColumnDefinitionsBean(listsSortInfo?.columnDefinitionByTemplates)
                        sortItem?.let { it1 -> sortItemClickCallback?.invoke(it1.msItemWithInstrumentTypeOfString, it1.msItemId) }
                    }
                }
            } else if (holder is SortTemplatesViewHolder) {
                val listTemplatesBean = listsSortInfo?.listTemplates?.get(position)
                holder.bind(listTemplatesBean)
                // Like a row tap, but without inSortItemListIndex; the window then treats the
                // apply as adding a new row.
                holder.itemView.setOnClickListener {
                    val listTemplatesBean1 = listsSortInfo?.listTemplates?.get(position)
                    listTemplatesBean1?.let {
                        listsSortInfo?.columnDefinitionByTemplates?.clear()
                        listsSortInfo?.columnDefinitionByTemplates?.addAll(it.columns)
                        it.columns.forEach {
                            it.parentInstrumentType = listTemplatesBean1.instrumentType
                            it.parentInstrumentTypeOfString = listTemplatesBean1.instrumentTypeOfString
                        }
                        resetAllListColumnDefinitionsBean(listsSortInfo?.columnDefinitionByTemplates)
                        sortItemClickCallback?.invoke(it.instrumentTypeOfString, null)
                    }
                }
            } else if (holder is SortColumnsViewHolder) {
                val templateColumn = listsSortInfo?.columnDefinitionByTemplates?.get(position)
                holder.bind(templateColumn)
                // The direction is written into the column bean and copied into the sort row when
                // apply merges it.
                holder.binding.order.setOnCheckedChangeListener { buttonView, isChecked ->
                    templateColumn?.sortDirection = if (isChecked) 1 else 0
                }

                //设置当前字段为已选择
                holder.itemView.setOnClickListener {
                    //将其他item状态设置为false，防止snap出现多个item为已选择
                    resetAllListColumnDefinitionsBean(listsSortInfo?.columnDefinitionByTemplates)
                    // Only the tapped column stays checked; the full refresh redraws every row's
                    // highlight and toggle visibility.
                    templateColumn?.isChecked = true
                    notifyDataSetChanged()

                }
            }
        }

        override fun getItemCount(): Int {
            // Page 1 counts the sort rows, page 2 the templates, and any other type the columns of
            // the chosen template.
            return when (itemType) {
                ITEM_TYPE_SORT_1 -> {
                    listsSortInfo?.sortMSItem?.size ?: 0
                }
                ITEM_TYPE_SORT_2 -> {
                    listsSortInfo?.listTemplates?.size ?: 0
                }
                else -> {
                    listsSortInfo?.columnDefinitionByTemplates?.size ?: 0
                }
            }

        }

        /**
         * Returning the page type for every position keeps all rows on one layout at a time.
         */
        override fun getItemViewType(position: Int): Int {
            return itemType
        }

        /**
         * 重设
         */
        private fun resetAllListColumnDefinitionsBean(fieldName: ArrayList<ListColumnDefinitionsBean>?) {
            fieldName?.forEach {
                it.isChecked = false
            }
        }


        class SortViewHolder(val binding: TabletListListsSortOrderBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(sortItem: SortMSItem?, position: Int, totalSize: Int?) {
                // Rows are numbered from 1, e.g. position 0 shows "1.", and the label appends "s"
                // to the type string before the column name.
                binding.number.text = "${position + 1}."
                binding.name.text = "${sortItem?.msItemWithInstrumentTypeOfString}s - ${sortItem?.msItemName}"
                binding.order.isChecked = sortItem?.sortDirection == 1
                // Deleting is blocked while exactly one row remains.
                binding.swipe.setSwipeEnabled(totalSize != 1)
            }

        }

        class SortTemplatesViewHolder(val binding: TabletListListsSortOrderTemplatesBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(listTemplatesBean: ListInstrumentResultsBean.ListTemplatesBean?) {
                binding.name.text = "${listTemplatesBean?.instrumentTypeOfString}s"

            }

        }

        class SortColumnsViewHolder(val binding: TabletListListsSortOrderCloumnsBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(listTemplatesBean: ListColumnDefinitionsBean?) {
                binding.name.text = listTemplatesBean?.name
                binding.order.isChecked = false
                // The selection highlight follows isChecked. The direction toggle starts unchecked
                // and is shown only on the checked column; INVISIBLE keeps its space so rows do
                // not shift.
                binding.container.isSelected = listTemplatesBean?.isChecked ?: false
                binding.order.visibility = if (listTemplatesBean?.isChecked == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

}
