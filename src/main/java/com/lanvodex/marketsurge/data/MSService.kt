/*
 * Declares Retrofit suspend endpoints under msservices for price alerts, watch lists and their
 * instruments, rich-list results, market indices, multi-charts, ownership and instrument flags.
 * Path parameters fill the braces in each URL, and query or form fields carry the rest; a null
 * query value is left out of the URL. Methods returning a plain bean throw on an HTTP error, while
 * those returning Response hand back the status and error body for the caller to check. Some pairs
 * target the same URL and differ only in parameter types or return wrapper.
 */
package com.lanvodex.marketsurge.data

import com.google.gson.JsonObject
import com.lanvodex.marketsurge.data.model.ListExplorerBean
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean
import com.lanvodex.marketsurge.data.model.MSPriceAlertData
import com.lanvodex.marketsurge.data.model.MultiChartDataBean
import com.lanvodex.marketsurge.data.model.OwnerShipBean
import com.lanvodex.marketsurge.data.model.ResponseBean
import com.lanvodex.marketsurge.data.model.RichListBean
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MSService {

    /**
     * alertType is placed into the path, so 2 gives msservices/alerts/status/2.json.
     */
    @GET("msservices/alerts/status/{alertType}.json")
    suspend fun getPriceAlertData(@Path("alertType") alertType: Int): MSPriceAlertData

    /**
     * The limit response is left as a raw JsonObject, so callers read its fields by name.
     */
    @GET("msservices/alerts/checklimit.json")
    suspend fun getAlertLimit(): JsonObject

    @GET("msservices/list/{listType}/{listId}/explore.json")
    suspend fun  getListExplorer(
        @Path("listType") listType: Int,
        @Path("listId") listId: Int,
        @Query("deviceType") deviceType: String?
    ): ListExplorerBean

    /**
     * Same URL as getInstrumentList, but a null includeTemplate omits the it parameter and the
     * bean comes back directly.
     */
    @GET(INSTRUMENT_LIST)
    suspend fun getListInstrumentsData(
        @Path("listType") listType: Int,
        @Path("listId") listId: Int,
        @Query("st") instrumentType: String?,
        @Query("si") sortId: String?,
        @Query("sd") sortDirection: String?,
        @Query("it") includeTemplate: Int?
    ): ListInstrumentsBean

    /**
     * Wrapped in Response so callers can check the status code instead of catching an exception;
     * includeTemplate is non-null and so is always sent.
     */
    @GET(INSTRUMENT_LIST)
    suspend fun getInstrumentList(
        @Path("listType") listType: Int,
        @Path("listId") listId: Int,
        @Query("st") instrumentType: String?,
        @Query("si") sortId: String?,
        @Query("sd") sortDirection: String?,
        @Query("it") includeTemplate: Int
    ): Response< ListInstrumentsBean >

    /**
     * Sends t and i as single Int values that are always present; getRichListDataFlow hits the
     * same URL with nullable String values, omitted when null, and returns a Response.
     */
    @GET("msservices/list/{listType}/{listId}/results.json")
    suspend fun getRichListData(
        @Path("listType") listType:Int,
        @Path("listId") listId: Int,
        @Query("c") cacheId: String?,
        @Query("t") instrumentTypes: Int,
        @Query("i") instrumentIds: Int,
        @Query("di") columnIds: String?,
        @Query("oid") optionIds: String?): RichListBean


    @GET("msservices/list/{listType}/{listId}/results.json")
    suspend fun getRichListDataFlow(
        @Path("listType") listType:Int,
        @Path("listId") listId: Int,
        @Query("c") cacheId: String?,
        @Query("t") instrumentTypes: String?,
        @Query("i") instrumentIds: String?,
        @Query("di") columnIds: String?,
        @Query("oid") optionIds: String?): Response<RichListBean>

    @GET("msservices/list/mktindices.json")
    suspend  fun getMarketsIndicesData(): RichListBean

    /**
     * Dates and the benchmark symbol pass through as strings unchanged, and periodicity is always
     * sent.
     */
    @GET("msservices/instr/charts.json")
    suspend  fun getMultiChartData(
        @Query("t") instrumentTypes: String?,
        @Query("i") instrumentIds: String?,
        @Query("p") periodicity: Int,
        @Query("s") startDate: String?,
        @Query("e") endDate: String?,
        @Query("b") benchmarkSymbol: String?,
    ):MultiChartDataBean



    /**
     * DELETE on the instruments URL removes the instruments named by the i and t queries.
     */
    @DELETE(INSTRUMENT_LIST)
    suspend fun deleteInstrumentFromList(
        @Path("listType") listType: Int,
        @Path("listId") listId: Int,
        @Query("i") instrumentIds: String?,
        @Query("t") instrumentTypes: String?
    ): ResponseBean

    /**
     * Creates a list, or a folder when the f flag says so, named by n under parentId, all sent as
     * query parameters.
     */
    @PUT("msservices/list/{listType}.json")
    suspend fun createList(
        @Path("listType") listType: Int,
        @Query("n") listName: String?,
        @Query("p") parentId: Int,
        @Query("f") isFolder: Int
    ): ResponseBean

    @DELETE("msservices/list/{listType}/{listId}.json")
    suspend fun deleteList(
        @Path("listType") listType: Int,
        @Path("listId") listId: Int,
        @Query("p") parentId: Int,
        @Query("f") isFolder: Int
    ): ResponseBean

    @FormUrlEncoded
    @POST("msservices/list/{listType}/{listId}.json")
    suspend fun updateList(
        @Path("listType") listType: Int,
        @Path("listId") listId: Int,
        @Field("n") listName: String?,
        @Field("p") parentId: Int,
        @Field("f") isFolder: Int
    ): ResponseBean

    /**
     * flagName becomes the last path segment, so the flag is chosen by the URL and not by a body.
     */
    @POST("msservices/instr/{instrumentType}/{instrumentId}/{flagName}.json")
    suspend fun setInstrumentFlag(
        @Path("instrumentType") instrumentType: Int,
        @Path("instrumentId") instrumentId: Int,
        @Path("flagName") flagName: String?
    ): ResponseBean

    @PUT("msservices/alerts/{alertSubId}/reactivate.json")
    suspend fun putAlertReactivate(
        @Path("alertSubId") alertSubId: Int
    ): ResponseBean

    @PUT("msservices/alerts/{alertSubId}/dismiss.json")
    suspend fun putAlertPriceDismiss(
        @Path("alertSubId") alertSubId: Int
    ): ResponseBean

    /**
     * Same dismiss URL as putAlertPriceDismiss, with an added lid query that carries alertLogId.
     */
    @PUT("msservices/alerts/{alertSubId}/dismiss.json")
    suspend fun putAlertListDismissLogin(
        @Path("alertSubId") alertSubId: Int,
        @Query("lid") alertLogId: Int
    ): ResponseBean

    /**
     * Returns Response, so a missing or failed ownership result is seen through the status code
     * instead of a thrown exception.
     */
    @GET("msservices/instr/{instrumentType}/{instrumentId}/ownership.json")
    suspend fun getOwnShipData(
        @Path("instrumentType") instrumentType: Int,
        @Path("instrumentId") instrumentId: Int
    ): Response<OwnerShipBean>

    companion object {
        private const val INSTRUMENT_LIST = "msservices/list/{listType}/{listId}/instruments.json"
        private const val SNAPSHOT_DATA = "msservices/instr/{instrumentType}/{instrumentId}/snapshot.json"
    }
}
