/*
 * Singleton that exposes market lists, news and webinar requests as RxJava Observables. It uses
 * three Retrofit clients of the same IMarketService interface, each bound to a different server.
 * Market lists use the default client, news uses the web-server client and every webinar call uses
 * the Python-server client. Most methods return the service Observable untouched, so scheduling
 * and subscription are left to the caller. News is the exception: it is wrapped so callers receive
 * a plain list or an Exception carrying the error message.
 */
package com.lanvodex.marketsurge.data;

import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.data.api.IMarketService;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.NewsListBean;
import com.lanvodex.marketsurge.data.model.RegisterWebinarsBean;
import com.lanvodex.marketsurge.data.model.RichListBean;
import com.lanvodex.marketsurge.data.model.WebinarInfo;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.data.model.WebinarsCatagory;
import com.lanvodex.marketsurge.ui.tablet.model.WatchVideoInfo;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.ResponseBody;

public enum MarketService {
    INSTANCE;

    private IMarketService mService;
    private IMarketService mPythonService;
    private IMarketService mToolService;

    {
        // All three clients are built once, when the enum constant is created. The server
        // addresses are read from ServerSettings at that moment, so later address changes do not
        // reach these stored clients.
        mService = RetrofitHelper.INSTANCE.getApiService(IMarketService.class);
        mPythonService = RetrofitHelper.INSTANCE.getApiService(IMarketService.class, ServerSettings.INSTANCE.getPythonServerAddress());
        mToolService = RetrofitHelper.INSTANCE.getApiService(IMarketService.class, ServerSettings.INSTANCE.getWebServerAddress());
    }

    public Observable<RichListBean> getMarketsData(String marketsDataRequestType) {
        // Any unrecognised request type, as well as "mktindices", returns the indices data. A null
        // type throws NullPointerException, as any switch on a String does.
        switch (marketsDataRequestType) {
            case "bestgroups":
                return mService.getMarketsBastGroupData();
            case "worstgroups":
                return mService.getMarketsWorstGroupData();
            case "upvolume":
                return mService.getMarketsUpVolumeData();
            case "downvolume":
                return mService.getMarketsDownVolumeData();
            case "mktindices":
            default:
                return mService.getMarketsIndicesData();
        }
    }

    public Observable<List<NewsListBean.NewsBean>> getNewsData(final String symbol, final String market, final int pageSize, final int pageNumber, final String cname, final String sourceType) {
        // Wraps the news request in a new Observable. It subscribes to the service call when this
        // Observable is subscribed, emits the list once and completes.
        return Observable.create(e -> {

            // The service method takes pageNumber before pageSize, the reverse of this method's
            // parameter order. Keep the arguments in this order when editing.
            mToolService.getMSNewsData(symbol, market, pageNumber, pageSize, cname, sourceType).compose(RxSchedulersHelper.io_main()).subscribe(new RxOberverver<List<NewsListBean.NewsBean>>() {
                @Override
                public void _onNext(List<NewsListBean.NewsBean> newsListBean) {
                    // onComplete follows the single onNext, so subscribers receive exactly one
                    // list per successful request.
                    e.onNext(newsListBean);
                    e.onComplete();
                }

                @Override
                public void _onError(String msg) {
                    // Only the message string survives: it is wrapped in a new Exception, and the
                    // original error type is not passed on.
                    e.onError(new Exception(msg));
                }

                @Override
                public void _onSubscribe(Disposable d) {

                }
            });
        });
    }

    /**
     * Webinar listing, registration, category paging and watch-time saving all go to the
     * Python-server client.
     */
    public Observable<WebinarsBean> getMarketWebinarsData() {
        return mPythonService.getMarketWebinarsData();
    }

    public Observable<RegisterWebinarsBean> registerUpcomingWebinar(WebinarInfo webinarInfo) {
        return mPythonService.registerUpcomingWebinar(webinarInfo);
    }

    public Observable<WebinarsCatagory> getWebinarsCategory(String categoryId, int pageNumber, int numbersOfWebinars) {
        return mPythonService.getWebinarsCategory(categoryId, pageNumber, numbersOfWebinars);
    }

    public Observable<ResponseBody> saveVideoWatchTime(String webinarId, String webinarTitle, String timeLeft) {
        // The three values are packed into a WatchVideoInfo request body.
        return mPythonService.saveVideoWatchTime(new WatchVideoInfo(webinarId, webinarTitle, timeLeft));
    }

    private boolean isSourceTypeEnabled(int sourceType, int enabled) {
        return (sourceType & enabled) > 0;
    }

}
