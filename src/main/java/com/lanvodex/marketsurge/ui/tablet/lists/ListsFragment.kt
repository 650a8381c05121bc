/*
 * Shows the instruments of the chosen list or screen as a swipe-refreshable RecyclerView of charts
 * in one of five layouts, with popups to change periodicity, layout, sort order and list contents.
 * ListsViewModel answers loadListInstrumentsData; the observer keeps one entry per instrument in
 * originalInstrumentAndCharts, and setupLayoutManager expands those into instrumentAndCharts, one
 * entry per chart cell, which the adapter shows. Each cell then asks loadChartData for its chart,
 * and the chartData observer writes the answer back by position. Edit mode lets an owner add or
 * delete stocks, and lets others copy the selection into one of their own lists through a sublist
 * browser tracked in mySublistBackStack. NotificationCenter broadcasts keep flags and list
 * contents in step with other screens, and touches forwarded by MainActivity close open period,
 * layout and sort popups.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ADBManager
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.model.InstrumentBean
import com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean
import com.lanvodex.marketsurge.data.model.ListInstrumentResultsBean
import com.lanvodex.marketsurge.databinding.FragmentTabletListsBinding
import com.lanvodex.marketsurge.ui.MainActivity
import com.lanvodex.marketsurge.ui.tablet.Status
import com.lanvodex.marketsurge.ui.tablet.common.AddStockPopWindow
import com.lanvodex.marketsurge.ui.tablet.common.AddToListPopWindow
import com.lanvodex.marketsurge.ui.tablet.common.LayoutViewWindow
import com.lanvodex.marketsurge.ui.tablet.common.PeriodPopWindow
import com.lanvodex.marketsurge.ui.tablet.common.SortOrderWindow
import com.lanvodex.marketsurge.ui.tablet.common.hideKeyboard
import com.lanvodex.marketsurge.ui.tablet.common.loadChartListData
import com.lanvodex.marketsurge.ui.tablet.common.navToFullChartPage
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsViewModel
import com.lanvodex.marketsurge.ui.tablet.model.AddInstrument
import com.lanvodex.marketsurge.ui.tablet.model.InstrumentAndChart
import com.lanvodex.marketsurge.ui.tablet.model.ListMenuStack
import com.lanvodex.marketsurge.ui.tablet.model.ListsInstrument
import com.lanvodex.marketsurge.ui.tablet.model.MsidsItem
import com.lanvodex.marketsurge.ui.tablet.model.SequencingInfoItem
import com.lanvodex.marketsurge.utils.Constants
import com.lanvodex.marketsurge.utils.KeyboardHeightProvider
import com.lanvodex.marketsurge.utils.NotificationCenter
import com.lanvodex.marketsurge.utils.StringUtils
import com.lanvodex.marketsurge.utils.SystemUtil
import com.lanvodex.marketsurge.utils.ToastUtils
import com.lanvodex.marketsurge.utils.ui.SnapEffectHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

/**
 * Registered with MainActivity for touches and with the keyboard provider between onResume and
 * onPause, and with NotificationCenter for the login broadcast from observe until onDestroyView.
 */
