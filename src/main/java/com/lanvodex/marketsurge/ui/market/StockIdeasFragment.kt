/*
 * Shows stock ideas as three swipeable pages (daily, weekly and earnings) under a tab strip with
 * custom tab views, and asks the activity-scoped StockIdeasViewModel to fetch the ideas.
 * onCreateView inflates the binding, and onViewCreated runs initView, which wires the pager and
 * tabs, triggers a fetch and then watches the refresh flag so a true value fetches again. This
 * fragment is also the tab listener: selecting a tab switches its title to semibold text, and
 * unselecting it switches the title back to regular.
 */
package com.lanvodex.marketsurge.ui.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.FragmentStockIdeasBinding
import com.lanvodex.marketsurge.ui.market.adapter.StockIdeasAdapter
import com.lanvodex.marketsurge.ui.market.viewmodel.StockIdeasViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment implements OnTabSelectedListener itself and registers itself on the tab layout in
 * initViewPager.
 */
@AndroidEntryPoint
class StockIdeasFragment : Hilt_StockIdeasFragment(), TabLayout.OnTabSelectedListener {

    /**
     * The tab indices must match the page positions that StockIdeasAdapter passes to
     * StockIdeasChildFragment.newInstance, which are 0 to 2; the strings become the tab labels.
     */
    companion object {
        fun newInstance(): StockIdeasFragment = StockIdeasFragment()

        private const val DAILY_TAB = 0
        private const val WEEKLY_TAB = 1
        private const val EARNINGS_TAB = 2

        private const val DAILY = "Daily"
        private const val WEEKLY = "Weekly"
        private const val EARNINGS = "Earnings"
    }

    /**
     * This is assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStockIdeasBinding

    private lateinit var viewPagerAdapter: StockIdeasAdapter

    /**
     * activityViewModels scopes the ViewModel to the host activity, so it outlives this fragment's
     * view and is the same instance that other fragments in that activity get this way.
     */
    private val viewModel: StockIdeasViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStockIdeasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * This runs on every view creation, so a recreated view fetches again and attaches a fresh
     * observer and tab listener to the new views.
     */
    private fun initView() {
        initViewPager()
        getStockIdeas()
        observeIsRefreshing()
    }

    private fun initViewPager() {
        viewPagerAdapter = StockIdeasAdapter(fragment = this)
        binding.pager.adapter = viewPagerAdapter
        binding.tabLayout.addOnTabSelectedListener(this)

        // The mediator calls this lambda once per adapter page, three times here, to build each
        // tab; a position outside 0 to 2 would leave that tab without a custom view.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                DAILY_TAB -> setUpCustomTab(tab, DAILY, R.drawable.selector_stock_ideas_daily_tab)
                WEEKLY_TAB -> setUpCustomTab(
                    tab,
                    WEEKLY,
                    R.drawable.selector_stock_ideas_weekly_tab
                )
                EARNINGS_TAB -> setUpCustomTab(
                    tab,
                    EARNINGS,
                    R.drawable.selector_stock_ideas_earnings_tab
                )
            }
        }.attach()
    }

    /**
     * Inflates the tab layout, applies the background selector drawable and writes the title into
     * tabTitle, the same id the selection callbacks look up later.
     */
    private fun setUpCustomTab(tab: TabLayout.Tab, title: String, background: Int) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_stock_ideas_cutom_tab_view, null)
        view.background =
            ContextCompat.getDrawable(requireContext(), background)
        (view.findViewById<View>(R.id.tabTitle) as TextView).text = title
        tab.customView = view
    }

    private fun getStockIdeas() {
        viewModel.getStockIdeas()
    }

    private fun observeIsRefreshing() {
        // Because the observer is tied to viewLifecycleOwner, it is dropped when the view is
        // destroyed. LiveData hands a new observer its latest value, so a flag that is already
        // true fetches right after the call in initView; false values do nothing.
        viewModel.isRefreshingLiveData.observe(viewLifecycleOwner) { isRefreshing ->
            if (isRefreshing) getStockIdeas()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The ?. calls skip any tab that has no custom view or no tabTitle child.
        val titleView = tab.customView?.findViewById<TextView>(R.id.tabTitle)
        titleView?.setTextAppearance(R.style.BodyInterSemiBold)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val titleView = tab.customView?.findViewById<TextView>(R.id.tabTitle)
        titleView?.setTextAppearance(R.style.BodyInterRegular)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
