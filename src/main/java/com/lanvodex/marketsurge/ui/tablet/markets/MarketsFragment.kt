/*
 * Runs the tablet markets screen: indices with charts, market pulse, trading hours, a weekly
 * video, stock-idea groups, a paged news list filtered by source, symbol search and triggered
 * alerts. Data is requested through activity-scoped view models only when logged in, either at
 * creation or when a login notification arrives, and every result comes back through the LiveData
 * observers registered in observe(). User actions such as searching, toggling news sources and the
 * alert popup callbacks call the view model, and their results often lead to the chart page or the
 * lists page. onResume and onPause pair up to start and stop polling, the activity touch hook and
 * the keyboard height listener.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ADBManager
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.model.InstrumentBean
import com.lanvodex.marketsurge.databinding.FragmentMarketsBinding
import com.lanvodex.marketsurge.ui.MainActivity
import com.lanvodex.marketsurge.ui.alerts.AlertBean
import com.lanvodex.marketsurge.ui.model.MarketStockIdeasUi
import com.lanvodex.marketsurge.ui.tablet.MainViewModel
import com.lanvodex.marketsurge.ui.tablet.Status
import com.lanvodex.marketsurge.ui.tablet.common.AlertPopWindow
import com.lanvodex.marketsurge.ui.tablet.common.SearchPopWindow
import com.lanvodex.marketsurge.ui.tablet.common.hideKeyboard
import com.lanvodex.marketsurge.ui.tablet.common.isNotTouchInView
import com.lanvodex.marketsurge.ui.tablet.common.navToFullChartPage
import com.lanvodex.marketsurge.ui.tablet.common.navToListsPage
import com.lanvodex.marketsurge.ui.tablet.common.navStockIdeasToListsPage
import com.lanvodex.marketsurge.ui.tablet.common.openNewsPage
import com.lanvodex.marketsurge.ui.tablet.common.openVideosPage
import com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasDialogViewModel
import com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasListDialog
import com.lanvodex.marketsurge.ui.tablet.model.Indices
import com.lanvodex.marketsurge.ui.tablet.model.NewsItem
import com.lanvodex.marketsurge.ui.tablet.widget.HorizontalSpaceItemDecoration
import com.lanvodex.marketsurge.utils.Constants
import com.lanvodex.marketsurge.utils.KeyboardHeightProvider
import com.lanvodex.marketsurge.utils.NotificationCenter
import com.lanvodex.marketsurge.utils.SystemUtil
import com.lanvodex.marketsurge.utils.ToastUtils

import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the activity touch hook to close open overlays, the keyboard height callback to show
 * search in landscape, and the notification observer to reload after login.
 */
