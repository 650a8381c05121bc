/*
 * Shows the news list for one chart instrument, reusing the list, page counter and load-more
 * wrapper of the market NewsFragment it extends. loadData asks MarketService for 30 items of the
 * current pageNumber. Page 0 replaces the list and later pages append to it; whether the page came
 * back empty switches load-more off or on. onInstrumentChanged cancels the pending request before
 * switching the instrument and restarting from page 0, and onDestroy cancels it too. trackAction
 * and trackState report article taps and screen views to ADBManager.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.MarketService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.NewsListBean;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class NewsFragment extends com.lanvodex.marketsurge.ui.market.NewsFragment implements InstrumentHandler {

    /**
     * Set only by newInstance or onInstrumentChanged. loadData does nothing while it is null.
     */
    private InstrumentBean instrumentBean;

    /**
     * Holds only the latest request, because each loadData overwrites it in _onSubscribe.
     */
    private Disposable newsDisposable;

    public static NewsFragment newInstance(InstrumentBean instrumentBean) {
        NewsFragment fragment = new NewsFragment();
        fragment.instrumentBean = instrumentBean;
        return fragment;
    }

    @Override
    public void loadData() {
        if (instrumentBean == null) {
            return;
        }
        // For type 2 instruments exactly one of xlMember and market is sent, chosen by whether the
        // news source type contains "0". A source of "0" sends the instrument name as xlMember
        // with market null. A source without "0" sends market "1" with xlMember null. Every other
        // type sends both as null.
        int instrumentType = instrumentBean.getInstrumentType();
        String newsSourceType = AppSettings.INSTANCE.getNewsSourceType();
        String xlMember = null;
        String market = null;
        if (instrumentType == 2 && newsSourceType.contains("0")) {
            xlMember = instrumentBean.getName();
        }
        if (instrumentType == 2 && !newsSourceType.contains("0")) {
            market = "1";
        }
        // The page size is fixed at 30; pageNumber belongs to the parent class.
        MarketService.INSTANCE.getNewsData(instrumentBean.getSymbol(), market, 30, pageNumber, xlMember, newsSourceType).compose(RxSchedulersHelper.io_main()).subscribe(new RxOberverver<List<NewsListBean.NewsBean>>() {
            @Override
            public void _onError(String msg) {
                // Clears both indicators and the wrapper's loading flag so that a later load-more
                // can start again.
                dismissLoading();
                dismissLoadMore();
                mLoadMoreWrapper.setLoading(false);
            }

            @Override
            public void _onNext(List<NewsListBean.NewsBean> newsListBeans) {
                dismissLoading();
                dismissLoadMore();
                mLoadMoreWrapper.setLoading(false);
                if (newsListBeans != null) {
                    // Only an empty page stops load-more. Any non-empty page turns it back on,
                    // even one shorter than 30.
                    if (newsListBeans.isEmpty()) {
                        //代表无更多数据，设置为false，就不会再次加载更多数据。
                        mLoadMoreWrapper.setCanLoadMore(false);
                    } else {
                        mLoadMoreWrapper.setLoadMoreView(R.layout.layout_default_loading);
                        //代表有更多数据，设置为true
                        mLoadMoreWrapper.setCanLoadMore(true);
                    }
                    // Page 0 replaces the list, so a reload after an instrument change does not
                    // mix old and new articles.
                    if (pageNumber == 0) {
                        mNewsListBeans.clear();
                    }
                    mNewsListBeans.addAll(newsListBeans);
                    mLoadMoreWrapper.notifyDataSetChanged();
                }
            }

            @Override
            public void _onSubscribe(Disposable disposable) {
                newsDisposable = disposable;
            }
        });
    }

    @Override
    public void trackAction(int position) {
        HashMap<String, String> params = new HashMap<String, String>() {{
            // position must be a valid index into mNewsListBeans.
            put("newsArticleTitle", mNewsListBeans.get(position).getUrl());
            put("stockSymbol", instrumentBean.getSymbol());
        }};
        ADBManager.INSTANCE.trackAction("newsArticleLinkTaps", params);
    }

    @Override
    public void onInstrumentChanged(InstrumentBean instrument, int periodicity) {
        // Reloads from the first page.
        if (newsDisposable != null) {
            // Disposing keeps the old instrument's response from reaching the list after the
            // switch.
            newsDisposable.dispose();
        }
        instrumentBean = instrument;
        pageNumber = 0;
        loadData();
    }

    @Override
    public void onDestroy() {
        // Stops a pending response from touching the list or the wrapper once the fragment is
        // destroyed.
        if (newsDisposable != null) {
            newsDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void trackState() {
        final String symbol = instrumentBean.getSymbol();
        // The double-brace map is an anonymous HashMap subclass whose initializer fills the keys.
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("channel", "msapp - Charts");
            put("siteSection1", "Charts");
            put("siteSection2", "News");
            put("contentType", "Utility");
            put("stockSymbol", symbol);
        }};
        ADBManager.INSTANCE.trackState("msapp - Charts - News", params);
    }
}
