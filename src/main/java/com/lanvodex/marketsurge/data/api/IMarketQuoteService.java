/*
 * Declares one Retrofit call fetching quote data; the symbols string is sent unchanged as the
 * single symbol query parameter.
 */
package com.lanvodex.marketsurge.data.api;

import com.lanvodex.marketsurge.data.model.MarketQuoteBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IMarketQuoteService {

    String MarketQuoteServiceURL = "msservices/instr/quote.json";

    /**
     * Gets M-S feed market quote data.
     */
    @GET(MarketQuoteServiceURL)
    Call<MarketQuoteBean> getMarketQuoteData(@Query("symbol") String symbols);
}
