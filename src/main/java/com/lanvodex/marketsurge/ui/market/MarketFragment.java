/*
 * Hosts the market screen: a ViewPager with five tabs built once in setupViewPager through
 * TabsAdapterMarket. Callers steer the pager through public methods and fields. Requests made
 * while the fragment is off screen are stored as flags and applied in the next onResume. binding
 * exists only between onCreateView and onDestroyView, and the setters return early when it is
 * null.
 */
package com.lanvodex.marketsurge.ui.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.databinding.FragmentMarketBinding;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.market.adapter.TabsAdapterMarket;
import com.lanvodex.marketsurge.utils.OnBackPressDependant;
import com.lanvodex.marketsurge.utils.Utils;

public class MarketFragment extends BaseFragment implements OnBackPressDependant {

    private FragmentMarketBinding binding;
    /**
     * Set by resetPager when the fragment is not visible; onResume consumes and clears it.
     */
    public boolean shouldNavigateToFirst = false;
    /**
     * A caller sets this together with indexOfListToBeShown; the next onResume jumps to that tab
     * and resets both.
     */
    public boolean shouldHandleDeepLink = false;
    public int indexOfListToBeShown = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
        configMenu();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so the binding does not outlive the view; the null checks in the setters below
        // rely on this.
        binding = null;
    }

    private void configMenu() {
        setMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Clears the menu so no option items show while this provider is active; returning
                // false leaves item clicks unhandled here.
                menu.clear();
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mToolbar != null) {
            mToolbar.setTitle(getString(R.string.market));
        }

        if (shouldNavigateToFirst) {
            binding.viewPagerMarket.setCurrentItem(0);
            shouldNavigateToFirst = false;
        }

        // Runs after the first-tab request, so when both flags are set the deep link wins: with
        // indexOfListToBeShown 3 the pager ends on tab 3.
        if (shouldHandleDeepLink) {
            binding.viewPagerMarket.setCurrentItem(indexOfListToBeShown);
            shouldHandleDeepLink = false;
            indexOfListToBeShown = 0;
        }

    }

    private void setupViewPager() {
        // Tab positions follow the addTab order: 0 marketPulse, 1 indices, 2 stock ideas, 3
        // webinars, 4 news. Each tab's tag equals its title text.
        TabsAdapterMarket adapter = new TabsAdapterMarket(this, binding.tabLayout, binding.viewPagerMarket);
        adapter.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.marketPulse))
                        .setTag(getResources().getString(R.string.marketPulse)),
                MarketPulseFragment.newInstance());
        adapter.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.indices))
                        .setTag(getResources().getString(R.string.indices)),
                MarketRichListFragment.newInstance("mktindices"));
        adapter.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.stock_ideas))
                        .setTag(getResources().getString(R.string.stock_ideas)),
                StockIdeasFragment.Companion.newInstance());
        adapter.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.webinars))
                        .setTag(getResources().getString(R.string.webinars)),
                WebinarsFragment.newInstance());
        adapter.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.newsMarket))
                        .setTag(getResources().getString(R.string.newsMarket)),
                MarketNewsFragment.newInstance());
    }

    public void resetPager() {
        // isVisible is false before the view exists and while the fragment is hidden; in those
        // cases the move to tab 0 waits for onResume.
        if (isVisible()) {
            binding.viewPagerMarket.setCurrentItem(0);
        }
        else {
            shouldNavigateToFirst = true;
        }
    }

    public void setViewPagerCurrentItem(Integer index) {
        if (binding == null) {
            return;
        }
        // index is unboxed here, so it must be non-null; the change uses smooth scrolling.
        binding.viewPagerMarket.setCurrentItem(index, true);
    }

    public void setViewPagerNestedScrollingEnabled(Boolean value) {
        if (binding == null) {
            return;
        }
        binding.viewPagerMarket.setNestedScrollingEnabled(value);
    }

    @Override
    public boolean onBackPressed() {
        // When Utils.onConfigFragmentManager rejects the child fragment manager, nothing changes
        // and false is returned. When it accepts, tab 0 returns true, and any other tab moves to
        // tab 0 and returns false.
        if (Utils.onConfigFragmentManager(getChildFragmentManager())) {
            if (binding.viewPagerMarket.getCurrentItem() == 0) {
                return true;
            }
            else {
                binding.viewPagerMarket.setCurrentItem(0);
            }
        }
        return false;
    }

}