@AndroidEntryPoint
class ListsFragment : Hilt_ListsFragment(), MainActivity.MyOnTouchListener, KeyboardHeightProvider.KeyboardHeightListener,
    NotificationCenter.Observer {

    /**
     * Both view models are scoped to this fragment; marketsViewModel serves the add-stock symbol
     * search and the industry-name lookup started from the adapter.
     */
    private val viewModel: ListsViewModel by viewModels()
    private val marketsViewModel: MarketsViewModel by viewModels()
    private lateinit var binding: FragmentTabletListsBinding
    /**
     * Created in initView, which must run before setupLayoutManager because that method calls
     * setupItemViewType on it.
     */
    private lateinit var listsAdapter: ListsAdapter

    /**
     * The popups are built by the setup methods in onViewCreated and released in onDestroyView;
     * being nullable, the callbacks and onTouch do nothing once they are released.
     */
    private var sortOrderWindow: SortOrderWindow? = null
    private var periodPopWindow: PeriodPopWindow? = null
    private var gridDPeriodPopWindow: PeriodPopWindow? = null
    private var gridWPeriodPopWindow: PeriodPopWindow? = null
    private var gridMPeriodPopWindow: PeriodPopWindow? = null
    private var layoutViewPopWindow: LayoutViewWindow? = null
    private var addStockPopWindow: AddStockPopWindow? = null
    private var addToListPopWindow: AddToListPopWindow? = null
    /**
     * Built lazily in onResume and kept across pause and resume until onDestroyView.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    private var listExplorerNodeBean: ListExplorerNodeBean? = null
    /**
     * Last successfully loaded list result, null until the first load; deleting, finishing the
     * add-stock popup and the sort popup all read it.
     */
    private var listInstrumentResults: ListInstrumentResultsBean? = null
    /**
     * Reassigned by each of the four periodicity setups with the options for the last instrument's
     * type.
     */
    private lateinit var availablePeriodicity: List<String>
    /**
     * Breadcrumb of menu entries copied in closeMenu; isMyList scans it to decide ownership.
     */
    private val listsBackStack = Stack<ListMenuStack>()
    // the root node of "My Lists" is kept as null
    private val mySublistBackStack = Stack<ListExplorerNodeBean?>()

    // column index of each chart in the D/W/M grid layouts
    companion object {
        const val COLUMN_INDEX_D = 0
        const val COLUMN_INDEX_W = 1
        const val COLUMN_INDEX_M = 2

        const val DEFAULT_LIST_TYPE_SCREEN: String = "Screen"
        const val DEFAULT_LIST_TYPE_LIST: String = "List"
    }

    /**
     * Entries the adapter shows, in adapter order: one per instrument in the list and plain grid
     * layouts, two per instrument in D:W and three in D:W:M.
     */
    private val instrumentAndCharts: ArrayList<InstrumentAndChart> by lazy { arrayListOf<InstrumentAndChart>() }
    /**
     * Scratch list the init functions fill before swapping its contents into instrumentAndCharts.
     */
    private val tempInstrumentAndCharts: ArrayList<InstrumentAndChart> by lazy { arrayListOf<InstrumentAndChart>() }
    /**
     * One entry per instrument from the last load, or from the list after a delete; every layout
     * rebuild reads it, and while it is null a rebuild yields an empty list.
     */
    private var originalInstrumentAndCharts: List<InstrumentAndChart>? = null

    /**
     * Both observers are recreated on each onStart.
     */
    private lateinit var tabletInstrumentFlagChangeObserver: NotificationCenter.Observer
    private lateinit var tabletInstrumentListChangeObserver: NotificationCenter.Observer

    // for add to list
    private var addingInstrumentToMyList: Pair<Int, String> = 0 to ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is returned and the fragment system attaches it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_tablet_lists, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the adapter come first, then the popups, and observe runs last so LiveData
        // callbacks find the adapter and windows already built.
        setupListener()
        initView()
        setListPeriodicity()
        setGridDPeriodicity()
        setGridWPeriodicity()
        setGridMPeriodicity()
        setLayoutViewPeriodicity()
        setSortOrder()
        setAddStockPopWindow()
        setAddToListPopWindow()
        observe()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When logged out nothing loads here; update() runs both loads once the login broadcast
        // arrives.
        if (AppSettings.hasLogin()) {
            loadListInstrumentsData()
            loadMyListsSubListInfo()
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag observer is registered on each start and removed in onStop, so flag changes are
        // applied only while started.
        setupNotifications()
    }

    override fun onStop() {
        super.onStop()
        NotificationCenter.INSTANCE.removeObserver(tabletInstrumentFlagChangeObserver)
    }

    private fun initView() {
        initMenu()
        // Height handed to the adapter for grid cells: the shorter screen side minus the status
        // bar and 92dp, e.g. 1200 px minus a 50 px bar minus 184 px (92dp at density 2) gives 966
        // px.
        val heightGrid =
            (min(SystemUtil.getScreenHeight(), SystemUtil.getScreenWidth()) - SystemUtil.getStatusBarHeight() - SystemUtil.dp2px(
                92f
            ))
        // The adapter calls back for chart loading, cell taps, flag toggles and industry-name
        // taps.
        listsAdapter = ListsAdapter(
            heightGrid,
            loadChartDataCallback = { loadChartData(it) },
            itemClickCallback = {
                if (listsAdapter.isEditMode) {
                    // Counts instruments, not cells, so in the D:W:M layout three selected cells
                    // of one instrument count once.
                    val distinctSelectedInstruments =
                        instrumentAndCharts.filter { it.isSelected }.distinctBy { it.instrumentBean.instrumentBasic.instrumentId }
                    // delete button enable status
                    binding.delete.isEnabled = distinctSelectedInstruments.isNotEmpty()
                    binding.delete.alpha = if (distinctSelectedInstruments.isNotEmpty()) 1.0f else 0.6f

                    // add to list enable status
                    binding.editAddToList.isEnabled = distinctSelectedInstruments.isNotEmpty()
                    binding.editAddToList.alpha = if (distinctSelectedInstruments.isEmpty()) 0.6f else 1.0f

                    // top title
                    val topTitle = if (distinctSelectedInstruments.isNotEmpty()) {
                        "${distinctSelectedInstruments.size} ${if (distinctSelectedInstruments.size > 1) "Items" else "Item"} Selected"
                    } else {
                        getString(R.string.select_items)
                    }
                    setEditTitle(topTitle)
                } else if (sortOrderWindow?.isShowing == false) {
                    // Uses the periodicity of the loaded chart when there is one, otherwise the
                    // periodicity assigned to the cell.
                    val periodicity =
                        it.chartBean?.peripheralData?.periodicity ?: it.checkedPeriodicity
                    // The index passed on is the instrument's position in the per-instrument list,
                    // not the adapter position: in D:W, adapter position 5 is instrument index 2.
                    originalInstrumentAndCharts?.forEachIndexed { index, instrumentAndChart ->
                        if (it.instrumentBean.instrumentBasic.instrumentId == instrumentAndChart.instrumentBean.instrumentBasic.instrumentId) {
                            navToFullChartPage(
                                it.instrumentBean.instrumentBasic,
                                index,
                                periodicity
                            )
                        }
                    }
                }
            },
            flagClickCallback = { isFlag, position, instrumentId ->
                viewModel.setInstrumentFlag(position, instrumentId, isFlag)
                NotificationCenter.INSTANCE.pushNotification(
                    "TABLET_INSTRUMENT_FLAG_CHANGE",
                    instrumentId
                )
            },
            industryNameCallback = {
                marketsViewModel.getItemSearch(it)
            }
        )
        // Restores the last chosen layout; at first creation the originals are still null, so the
        // list stays empty until the first load.
        val selectedLayoutViewText = AppSettings.getLastCheckedTableLayoutViewName()
        updatePeriodContainerVisible(selectedLayoutViewText)
        setupLayoutManager(AppSettings.getLastCheckedTableLayoutViewName())
        (binding.listsContentRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.listsContentRv.adapter = listsAdapter
        // The fling listener is cleared before attaching the helper so the helper can install its
        // own.
        SnapEffectHelper().also {
            binding.listsContentRv.onFlingListener = null
            it.attachToRecyclerView(binding.listsContentRv)
        }
    }

    /**
     * Puts the list menu into menu_container; choosing an entry hands the node and its breadcrumb
     * to closeMenu, and the close button only collapses the menu.
     */
    fun initMenu() {
        val menuFragment = MenusFragment.newInstance(true).apply {
            this.setCallback(
                itemClickCallback = { listExplorerNodeBean, listsBackStack ->
                    closeMenu(
                        listExplorerNodeBean,
                        listsBackStack
                    )
                },
                closeBtnClickCallback = {
                    menuCollapse()
                }
            )
        }
        // replace, with the class name as tag, swaps out any menu fragment left in the container
        // instead of stacking another.
        this.childFragmentManager.beginTransaction()
            .replace(R.id.menu_container, menuFragment, MenusFragment::class.simpleName)
            .commit()
    }

    private fun deleteInstrumentFromList(deleteInstruments: List<InstrumentAndChart>, message: String) {
        // Asks for confirmation first; message is inserted into the prompt, e.g. "selected items".
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle("Delete")
            .setMessage("Do you want to remove $message from this list?")
            .setNegativeButton("Cancel") { _, _ -> }
            .setPositiveButton("Delete") { _, _ ->
                val instrumentIds = arrayListOf<Int>()
                // Ids and types are collected in the same order so position i of each combined
                // string describes the same instrument.
                val instrumentTypes = arrayListOf<Int>()
                deleteInstruments.forEach {
                    instrumentIds.add(it.instrumentBean.instrumentBasic.instrumentId)
                    instrumentTypes.add(it.instrumentBean.instrumentBasic.instrumentType)
                }
                // Nothing is deleted when no list has loaded yet.
                listInstrumentResults?.run {
                    viewModel.deleteInstrumentFromList(
                        if (listType == DEFAULT_LIST_TYPE_LIST) 1 else 0, this@ListsFragment.getListId(),
                        StringUtils.combine(instrumentIds), StringUtils.combine(instrumentTypes)
                    )
                    // The rows are removed locally right away, without waiting for the server
                    // answer.
                    instrumentAndCharts.removeAll(deleteInstruments.toSet())
                    listsAdapter.submitList(instrumentAndCharts.toList())
                    // distinctBy keeps the first entry per instrument, which is the column-D entry
                    // because the init functions add D before W and M.
                    originalInstrumentAndCharts = instrumentAndCharts.distinctBy { it.instrumentBean.instrumentBasic.instrumentId }
                    resetEditTopHeader()
                }
            }
            .create()
            .apply { show() }
    }

    private fun setupNotifications() {
        tabletInstrumentFlagChangeObserver =
            NotificationCenter.Observer { data: Any? ->
                if (data is Int) {
                    // Walks every entry, so all D, W and M cells of the flagged instrument are
                    // refreshed.
                    instrumentAndCharts.forEachIndexed { index, instrumentAndChart ->
                        if (data == instrumentAndChart.instrumentBean.instrumentBasic.instrumentId) {
                            // The flag is re-read from AppSettings by symbol; the broadcast
                            // carries only the instrument id.
                            instrumentAndChart.instrumentBean.isFlagged =
                                AppSettings.getSymbolIsFlag(instrumentAndChart.instrumentBean.instrumentBasic.symbol)
                            listsAdapter.updateInstrumentFlagStatus(index)
                        }
                    }
                }
            }
        // The list observer stays registered while stopped, so a list changed from another screen
        // still reloads; the one from the previous start is dropped first so they don't pile up.
        if (::tabletInstrumentListChangeObserver.isInitialized) NotificationCenter.INSTANCE.removeObserver(tabletInstrumentListChangeObserver)
        tabletInstrumentListChangeObserver =
            NotificationCenter.Observer {
                loadListInstrumentsData()
            }
        NotificationCenter.INSTANCE.addObserver(
            "TABLET_INSTRUMENT_FLAG_CHANGE",
            tabletInstrumentFlagChangeObserver
        )
        NotificationCenter.INSTANCE.addObserver(
            "TABLET_INSTRUMENT_LIST_CHANGE",
            tabletInstrumentListChangeObserver
        )
    }

    private fun setupListener() {
        binding.hamburgerMenu.setOnClickListener {
            binding.elMenu.toggle()
        }
        binding.listsContentLayout.setOnRefreshListener {
            loadListInstrumentsData()
        }
        binding.listsContentRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // GridLayoutManager extends LinearLayoutManager, so this cast succeeds for every
                // layout set in setupLayoutManager.
                val layoutManager = binding.listsContentRv.layoutManager as? LinearLayoutManager
                // the D:W and D:W:M layouts show 2 and 3 charts per instrument
                val showIndex = when (listsAdapter.itemViewType) {
                    3 -> {
                        layoutManager?.findLastVisibleItemPosition()?.let { it / 2 + 1 }
                    }

                    4 -> {
                        layoutManager?.findLastVisibleItemPosition()?.let { it / 3 + 1 }
                    }

                    else -> {
                        layoutManager?.findLastVisibleItemPosition()?.let { it + 1 }
                    }
                }
                // Converts cells to instruments the same way, e.g. 12 cells in D:W give 6, so the
                // counter reads "3 of 6".
                val itemCount = when (listsAdapter.itemViewType) {
                    3 -> {
                        layoutManager?.itemCount?.div(2)
                    }

                    4 -> {
                        layoutManager?.itemCount?.div(3)
                    }

                    else -> {
                        layoutManager?.itemCount
                    }
                }
                val text = "$showIndex of $itemCount"
                binding.counterIndicator.text = text
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The counter shows while scrolling and is hidden once the list is idle.
                binding.counterIndicator.alpha = if (newState == RecyclerView.SCROLL_STATE_IDLE) 0f else 0.8f
            }
        })
        binding.edit.setOnClickListener {
            showEditModeLayout()
        }
        binding.cancel.setOnClickListener {
            // Leaving edit mode clears every selection and puts the header buttons back to
            // disabled.
            hideEditModeLayout()
            // reset select status to false
            instrumentAndCharts.forEach { it.isSelected = false }
            resetEditTopHeader()
        }
        binding.delete.setOnClickListener {
            // Takes every selected entry, not one per instrument, so each selected cell leaves the
            // list.
            val selectedInstruments = instrumentAndCharts.filter { it.isSelected }
            deleteInstrumentFromList(selectedInstruments, "selected items")
        }
        binding.editAddToList.setOnClickListener {
            addToListPopWindow?.showPopWindow(binding.editAddToList)
        }
    }

    private fun hideEditModeLayout() {
        binding.editModeContainer.visibility = View.GONE
        binding.normalModeContainer.visibility = View.VISIBLE
        listsAdapter.toggleEditMode(false)
    }

    private fun showEditModeLayout() {
        binding.normalModeContainer.visibility = View.GONE
        binding.editModeContainer.visibility = View.VISIBLE
        // Owners of the list can add and delete; others only get the button to copy the selection
        // into their own list.
        binding.editAdd.visibility = if (AppSettings.isOwnerList()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.delete.visibility = if (AppSettings.isOwnerList()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.editAddToList.visibility = if (!AppSettings.isOwnerList()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        listsAdapter.toggleEditMode(true)
    }

    private fun loadChartData(position: Int) {
        // Called by the adapter with an adapter position, so it indexes the per-cell list.
        val instrumentAndChart = instrumentAndCharts[position]
        // Only fetches for cells with no chart, so clearing chartBean is what makes a cell load
        // again.
        if (instrumentAndChart.chartBean == null) {
            val type = instrumentAndChart.instrumentBean.instrumentBasic.instrumentType
            val instrumentId = instrumentAndChart.instrumentBean.instrumentBasic.instrumentId
            val periodicity = instrumentAndChart.checkedPeriodicity
            val listQuery = AppSettings.getLastListExplorerDisplayIndex()
            val listID = listInstrumentResults?.listId ?: getListId()
            val cacheId = listInstrumentResults?.cacheId
            // When called during a bind the loading indicator is skipped, since RecyclerView
            // accepts no change while computing its layout.
            if (!binding.listsContentRv.isComputingLayout) {
                listsAdapter.showColumnsChartLoading(position)
            }
            // The position travels with the request so the chartData observer can check it still
            // holds the same instrument and column.
            viewModel.getChartData(
                type,
                instrumentId,
                periodicity,
                instrumentAndChart,
                listQuery,
                listID,
                cacheId,
                position
            )
        }
    }

    /**
     * Display index 1 reads the last list id, anything else the last screen id; a stored 0 becomes
     * -115, e.g. index 0 with screen id 42 gives 42, index 1 with list id 0 gives -115.
     */
    private fun getListId(): Int {
        return if (AppSettings.getLastListExplorerDisplayIndex() == 1) {
            if (AppSettings.getLastListId() == 0) -115 else AppSettings.getLastListId()
        } else {
            if (AppSettings.getLastScreenId() == 0) -115 else AppSettings.getLastScreenId()
        }
    }

    private fun setListPeriodicity() {
        // The stored periodicity index labels the picker, and the popup opens with the stored
        // value selected.
        val initPeriod = AppSettings.getTabletLastListPeriodicity()
        binding.tvPeriod.text = Constants.Periodicity.getPeriodicityByIndex(initPeriod)

        availablePeriodicity = Constants.getPeriodicityOptionsForInstrument(
            AppSettings.getLastInstrument().instrumentType
        )

        // On a pick the index is stored first, then column-D cells are cleared with it, then the
        // label and window update.
        periodPopWindow = PeriodPopWindow(context, availablePeriodicity, initPeriod) { title ->
            val periodicityByText = Constants.Periodicity.getPeriodicityByText(title)
            setListPeriodicitySpinner(periodicityByText)
            clearChartData(periodicityByText, COLUMN_INDEX_D)
            binding.tvPeriod.text = title
            periodPopWindow?.dismiss()
            // Only the list periodicity picker reports to analytics.
            ADBManager.trackAction(
                "listTabPeriodSelect",
                mapOf(
                    "LinkName" to title,
                    "pageName" to "msapp - Lists"
                )
            )
        }
        binding.tvPeriod.setOnClickListener {
            periodPopWindow?.showPopWindow(binding.tvPeriod, AppSettings.getTabletLastListPeriodicity())
        }
    }

    private fun setGridDPeriodicity() {
        val initPeriod = AppSettings.getTabletLastGridDPeriodicity()
        binding.dPeriod.text = Constants.Periodicity.getPeriodicityByIndex(initPeriod)

        availablePeriodicity = Constants.getPeriodicityOptionsForInstrument(
            AppSettings.getLastInstrument().instrumentType
        )

        // Same as the list picker, but stored separately and applied only to column-D cells of the
        // grid layouts.
        gridDPeriodPopWindow = PeriodPopWindow(context, availablePeriodicity, initPeriod) { title ->
            val periodicityByText = Constants.Periodicity.getPeriodicityByText(title)
            setGridDPeriodicitySpinner(periodicityByText)
            clearChartData(periodicityByText, COLUMN_INDEX_D)
            binding.dPeriod.text = title
            gridDPeriodPopWindow?.dismiss()
        }

        binding.dPeriodContainer.setOnClickListener {
            gridDPeriodPopWindow?.showPopWindow(binding.dPeriodContainer, AppSettings.getTabletLastGridDPeriodicity())
        }
    }

    private fun setGridWPeriodicity() {
        val initPeriod = AppSettings.getTabletLastGridWPeriodicity()
        binding.wPeriod.text = Constants.Periodicity.getPeriodicityByIndex(initPeriod)

        availablePeriodicity = Constants.getPeriodicityOptionsForInstrument(
            AppSettings.getLastInstrument().instrumentType
        )

        // Applies only to column-W cells, the second chart of each instrument in D:W and D:W:M.
        gridWPeriodPopWindow = PeriodPopWindow(context, availablePeriodicity, initPeriod) { title ->
            val periodicityByText = Constants.Periodicity.getPeriodicityByText(title)
            setGridWPeriodicitySpinner(periodicityByText)
            clearChartData(periodicityByText, COLUMN_INDEX_W)
            binding.wPeriod.text = title
            gridWPeriodPopWindow?.dismiss()
        }

        binding.wPeriodContainer.setOnClickListener {
            gridWPeriodPopWindow?.showPopWindow(binding.wPeriodContainer, AppSettings.getTabletLastGridWPeriodicity())
        }
    }

    private fun setGridMPeriodicity() {
        val initPeriod = AppSettings.getTabletLastGridMPeriodicity()
        binding.mPeriod.text = Constants.Periodicity.getPeriodicityByIndex(initPeriod)

        availablePeriodicity = Constants.getPeriodicityOptionsForInstrument(
            AppSettings.getLastInstrument().instrumentType
        )
        // Applies only to column-M cells, which exist only in the D:W:M layout.
        gridMPeriodPopWindow = PeriodPopWindow(context, availablePeriodicity, initPeriod) { title ->
            val periodicityByText = Constants.Periodicity.getPeriodicityByText(title)
            setGridMPeriodicitySpinner(periodicityByText)
            clearChartData(periodicityByText, COLUMN_INDEX_M)
            binding.mPeriod.text = title
            gridMPeriodPopWindow?.dismiss()
        }
        binding.mPeriodContainer.setOnClickListener {
            gridMPeriodPopWindow?.showPopWindow(binding.mPeriodContainer, AppSettings.getTabletLastGridMPeriodicity())
        }
    }

    private fun setLayoutViewPeriodicity() {
        // The callback dismisses the window and, when isChangeLayout is false, shows the matching
        // pickers, rebuilds the cells for the new layout and drops every chart so each cell
        // refetches.
        layoutViewPopWindow =
            LayoutViewWindow(context) { selectedLayoutViewText, isChangeLayout ->
                layoutViewPopWindow?.dismiss()
                if (!isChangeLayout) {
                    updatePeriodContainerVisible(selectedLayoutViewText)
                    // change layout
                    setupLayoutManager(selectedLayoutViewText)
                    clearAllChartData()
                    ADBManager.trackAction(
                        "listTabLayoutViewSelect",
                        mapOf(
                            "LinkName" to selectedLayoutViewText,
                            "pageName" to "msapp - Lists"
                        )
                    )
                }
            }

        binding.tvLayoutView.setOnClickListener {
            layoutViewPopWindow?.showPopWindow(binding.tvLayoutView)
        }
    }

    /**
     * Clears charts of one column and assigns the new periodicity, e.g. column W in D:W with 4
     * instruments touches positions 1, 3, 5 and 7; each rebind then refetches through
     * loadChartData.
     */
    private fun clearChartData(periodicity: Int, columnsIndex: Int) {
        instrumentAndCharts.forEachIndexed { index, instrumentAndChart ->
            if (instrumentAndChart.columnsIndex == columnsIndex) {
            instrumentAndChart.chartBean = null
            instrumentAndChart.checkedPeriodicity = periodicity
            listsAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Drops every chart and resubmits a fresh copy of the list, so every visible cell fetches
     * again.
     */
    private fun clearAllChartData() {
        instrumentAndCharts.forEach {
            it.chartBean = null
        }
        listsAdapter.submitList(instrumentAndCharts.toList())
    }

    /**
     * The names must match those handled in setupLayoutManager; the D:W:M layout shows three
     * pickers, D:W shows two, and every other layout shows the single period label.
     */
    private fun updatePeriodContainerVisible(layoutViewText: String) {
        if (layoutViewText == "3 x 3 (D:W:M)") {
            binding.layoutViewDPeriodContainer.visibility = View.VISIBLE
            binding.layoutViewWPeriodContainer.visibility = View.VISIBLE
            binding.layoutViewMPeriodContainer.visibility = View.VISIBLE
            binding.tvPeriod.visibility = View.GONE
            // show three D W M
        } else if (layoutViewText == "2 x 2 (D:W)") {
            binding.layoutViewDPeriodContainer.visibility = View.VISIBLE
            binding.layoutViewWPeriodContainer.visibility = View.VISIBLE
            binding.layoutViewMPeriodContainer.visibility = View.GONE
            binding.tvPeriod.visibility = View.GONE
            // show D W
        } else {
            binding.layoutViewDPeriodContainer.visibility = View.GONE
            binding.layoutViewWPeriodContainer.visibility = View.GONE
            binding.layoutViewMPeriodContainer.visibility = View.GONE
            binding.tvPeriod.visibility = View.VISIBLE
            // show period tv
        }
    }

    /**
     * Rebuilds the cells from the originals, tells the adapter the view type and sets a layout
     * manager; any name not listed, including the full-item list, falls to view type 0 with a
     * vertical LinearLayoutManager.
     */
    private fun setupLayoutManager(layoutViewText: String) {
        when (layoutViewText) {
            "2 x 2" -> {
                initNormalData()
                listsAdapter.setupItemViewType(1)
                binding.listsContentRv.layoutManager =
                    GridLayoutManager(requireContext(), 2)
                // 2 * 2
            }
            "3 x 3" -> {
                initNormalData()
                listsAdapter.setupItemViewType(2)
                binding.listsContentRv.layoutManager =
                    GridLayoutManager(requireContext(), 3)
                // 3 * 3
            }
            "2 x 2 (D:W)" -> {
                initDWData()
                listsAdapter.setupItemViewType(3)
                binding.listsContentRv.layoutManager =
                    GridLayoutManager(requireContext(), 2)
                // 2 * 2 D W
            }
            "3 x 3 (D:W:M)" -> {
                initDWMData()
                listsAdapter.setupItemViewType(4)
                binding.listsContentRv.layoutManager =
                    GridLayoutManager(requireContext(), 3)
                // 3 * 3 D W M
            }
            else -> {
                initNormalData()
                listsAdapter.setupItemViewType(0)
                binding.listsContentRv.layoutManager = LinearLayoutManager(requireContext())
                // full item
            }
        }
    }

    /**
     * One cell per instrument, all in column D with the list periodicity.
     */
    private fun initNormalData() {
        tempInstrumentAndCharts.clear()
        originalInstrumentAndCharts?.forEach {
            it.columnsIndex = COLUMN_INDEX_D
            it.chartBean?.columnIndex = COLUMN_INDEX_D
            it.checkedPeriodicity = AppSettings.getTabletLastListPeriodicity()
            tempInstrumentAndCharts.add(it)
        }
        instrumentAndCharts.clear()
        instrumentAndCharts.addAll(tempInstrumentAndCharts)
    }

    /**
     * Two cells per instrument, the original as D and a copy as W: 5 instruments become 10 cells,
     * D at even positions and W at odd ones.
     */
    private fun initDWData() {
        tempInstrumentAndCharts.clear()
        originalInstrumentAndCharts?.forEach {
            it.columnsIndex = COLUMN_INDEX_D
            it.chartBean?.columnIndex = COLUMN_INDEX_D
            it.checkedPeriodicity = AppSettings.getTabletLastGridDPeriodicity()
            tempInstrumentAndCharts.add(it)
            val newInstrumentAndChart1 = it.copy()
            newInstrumentAndChart1.columnsIndex = COLUMN_INDEX_W
            newInstrumentAndChart1.chartBean?.columnIndex = COLUMN_INDEX_W
            newInstrumentAndChart1.checkedPeriodicity = AppSettings.getTabletLastGridWPeriodicity()
            tempInstrumentAndCharts.add(newInstrumentAndChart1)
        }
        instrumentAndCharts.clear()
        instrumentAndCharts.addAll(tempInstrumentAndCharts)
    }

    /**
     * Three cells per instrument, D, W and M in that order: 4 instruments become 12 cells, with D
     * at positions 0, 3, 6 and 9.
     */
    private fun initDWMData() {
        tempInstrumentAndCharts.clear()
        originalInstrumentAndCharts?.forEach {
            it.columnsIndex = COLUMN_INDEX_D
            it.chartBean?.columnIndex = COLUMN_INDEX_D
            it.checkedPeriodicity = AppSettings.getTabletLastGridDPeriodicity()
            tempInstrumentAndCharts.add(it)
            val newInstrumentAndChart1 = it.copy()
            newInstrumentAndChart1.columnsIndex = COLUMN_INDEX_W
            newInstrumentAndChart1.chartBean?.columnIndex = COLUMN_INDEX_W
            newInstrumentAndChart1.checkedPeriodicity = AppSettings.getTabletLastGridWPeriodicity()
            tempInstrumentAndCharts.add(newInstrumentAndChart1)
            val newInstrumentAndChart2 = it.copy()
            newInstrumentAndChart2.columnsIndex = COLUMN_INDEX_M
            newInstrumentAndChart2.chartBean?.columnIndex = COLUMN_INDEX_M
            newInstrumentAndChart2.checkedPeriodicity = AppSettings.getTabletLastGridMPeriodicity()
            tempInstrumentAndCharts.add(newInstrumentAndChart2)
        }
        instrumentAndCharts.clear()
        instrumentAndCharts.addAll(tempInstrumentAndCharts)
    }

    private fun setSortOrder() {
        // Any change made in the sort window reloads the list.
        sortOrderWindow = SortOrderWindow(context) {
            loadListInstrumentsData()
        }
        binding.tvSortOrder.setOnClickListener {
            // The window opens only once the global column definitions are available.
            if (AppSettings.getGlobalColumnDefinitionLookup().isEmpty()) return@setOnClickListener
            sortOrderWindow?.updateSortData(listInstrumentResults)
            sortOrderWindow?.showPopWindow(binding.tvSortOrder)
        }
    }

    /**
     * Created only once; onDestroyView resets it to null so a new view gets a new provider.
     */
    private fun setupKeyboardProvider() {
        if (keyboardHeightProvider == null) {
            val mWindowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val activity = requireActivity()
            keyboardHeightProvider = KeyboardHeightProvider(activity, mWindowManager, binding.root)
        }
    }

    private fun setAddStockPopWindow() {
        // Searching goes to marketsViewModel, whose result fills the window; Done adds the picked
        // stocks to the list on screen.
        addStockPopWindow = AddStockPopWindow(context, binding.root,
            searchingCallback = { searchText ->
                marketsViewModel.getSearchData(searchText)
            },
            doneClickCallback = { addToList ->
                listInstrumentResults?.let {
                    // addingInstrumentToMyList is left at 0 here, so the result observer reloads
                    // the current list and shows a toast.
                    addInstrumentToList(it.listId, addToList.map { item -> Pair(item.instrumentId, item.msid) })
                }
                addStockPopWindow?.dismiss()
            }
        )
        binding.editAdd.setOnClickListener {
            addStockPopWindow?.showPopWindow(binding.editAdd)
        }
        // Each dismissal empties the search text and the recently added entries.
        addStockPopWindow?.setOnDismissListener {
            addStockPopWindow?.run {
                clearEditText()
                clearRecentAddedList()
            }
        }
    }

    private fun setAddToListPopWindow() {
        // The three callbacks open a sublist, go back one level and pick the target list.
        addToListPopWindow = AddToListPopWindow(context, { listNode ->
            loadMyListsSubListInfo(listNode)
        }, {
            // The bottom entry is the root, so going back is possible only above it.
            if (mySublistBackStack.size > 1) {
                mySublistBackStack.pop()
                val listNode = mySublistBackStack.peek()
                loadMyListsSubListInfo(listNode)
            }
        }, { selectedListNode ->
            val listId = selectedListNode.listId
            val listName = selectedListNode.name
            // One pair per instrument: 2 instruments selected in D:W:M make up to 6 cells but give
            // 2 pairs.
            val selectedInstrument = instrumentAndCharts.filter { it.isSelected }
                .distinctBy { it.instrumentBean.instrumentBasic.instrumentId }
                .map { Pair(it.instrumentBean.instrumentBasic.instrumentId, it.instrumentBean.instrumentBasic.msid) }
            // selectedInstrument: Pair first-> instrumentId; second-> msid
            addingInstrumentToMyList = Pair(selectedInstrument.size, listName)
            addInstrumentToList(listId, selectedInstrument)
        })
        addToListPopWindow?.setOnDismissListener {
            resetSubListToRootNode()
        }
    }

    /**
     * Resizes the add-stock window to the keyboard, and drops its text focus once the keyboard
     * closes.
     */
    override fun onKeyboardHeightChanged(height: Int, isOpen: Boolean, isLandscape: Boolean) {
        addStockPopWindow?.setContentHeight(height)
        if (!isOpen) {
            addStockPopWindow?.clearEditTextFocus()
        }
    }

    /**
     * When the browser was left inside a sublist, cuts the stack back to the null root, empties
     * the window and reloads the root; the root is already in the stack, so it is not pushed
     * again.
     */
    private fun resetSubListToRootNode() {
        if (mySublistBackStack.size > 1) {
            mySublistBackStack.setSize(1)
            addToListPopWindow?.submitMyListData(emptyList())
            addToListPopWindow?.setupHeader(mySublistBackStack)
            addToListPopWindow?.showLoading()
            loadMyListsSubListInfo()
        }
    }

    /**
     * Spinner on, then one request with a sequencing item per instrument id and an msid item per
     * msid, in matching order; a user id that does not parse as a number is sent as null.
     */
    private fun addInstrumentToList(listId: Int, addToList: List<Pair<Int, Int>>) {
        showLoading()
        val userId = AppSettings.getLastUserId()
        val addInstrument = AddInstrument(
            addToList.map { SequencingInfoItem(it.first) },
            addToList.map { MsidsItem(it.second) },
            1,
            listId.toString(), userId.toLongOrNull()
        )
        viewModel.addInstrumentToList(addInstrument)
    }

    /**
     * Clears the selection, shows the confirmation as the edit title, e.g. "3 symbols added to
     * Growth list", and closes the window.
     */
    private fun showAddToListResult(size: Int, listName: String) {
        instrumentAndCharts.filter { it.isSelected }.forEach {
            it.isSelected = false
        }
        listsAdapter.submitList(instrumentAndCharts.toList())
        resetEditTopHeader("$size ${if (size > 1) "symbols" else "symbol"} added to $listName list")
        addToListPopWindow?.dismiss()
        // The timer runs off the main thread, so the header reset is posted to the UI thread, and
        // it is skipped once the fragment has no activity.
        val task = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    resetEditTopHeader()
                    resetEditTopHeaderSchedule = null
                }
            }
        }
        // After 2000 ms the title returns to its default; any setEditTitle before then cancels
        // this task.
        Timer().schedule(task, 2000)
        resetEditTopHeaderSchedule = task
    }

    /**
     * Touch, keyboard and analytics hooks are attached on every resume and detached in onPause.
     */
    override fun onResume() {
        super.onResume()
        setupKeyboardProvider()
        (this.activity as MainActivity).registerMyOnTouchListener(this)
        keyboardHeightProvider?.setKeyboardHeightListener(this)
        trackState()
    }

    override fun onPause() {
        // The keyboard is hidden on pause so it does not stay open over another screen.
        super.onPause()
        (this.activity as MainActivity).unregisterMyOnTouchListener()
        keyboardHeightProvider?.setKeyboardHeightListener(null)
        hideKeyboard(binding.elMenu, this.activity)
    }

    /**
     * Every popup is dismissed and nulled so none outlives the view it was built against;
     * onViewCreated builds them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.elMenu.collapse()
        periodPopWindow?.dismiss()
        periodPopWindow = null
        gridDPeriodPopWindow?.dismiss()
        gridDPeriodPopWindow = null
        gridWPeriodPopWindow?.dismiss()
        gridWPeriodPopWindow = null
        gridMPeriodPopWindow?.dismiss()
        gridMPeriodPopWindow = null
        layoutViewPopWindow?.dismiss()
        layoutViewPopWindow = null
        sortOrderWindow?.dismiss()
        sortOrderWindow = null
        addStockPopWindow?.dismiss()
        addStockPopWindow = null
        addToListPopWindow?.dismiss()
        addToListPopWindow = null
        keyboardHeightProvider?.dismiss()
        keyboardHeightProvider = null
        // Removes the login observer registered in observe and the list-change observer kept
        // across stops.
        NotificationCenter.INSTANCE.removeObserver(this)
        if (::tabletInstrumentListChangeObserver.isInitialized) NotificationCenter.INSTANCE.removeObserver(tabletInstrumentListChangeObserver)
    }

    private fun setListPeriodicitySpinner(index: Int) {
        AppSettings.setTabletLastListPeriodicity(index)
    }

    private fun setGridDPeriodicitySpinner(index: Int) {
        AppSettings.setTabletLastGridDPeriodicity(index)
    }

    private fun setGridWPeriodicitySpinner(index: Int) {
        AppSettings.setTabletLastGridWPeriodicity(index)
    }

    private fun setGridMPeriodicitySpinner(index: Int) {
        AppSettings.setTabletLastGridMPeriodicity(index)
    }

    /**
     * Builds a request node from the stored display index: index 1 asks for a "List" by last list
     * id, anything else for a "Screen" by last screen id; the answer arrives in
     * listInstrumentsData.
     */
    fun loadListInstrumentsData() {
        showLoading()
        val listQuery =
            if (AppSettings.getLastListExplorerDisplayIndex() == 1) DEFAULT_LIST_TYPE_LIST else DEFAULT_LIST_TYPE_SCREEN
        val listExplorerNodeBean =
            ListExplorerNodeBean().apply {
                listId = this@ListsFragment.getListId()
                setListType(listQuery)
            }
        viewModel.getListInstrumentsData(listExplorerNodeBean)
    }

    /**
     * A null node asks for the root; the node is pushed only if the stack does not hold it yet, so
     * reopening a level or the root adds nothing.
     */
    private fun loadMyListsSubListInfo(listNode: ListExplorerNodeBean? = null) {
        viewModel.loadMyListsSubListInfo(listNode?.listId)
        if (!mySublistBackStack.contains(listNode)) {
            mySublistBackStack.push(listNode)
        }
    }

    private fun showLoading() {
        binding.listsContentLayout.isRefreshing = true
    }

    private fun dismissLoading() {
        binding.listsContentLayout.isRefreshing = false
    }

    /**
     * Disables both header buttons and sets the title, by default to the "select items" text.
     */
    internal fun resetEditTopHeader(text: String = getString(R.string.select_items)) {
        // reset delete button status
        binding.delete.isEnabled = false
        binding.delete.alpha = 0.6f

        // reset add to list button status
        binding.editAddToList.isEnabled = false
        binding.editAddToList.alpha = 0.6f

        setEditTitle(text)
    }

    /**
     * Pending header reset from showAddToListResult, or null when none is scheduled.
     */
    private var resetEditTopHeaderSchedule: TimerTask? = null

    private fun setEditTitle(text: String) {
        // Any new title cancels a pending reset so it cannot overwrite this text later.
        resetEditTopHeaderSchedule?.cancel()
        binding.editTitle.text = text
    }

    private fun observe() {
        // On success: keep the result, feed the sort window, set the ownership flag before the
        // header reads it, then rebuild cells and submit them.
        viewModel.listInstrumentsData.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.status == Status.SUCCESS && it.data != null) {
                val listInstrument: ListsInstrument = it.data
                val instrumentResultsBean: ListInstrumentResultsBean = listInstrument.instrumentResultsBean
                listInstrumentResults = instrumentResultsBean
                sortOrderWindow?.submitSortData(instrumentResultsBean)
                // set isOwnerList to update ui
                AppSettings.setIsOwnerList(isMyList(instrumentResultsBean.listType))
                // top title
                setupTopTitle(instrumentResultsBean.name ?: "", instrumentResultsBean)
                // Must be set before setupLayoutManager, which rebuilds the cells from it.
                originalInstrumentAndCharts = listInstrument.instrumentAndChart.toList()
                setupLayoutManager(AppSettings.getLastCheckedTableLayoutViewName())
                listsAdapter.submitList(instrumentAndCharts.toList())
                loadChartListData()
            }
        }
        // Writes a chart back only if its position still holds the same instrument and column; a
        // result with no position reads as 0 and still must pass both checks.
        viewModel.chartData.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.status == Status.SUCCESS) {
                val result = it.data
                val instrumentId = result?.chartBean?.peripheralData?.instrumentId
                val listPosition = result?.listPosition ?: 0
                if (result != null && listPosition in instrumentAndCharts.indices) {
                    val instrumentAndChart = instrumentAndCharts[listPosition]
                    // check if the position change or column index change, if yes, it means the item has been updated
                    // discard this data
                    if (instrumentId != null && instrumentAndChart.instrumentBean.instrumentBasic.instrumentId == instrumentId) {
                        result.chartBean?.run {
                            // A layout change between request and answer moves columns, so a
                            // result for another column is dropped.
                            if (instrumentAndChart.columnsIndex == columnIndex) {
                                instrumentAndChart.chartBean = result.chartBean
                                instrumentAndChart.richListBean = result.richListBean
                                // The answer can come back at once, inside the bind that asked for it;
                                // RecyclerView takes no change while computing its layout.
                                if (binding.listsContentRv.isComputingLayout) {
                                    binding.listsContentRv.post { listsAdapter.notifyItemChanged(listPosition, instrumentAndChart) }
                                } else {
                                    listsAdapter.notifyItemChanged(listPosition, instrumentAndChart)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Flag results need no handling here; the flag broadcast refreshes the cells.
        viewModel.flagResult.observe(viewLifecycleOwner) { }

        // Any delete answer, success or not, triggers a chart reload.
        viewModel.deleteInstrumentFromListResult.observe(viewLifecycleOwner) {
            loadChartListData()
        }

        // A count above 0 marks the copy-to-my-list flow; anything else comes from the add-stock
        // popup.
        viewModel.addInstrumentToListResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (addingInstrumentToMyList.first > 0) {
                if (it.status == Status.SUCCESS) {
                    showAddToListResult(addingInstrumentToMyList.first, addingInstrumentToMyList.second)
                }
                // The marker is reset whatever the status, so the next result is judged afresh.
                addingInstrumentToMyList = Pair(0, "")
                addToListPopWindow?.clearSelectedStatus()
            } else {
                if (it.status == Status.SUCCESS) {
                    loadListInstrumentsData()
                    ToastUtils.showLongToast("Selected Stocks has been added to ${listInstrumentResults?.name ?: ""} list.")
                } else {
                    ToastUtils.showLongToast("Fail to add to ${listInstrumentResults?.name ?: ""} list.")
                }
            }
        }

        // Fills the sublist browser and redraws its header from the stack as it now stands.
        viewModel.myListsSubListInfo.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                val listExplorerBean = it.data
                addToListPopWindow?.submitMyListData(listExplorerBean?.listExplorerNodes)
                addToListPopWindow?.setupHeader(mySublistBackStack)
            }
        }

        // Shared by two flows: an industry-group search opens the full chart of the first result
        // with the W grid periodicity, any other search fills the add-stock popup.
        marketsViewModel.searchResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                val searchBean = it.data
                if (searchBean?.industryGroup == true && searchBean.results?.isNotEmpty() == true) {
                    navToFullChartPage(searchBean.results.first() ?: InstrumentBean(), 0, AppSettings.getTabletLastGridWPeriodicity())
                } else {
                    addStockPopWindow?.submitSearchData(searchBean?.results)
                }
            }
        }

        // Registered on each view creation and removed in onDestroyView.
        NotificationCenter.INSTANCE.addObserver(
            "PADLOGIN_SUCCESS_UPDATE_MAINACTIVITY",
            this
        )
    }

    /**
     * Reacts only to the "login success" payload, loading the list and the root of the sublist
     * browser.
     */
    override fun update(data: Any?) {
        if (data == "login success") {
            loadListInstrumentsData()
            loadMyListsSubListInfo()
        }
    }

    /**
     * True only for a "List" whose breadcrumb contains "My Lists" or a name containing "Smart
     * Alerts"; screens never count.
     */
    fun isMyList(listType: String?): Boolean {
        if (listType != DEFAULT_LIST_TYPE_LIST) return false
        val myListsInfo = listsBackStack.filter {
            it.listName == "My Lists" || it.listName.contains("Smart Alerts")
        }
        return myListsInfo.isNotEmpty()
    }

    /**
     * Reports the page view on every resume.
     */
    private fun trackState() {
        val data = mapOf(
            "channel" to "msapp",
            "contentType" to "Lists",
            "siteSection1" to "Lists",
            "siteSection2" to "N/A"
        )
        ADBManager.trackState("msapp - Lists", data)
    }

    /**
     * The sort label shows the number of sort items, e.g. "Sort Order (2)"; for a list the user
     * does not own, edit mode is closed.
     */
    private fun setupTopTitle(listName: String, listsBean: ListInstrumentResultsBean) {
        binding.title.text = listName
        binding.tvSortOrder.text = "Sort Order (${listsBean.sortMSItemIds.size})"
        binding.edit.visibility = View.VISIBLE
        setEditTitle(getString(R.string.select_items))
        resetEditTopHeader()
        if (!AppSettings.isOwnerList()) {
            hideEditModeLayout()
        }
    }

    /**
     * Stores the chosen list or screen id with its display index, so loadListInstrumentsData and
     * getListId pick it up, and keeps the breadcrumb for isMyList.
     */
    fun closeMenu(listExplorerNodeBean: ListExplorerNodeBean, listsBackStack: Stack<ListMenuStack>) {
        binding.title.text = listExplorerNodeBean.name
        binding.elMenu.collapse()
        if (listExplorerNodeBean.listType == 1) {
            AppSettings.setLastListId(listExplorerNodeBean.listId)
            AppSettings.setLastListExplorerDisplayIndex(1)
        } else {
            AppSettings.setLastScreenId(listExplorerNodeBean.listId)
            AppSettings.setLastListExplorerDisplayIndex(0)
        }
        this.listExplorerNodeBean = listExplorerNodeBean
        this.listsBackStack.clear()
        this.listsBackStack.addAll(listsBackStack)
        loadListInstrumentsData()
    }

    private fun menuCollapse() {
        binding.elMenu.collapse()
    }

    /**
     * On a finger down, closes only the first showing window in this order and consumes the event;
     * otherwise the touch passes on.
     */
    override fun onTouch(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            when {// touch the item and dismiss popWindow
                periodPopWindow?.isShowing == true -> {
                    periodPopWindow?.dismiss()
                    return true
                }

                gridDPeriodPopWindow?.isShowing == true -> {
                    gridDPeriodPopWindow?.dismiss()
                    return true
                }

                gridWPeriodPopWindow?.isShowing == true -> {
                    gridWPeriodPopWindow?.dismiss()
                    return true
                }

                gridMPeriodPopWindow?.isShowing == true -> {
                    gridMPeriodPopWindow?.dismiss()
                    return true
                }

                layoutViewPopWindow?.isShowing == true -> {
                    layoutViewPopWindow?.dismiss()
                    return true
                }

                sortOrderWindow?.isShowing == true -> {
                    sortOrderWindow?.dismiss()
                    return true
                }
            }
        }
        return false
    }
}
