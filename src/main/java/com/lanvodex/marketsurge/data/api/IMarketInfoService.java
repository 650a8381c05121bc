/*
 * Declares one Retrofit call that fetches market info from a fixed path, returned as a Call the
 * caller must execute.
 */
package com.lanvodex.marketsurge.data.api;

import com.lanvodex.marketsurge.data.model.MarketInfoBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IMarketInfoService {

    String MarketInfoServiceURL = "msservices/instr/marketInfo.json";

    /**
     * Gets M-S feed market info.
     *
     */
    @GET(MarketInfoServiceURL)
    Call<MarketInfoBean> getMarketInfo();
}
