/*
 * Feeds the stock-ideas ViewPager2 with three pages, each a StockIdeasChildFragment created from
 * its page position 0, 1 or 2.
 */
package com.lanvodex.marketsurge.ui.market.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanvodex.marketsurge.ui.market.StockIdeasChildFragment

class StockIdeasAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return StockIdeasChildFragment.newInstance(position)
    }
}
