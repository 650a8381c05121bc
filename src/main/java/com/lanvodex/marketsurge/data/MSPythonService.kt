/*
 * Declares Retrofit suspend endpoints under the marketsmith path for market pulse, webinars,
 * trading hours, webinar registration and video watch time. Retrofit turns each call into an HTTP
 * request and converts the body into the declared type. Calls must run in a coroutine, and because
 * no method returns a Response wrapper, an HTTP error surfaces as a thrown exception rather than a
 * returned status.
 */
package com.lanvodex.marketsurge.data

import com.lanvodex.marketsurge.data.model.MarketPulseBean
import com.lanvodex.marketsurge.data.model.RegisterWebinarsBean
import com.lanvodex.marketsurge.data.model.WebinarInfo
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.data.model.WebinarsCatagory
import com.lanvodex.marketsurge.ui.tablet.model.TradingHours
import com.lanvodex.marketsurge.ui.tablet.model.WatchVideoInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MSPythonService {

    @GET("marketsmith/mobile/market-pulse")
    suspend fun getMarketPulseData(): MarketPulseBean

    @GET("marketsmith/mobile/webinars")
    suspend fun getMarketWebinarsData(): WebinarsBean

    /**
     * A null categoryId or speakerId drops that query parameter from the URL, while page and
     * numberOfWebinars are always sent.
     */
    @GET("marketsmith/mobile/webinars-archive")
    suspend fun getWebinarsCategory(
        @Query("categoryId") categoryid: Int?,
        @Query("speakerId") speakerId: String?,
        @Query("page") page: Int,
        @Query("numberOfWebinars") numberOfWebinars: Int
    ): WebinarsCatagory

    @GET("marketsmith/trading-hours")
    suspend fun getMarketTradingHours():TradingHours

    /**
     * Declared with no return type, so the call returns Unit and the response body is not read.
     */
    @POST("marketsmith/resources/video-time")
    suspend fun saveVideoWatchTime(@Body watchVideoInfo: WatchVideoInfo)

    @POST("marketsmith/resources/webinars/register")
    suspend fun registerWebinars(
        @Body webinarInfo: WebinarInfo
    ):RegisterWebinarsBean
}
