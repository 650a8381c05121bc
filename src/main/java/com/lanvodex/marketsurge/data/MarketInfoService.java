/*
 * Singleton that sends the market-info request asynchronously through Retrofit and hands the
 * result to the caller's callback.
 */
package com.lanvodex.marketsurge.data;

import com.lanvodex.marketsurge.data.api.IMarketInfoService;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.MarketInfoBean;

import retrofit2.Callback;

public enum MarketInfoService {

    INSTANCE;

    /**
     * The API client is created once, when the enum constant is initialised.
     */
    private IMarketInfoService mService = RetrofitHelper.INSTANCE.getApiService(IMarketInfoService.class);

    public void getMarketInfo(Callback<MarketInfoBean> callback) {
        mService.getMarketInfo().enqueue(callback);
    }


}
