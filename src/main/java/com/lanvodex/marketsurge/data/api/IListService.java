/*
 * Declares the Retrofit endpoints for user lists. They cover browsing the list explorer tree,
 * creating, renaming and deleting lists or folders, fetching a list's instruments and results, and
 * adding or removing instruments. Most URLs are built from a listType and listId path pair, so one
 * template serves several operations told apart only by HTTP verb. Call-returning methods are
 * executed by the caller, while Observable-returning ones run on subscription.
 */
package com.lanvodex.marketsurge.data.api;

import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.RichListBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * IListService
 * <p>
 * Provides interface for Retrofit service.
 */

public interface IListService {
    String LIST_EXPLORER_DATA = "msservices/list/{listType}/{listId}/explore.json";
    String PUT_LIST_EXPLORER_DATA = "msservices/list/{listType}.json";

    /**
     * getListExplorerData, getListExplorerDataByDevice and getMyListExploreData all hit the same
     * explore.json path. The second adds a deviceType query parameter, and the third returns a
     * Call instead of an Observable.
     */
    @GET(LIST_EXPLORER_DATA)
    Observable<ListExplorerBean> getListExplorerData(@Path("listType") int listType,
                                                     @Path("listId") int listId);

    @GET(LIST_EXPLORER_DATA)
    Observable<ListExplorerBean> getListExplorerDataByDevice(@Path("listType") int listType,
                                                             @Path("listId") int listId,
                                                             @Query("deviceType") String deviceType);

  /**
   * Removes several explorer nodes under one parent in a single request; ids and the folder flag
   * are sent as strings exactly as given.
   */
  @DELETE("msservices/list/explorer/nodes.json")
  Call<ResponseBean> deleteListExplorerDataList(@Query("p") int parentId, @Query("ids") String ids,
      @Query("f") String folder);


  /**
   * PUT to the list-type path with no list id; the name, parent and folder flag travel as query
   * parameters.
   */
  @PUT(PUT_LIST_EXPLORER_DATA)
    Call<ResponseBean> putListExplorerData(@Path("listType") int listType,
                                           @Query("n") String name,
                                           @Query("p") int parentId,
                                           @Query("f") String folder);

    /**
     * Unlike the bulk node delete, folder is an int here, and a single list is named in the path.
     */
    @DELETE("msservices/list/{listType}/{listId}.json")
    Observable<ResponseBean> deleteListExplorerData(@Path("listType") int listType,
                                                    @Path("listId") int listId,
                                                    @Query("p") int parentId,
                                                    @Query("f") int folder);


    @FormUrlEncoded
    @POST("msservices/list/{listType}/{listId}.json")
    Observable<ListExplorerBean> updateListExplorerData(@Path("listType") int listType,
                                                        @Path("listId") int listId,
                                                        @Field("n") String name,
                                                        @Field("p") String parentId,
                                                        @Field("f") String folder);

    /**
     * Holdings come from an mstool path keyed by msId but use the same st, si, sd and it query
     * parameters and response type as getListInstrumentsData.
     */
    @GET("mstool/api/mobile/list/holdings")
    Observable<ListInstrumentsBean> getHoldingsData(@Query("msId") int msId,
                                                        @Query("st") String st,
                                                        @Query("si") String si,
                                                        @Query("sd") String sd,
                                                        @Query("it") int it
    );


    @GET("msservices/list/{listType}/{listId}/instruments.json")
    Observable<ListInstrumentsBean> getListInstrumentsData(@Path("listType") int listType,
                                                           @Path("listId") int listId,
                                                           @Query("st") String st,
                                                           @Query("si") String si,
                                                           @Query("sd") String sd,
                                                           @Query("it") int it
                                                           );

    /**
     * Same path as getListInstrumentsData, but with no query parameters, returned as a Call for
     * direct execution.
     */
    @GET("msservices/list/{listType}/{listId}/instruments.json")
    Call<ListInstrumentsBean> getListInstrumentsData2(@Path("listType") int listType,
                                                           @Path("listId") int listId);

    @GET("msservices/list/{listType}/{listId}/explore.json")
    Call<ListExplorerBean> getMyListExploreData(@Path("listType") int listType,
                                                @Path("listId") int listId);

    /**
     * Every query value here is a string, so numeric ids or types are formatted by the caller;
     * null values are dropped from the URL.
     */
    @GET("msservices/list/{listType}/{listId}/results.json")
    Observable<RichListBean> getRichListData(@Path("listType") int listType,
                                             @Path("listId") int id,
                                             @Query("c") String startValue,
                                             @Query("t") String type,
                                             @Query("i") String instruments,
                                             @Query("di") String defaultSortableItem,
                                             @Query("oid") String ondemanddataexchangeId);

    /**
     * The same instruments.json path serves reading with GET, adding with PUT and removing with
     * DELETE. Adding takes one instrument as ints, while deleting takes the i and t values as
     * strings.
     */
    @PUT("msservices/list/{listType}/{listId}/instruments.json")
    Call<ResponseBean> addInstrumentToList(@Path("listType") int listType,
                                           @Path("listId") int listId,
                                           @Query("i") int instrumentId,
                                           @Query("t") int instrumentType

    );

    @DELETE("msservices/list/{listType}/{listId}/instruments.json")
    Call<ResponseBean> deleteInstrumentFromList(@Path("listType") int listType,
                                                @Path("listId") int listId,
                                                @Query("i") String instruments,
                                                @Query("t") String types
    );


}
