/*
 * Shows one tab and one page per webinar category received in the "categories" extra. Each page is
 * a WebinarsCategoryFragment for that category's id, and each tab is labelled with the category's
 * name. A TabLayoutMediator ties the tabs to the ViewPager2 and is detached in onDestroy. The
 * activity itself restyles tab titles as they are selected and unselected.
 */
package com.lanvodex.marketsurge.ui.market;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.databinding.ActivityWebinarsCategoryBinding;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.utils.extensions.ViewsExtensionsKt;

import java.util.ArrayList;

public class WebinarsCategoryActivity extends BaseActivity implements TabLayout.OnTabSelectedListener{

    private ActivityWebinarsCategoryBinding binding;
    /**
     * Read from the intent before the layout is set; the pager adapter and the tab labels index
     * into it by position.
     */
    private ArrayList<WebinarsBean.DataBean.Categorie> categories;
    private TabLayoutMediator tabLayoutMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categories = getIntent().getParcelableArrayListExtra("categories");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webinars_category);
        initView();
    }

    private void initView(){
        setSupportActionBar(binding.lyToolBar.toolbar);
        enableActionBar(getString(R.string.title_webinars));

        int size = categories.size();
        // ViewPager2 rejects an offscreen limit of 0, so the limit is set only when there are
        // categories; with the limit equal to the count, all category pages stay loaded.
        if(size>0){
            binding.viewPager.setOffscreenPageLimit(size);
        }
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return WebinarsCategoryFragment.newInstance(categories.get(position).getId());
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });

        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(categories.get(position).getName()));
        tabLayoutMediator.attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tabLayoutMediator.detach();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Applies tabTitleStyleSelected to the selected tab's title; onTabUnselected passes false
        // with the same style to undo it.
        ViewsExtensionsKt.updateSelectedTextAppearance(tab, true, R.style.tabTitleStyleSelected);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ViewsExtensionsKt.updateSelectedTextAppearance(tab, false, R.style.tabTitleStyleSelected);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
