/*
 * Abstract base for a paged news list. It binds a RecyclerView and a swipe layout, wraps a
 * NewsAdapter in a LoadMoreWrapper, and leaves loadData and trackAction to subclasses. The shared
 * pageNumber is set to 0 by swipe refresh and by a news-source change, and is increased by
 * load-more; refresh and load-more then call loadData. onCreateView binds the views before
 * initView, which needs them, and calls loadData last, so the first load starts with the spinner
 * already on. Tapping an item opens its URL in an external viewer and then reports the tap.
 */
package com.lanvodex.marketsurge.ui.market;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.model.NewsListBean;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChartChildFragment;
import com.lanvodex.marketsurge.ui.market.adapter.NewsAdapter;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.wrapperUtils.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class NewsFragment extends ChartChildFragment implements NewsAdapter.NewsCallback {
    @BindView(R.id.news_recycle)
    public RecyclerView mRecycleView;
    @BindView(R.id.news_swipe)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public static final String MARKET = "1";
    public LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Zero-based page counter. It is read by subclasses' loadData.
     */
    public int pageNumber = 0;
    public static final int PAGE_SIZE = 30;
    public List<NewsListBean.NewsBean> mNewsListBeans = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // Binding has to happen before initView, because initView dereferences both bound views.
        ButterKnife.bind(this, view);
        initView();
        loadData();
        return view;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setLayoutManager(layoutManager);
        NewsAdapter adapter = new NewsAdapter(getActivity(), R.layout.recycleview_item_news, mNewsListBeans);
        adapter.setCallback(this);
        mLoadMoreWrapper = new LoadMoreWrapper<>(adapter, mRecycleView);
        mLoadMoreWrapper.setLoadMoreView(null);
        mLoadMoreWrapper.setLoadMoreView(0);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before loadData so the next page is fetched, for example page 0
                // becomes 1.
                pageNumber++;
                loadData();
            }
        });
        mRecycleView.setAdapter(mLoadMoreWrapper);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        showLoading();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from the first page.
                pageNumber = 0;
                loadData();
            }
        });
        // Run last, because it calls notifyDataSetChanged on mLoadMoreWrapper, which must already
        // exist.
        updateSourceTypeData();
    }

    private String lastSourceType;

    /**
     * On the first call lastSourceType is null, so any non-null source type clears the list,
     * resets paging and is then recorded. Later calls only reset when the setting has changed.
     */
    private void updateSourceTypeData() {
        String sourceType = AppSettings.INSTANCE.getNewsSourceType();
        if (!sourceType.equals(lastSourceType)) {
            //过期了
            pageNumber = 0;
            mNewsListBeans.clear();
            // Notified through the wrapper, because the wrapper is the adapter attached to the
            // RecyclerView.
            mLoadMoreWrapper.notifyDataSetChanged();
            lastSourceType = sourceType;
        }
    }

    @Override
    public void onItemClick(int position) {
        try {
            // A VIEW intent with the item's URL as data lets the system pick an app that can open
            // it.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(mNewsListBeans.get(position).getUrl());
            intent.setData(content_url);
            startActivity(intent);
        } catch (
                ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showLongToast("Address not found");
        }
        // The tap is reported even when no viewer was found.
        trackAction(position);
    }

    //打点
    public abstract void trackAction(int position);

    //获取数据
    public abstract void loadData();

    public void showLoading() {

        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void dismissLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void dismissLoadMore() {
        mLoadMoreWrapper.setLoadMoreView(null);
        mLoadMoreWrapper.setLoadMoreView(0);
    }
}
