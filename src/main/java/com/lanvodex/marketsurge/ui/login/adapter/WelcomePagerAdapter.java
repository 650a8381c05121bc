/*
 * Supplies ViewPager2 with three fixed welcome pages: charts, growth and pattern. Each page is a
 * WelcomeDetailFragment given an animated drawable, a static drawable, a title and a description.
 * All three fragments are built once in the constructor, and createFragment returns the instance
 * stored at the requested position.
 */
package com.lanvodex.marketsurge.ui.login.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.login.WelcomeDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class WelcomePagerAdapter extends FragmentStateAdapter {

    private final List<WelcomeDetailFragment> mFragments = new ArrayList<>();

    public WelcomePagerAdapter(Fragment fragment) {
        super(fragment);
        // Only this first page is created with animateOnLoad true; the other two start without the
        // animated image.
        mFragments.add(WelcomeDetailFragment.newInstance(R.drawable.shop_feature_charts,R.drawable.shop_feature_charts0, R.string.welcome_chart_title,
                R.string.welcome_chart_description, true));
        mFragments.add(WelcomeDetailFragment.newInstance(R.drawable.shop_feature_growth,R.drawable.shop_feature_growth0, R.string.welcome_growth_title, R.string.welcome_growth_description, false));
        mFragments.add(WelcomeDetailFragment.newInstance(R.drawable.shop_feature_pattern,R.drawable.shop_feature_pattern0, R.string.welcome_pattern_title, R.string.welcome_pattern_description, false));
    }

    @NonNull
    @Override
    public Fragment createFragment(int position){
        // Valid positions are 0 to 2, matching getItemCount.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount(){
        return mFragments.size();
    }
}
