/*
 * Keeps a ViewPager2 of fragments and a TabLayout in step, and reports each page change for
 * tracking. The constructor makes this object the pager's adapter and the tab listener, then
 * registers a page callback. Swiping moves the tab indicator and selects the matching tab, while
 * tapping a tab moves the pager. Tabs and fragments enter only in pairs through addTab, so tab
 * index and page index stay equal. createFragment hands back the fragment stored by addTab instead
 * of building a new one.
 */
package com.lanvodex.marketsurge.ui.market.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.ui.market.MarketTabInfo;
import com.lanvodex.marketsurge.utils.extensions.ViewsExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TabsAdapterMarket extends FragmentStateAdapter implements TabLayout.OnTabSelectedListener {
    private final ArrayList<MarketTabInfo> mTabs = new ArrayList<>();
    private final TabLayout mTabLayout;
    private final ViewPager2 mViewPager;
    /**
     * Index of the last page reported by onPageSelected, starting at 0.
     */
    private int currentPageIndex;

    public TabsAdapterMarket(Fragment fragment, TabLayout tabLayout, ViewPager2 viewPager) {
        super(fragment);
        mTabLayout = tabLayout;
        mViewPager = viewPager;
        mViewPager.setAdapter(this);
        tabLayout.addOnTabSelectedListener(this);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passing the offset lets the indicator slide between tabs as the page is dragged,
                // not jump at the end.
                mTabLayout.setScrollPosition(position, positionOffset, true);
            }

            @Override
            public void onPageSelected(int position) {
                // Only a real change of page selects the tab and tracks it, so a repeated callback
                // for the same page records nothing. Because the field starts at 0, an initial
                // selection of page 0 is not tracked.
                if (currentPageIndex != position) {
                    currentPageIndex = position;
                    TabLayout.Tab tab = mTabLayout.getTabAt(position);
                    if (tab != null) tab.select();
                    trackState(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    public void addTab(TabLayout.Tab tabSpec, Fragment fm) {
        // The tab's tag must be a String or null, since any other type fails this cast.
        String tag = (String) tabSpec.getTag();
        MarketTabInfo info = new MarketTabInfo(tag, fm);
        mTabs.add(info);
        mTabLayout.addTab(tabSpec);
        // Tells the pager the page count grew so it can create the new page.
        notifyDataSetChanged();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        mViewPager.setCurrentItem(position);
        // Moves the pager to the tapped tab, then calls updateSelectedTextAppearance with true and
        // the selected style; onTabUnselected calls it with false and the same style.
        ViewsExtensionsKt.updateSelectedTextAppearance(tab, true, R.style.tabTitleStyleSelected);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ViewsExtensionsKt.updateSelectedTextAppearance(tab, false, R.style.tabTitleStyleSelected);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        mViewPager.setCurrentItem(position);
    }

    private void trackState(int pos) {

        Map<String, String> data = new HashMap<>();
        data.put("channel", "msapp - Markets");
        data.put("siteSection1", "Markets");
        data.put("contentType", "Utility");
        String trackPage = "";
        // Positions 0 to 3 also add siteSection2 to the map, positions 4 to 7 send only the page
        // name with the base fields, and any other position sends an empty page name. For example,
        // position 1 adds "Indices".
        switch (pos) {

            case 0: {
                data.put("siteSection2", "MarketPulse");
                trackPage = "msapp - Markets - MarketPulse";
                break;
            }

            case 1: {
                data.put("siteSection2", "Indices");
                trackPage = "msapp - Markets - Indices";
                break;
            }

            case 2: {
                data.put("siteSection2", "Videos");
                trackPage = "msapp - Markets - Videos";
                break;
            }

            case 3: {
                data.put("siteSection2", "News");

                trackPage = "msapp - Markets - News";
                break;
            }

            case 4: {
                trackPage = "msapp - Markets - Up on Volume";
                break;
            }

            case 5: {
                trackPage = "msapp - Markets - Down on Volume";
                break;
            }

            case 6: {
                trackPage = "msapp - Markets - Breaking Out Today";
                break;
            }

            case 7: {
                trackPage = "msapp - Markets - Near Pivot";
                break;
            }
        }

        // Each tracked change passes the page name and the field map to
        // ADBManager.INSTANCE.trackState.
        ADBManager.INSTANCE.trackState(trackPage, data);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance saved by addTab, and position must be below mTabs.size().
        return mTabs.get(position).fragment;
    }

    @Override
    public int getItemCount() {
        return mTabs.size();
    }
}
