/*
 * Builds the tablet videos page: category tabs, a collapsible horizontal list of upcoming
 * webinars, and a paged list of recent videos. The recent list can be shown as a four-column grid
 * or as a list, and it can be filtered by speakers picked in a popup. The ViewModel's webinars
 * result fills the tabs, the upcoming list and the shared speakersList, while its categoryData
 * paging stream feeds recentAdapter. Tab clicks and speaker changes both call
 * getWebinarsCategoryData again. Opening a recent video pushes VideoDetailFragment through the
 * parent MainFragment and saves the watch time it reports when it closes.
 */
package com.lanvodex.marketsurge.ui.tablet.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ADBManager
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.databinding.FragmentVideosBinding
import com.lanvodex.marketsurge.ui.MainActivity
import com.lanvodex.marketsurge.ui.tablet.MainFragment
import com.lanvodex.marketsurge.ui.tablet.Status
import com.lanvodex.marketsurge.ui.tablet.common.SpeakersPopWindow
import com.lanvodex.marketsurge.ui.tablet.common.isNotTouchInView
import com.lanvodex.marketsurge.ui.tablet.widget.AdaptiveHorizontalSpacingItemDecoration
import com.lanvodex.marketsurge.ui.tablet.widget.HorizontalSpaceItemDecoration
import com.lanvodex.marketsurge.ui.tablet.widget.VerticalTopSpaceItemDecoration
import com.lanvodex.marketsurge.utils.SystemUtil
import com.lanvodex.marketsurge.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

private const val GRID_VERTICAL_SPACE = 12f
private const val HORIZONTAL_SPACE = 40f
private const val SPAN_COUNT = 4

