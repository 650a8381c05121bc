/*
 * Declares the Retrofit contract for the chart, news, alert and stock-idea endpoints, and each
 * suspend method becomes one HTTP call against the client's base URL. The paths are constants in
 * the companion object so the annotations can refer to them, and one stock-idea path is used with
 * four different verbs. Methods that return a plain model throw on a non-2xx status. Methods
 * wrapped in Response return the status and error body for the caller to check.
 */
package com.lanvodex.marketsurge.data

import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaBody
import com.lanvodex.marketsurge.data.model.IBDFundOwnShip
import com.lanvodex.marketsurge.data.model.SearchBean
import com.lanvodex.marketsurge.data.model.StockIdeas
import com.lanvodex.marketsurge.data.model.chart.ChartElementResponse
import com.lanvodex.marketsurge.data.model.chart.VolumeRatioResponse
import com.lanvodex.marketsurge.ui.tablet.model.AddInstrument
import com.lanvodex.marketsurge.ui.tablet.model.AlertSetting
import com.lanvodex.marketsurge.ui.tablet.model.Alerts
import com.lanvodex.marketsurge.ui.tablet.model.ListParentsInfoItem
import com.lanvodex.marketsurge.ui.tablet.model.ManageListAlerts
import com.lanvodex.marketsurge.ui.tablet.model.MarketStockIdeaItem
import com.lanvodex.marketsurge.ui.tablet.model.NewsItem
import com.lanvodex.marketsurge.ui.tablet.model.UpdateAlert

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MSWebService {

    /**
     * The fixed device query is written into the path string, so it goes out with every search
     * request alongside the body.
     */
    @POST("mstool/api/chart/search-instruments?device=mobile")
    suspend fun getSearchData(@Body query: String): SearchBean

    /**
     * The three values are added as query parameters, and their date format is not checked on the
     * client side.
     */
    @GET(CHART_ELEMENT)
    suspend fun getChartElements(
        @Query("symbol") symbol: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<ChartElementResponse>

    @GET(STOCK_IDEAS)
    suspend fun getStockIdeas(): Response<StockIdeas>

    @GET(LIST_PARENTS_INFO)
    suspend fun getListParentsInfo(): List<ListParentsInfoItem>

    /**
     * Retrofit leaves a null symbol, market, cname or sourceType out of the query string, but
     * pageIndex and pageSize are always sent.
     */
    @GET(NEWS_DATA)
    suspend fun getNews(
        @Query("symbol") symbol: String?,
        @Query("market") market: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("cname") cname: String?,
        @Query("sourceType") sourceType: String?
    ): List<NewsItem>

    @GET(MANAGE_LIST_ALERT)
    suspend fun getEventSmartAlerts(): ManageListAlerts

    @GET(ALERT_DATA)
    suspend fun getAllAlerts(@Query("status") status: Int): Alerts

    @GET(MARKET_STOCK_IDEAS)
    suspend fun getMarketStockIdeas(): Response<List<MarketStockIdeaItem>>

    @GET(IBD_FUND_OWNERSHIP_DATA)
    suspend fun getIBDFundOwnShipData(@Query("msid") msid: Int): Response<IBDFundOwnShip>

    /**
     * alertSubId fills the placeholder in SETUP_ALERT_OFF, and undo is added as a query parameter.
     */
    @DELETE(SETUP_ALERT_OFF)
    suspend fun setupAlertOff(@Path("alertSubId") alertSubId: Int, @Query("undo") undo: Boolean): Response<Unit>

    /**
     * The ids travel as the serialized request body, so a single call can cover several alerts.
     */
    @POST(DELETE_ALERT)
    suspend fun deleteAlertById(@Body alertSubIds: Array<Int>): Response<Unit>

    @POST(REACTIVATE_ALERT)
    suspend fun putAlertReactivate(@Body alertSubIds: Array<Int>): Response<Unit>

    @POST(SETUP_ALERT_NOTIFICATION)
    suspend fun setupAlertsNotification(@Body alertSetting: AlertSetting): Response<Unit>

    @POST(UPDATE_ALERT)
    suspend fun updateAlertById(@Path("alertSubId") alertSubId: Int, @Body alert: UpdateAlert): Response<Unit>

    /**
     * The symbol is URL-encoded into the path, so a character such as a slash cannot add extra
     * path segments.
     */
    @GET(VOLUME_RATIO)
    suspend fun getVolumeRatio(@Path("symbol") symbol: String) : Response<VolumeRatioResponse>

    @POST(ADD_INSTRUMENT)
    suspend fun addInstrumentToList(@Body addInstrument: AddInstrument): Response<Unit>

    @POST(DELETE_ALL_TRIGGERED_ALERTS)
    suspend fun deleteAllTriggeredAlerts()  : Response<Unit>

    /**
     * POST, DELETE and PUT all send a StockIdeaBody to the same path that GET reads, so only the
     * verb separates these changes.
     */
    @POST(MARKET_STOCK_IDEAS)
    suspend fun addToFavorite(@Body stockIdeaBody: StockIdeaBody): Response<Unit>

    @HTTP(method = "DELETE", path = MARKET_STOCK_IDEAS, hasBody = true)
    suspend fun deleteFavorite(@Body stockIdeaBody: StockIdeaBody): Response<Unit>

    @PUT(MARKET_STOCK_IDEAS)
    suspend fun updateSortFavorite(@Body stockIdeaBody: StockIdeaBody): Response<Unit>


    /**
     * These must be compile-time constants to appear inside annotations, and none starts with a
     * slash, so each resolves beneath the base URL's path.
     */
    companion object {
        const val ALERT_DATA = "mstool/api/marketalert/price"
        const val CHART_ELEMENT="mstool/api/mobile/chart-element"
        const val STOCK_IDEAS="mstool/api/mobile/tool/stock-ideas"
        const val MARKET_STOCK_IDEAS="mstool/api/tool/stockidea"
        const val LIST_PARENTS_INFO = "mstool/api/mobile/list-parents"
        const val NEWS_DATA = "mstool/api/news"
        const val MANAGE_LIST_ALERT = "mstool/api/marketalert/manageListAlerts"
        const val IBD_FUND_OWNERSHIP_DATA = "mstool/api/tool/ibd-fund-ownership"
        const val SETUP_ALERT_OFF="mstool/api/marketalert/list/{alertSubId}"
        const val DELETE_ALERT = "mstool/api/marketalert/delete"
        const val REACTIVATE_ALERT = "mstool/api/marketalert/reactivate"
        const val SETUP_ALERT_NOTIFICATION="mstool/api/marketalert/list"
        const val UPDATE_ALERT = "mstool/api/marketalert/Update/{alertSubId}"
        const val VOLUME_RATIO = "mstool/api/marketquote/volume-ratio/{symbol}"
        const val ADD_INSTRUMENT = "mstool/api/tool/add-instrument"
        const val DELETE_ALL_TRIGGERED_ALERTS = "mstool/api/marketalert/AlertClearAll"

    }

}
