/*
 * Declares the Retrofit endpoints for a single instrument: chart, pattern, fundamentals,
 * checklist, ownership, snapshot, annotation, journal, flagging and fund-related data. Path
 * templates are kept as constants, and each method fills the braces through @Path and adds its
 * remaining arguments as query parameters through @Query. Methods returning Call are run by the
 * caller with execute or enqueue, while those returning Observable run when subscribed to.
 * Templates that begin with a slash resolve from the host root, dropping any path in the base URL,
 * while the others are appended to the base URL path.
 */
package com.lanvodex.marketsurge.data.api;

import com.lanvodex.marketsurge.data.model.ChartAnnotationResponseBean;
import com.lanvodex.marketsurge.data.model.ChartPatternResponseBean;
import com.lanvodex.marketsurge.data.model.ChartResponseBean;
import com.lanvodex.marketsurge.data.model.CheckListBean;
import com.lanvodex.marketsurge.data.model.EarningsDataBean;
import com.lanvodex.marketsurge.data.model.FundReturnsBean;
import com.lanvodex.marketsurge.data.model.IndustrySectorBean;
import com.lanvodex.marketsurge.data.model.JournalResponseBean;
import com.lanvodex.marketsurge.data.model.MultiChartDataBean;
import com.lanvodex.marketsurge.data.model.OverViewBean;
import com.lanvodex.marketsurge.data.model.OwnerShipBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.data.model.StockSnapshotData;
import com.lanvodex.marketsurge.ui.chart.domain.BlueInfo;
import com.lanvodex.marketsurge.ui.chart.domain.BlueInfoBean;
import com.lanvodex.marketsurge.ui.chart.fundamentals.FundamentalsDataResposeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * IInstrumentService
 * <p>
 * Provides interface for Retrofit service.
 */

public interface IInstrumentService {

    String PATTERN_DATA = "msservices/pr/{symbol}/patterns.json";
    String CHART_DATA = "msservices/instr/{instrumentType}/{instrumentId}/details.json";
    /**
     * Carries a fixed device=mobile query in the template itself; getSearchData takes only a body,
     * so no other query parameters are added.
     */
    String SEARCH_DATA = "mstool/api/chart/search-instruments?device=mobile";
    String FUNDAMENTALS_DATA = "/msservices/instr/{instrumentType}/{instrumentId}/fundamentals.json";
    String CHECKLIST_DATA = "msservices/scnr/{screenerId}/checklist/{instrumentType}/{instrumentId}.json";
    String OWNERSHIP_DATA = "msservices/instr/{instrumentType}/{instrumentId}/ownership.json";
    String OVERVIEW_DATA = "msservices/instr/{instrumentType}/{instrumentId}/industry.json";
    String SNAPSHOT_DATA = "msservices/instr/{instrumentType}/{instrumentId}/snapshot.json";
    String MULTI_CHART_DATA = "msservices/instr/charts.json";
    /**
     * getBlueDot posts a BlueInfo body to this template, which has no path placeholders to fill.
     */
    String CHART_BLUE_DOT_DATA = "mstool/api/tool/instrument"; //post
    String ANNOTATIONS_DATA = "/msservices/annotation/{msid}/annotationEntry/{periodicity}.json";
    String JOURNAL_DATA = "/msservices/journal/{msid}/entry.json"; /* GET */
    /**
     * JOURNAL_UPDATE and JOURNAL_DELETE are the same template; only the HTTP verb of the method
     * using them, PUT or DELETE, tells them apart.
     */
    String JOURNAL_UPDATE = "/msservices/journal/{msid}/entry/{journalId}.json"; /* PUT */
    String JOURNAL_DELETE = "/msservices/journal/{msid}/entry/{journalId}.json"; /* DEL */
    String INDUSTRYSECTOR_DATA ="msservices/instr/{instrumentType}/{instrumentId}/sector.json";
    String FUND_RETURNS_DATA ="mstool/api/related-info/fund-returns";
    String FUND_HOLDINGS_DATA ="mstool/api/related-info/fund-holdings";
    String PROFILE_DATA ="mstool/api/related-info/fund-profile";
    String EARNINGS_DATA ="msservices/instr/earningsEvents.json";

    @GET(FUNDAMENTALS_DATA)
    Observable<FundamentalsDataResposeBean> getFundamentalsData(@Path("instrumentId") int instrumentId,
                                                                @Path("instrumentType") int instrumentType,
                                                                @Query("iq") int includeQuarters);

    @GET(PATTERN_DATA)
    Call<ChartPatternResponseBean> getPatternData(@Path("symbol") String symbol,
                                                  @Query("s") String startDate,
                                                  @Query("e") String endDate,
                                                  @Query("p") int period);


    @POST(SEARCH_DATA)
    Call<SearchBean> getSearchData(@Body String searchRequest);

    /**
     * Callers get a Call and must run it themselves. The events, quarters and realtime flags are
     * sent as their int values, and null start, end or bars strings are left out of the query.
     */
    @GET(CHART_DATA)
    Call<ChartResponseBean> getChartData(@Path("instrumentId") int instrumentId,
                                         @Path("instrumentType") int instrumentType,
                                         @Query("p") int period,
                                         @Query("s") String start,
                                         @Query("e") String end,
                                         @Query("b") String bars,
                                         @Query("ie") int includeEvents,
                                         @Query("iq") int includeQuarters,
                                         @Query("realtime") int realtime);


