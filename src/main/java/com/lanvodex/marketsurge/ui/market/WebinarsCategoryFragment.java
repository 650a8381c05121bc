/*
 * Lists the webinars of one category in pages of 20. Pull-to-refresh reloads page 1, and a
 * LoadMoreWrapper fetches the next page when the end is reached. Each response passes from
 * loadData to updateWebinarsList, which replaces the list on page 1, appends otherwise, and keeps
 * further loading on only when a page comes back full. Tapping a webinar opens
 * RecentWebinarsActivity with just that item, and the item returned from it replaces the matching
 * entry in place. Pending requests are disposed when the view is destroyed.
 */
package com.lanvodex.marketsurge.ui.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.MarketService;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.data.model.WebinarsCatagory;
import com.lanvodex.marketsurge.databinding.FragmentWebinarsCategoryBinding;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.market.adapter.RecentAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.wrapperUtils.LoadMoreWrapper;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class WebinarsCategoryFragment extends BaseFragment {


    private FragmentWebinarsCategoryBinding binding;

    /**
     * Page size sent with each request, and the count a page must reach for loading more to stay
     * on.
     */
    private static final int DEFAULT_PAGE_COUNT = 20;
    private RecentAdapter adapter;
    private ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> webinarsList = new ArrayList<>();
    /**
     * Reused one-item list passed to RecentWebinarsActivity; cleared before each launch.
     */
    private ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> passList = new ArrayList<>();
    public LoadMoreWrapper mLoadMoreWrapper;
    /**
     * One-based page number of the next request; raised by load more and reset to 1 by refresh.
     */
    public int mCurrentPage = 1;
    private String categoryId = "";
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The id is kept both in the field and in the arguments. The field is lost when the system
     * recreates the fragment, and onViewCreated restores it from the arguments.
     */
    public static WebinarsCategoryFragment newInstance(int categoryId){
        WebinarsCategoryFragment webinarsCategoryFragment = new WebinarsCategoryFragment();
        webinarsCategoryFragment.categoryId = String.valueOf(categoryId);
        Bundle args = new Bundle();
        args.putString("categoryId", webinarsCategoryFragment.categoryId);
        webinarsCategoryFragment.setArguments(args);
        return webinarsCategoryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webinars_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId", categoryId);
        }
        initView();
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests here keeps their callbacks from touching the binding of a
        // destroyed view.
        mDisposables.clear();
        super.onDestroyView();
    }

    public void initView() {
        binding.swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        // The refresh spinner shows during the first load, which onViewCreated starts.
        showLoading();
        adapter = new RecentAdapter(getContext(), webinarsList);
        mLoadMoreWrapper = new LoadMoreWrapper<>(adapter, binding.rv);
        // Same pair of calls as dismissLoadMore; updateWebinarsList sets
        // R.layout.layout_default_loading only once a full page arrives.
        mLoadMoreWrapper.setLoadMoreView(null);
        mLoadMoreWrapper.setLoadMoreView(0);
        mLoadMoreWrapper.setOnLoadMoreListener(() -> {
            mCurrentPage++;
            loadData();
        });
        binding.rv.setAdapter(mLoadMoreWrapper);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Restarting at page 1 makes updateWebinarsList replace the list instead of appending
            // to it.
            mCurrentPage = 1;
            loadData();
        });
        adapter.setOnItemClickListener((itemId, position) -> {
            Intent intent = new Intent(getContext(), RecentWebinarsActivity.class);
            Bundle bundle = new Bundle();
            passList.clear();
            // Only the tapped item is passed, at index 0, so the player screen has no other
            // webinars to list.
            passList.add(webinarsList.get(position));
            bundle.putParcelableArrayList("recentWebinarsList", passList);
            bundle.putInt("currentWebinarsIndex", 0);
            intent.putExtras(bundle);
            mStartForResult.launch(intent);
        });
    }

    public void loadData() {
        MarketService.INSTANCE.getWebinarsCategory(categoryId, mCurrentPage, DEFAULT_PAGE_COUNT).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxOberverver<WebinarsCatagory>() {
                    @Override
                    public void _onNext(WebinarsCatagory webinarsCatagory) {
                        // The spinner, the footer and the wrapper's loading flag are reset on
                        // every response, whether or not its data is used.
                        dismissLoading();
                        dismissLoadMore();
                        mLoadMoreWrapper.setLoading(false);
                        // Only a 200 status with error code 0 changes the list; other responses
                        // leave it as it was.
                        if (webinarsCatagory.get_status() == 200 && webinarsCatagory.getErrorCode() == 0) {
                            updateWebinarsList(webinarsCatagory);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        dismissLoading();
                        dismissLoadMore();
                        mLoadMoreWrapper.setLoading(false);
                        // Errors are only logged, and the current list stays shown.
                        Log.d("burning", "_onError: " + msg);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                });
    }

    private void updateWebinarsList(WebinarsCatagory webinarsCatagory) {
        // A full page of 20 means more may follow; anything shorter ends paging. Example: page 2
        // returning 20 items keeps load more on, and page 3 returning 7 turns it off.
        if (webinarsCatagory.getWebinars().size() == DEFAULT_PAGE_COUNT) {
            mLoadMoreWrapper.setLoadMoreView(R.layout.layout_default_loading);
            mLoadMoreWrapper.setCanLoadMore(true);
        } else {
            mLoadMoreWrapper.setCanLoadMore(false);
        }
        // On page 1 the old rows are removed and reported before the fresh page is added, so a
        // refresh replaces the list rather than appending to it.
        if (mCurrentPage == 1) {
            int size = webinarsList.size();
            webinarsList.clear();
            mLoadMoreWrapper.notifyItemRangeRemoved(0, size);
        }
        webinarsList.addAll(webinarsCatagory.getWebinars());
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    private void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    private void dismissLoading() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void dismissLoadMore() {
        mLoadMoreWrapper.setLoadMoreView(null);
        mLoadMoreWrapper.setLoadMoreView(0);
    }

    /**
     * Takes the first webinar of the returned list, which carries the time left saved by
     * RecentWebinarsActivity, and puts it in place of the entry with the same webinarId,
     * refreshing just that row. Only the first match is replaced; if none matches, nothing
     * changes.
     */
    ActivityResultLauncher<Intent> mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                Bundle data = intent.getExtras();
                ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> list = data.getParcelableArrayList("recentWebinarsList");
                WebinarsBean.DataBean.CommonWebinarsBean dataBean = list.get(0);
                for (WebinarsBean.DataBean.CommonWebinarsBean webinars : webinarsList) {
                    if (webinars.getWebinarId().equals(dataBean.getWebinarId())) {
                        int index = webinarsList.indexOf(webinars);
                        webinarsList.set(index, dataBean);
                        mLoadMoreWrapper.notifyItemChanged(index);
                        return;
                    }
                }
            }
        }
    });

}