@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment(), MainActivity.MyOnTouchListener {

    private val viewModel: VideosViewModel by viewModels()

    private lateinit var binding: FragmentVideosBinding
    /**
     * Shared by reference with SpeakersPopWindow, so the webinars observer refills it in place
     * instead of replacing it, and getSpeakerIds reads each speaker's isChecked from it.
     */
    private val speakersList by lazy { ArrayList<WebinarsBean.DataBean.Speaker>() }

    private lateinit var tabsAdapter: TabsAdapter
    private lateinit var upcomingAdapter: UpcomingAdapter
    private lateinit var recentAdapter: RecentAdapter

    private var speakersPopWindow: SpeakersPopWindow? = null
    /**
     * Each decoration is kept as a single instance so addItemDecoration can remove exactly the one
     * it added before, and grid spacing and list top spacing are never applied together.
     */
    private val gridDecor = AdaptiveHorizontalSpacingItemDecoration(SystemUtil.dp2px(12f), SystemUtil.dp2px(40f), 4)
    private val topDecor = VerticalTopSpaceItemDecoration(30)

    // Forces the diff to treat every item as new after a category switch
    private var needInvalidVideoItemPosition = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_videos, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupSpeakersPopWindow()
        setupListener()
        observe()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both loads start from the ViewModel's current category and speaker ids. The webinars
        // result fills the tabs, the upcoming list and the speakers, and the category call drives
        // the recent list.
        viewModel.getWebinarsData()
        viewModel.getWebinarsCategoryData(viewModel.currentCategoryId,viewModel.currentSpeakerId)
    }

    private fun initView() {
        // The last chosen layout is kept in AppSettings and restored here into the toggle buttons,
        // the layout manager, the list header and the decoration.
        val isGridLayout = AppSettings.lastCheckedTabletVideoLayout
        binding.gridLayout.isSelected = isGridLayout
        binding.listLayout.isSelected = !isGridLayout

        // A tab click shows the refresh spinner, marks the next diff to treat every item as new,
        // and reloads recent videos for that category with the ViewModel's current speaker ids.
        // The spinner is cleared when categoryData emits.
        tabsAdapter = TabsAdapter({
            binding.recentTitle.text = it.name
            showLoading()
            needInvalidVideoItemPosition = true
            viewModel.getWebinarsCategoryData(it.id,viewModel.currentSpeakerId)
            ADBManager.trackAction("videoTabClick", mapOf("LinkName" to it.name.toString(), "pageName" to "msapp - Videos"))
        })
        binding.tabLayout.adapter = tabsAdapter

        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.upcomingRv.layoutManager = layoutManager
        binding.upcomingRv.addItemDecoration(HorizontalSpaceItemDecoration(20))
        // The result of the registration request arrives later through registerResult in observe.
        upcomingAdapter = UpcomingAdapter({
            viewModel.registerWebinars(it.webinarId)
            ADBManager.trackAction("videoTabClick", mapOf("LinkName" to "Register-upcoming-webinars", "pageName" to "msapp - Videos"))
        }).apply { setHasStableIds(true) }
        binding.upcomingRv.adapter = upcomingAdapter

        binding.recentRv.layoutManager =
            if (isGridLayout) GridLayoutManager(context, 4) else LinearLayoutManager(context)
        showOrHideRecentListLayoutTitle(isGridLayout)
        addItemDecoration(isGridLayout)
        recentAdapter = RecentAdapter(getVideoDiff()) {
            openWebinarsDetailPage(it)
            ADBManager.trackAction(
                "VideoClicks",
                mapOf("LinkName" to it?.videoTitle.toString(), "pageName" to "msapp - Videos")
            )
        }
        binding.recentRv.adapter = recentAdapter
    }

    private fun setupSpeakersPopWindow() {
        // Both popup callbacks reload the current category with the checked speaker ids, and
        // getSpeakerIds also updates the speaker counter.
        speakersPopWindow = SpeakersPopWindow(context, speakersList, {
            viewModel.getWebinarsCategoryData(viewModel.currentCategoryId,getSpeakerIds())
        }) { viewModel.getWebinarsCategoryData(viewModel.currentCategoryId,getSpeakerIds()) }
    }

    private fun setupListener() {
        binding.speakers.setOnClickListener {
            speakersPopWindow?.showPopWindow(binding.speakers)
        }

        // A pull to refresh clears the flag so the diff matches items by webinarId again, and then
        // reloads the paging source.
        binding.srf.setOnRefreshListener {
            needInvalidVideoItemPosition = false
            recentAdapter.refresh()
        }
        binding.upcomingExpandArrow.setOnClickListener {
            binding.videosEl.toggle()
            it.isSelected = !it.isSelected
        }

        binding.gridLayout.setOnClickListener {
            // Tapping the layout that is already selected does nothing, which also stops its
            // decoration from being added twice.
            if (binding.gridLayout.isSelected) return@setOnClickListener

            binding.gridLayout.isSelected = true
            binding.listLayout.isSelected = false

            AppSettings.lastCheckedTabletVideoLayout = true
            setupRecentRvLayout(true)
            ADBManager.trackAction(
                "videoTabClick",
                mapOf("LinkName" to "grid", "pageName" to "msapp - Videos")
            )
        }
        binding.listLayout.setOnClickListener {
            if (binding.listLayout.isSelected) return@setOnClickListener

            binding.listLayout.isSelected = true
            binding.gridLayout.isSelected = false

            AppSettings.lastCheckedTabletVideoLayout = false
            setupRecentRvLayout(false)
            ADBManager.trackAction(
                "videoTabClick",
                mapOf("LinkName" to "list", "pageName" to "msapp - Videos")
            )
        }

        // The spinner follows the paging refresh state, so it also turns off by itself when a
        // refresh ends.
        recentAdapter.addLoadStateListener {
            binding.srf.isRefreshing = it.refresh is LoadState.Loading
        }
    }

    /**
     * A new layout manager is set on each switch, and notifyDataSetChanged then rebinds every item
     * under it.
     */
    private fun setupRecentRvLayout(isGridLayout: Boolean) {
        if (isGridLayout) {
            binding.recentRv.layoutManager = GridLayoutManager(context, 4)
        } else {
            binding.recentRv.layoutManager = LinearLayoutManager(context)
        }
        showOrHideRecentListLayoutTitle(isGridLayout)

        addItemDecoration(isGridLayout)
        recentAdapter.notifyDataSetChanged()
    }

    private fun addItemDecoration(isGridLayout: Boolean) {
        if (isGridLayout) {
            binding.recentRv.removeItemDecoration(topDecor)
            binding.recentRv.addItemDecoration(gridDecor)
        } else {
            binding.recentRv.removeItemDecoration(gridDecor)
            binding.recentRv.addItemDecoration(topDecor)
        }
    }

    private fun showOrHideRecentListLayoutTitle(isGridLayout: Boolean) {
        binding.recentListLayoutTitle.visibility = if (isGridLayout) View.GONE else View.VISIBLE
    }

    private fun observe() {
        viewModel.webinars.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                val webinars = it.data
                tabsAdapter.submitList(webinars?.data?.categories)
                upcomingAdapter.submitList(webinars?.data?.upcomingWebinars)
                webinars?.data?.speakers?.let {
                    speakersList.clear()
                    // Speakers whose id is -1 are left out of the filter list.
                    speakersList.addAll(it.filter { it.id != -1 })
                }

                val upcomingCount = webinars?.data?.upcomingWebinars?.size ?: 0
                // The upcoming section is shown only when at least one upcoming webinar exists.
                binding.setUpcomingVisiable(upcomingCount > 0)
            }
        }

        viewModel.categoryData.observe(viewLifecycleOwner) {
            dismissLoading()
            // Paging data is submitted against the fragment's lifecycle, not the view's.
            recentAdapter.submitData(lifecycle, it)
        }

        viewModel.registerResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // A failed registration only shows its message as a toast and leaves the upcoming
                // list unchanged.
                upcomingAdapter.updateRegisterResult(it.data?.data)
            } else {
                ToastUtils.showLongToastSafe(it.message)
            }
        }
    }

    private fun trackState() {
        val info = mapOf(
            "channel" to "msapp",
            "contentType" to "Videos",
            "siteSection1" to "Videos",
            "siteSection2" to "N/A"
        )
        ADBManager.trackState("msapp - Videos", info)
    }

    private fun getVideoDiff(): DiffUtil.ItemCallback<WebinarsBean.DataBean.CommonWebinarsBean> {
        return object : DiffUtil.ItemCallback<WebinarsBean.DataBean.CommonWebinarsBean>() {
            override fun areItemsTheSame(
                oldItem: WebinarsBean.DataBean.CommonWebinarsBean,
                newItem: WebinarsBean.DataBean.CommonWebinarsBean
            ): Boolean {
                // While the flag is set no two items match, so after a category switch every row
                // is removed and inserted again instead of being moved or updated.
                return if (needInvalidVideoItemPosition) {
                    false
                } else {
                    oldItem.webinarId == newItem.webinarId
                }
            }

            override fun areContentsTheSame(
                oldItem: WebinarsBean.DataBean.CommonWebinarsBean,
                newItem: WebinarsBean.DataBean.CommonWebinarsBean
            ): Boolean {
                // Only these four fields decide whether a matched item is redrawn, so changes to
                // any other field are not picked up by the diff alone.
                return oldItem.timeLeft == newItem.timeLeft &&
                        oldItem.access == newItem.access && oldItem.title == newItem.title &&
                        oldItem.datetime == newItem.datetime
            }
        }
    }

    // Updates the speaker counter and returns the checked speaker ids comma-joined, or null if none
    private fun getSpeakerIds(): String? {
        // For checked ids 3 and 7, the counter shows "2" and the result is "3,7". With none
        // checked, the counter is hidden, the button is unselected and null is returned, so no
        // speaker filter is passed.
        val checkedList = speakersList.filter { it.isChecked }
        binding.speakersCounter.visibility =
            if (checkedList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.speakersCounter.text = "${checkedList.size}"
        binding.speakers.isSelected = checkedList.isNotEmpty()

        val result = checkedList.joinToString(",") { it.id.toString() }
        return if (result.isNotEmpty()) result else null
    }

    private fun showLoading() {
        binding.srf.isRefreshing = true
    }

    private fun dismissLoading() {
        binding.srf.isRefreshing = false
    }

    private fun openWebinarsDetailPage(webinarsBean: WebinarsBean.DataBean.CommonWebinarsBean?) {
        viewModel.currentWebinarsBean = webinarsBean
        val videoDetailFragment = VideoDetailFragment.newInstance(webinarsBean)
        // When the detail page closes, the recent list is fully rebound and the remaining time is
        // passed to the ViewModel to save.
        videoDetailFragment.videoCloseCallback = { videoId, videoTitle, watchTime ->
            recentAdapter.notifyDataSetChanged()
            viewModel.saveVideoWatchTime(videoId, videoTitle, watchTime)
        }
        (parentFragment as MainFragment).startFragment(videoDetailFragment)
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as MainActivity
        activity.registerMyOnTouchListener(this)
        // Page state is tracked on every resume, not only on the first display.
        trackState()
    }

    override fun onPause() {
        super.onPause()
        val activity = activity as MainActivity
        activity.unregisterMyOnTouchListener()
    }

    override fun onTouch(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val viewList = arrayOf<View>(binding.speakers)
            // Only touches outside the speakers button dismiss the popup, so a tap on the button
            // itself is left to its click listener. Returning false lets the touch carry on
            // normally.
            if (isNotTouchInView(ev, *viewList)) {
                speakersPopWindow?.dismiss()
            }
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is dismissed and dropped along with the view, and onViewCreated builds a new
        // one the next time.
        speakersPopWindow?.dismiss()
        speakersPopWindow = null
    }
}
