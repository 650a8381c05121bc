/*
 * Singleton that fetches quote data for one symbol asynchronously through Retrofit, delivering the
 * result to the supplied callback.
 */
package com.lanvodex.marketsurge.data;

import com.lanvodex.marketsurge.data.api.IMarketQuoteService;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.MarketQuoteBean;

import retrofit2.Callback;

public enum  MarketQuoteService {

    INSTANCE;

    /**
     * Created once, together with the INSTANCE constant.
     */
    private IMarketQuoteService mService = RetrofitHelper.INSTANCE.getApiService(IMarketQuoteService.class);


    public void getMarketQuoteData(String symbol, Callback<MarketQuoteBean> callback) {
        mService.getMarketQuoteData(symbol).enqueue(callback);
    }

}
