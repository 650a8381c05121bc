/*
 * Declares form-encoded POST calls that all go to the same endpoint, with the server action picked
 * by the ServiceCall field. The four calls cover reading shopping info, submitting a purchase with
 * a store product id and receipt, validating a product, and updating the user's profile and firm
 * details. Each method returns an unexecuted Call, which the caller must execute or enqueue.
 */
package com.lanvodex.marketsurge.data.api;

import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.ShoppingInfoBean;
import com.lanvodex.marketsurge.data.model.ShoppingPurchaseResponse;
import com.lanvodex.marketsurge.data.model.ShoppingValidationResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IShoppingService {
    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped.
     */
    String SHOPPING_INFO = "/iostransactions.aspx";

    @FormUrlEncoded
    @POST(SHOPPING_INFO)
    Call<ShoppingInfoBean> getShoppingInfo(@Field("ServiceCall") String serviceCall, @Field("Email") String email, @Field("DeviceID") String deviceId, @Field("DeviceModel") String deviceModel, @Field("OSVersion") String osVersion);

    /**
     * The receipt data goes in as an ordinary form field, so Retrofit URL-encodes it like every
     * other value.
     */
    @FormUrlEncoded
    @POST(SHOPPING_INFO)
    Call<ShoppingPurchaseResponse> purchase(@Field("ServiceCall") String serviceCall, @Field("AppleProductID") String appleProductId, @Field("AppleReceiptData") String appleReceiptData, @Field("Email") String email, @Field("DeviceID") String deviceId, @Field("DeviceModel") String deviceModel, @Field("OSVersion") String osVersion);

    /**
     * Sends the same identifying fields as purchase but without receipt data.
     */
    @FormUrlEncoded
    @POST(SHOPPING_INFO)
    Call<ShoppingValidationResponse> validate(@Field("ServiceCall") String serviceCall, @Field("AppleProductID") String appleProductId, @Field("Email") String email, @Field("DeviceID") String deviceId, @Field("DeviceModel") String deviceModel, @Field("OSVersion") String osVersion);

    /**
     * Boolean parameters are written into the form as their text values "true" or "false". The
     * last two parameters are sent under the ContactPhone and ContactEmail field names, whatever
     * their Java names say.
     */
    @FormUrlEncoded
    @POST(SHOPPING_INFO)
    Call<ResponseBean> updateUserData(@Field("ServiceCall") String serviceCall, @Field("Email") String email, @Field("DeviceID") String deviceId, @Field("DeviceModel") String deviceModel, @Field("IsPro") boolean isPro, @Field("TurnOnNasdaq") boolean turnOnNasdaq, @Field("PrimaryUseAddress1") String primaryUseAddress1, @Field("PrimaryUseAddress2") String primaryUseAddress2, @Field("PrimaryUseCountry") String primaryUseCountry, @Field("PrimaryUseCity") String primaryUseCity, @Field("PrimaryUseState") String primaryUseState, @Field("PrimaryUseZipCode") String primaryUseZipCode, @Field("WorksInFirm") boolean workInFirm, @Field("FirmName") String firmName, @Field("FirmAddress1") String firmAddress1, @Field("FirmAddress2") String firmAddress2, @Field("FirmCity") String firmCity, @Field("FirmState") String firmState, @Field("FirmZipCode") String firmZipCode, @Field("FirmCountry") String firmCountry, @Field("ContactPhone") String primaryTelephone, @Field("ContactEmail") String secondaryTelephone);
}
