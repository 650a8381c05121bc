/*
 * Declares the Retrofit endpoints for market-wide content: news, index, volume and group lists,
 * webinar listings, webinar registration and saving video watch time. Paths are kept as constants,
 * each fixed, with any variable input sent as query parameters or a body. Every method returns an
 * Observable, so a request is made only once it is subscribed to.
 */
package com.lanvodex.marketsurge.data.api;

import com.lanvodex.marketsurge.data.model.NewsListBean;
import com.lanvodex.marketsurge.data.model.RegisterWebinarsBean;
import com.lanvodex.marketsurge.data.model.RichListBean;
import com.lanvodex.marketsurge.data.model.WebinarInfo;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.data.model.WebinarsCatagory;
import com.lanvodex.marketsurge.ui.tablet.model.WatchVideoInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * IMarketService
 * <p>
 * This class defines the service URL's for market data.
 */

public interface IMarketService {

    String MARKET_NEWS_DATA = "mstool/api/news";
    String MARKET_INDICES_DATA = "msservices/list/mktindices.json";
    String MARKET_UPVOLUME_DATA = "msservices/list/upvolume.json";
    String MARKET_DOWNVOLUM_DATA = "msservices/list/downvolume.json";
    String MARKET_BASTGROUPS_DATA = "msservices/list/bestgroups.json";
    String MARKET_WORSTGROUPS_DATA = "msservices/list/worstgroups.json";
    String MARKET_PULSE_DATA = "marketsmith/mobile/market-pulse";
    String MARKET_TRADING_HOURS_DATA = "marketsmith/trading-hours";
    String MARKET_WEBINARS_CATEGORY_DATA = "marketsmith/mobile/webinars-archive";
    String MARKET_WEBINARS_DATA = "marketsmith/mobile/webinars";
    String REGISTER_UPCOMING_WEBINAR = "marketsmith/resources/webinars/register";
    String SAVE_VIDEO_WATCH_TIME = "marketsmith/resources/video-time";

    /**
     * Paged by pageIndex and pageSize. The response is decoded straight into a list of news items,
     * and null filter strings such as symbol or sourceType are left out of the query.
     */
    @GET(MARKET_NEWS_DATA)
    Observable<List<NewsListBean.NewsBean>> getMSNewsData(@Query("symbol") String symbol,
                                                          @Query("market") String market,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("cname") String companyName,
                                                          @Query("sourceType") String sourceType);

    @GET(MARKET_WEBINARS_DATA)
    Observable<WebinarsBean> getMarketWebinarsData();

    /**
     * Fetches one category's archive, with page selecting the page and numberOfWebinars giving the
     * count requested.
     */
    @GET(MARKET_WEBINARS_CATEGORY_DATA)
    Observable<WebinarsCatagory> getWebinarsCategory(@Query("categoryId") String id, @Query("page") int pageno, @Query("numberOfWebinars") int numberOfWebinars);

    /**
     * The five list endpoints take no arguments and share RichListBean as their response type.
     */
    @GET(MARKET_INDICES_DATA)
    Observable<RichListBean> getMarketsIndicesData();

    @GET(MARKET_UPVOLUME_DATA)
    Observable<RichListBean> getMarketsUpVolumeData();

    @GET(MARKET_DOWNVOLUM_DATA)
    Observable<RichListBean> getMarketsDownVolumeData();

    @GET(MARKET_WORSTGROUPS_DATA)
    Observable<RichListBean> getMarketsWorstGroupData();

    @GET(MARKET_BASTGROUPS_DATA)
    Observable<RichListBean> getMarketsBastGroupData();

    /**
     * The WebinarInfo and WatchVideoInfo bodies are serialized by the service's converter.
     */
    @POST(REGISTER_UPCOMING_WEBINAR)
    Observable<RegisterWebinarsBean> registerUpcomingWebinar(@Body WebinarInfo webinarInfo);

    /**
     * Returns the raw ResponseBody, so no converter is applied to the reply.
     */
    @POST(SAVE_VIDEO_WATCH_TIME)
    Observable<ResponseBody> saveVideoWatchTime(@Body WatchVideoInfo watchVideoInfo);
}
