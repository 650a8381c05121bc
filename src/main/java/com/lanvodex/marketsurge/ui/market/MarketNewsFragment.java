/*
 * Market news tab that fills the inherited NewsFragment list page by page from MarketService,
 * using the news source type from AppSettings. Each request's Disposable goes into mDisposables.
 * onDestroyView clears them before the parent tears down the view.
 */
package com.lanvodex.marketsurge.ui.market;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.MarketService;
import com.lanvodex.marketsurge.data.model.NewsListBean;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class MarketNewsFragment extends NewsFragment {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static MarketNewsFragment newInstance() {
        MarketNewsFragment marketNewsFragment = new MarketNewsFragment();
        return marketNewsFragment;
    }

    /**
     * No state is tracked for this tab; the override does nothing.
     */
    @Override
    public void trackState() {

    }

    @Override
    public void loadData() {
        String type = AppSettings.INSTANCE.getNewsSourceType();
        // 30 is the requested page size; pageNumber is read from the parent at call time.
        MarketService.INSTANCE.getNewsData(null,"1",30,pageNumber,null,type)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<List<NewsListBean.NewsBean>>() {
                    @Override
                    public void _onNext(List<NewsListBean.NewsBean> newsListBean) {
                        // Indicators are dismissed before the null check, so a null result still
                        // ends loading but leaves the list untouched.
                        dismissLoading();
                        dismissLoadMore();
                        mLoadMoreWrapper.setLoading(false);
                        if (newsListBean != null) {
                            // An empty page turns load-more off; any non-empty page, even one
                            // shorter than 30, keeps it on.
                            if (newsListBean.isEmpty()) {
                                mLoadMoreWrapper.setCanLoadMore(false);
                            } else {
                                mLoadMoreWrapper.setLoadMoreView(R.layout.layout_default_loading);
                                mLoadMoreWrapper.setCanLoadMore(true);
                            }

                            // Page 0 replaces the list and later pages append: page 0 with 30
                            // items gives 30, then page 1 with 30 gives 60.
                            if (pageNumber == 0) {
                                mNewsListBeans.clear();
                            }
                            mNewsListBeans.addAll(newsListBean);
                            mLoadMoreWrapper.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        dismissLoading();
                        dismissLoadMore();
                        mLoadMoreWrapper.setLoading(false);

                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so subscriptions are disposed while the view still exists.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void trackAction(int position) {
        // position must index into mNewsListBeans, or get throws; the tapped article's URL is sent
        // as selectedNewsArticle.
        HashMap<String,String> params = new HashMap<String,String>() {{
            put("selectedNewsArticle", mNewsListBeans.get(position).getUrl());
        }};
        ADBManager.INSTANCE.trackAction("marketsNewsArticleTaps",params);
    }
}