    /**
     * screenerId is a long while the instrument ids are ints; all three fill path segments of the
     * checklist template.
     */
    @GET(CHECKLIST_DATA)
    Observable<CheckListBean> getCheckListData(@Path("screenerId") long screenerId,
                                               @Path("instrumentType") int instrumentType,
                                               @Path("instrumentId") int instrumentId);

    @GET(OWNERSHIP_DATA)
    Observable<OwnerShipBean> getOwnShipData(@Path("instrumentType") int instrumentType,
                                             @Path("instrumentId") int instrumentId);

    @GET(OVERVIEW_DATA)
    Observable<OverViewBean> getOverViewData(@Path("instrumentType") int instrumentType,
                                             @Path("instrumentId") int instrumentId);

    /**
     * start is a long sent as s, and sourceIds is passed as one string exactly as given.
     */
    @GET(SNAPSHOT_DATA)
    Observable<StockSnapshotData> getSnapshotData(@Path("instrumentType") int instrumentType,
                                                  @Path("instrumentId") int instrumentId,
                                                  @Query("s") long start,
                                                  @Query("nt") int noteTypes,
                                                  @Query("sourceIds") String sourcesId);

    /**
     * Takes type and instrument ids as single strings covering several instruments at once; there
     * are no path placeholders, so everything travels in the query.
     */
    @GET(MULTI_CHART_DATA)
    Call<MultiChartDataBean> getMultiChartDatas(@Query("t") String sType,
                                      @Query("i") String sInstrumentIds,
                                      @Query("p") int nPeriod,
                                      @Query("s") String sStart,
                                      @Query("e") String sEnd,
                                      @Query("b") String sBars);
    @POST(CHART_BLUE_DOT_DATA)
    Observable<BlueInfoBean> getBlueDot(@Body BlueInfo blueInfo);

    /**
     * periodicity fills the file name in the path, while the date range goes in the startdate and
     * enddate query parameters.
     */
    @GET(ANNOTATIONS_DATA)
    Call<ChartAnnotationResponseBean> getAnnotations(@Path("msid") int msid,
                                               @Path("periodicity") int periodicityType,
                                               @Query("startdate") String startDate,
                                               @Query("enddate") String endDate);

    /**
     * Returns journal entries for the range given by startrange and endrange.
     */
    @GET(JOURNAL_DATA)
    Call<JournalResponseBean> getJournalData(@Path("msid") int msid,
                                            @Query("startrange") int start,
                                            @Query("endrange") int end);

    /**
     * Overload of the range query that also sends a search string; a null text omits the
     * parameter, giving the same request as the plain overload.
     */
    @GET(JOURNAL_DATA)
    Call<JournalResponseBean> getJournalData(@Path("msid") int msid,
                                             @Query("startrange") int start,
                                             @Query("endrange") int end,
                                             @Query("search") String text);

    /**
     * With a journalId, this PUT replaces an existing entry, while the POST overload below,
     * without an id, creates one. The body is a prebuilt RequestBody sent as-is.
     */
    @PUT(JOURNAL_UPDATE)
    Call<JournalResponseBean> saveJournal(@Path("msid") int msid,
                                           @Path("journalId") int journalId,
                                           @Body RequestBody saveJournalBody);

    @POST(JOURNAL_DATA)
    Call<JournalResponseBean> saveJournal(@Path("msid") int msid,
                                          @Body RequestBody saveJournalBody);

    @DELETE(JOURNAL_DELETE)
    Call<JournalResponseBean> deleteJournal(@Path("msid") int msid,
                                           @Path("journalId") int journalId);

    /**
     * flag and unflag send no body; the target instrument is identified wholly by its path.
     */
    @POST("msservices/instr/{instrumentType}/{instrumentId}/flag.json")
    Observable<ResponseBean> flag(@Path("instrumentType") int instrumentType,
                                                       @Path("instrumentId") int instrumentId);

    @POST("msservices/instr/{instrumentType}/{instrumentId}/unflag.json")
    Observable<ResponseBean> unflag(@Path("instrumentType") int instrumentType,
                                                         @Path("instrumentId") int instrumentId);

    @GET(INDUSTRYSECTOR_DATA)
    Observable<IndustrySectorBean> getIndustryData (@Path("instrumentType") int instrumentType,
                                                    @Path("instrumentId") int instrumentId);

    /**
     * The three fund endpoints share FundReturnsBean as their response type and take only an msID
     * query parameter.
     */
    @GET(FUND_RETURNS_DATA)
    Observable<FundReturnsBean> getFundReturnsData (@Query("msID") int msId);

    @GET(FUND_HOLDINGS_DATA)
    Observable<FundReturnsBean> getFundHoldingsData (@Query("msID") int msId);

    @GET(PROFILE_DATA)
    Observable<FundReturnsBean> getProFileData (@Query("msID") int msId);

    /**
     * Sends an int osid, a symbol and a string date range, all as query parameters on a fixed
     * path.
     */
    @GET(EARNINGS_DATA)
    Call<EarningsDataBean> getEarningsData (@Query("osid") int osId, @Query("symbol") String symbol, @Query("start") String start, @Query("end") String end);
}
