package com.lanvodex.marketsurge.ui.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.FragmentMainBinding
import com.lanvodex.marketsurge.ui.padFullChart.ContainerPanel
import com.lanvodex.marketsurge.ui.tablet.alerts.AlertsFragment
import com.lanvodex.marketsurge.ui.tablet.lists.ListsFragment
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsFragment
import com.lanvodex.marketsurge.ui.tablet.settings.SettingsFragment
import com.lanvodex.marketsurge.ui.tablet.videos.VideosFragment
import com.lanvodex.marketsurge.utils.MSAppRater
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tablet main destination of tablet_nav_host. The six bottom tabs (0 markets, 1 charts, 2 lists,
 * 3 videos, 4 alerts, 5 settings) are pages of a ViewPager2 whose adapter tags them "f0" to "f5"
 * in this fragment's child manager. The page follows MainViewModel.currentBottomTab.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    private val mainViewModel: MainViewModel by activityViewModels()

    private var _binding: FragmentMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TAB_COUNT

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> MarketsFragment()
                1 -> ContainerPanel.newInstance()
                2 -> ListsFragment()
                3 -> VideosFragment()
                4 -> AlertsFragment()
                else -> SettingsFragment()
            }
        }
        // Tabs change only through the bottom bar, and every tab stays created so the cross-tab
        // jumps can find it by tag.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = TAB_COUNT - 1
        mainViewModel.currentBottomTab.observe(viewLifecycleOwner) {
            binding.viewPager.setCurrentItem(it, false)
        }
        MSAppRater.showRateDialogOnTabletMainPage(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shows the fragment in mainContainer over the tabs; back removes it again.
     */
    fun startFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .add(binding.mainContainer.id, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * The tab fragment at the given index, or null before the pager has created it.
     */
    fun getFragmentByIndex(index: Int): Fragment? {
        return childFragmentManager.findFragmentByTag("f$index")
    }

    private companion object {
        const val TAB_COUNT = 6
    }
}
