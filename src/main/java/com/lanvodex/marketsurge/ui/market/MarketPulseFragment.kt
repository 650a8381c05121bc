/*
 * Shows a pull-to-refresh list of market pulse entries whose data comes from
 * MarketPulseViewModel's pulseState flow, collected while the view exists. Each state either
 * replaces the shared list and the adapter's pulse and index data, or stops the spinner and shows
 * a toast with the error. Tapping an entry logs an analytics action for known labels and then
 * opens the market list with the latest parents. A swipe, or a "reload_ibd_server_request"
 * notification received between onStart and onStop, asks the view model to fetch again.
 */
package com.lanvodex.marketsurge.ui.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ADBManager
import com.lanvodex.marketsurge.data.model.MarketPulseBean
import com.lanvodex.marketsurge.databinding.FragmentPulseBinding
import com.lanvodex.marketsurge.ui.market.adapter.PulseAdapter
import com.lanvodex.marketsurge.ui.market.viewmodel.MarketPulseViewModel
import com.lanvodex.marketsurge.ui.market.viewmodel.PulseState
import com.lanvodex.marketsurge.ui.tablet.common.navToMarketList
import com.lanvodex.marketsurge.ui.tablet.model.ListParentsInfoItem
import com.lanvodex.marketsurge.utils.NotificationCenter
import com.lanvodex.marketsurge.utils.SystemUtil
import com.lanvodex.marketsurge.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarketPulseFragment : Hilt_MarketPulseFragment(), NotificationCenter.Observer {

    private var _binding: FragmentPulseBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private val mPulseListBeans = arrayListOf<MarketPulseBean.DataBean.ListInfoBean>()
    private var mAdapter: PulseAdapter? = null

    private val viewModel: MarketPulseViewModel by viewModels()

    /**
     * Replaced on every error-free state and handed to navToMarketList on each tap.
     */
    private var parents = listOf<ListParentsInfoItem>()

    companion object {
        @JvmStatic
        fun newInstance(): MarketPulseFragment {
            val args = Bundle()
            val fragment = MarketPulseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPulseBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.pulseRecycle.itemAnimator = DefaultItemAnimator()
        binding.pulseRecycle.setHasFixedSize(true)
        mAdapter = PulseAdapter(activity, mPulseListBeans)
        binding.pulseRecycle.adapter = mAdapter
        binding.pulseSwipe.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        // The spinner starts on and is only turned off by a loaded pulse or an error, so a state
        // with neither leaves it spinning.
        binding.pulseSwipe.isRefreshing = true
        binding.pulseSwipe.setOnRefreshListener {
            viewModel.getMarketPulse()
        }
        mAdapter!!.setCallback(object : PulseAdapter.PulseCallback {
            override fun onItemClick(position: Int) {
                // Labels are upper-cased in the default locale before being compared with the
                // string resources; a label matching none of the four is not tracked but still
                // navigates.
                val label = mPulseListBeans[position].label
                when {
                    getString(R.string.uponvolume) == label.uppercase(Locale.getDefault()) -> {
                        ADBManager.trackAction("marketPulseUpOnVolumeTaps")
                    }
                    getString(R.string.downonvolume) == label.uppercase(Locale.getDefault()) -> {
                        ADBManager.trackAction("marketPulseDownOnVolumeTaps")
                    }
                    getString(R.string.breakouttoday) == label.uppercase(Locale.getDefault()) -> {
                        ADBManager.trackAction("marketPulseBreakingOutTodayTaps")
                    }

                    getString(R.string.nearpivot) == label.uppercase(Locale.getDefault()) -> {
                        ADBManager.trackAction("marketPulseNearPivotTaps")
                    }
                }

                this@MarketPulseFragment.navToMarketList(parents, mPulseListBeans[position])
            }

            // Works only when hosted by a MarketFragment: a null parent does nothing, and a parent
            // of another type makes the cast throw.
            override fun onIndicesClicked() {
                (parentFragment as MarketFragment?)?.setViewPagerCurrentItem(1)
            }
        })

        // Tied to the view: an answer after onDestroyView (a chart opened over the markets) has no binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // updateUi does not suspend, so each state is applied in full before the next one.
            viewModel.pulseState.collectLatest { state ->
                updateUi(state)
            }
        }

        // Contact button
        binding.contactButton.setOnClickListener {
            SystemUtil.openEmail(requireActivity(), "support@app.example")
        }
    }

    /**
     * Reports this page to analytics with a fixed set of context values.
     */
    override fun trackState() {
        val dict = mapOf(
            Pair("channel", "msapp - Markets"),
            Pair("siteSection1", "Markets"),
            Pair("siteSection2", "MarketsPulse"),
            Pair("contentType", "Listing Page")
        )

        ADBManager.trackState("msapp - Markets - MarketPulse", dict)
    }

    private fun updateUi(state: PulseState) {
        // An error leaves the current parents and list untouched, so the last good data stays on
        // screen.
        if (state.error == null) {
            parents = state.parents

            state.marketPulse?.let {
                loadMarketPulse(it)
            }
        } else {
            binding.pulseSwipe.isRefreshing = false
            ToastUtils.showLongToastSafe("Sorry, we're unable to load the data. Please try again later. \n error code: " + state.error)
        }
    }

    private fun loadMarketPulse(pulseBean: MarketPulseBean) {
        binding.pulseSwipe.isRefreshing = false

        // The adapter gets the pulse and index data first, then the list is swapped and one full
        // redraw shows both.
        pulseBean.data.let { data ->
            mAdapter!!.updatePulse(data.marketPulse, data.marketIndices)
            mPulseListBeans.clear()
            mPulseListBeans.addAll(data.listInfo)
            mAdapter!!.notifyDataSetChanged()
        }


    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so reload requests while stopped are dropped, not queued.
        NotificationCenter.INSTANCE.addObserver("reload_ibd_server_request", this)
    }

    override fun onStop() {
        super.onStop()
        NotificationCenter.INSTANCE.removeObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held while the fragment lives
        // on.
        _binding = null
    }

    override fun update(data: Any?) {
        // Triggers a new fetch; the result arrives through pulseState like any other.
        viewModel.getMarketPulse()
    }
}
