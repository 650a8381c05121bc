/*
 * Declares the Retrofit calls for reading and updating a user's GDPR consent status. Both take a
 * full URL through @Url, which replaces the base URL, and mark requests with an XML content type.
 */
package com.lanvodex.marketsurge.data.api;

import com.lanvodex.marketsurge.data.model.GDPRResultBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IGDPRService {
    @GET
    @Headers("Content-Type:application/xml")
    Observable<GDPRResultBean> getGDPRStatus(@Url String url);

    /**
     * Identifies the user and device entirely through request headers, with the consent choice
     * sent as the gdpr_accepted header value.
     */
    @POST
    @Headers("Content-Type:application/xml")
    Observable<Object> updateGDPRStatus(@Url String url, @Header("user-id") String userId,
                                            @Header("product-name")String productName, @Header("product-version")String productVersion,
                                            @Header("os-version")String osVersion, @Header("device_id")String uniqueDeviceId,
                                            @Header("hardware")String hardwareModel, @Header("gdpr_accepted")String isAccepted);

}
