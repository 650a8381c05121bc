/*
 * Maps the user, privacy-policy and alert REST endpoints onto Retrofit methods. The first method
 * returns a plain Call. Every other method returns an RxJava Observable, so the Retrofit instance
 * that creates this service needs an RxJava call adapter. Path templates in braces are filled from
 * @Path arguments. Request bodies are serialized by whatever converter factories that instance
 * registers.
 */
package com.lanvodex.marketsurge.data.api;

import com.google.gson.JsonObject;
import com.lanvodex.marketsurge.data.model.MSPriceAlertData;
import com.lanvodex.marketsurge.data.model.PrivacyPolicyUpdateDateBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.UserInitResponseBean;
import com.lanvodex.marketsurge.data.model.UserSecureInfoBean;
import com.lanvodex.marketsurge.ui.alerts.MSAlertInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IUserService {
    String USER_DATA = "msservices/user/init.json";
    String ALERT_DATA = "msservices/alerts/status/{alertType}.json";
    String ALERT_SYMBOL_DATA = "msservices/alerts/status/{alertType}/{symbol}.json";
    String ALERT_LIMIT = "msservices/alerts/checklimit.json";
    /**
     * The fixed query "dt=Android" is part of the relative URL itself, so every device-token PUT
     * carries it with no extra parameter.
     */
    String DEVICE_TOKEN = "msservices/alerts/devicetoken/0.json?dt=Android";
    /**
     * The leading slash makes this resolve from the host root rather than under the base URL's
     * path.
     */
    String PPUPDATEDATE = "/im/api/privacy-policy-last-update";
    String AlERT_DISMISS = "msservices/alerts/{alertSubId}/dismiss.json";
    String AlERT_REACTIVATE = "msservices/alerts/{alertSubId}/reactivate.json";
    String NEW_ALERT = "msservices/alerts.json";
    String NEW_ALERT_ID = "msservices/alerts/{alertSubId}.json";
    String DELETE_ALL_ALERT = "mstool/api/marketalert/AlertClearAll";
    /**
     * There is no leading slash here, so the path resolves relative to the base URL's path. The
     * absolute path in IShoppingService resolves from the host root instead.
     */
    String SECURE = "iostransactions.aspx";

    /**
     * This is the only method returning a Call rather than an Observable.
     */
    @GET(USER_DATA)
    Call<UserInitResponseBean> getUserData();

    @GET(PPUPDATEDATE)
    Observable<PrivacyPolicyUpdateDateBean> getPrivacyPolicyUpdateDate();

    /**
     * The int alertType is substituted as text into the {alertType} segment, so 2 gives
     * "msservices/alerts/status/2.json".
     */
    @GET(ALERT_DATA)
    Observable<MSPriceAlertData> getMSPriceAlertData(@Path(value = "alertType") int alertType);

    @GET(ALERT_SYMBOL_DATA)
    Observable<MSPriceAlertData> getMSPriceAlertBySymbolData(@Path(value = "alertType") int alertType, @Path(value = "symbol") String symbol);

    @GET(ALERT_LIMIT)
    Observable<JsonObject> getAlertLimit();

    @PUT(DEVICE_TOKEN)
    Observable<ResponseBean> putDeviceToken(@Body RequestBody body);

    /**
     * Hits the same dismiss path as putAlertPriceDismiss and only adds the "lid" query parameter.
     */
    @PUT(AlERT_DISMISS)
    Observable<ResponseBean> putAlertListDismissLogin(@Path(value = "alertSubId") long alertSubId, @Query(value = "lid") long lid);

    @PUT(AlERT_DISMISS)
    Observable<ResponseBean> putAlertPriceDismiss(@Path(value = "alertSubId") long alertSubId);

    @PUT(AlERT_REACTIVATE)
    Observable<ResponseBean> putAlertReactivate(@Path(value = "alertSubId") long alertSubId);

    @FormUrlEncoded
    @POST(SECURE)
    Observable<UserSecureInfoBean> getSecureInfo(@Field("ServiceCall") String serviceCall, @Field("Email") String email);

    /**
     * The alert object is serialized by the first registered converter factory that accepts
     * MSAlertInfo.
     */
    @POST(NEW_ALERT)
    Observable<ResponseBean> putNewAlert(@Body MSAlertInfo alertInfo);

    @PUT(NEW_ALERT_ID)
    Observable<ResponseBean> putNewAlertByID(@Path(value = "alertSubId") long alertSubId, @Body MSAlertInfo alertInfo);

    @DELETE(NEW_ALERT_ID)
    Observable<ResponseBean> deleteNewAlertByID(@Path(value = "alertSubId") long alertSubId);

    /**
     * The response comes back as Object, so no typed model is bound to this call's body.
     */
    @POST(DELETE_ALL_ALERT)
    Observable<Object> deleteAllAlert();

}