@AndroidEntryPoint
class MarketsFragment : Hilt_MarketsFragment(),
    MainActivity.MyOnTouchListener,
    KeyboardHeightProvider.KeyboardHeightListener, NotificationCenter.Observer {

    private lateinit var binding: FragmentMarketsBinding
    /**
     * Scoped to the activity, so its state, including the sourceType bitmask, outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    private val viewModel: MarketsViewModel by activityViewModels()
    private lateinit var adapter: IndicesAdapter
    private lateinit var newsAdapter: NewsAdapter

    private var searchPopWindow: SearchPopWindow? = null
    private var alertPopWindow: AlertPopWindow? = null
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Set when a list node is chosen before the list parents data has loaded; the
     * listParentsInfoResult observer then navigates once and clears it.
     */
    private var shouldNavToListPage = false // 从“点击symbol”跳转到“list列表页”的标记位
    /**
     * When true, the news diff reports every item as new, so a source change redraws all rows;
     * pull-to-refresh sets it back to false.
     */
    private var needInvalidNewsItemPosition = false

    // stock ideas
    private lateinit var stockIdeasAdapter: StockIdeasAdapter
    private val stocksViewModel: StockIdeasDialogViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    // 将bean转为通用的bean”AlertBean“
    private val triggeredList: ArrayList<AlertBean> by lazy {
        // The same instance is handed to AlertPopWindow and is never reassigned, so the
        // triggeredAlert observer refills it in place and then notifies the popup.
        arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view; if the user isn't logged in yet,
        // nothing loads until update() receives the login message.
        loadMarkets()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_markets, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupNewsResource runs before setupListener so the checkboxes get their stored state
        // before any change listener exists, which avoids tracking events and news refreshes for
        // the initial state.
        initView()
        setupNewsResource()
        setupListener()
        setupAlertPopWindow()
        observe()
    }

    private fun initView() {

        // Opens the chart for the tapped index's instrument and records the item name in
        // analytics.
        adapter = IndicesAdapter({ item: Indices, itemName ->
            navToFullChartPage(item.instrumentBasic, 0, 0)
            ADBManager.trackAction(
                "marketTabIndicesClick",
                mapOf("LinkName" to "$itemName", "pageName" to "msapp - Markets")
            )
        })

        binding.indicesRv.adapter = adapter
        // Adds 10dp of spacing between index cards, converted to pixels.
        binding.indicesRv.addItemDecoration(HorizontalSpaceItemDecoration(SystemUtil.dp2px(10f)))

        // Stock Ideas
        stockIdeasAdapter = StockIdeasAdapter { item: MarketStockIdeasUi ->
            StockIdeasListDialog(
                item.name,
                item.list,
                { navStockIdeasToListsPage(it) }
            ).show(
                parentFragmentManager, "StockIdeasListDialog"
            )
        }

        binding.actionList.adapter = stockIdeasAdapter

        // news recycleView
        val diffRsp = getNewsDiff()

        // The diff callback reads needInvalidNewsItemPosition each time a diff runs, so the flag's
        // value at refresh time decides whether rows keep their identity.
        newsAdapter = NewsAdapter(diffRsp) {
            openNewsPage(it)
        }

        binding.newsRv.adapter = newsAdapter
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerLine =
            ContextCompat.getDrawable(
                binding.newsRv.context,
                R.drawable.tablet_news_divider_line_color
            )
        // getDrawable can return null; in that case the decoration keeps its default divider.
        if (dividerLine != null) {
            divider.setDrawable(dividerLine)
        }
        binding.newsRv.addItemDecoration(
            divider
        )

        // 设置输入全大写
        binding.search.text.filters += InputFilter.AllCaps()

        // The first and third callbacks share clickSearchItem; the second opens a chart from a
        // recent-symbol item; the fourth opens the lists page titled "Recent Symbols".
        searchPopWindow = SearchPopWindow(
            context, binding.root, {

                clickSearchItem(it)

            }, {

                // navigate to the full chart page
                hideKeyboard(binding.search, activity)
                // Saved through saveRecentClickSymbol rather than saveClickSymbol, and the search
                // text is left as it is.
                viewModel.saveRecentClickSymbol(it)
                searchPopWindow?.dismiss()

                // Converts the clicked item into an InstrumentBean for navigation; a null
                // instrumentId, type code or msid becomes 0.
                val bean = InstrumentBean().apply {
                    symbol = it.symbol
                    name = it.name
                    instrumentId = it.instrumentId ?: 0
                    instrumentType = it.instrumentTypeCode ?: 0
                    msid = it.msid ?: 0
                }

                navToFullChartPage(bean, 0, 0)

            }, {

                clickSearchItem(it)

            }, {

                hideKeyboard(binding.search, activity)
                searchPopWindow?.dismiss()
                // Passes whatever list parents data is loaded right now, which may be null.
                val list = viewModel.listParentsInfoResult.value?.data
                navToListsPage(list, "Recent Symbols")
            }
        )

        // Registered each time the view is created and removed in onDestroyView, so login
        // notifications only reach the fragment while it has a view.
        NotificationCenter.INSTANCE.addObserver("PADLOGIN_SUCCESS_UPDATE_MAINACTIVITY", this)

        binding.tabContactButton.setOnClickListener {
            SystemUtil.openEmail(requireActivity(), "support@contact.example")
        }
    }

    /**
     * All four requests depend on login; results arrive through the observers, which exist only
     * once a view has been created.
     */
    private fun loadMarkets() {
        if (AppSettings.hasLogin()) {
            viewModel.getMarketPulseData()
            viewModel.getWebinarsData()
            viewModel.getListParentsInfo()
            stocksViewModel.getStockIdeas()
        }
    }

    /**
     * Clearing the field below fires the TextWatcher, which requests search data for an empty
     * string.
     */
    private fun clickSearchItem(it: InstrumentBean) {
        hideKeyboard(binding.search, activity)

        viewModel.saveClickSymbol(it)
        searchPopWindow?.dismiss()
        binding.search.text.clear()
        navToFullChartPage(it, 0, 0)
        ADBManager.trackAction(
            "search",
            mapOf("searchKeyword" to it.symbol, "pageName" to "msapp - Markets")
        )
    }

    private fun setupListener() {

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit requests a search with the trimmed text, including empty text;
                // results reach the popup through the searchResult observer.
                viewModel.getSearchData(text.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        binding.search.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_DONE) ||
                (event != null
                        && event.keyCode == KeyEvent.KEYCODE_ENTER
                        && event.action == KeyEvent.ACTION_DOWN)
            ) {
                // Uses the last search value held by the view model and opens its first result;
                // nothing happens when there are no results.
                val result = viewModel.searchResult.value?.data?.results
                if (result != null && result.isNotEmpty()) {
                    clickSearchItem(result[0])
                }
            }
            // Returning false lets the editor still run its default handling of the action.
            false
        }

        // Re-runs the search only for non-empty text.
        binding.icSearch.setOnClickListener {
            val search = binding.search.text.toString().trim()
            if (search.isNotEmpty())
                viewModel.getSearchData(search)
        }

        // searchPopWindow was created in initView, which runs before this, so the listener is
        // attached to a real popup.
        searchPopWindow?.setOnDismissListener {
            binding.search.clearFocus()
        }

        binding.newsResourceFilter.setOnClickListener {
            // Expands or collapses the source panel with animation and flips the arrow to match.
            binding.newsEl.toggle(true)
            toggleNewsResourceTriangle(it)

        }

        // Each source checkbox owns one bit of sourceType: 8, 2, 4, 16, 32 and 64.
        binding.checkboxIbd.setOnCheckedChangeListener { buttonView, isChecked ->
            setNewsResourceType(
                isChecked,
                8,
                getString(R.string.ibd_string)
            )
        }

        binding.checkboxNasdaq.setOnCheckedChangeListener { buttonView, isChecked ->
            setNewsResourceType(
                isChecked,
                2,
                getString(R.string.nasdaq_string)
            )
        }

        binding.checkboxBenzinga.setOnCheckedChangeListener { buttonView, isChecked ->
            setNewsResourceType(
                isChecked,
                4,
                getString(R.string.benzinga_string)
            )
        }

        binding.checkboxMarketWatch.setOnCheckedChangeListener { buttonView, isChecked ->
            setNewsResourceType(
                isChecked,
                16,
                getString(R.string.marketwatch_string)
            )
        }

        binding.checkboxBarron.setOnCheckedChangeListener { buttonView, isChecked ->
            setNewsResourceType(
                isChecked,
                32,
                getString(R.string.barron_string)
            )
        }

        binding.checkboxWsj.setOnCheckedChangeListener { buttonView, isChecked ->
            setNewsResourceType(
                isChecked,
                64,
                getString(R.string.wsj_string)
            )
        }

        binding.newsRefreshLayout.setOnRefreshListener {
            needInvalidNewsItemPosition = false
            // Keeps newsID-based identity so unchanged rows are not redrawn on a manual refresh.
            newsAdapter.refresh()
        }

        newsAdapter.addLoadStateListener {
            // Mirrors the paging refresh state, so the spinner also shows for refreshes started by
            // a source change.
            binding.newsRefreshLayout.isRefreshing = it.refresh is LoadState.Loading
        }

        binding.newsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Direction 1 checks downward; the fade overlay stays only while more content lies
                // below, and it is recomputed only when the scroll state changes.
                val canScrollVertically = recyclerView.canScrollVertically(1)
                binding.newsBlur.visibility = if (canScrollVertically) View.VISIBLE else View.GONE
            }
        })

        binding.takeOnTheMarketIc.setOnClickListener {
            // The bean is null if the weekly video hasn't loaded yet.
            val bean = viewModel.takeOnTheMarket.value?.data?.data?.weekInReview
            openVideosPage(bean)
            ADBManager.trackAction(
                "marketTabTakeOnClick",
                mapOf("LinkName" to "${viewModel.takeOnTheMarket.value?.data?.data?.weekInReview?.videoTitle}", "pageName" to "msapp - Markets")
            )
        }

        binding.icMarketsAlert.setOnClickListener {
            alertPopWindow?.showPopWindow(binding.icMarketsAlert)
            ADBManager.trackAction(
                "marketTabAlertclick",
                mapOf("LinkName" to "alertIconClick", "pageName" to "msapp - Markets")
            )
        }

    }

    /*
    * observe livedata
    * */
    private fun observe() {

        viewModel.indices.observe(viewLifecycleOwner) {
            adapter.submitList(it.data?.indices)
        }

        viewModel.tradingHours.observe(viewLifecycleOwner) {
            // Non-success results leave the last shown hours in place.
            if (it.status == Status.SUCCESS) {
                binding.tradingHours = it.data?.data
            }
        }

        viewModel.searchResult.observe(viewLifecycleOwner) {

            if (it.status == Status.SUCCESS) {
                // Forwards the results list even when it is null.
                searchPopWindow?.submitSearchData(it.data?.results)
            }
        }

        viewModel.recentSearchResult.observe(viewLifecycleOwner) {
            searchPopWindow?.submitRecentSearchData(it)
        }

        viewModel.chartData.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // Charts are merged into the adapter separately from the indices list, so either
                // can arrive first.
                adapter.setChartData(it.data?.charts)
            }
        }

        viewModel.marketPulse.observe(viewLifecycleOwner) {

            if (it.status == Status.SUCCESS) {
                // The action container is revealed only once pulse data exists and is never hidden
                // again here.
                it.data?.data?.marketPulse?.let {
                    binding.marketPluse = it
                    binding.actionContainer.visibility = View.VISIBLE
                }
            }
        }

        viewModel.takeOnTheMarket.observe(viewLifecycleOwner) {
            it.data?.data?.weekInReview?.let { entity ->

                binding.takeOnTheMarketDateTime = entity.datetime
                // Loads the video thumbnail, shows a placeholder until it arrives and cross-fades
                // into a center-cropped image.
                Glide.with(binding.takeOnTheMarketIc.context)
                    .load(entity.videoImageURL)
                    .placeholder(R.drawable.take_on_the_market)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(binding.takeOnTheMarketIc)
            }
        }

        viewModel.marketNewsData.observe(viewLifecycleOwner) {
            // Submitted with the fragment's lifecycle rather than the view's.
            newsAdapter.submitData(lifecycle, it)
        }

        viewModel.triggeredAlert.observe(viewLifecycleOwner) {
            it.data?.let {
                with(it) {
                    // Rebuilds the shared list from scratch on each result, list alerts first and
                    // then price alerts, before sorting.
                    triggeredList.clear()

                    this.listAlerts.forEach { alertEntity ->
                        val bean = AlertBean(alertEntity)
                        triggeredList.add(bean)
                    }

                    this.priceAlerts.forEach { priceAlertEntity ->
                        val bean = AlertBean(priceAlertEntity)
                        triggeredList.add(bean)
                    }

                    // Comparing o2 with o1 sorts newest first: triggers dated 3 and 5 end up
                    // ordered 5, 3.
                    triggeredList.sortWith { o1, o2 -> o2.dateTriggered.compareTo(o1.dateTriggered) }
                    binding.alertCounter.text = triggeredList.size.toString()
                    // The badge shows the count and is hidden when the list is empty.
                    binding.alertCounter.isVisible = triggeredList.isNotEmpty()
                    alertPopWindow?.notifyDataSetChanged()
                }
            }

        }

        viewModel.triggeredInstrument.observe(viewLifecycleOwner) {
            val result = it.data?.results

            // Answers searchTriggeredInstrument from the alert popup; only the first match is
            // opened.
            if (result != null && result.isNotEmpty()) {
                alertPopWindow?.dismiss()
                navToFullChartPage(result[0], 0, 0)
                ADBManager.trackAction(
                    "marketTabAlertclick",
                    mapOf("LinkName" to "alertDropDown", "pageName" to "msapp - Markets")
                )
            }
        }

        viewModel.putAlertReactivate.observe(viewLifecycleOwner) {

            // Only an error whose message contains "isOverLimit" shows the limit toast; the alert
            // list is reloaded whatever the outcome.
            if (it.status == Status.ERROR) {
                it.message?.let { message ->
                    if (message.contains("isOverLimit")) {
                        ToastUtils.showLongToastSafe("A maximum of 200 alerts has been reached.")
                    }
                }
            }
            viewModel.getTriggeredAlerts()

        }

        viewModel.deleteAlertByIDResult.observe(viewLifecycleOwner) {
            // Any status other than SUCCESS shows the failure toast.
            if (it.status == Status.SUCCESS) {
                viewModel.getTriggeredAlerts()
            } else {
                ToastUtils.showLongToastSafe("Delete Alert Failed")
            }

        }

        viewModel.deleteAllTriggeredAlertResult.observe(viewLifecycleOwner) {
            // Reloads after delete-all regardless of its status.
            viewModel.getTriggeredAlerts()
        }

        viewModel.listParentsInfoResult.observe(viewLifecycleOwner) {

            // Completes a navigation postponed by the currentListExplorerNodeBean observer, using
            // the node name current at that moment.
            if (shouldNavToListPage) {
                val listName = mainViewModel.currentListExplorerNodeBean.value?.name

                navToListsPage(it.data, listName)

                shouldNavToListPage = false
            }
        }

        mainViewModel.currentListExplorerNodeBean.observe(viewLifecycleOwner) {

            // Navigation happens at once with whatever data exists; if the data is still null, the
            // flag makes the listParentsInfoResult observer navigate again when it arrives.
            shouldNavToListPage = viewModel.listParentsInfoResult.value?.data == null

            navToListsPage(viewModel.listParentsInfoResult.value?.data, it?.name)
        }

        mainViewModel.currentInstrument.observe(viewLifecycleOwner) {
            navToFullChartPage(it, 0, 0)
        }

        // Stock idea groups go straight to the adapter.
        stocksViewModel.stockIdeasLiveData.observe(viewLifecycleOwner, stockIdeasAdapter::submitList)
    }

    /**
     * Logs a page view for the markets section; called on every resume.
     */
    private fun trackState() {
        val map = mapOf(
            "channel" to "msapp",
            "contentType" to "Markets",
            "siteSection1" to "Markets",
            "siteSection2" to "N/A")
        ADBManager.trackState("msapp - Markets", map)
    }

    /**
     * Sets or clears one source bit. Example: sourceType 6 (bits 2 and 4); checking 8 gives 6 or 8
     * = 14; then unchecking 2 gives 14 and inv(2) = 12.
     */
    private fun setNewsResourceType(isChecked: Boolean, sourceType: Int, sourceName: String) {
        if (isChecked) {
            viewModel.sourceType = viewModel.sourceType or sourceType
            ADBManager.trackAction(
                "marketTabNewsSourceSelect",
                mapOf("LinkName" to "$sourceName", "pageName" to "msapp - Markets")
            )
        } else {
            viewModel.sourceType = viewModel.sourceType and sourceType.inv()
            ADBManager.trackAction(
                "marketTabNewsSourceUnSelect",
                mapOf("LinkName" to "$sourceName", "pageName" to "msapp - Markets")
            )
        }

        // Zero means no source is selected; the stored selection is left unchanged and the
        // checkboxes are reset from it below.
        if (viewModel.sourceType == 0) {
            context?.let {
                MaterialDialog.Builder(it)
                    .content("You must select at least one news source.")
                    .positiveText("Ok")
                    .positiveColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                    .onPositive { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }

            // Re-checking boxes fires their change listeners for boxes whose state changes, which
            // sets their bits again.
            setupNewsResource()
        } else {
            AppSettings.rssFeedSelection = viewModel.sourceType
        }

        // Forces every news row to be treated as new, so the list is redrawn for the new source
        // mix.
        needInvalidNewsItemPosition = true
        newsAdapter.refresh()
    }

    private fun setupNewsResource() {
        // Reloads the bitmask from saved settings, so changes made elsewhere are applied each time
        // onResume calls this.
        viewModel.sourceType = AppSettings.rssFeedSelection
        viewModel.sourceType = viewModel.sourceType or (AppSettings.rssFeedSelection and 2)

        if (AppSettings.hasIBDEntitlement()) {
            binding.checkboxIbd.visibility = View.VISIBLE
        } else {
            binding.checkboxIbd.visibility = View.GONE
            // Without the entitlement, bit 8 is cleared and its checkbox hidden, even if the saved
            // selection includes it.
            viewModel.sourceType = viewModel.sourceType and 8.inv()
        }

        // Setting isChecked fires a checkbox's change listener only when its state changes, and
        // only once setupListener has attached it.
        binding.checkboxIbd.isChecked =
            (8 and viewModel.sourceType) > 0
        binding.checkboxNasdaq.isChecked =
            (viewModel.sourceType and 2) > 0
        binding.checkboxBenzinga.isChecked =
            (viewModel.sourceType and 4) > 0
        binding.checkboxMarketWatch.isChecked =
            (viewModel.sourceType and 0x10) > 0
        binding.checkboxBarron.isChecked =
            (viewModel.sourceType and 0x20) > 0
        binding.checkboxWsj.isChecked =
            (viewModel.sourceType and 0x40) > 0
    }

    /**
     * Paging diff for news items; identity is by newsID unless the force flag is set.
     */
    private fun getNewsDiff() =
        object : DiffUtil.ItemCallback<NewsItem>() {

            /*
            * needInvalidNewsItemPosition 为 true 时，强制刷新所有数据
            * */
            override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean {
                return if (needInvalidNewsItemPosition) {
                    false
                } else oldItem.newsID == newItem.newsID

            }

            // Uses the items' equals(), so any differing field rebinds the row.
            override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem) =
                oldItem == newItem
        }

    /**
     * The view's selected state serves as the open or closed flag for the arrow icon.
     */
    private fun toggleNewsResourceTriangle(view: View) {
        view.isSelected = !view.isSelected
        binding.newsResourceFilter.setImageResource(
            if (view.isSelected) R.drawable.tablet_ic_up_arrow else R.drawable.tablet_ic_down_arrow
        )
    }

    private fun setupAlertPopWindow() {
        alertPopWindow =
            AlertPopWindow(
                activity,
                triggeredList,
                {
                    // The lambdas, in order, reload alerts, look up an alert's symbol, reactivate,
                    // dismiss and delete all.
                    viewModel.getTriggeredAlerts()
                }, {
                    // The lookup result arrives in the triggeredInstrument observer, which closes
                    // the popup and opens the chart.
                    viewModel.searchTriggeredInstrument(it.symbol)
                }, {
                    reactivateAlert(it)
                }, {
                    // The dismiss type depends on whether the alert came from a list or a price
                    // alert.
                    val type = if (it.isTypeList)
                        Constants.AlertStateType.AlertListDismiss
                    else
                        Constants.AlertStateType.AlertPriceDismiss

                    viewModel.putAlertPriceListDismiss(type, it.subId, it.logId)
                }, {
                    viewModel.deleteAllTriggeredAlerts()
                })

    }

    /**
     * Created once and bound to the current root view; onDestroyView releases it so the next view
     * gets a new provider.
     */
    private fun setupKeyboardProvider() {
        if (keyboardHeightProvider == null) {
            val manager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            keyboardHeightProvider = KeyboardHeightProvider(requireActivity(), manager, binding.root)
        }
    }

    private fun reactivateAlert(alert: AlertBean) {
        viewModel.putAlertReactivate(alert.subId)
    }

    /*
    * 横屏键盘弹出时显示搜索弹窗，键盘收起时关闭弹窗并清空输入
    * */
    override fun onKeyboardHeightChanged(
        keyboardHeight: Int,
        keyboardOpen: Boolean,
        isLandscape: Boolean
    ) {

        if (keyboardOpen && isLandscape) {
            // The isResumed check keeps the popup from opening while the fragment isn't in the
            // foreground, and the isShowing check avoids opening it twice.
            if (searchPopWindow?.isShowing != true && isResumed) {
                searchPopWindow?.showPopWindow(binding.search, keyboardHeight)
            }
        }

        if (!keyboardOpen) {
            searchPopWindow?.dismiss()
            // Clearing also fires the TextWatcher, which requests an empty search.
            binding.search.text.clear()
        }
    }

    /**
     * On a touch-down, the first open overlay in the order source panel, search popup, alert popup
     * is closed and the event is consumed; otherwise it passes through.
     */
    override fun onTouch(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (binding.newsEl.isExpanded && isNotTouchInView(
                    ev,
                    binding.newsEl
                )
            ) {

                binding.newsEl.collapse(true)
                toggleNewsResourceTriangle(binding.newsResourceFilter)

                return true
            }

            if (searchPopWindow?.isShowing == true) {

                // Only the keyboard is hidden here; the popup closes when onKeyboardHeightChanged
                // reports the keyboard closed.
                hideKeyboard(binding.search, activity)

                return true
            }

            if (alertPopWindow?.isShowing == true) {

                alertPopWindow?.dismiss()
                return true
            }
        }

        return false
    }

    override fun onResume() {
        super.onResume()
        setupKeyboardProvider()
        trackState()
        // Refreshes the triggered-alert badge on every return to the screen.
        viewModel.getTriggeredAlerts()
        setupNewsResource()
        // Polling runs only while resumed and is cancelled in onPause.
        viewModel.startLoopRequestTask()
        (activity as MainActivity).registerMyOnTouchListener(this)
        // Cleared in onPause, so keyboard callbacks only arrive while the fragment is resumed.
        keyboardHeightProvider?.setKeyboardHeightListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Closing the popup on pause keeps it from outliving the visible screen.
        searchPopWindow?.dismiss()
        viewModel.cancelLoopRequestTask()
        (activity as MainActivity).unregisterMyOnTouchListener()
        keyboardHeightProvider?.setKeyboardHeightListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This fragment is saved in the FragmentManager but its view is destroyed
        NotificationCenter.INSTANCE.removeObserver(this)
        searchPopWindow = null
        // The provider is tied to the destroyed view, so it is dismissed and dropped;
        // setupKeyboardProvider makes a new one on the next resume.
        keyboardHeightProvider?.dismiss()
        keyboardHeightProvider = null
    }

    override fun update(data: Any?) {
        // Only this exact message triggers a reload; any other data is ignored.
        if (data == "login success") {
            loadMarkets()
        }
    }
}
