/*
 * Talks to the in-app purchase service on behalf of the app. It submits Android purchase receipts,
 * repeating non-successful attempts with a delay, and fetches the user's entitlement and
 * subscription state. Each request sends the device id, device name and system version from
 * AppSettings. Entitlement results are written back into AppSettings, and a logout notification is
 * posted when updateEntitlements reports false. The retry counter lives on the singleton, so every
 * purchase attempt shares it.
 */
package com.lanvodex.marketsurge.data;

import android.os.Handler;

import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.api.IShoppingService;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.ShoppingInfoBean;
import com.lanvodex.marketsurge.data.model.ShoppingPurchaseResponse;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public enum ShoppingService {

    INSTANCE;

    /**
     * Holds the request-type strings sent as the first argument of each service call.
     */
    public class RequestType {
        public static final String ENTITLEMENTS = "Entitlements";
        public static final String PURCHASE_ANDROID = "PurchaseAndroid";
    }

    private IShoppingService mService = RetrofitHelper.INSTANCE.getIAPService(IShoppingService.class);
    /**
     * Counts consecutive non-successful purchase responses across all callers of this singleton.
     * It is reset to 0 only when the retry limit is reached.
     */
    private int retryCount = 0;



    /**
     * Reports success through listener and any failure through errorListener. Retries re-enter
     * this same method with the same arguments.
     */
    public void purchaseProduct(final String product, final String email, final String receipt, final Listener<ShoppingPurchaseResponse> listener, final Listener<String> errorListener) {

        mService.purchase(
                RequestType.PURCHASE_ANDROID,
                product, receipt,
                email,
                AppSettings.INSTANCE.getDeviceId(),
                AppSettings.INSTANCE.getDeviceName(),
                AppSettings.INSTANCE.getSystemVersion()
        ).enqueue(new Callback<ShoppingPurchaseResponse>() {
            @Override
            public void onResponse(Call<ShoppingPurchaseResponse> call, Response<ShoppingPurchaseResponse> response) {

                ShoppingPurchaseResponse purchaseResponse = response.body();

                // Success needs a non-null body whose Status equals "SUCCESS" exactly. A Retrofit
                // response without a body, such as an HTTP error, is treated as non-successful and
                // retried.
                if (purchaseResponse != null && "SUCCESS".equals(purchaseResponse.Status)) {
                    listener.onResponse(purchaseResponse);
                } else {
                    // Retry up to 5 times, one second apart, before reporting an error
                    if (retryCount >= 5) {
                        // The counter is cleared before reporting, so the next purchase starts
                        // again from zero retries.
                        retryCount = 0;
                        errorListener.onResponse(MSApplication.getInstance().getString(R.string.unknown_error));
                    } else {
                        // Example: the first non-success raises the count from 0 to 1 and retries.
                        // After five retries the count is 5, so the sixth non-success reports the
                        // error. That makes six requests in total.
                        retryCount++;
                        // new Handler() binds to the looper of the thread running this callback.
                        // The retry therefore runs on that thread, one second later.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            purchaseProduct(product, email, receipt, listener, errorListener);
                        }, 1000);
                    }
                }
            }

            @Override
            public void onFailure(Call<ShoppingPurchaseResponse> call, Throwable t) {
                // Transport failures report the error immediately, with no retry, and retryCount
                // is left unchanged.
                errorListener.onResponse(MSApplication.getInstance().getString(R.string.unknown_error));
            }
        });
    }


    /**
     * Fetches entitlements and applies them to AppSettings. An empty body or a network failure
     * leaves the settings untouched and reports nothing.
     */
    public void getShoppingInfo() {
        getShoppingInfo(new Callback<ShoppingInfoBean>() {
            @Override
            public void onResponse(Call<ShoppingInfoBean> call, Response<ShoppingInfoBean> response) {
                ShoppingInfoBean bean = response.body();

                if (bean != null) {
                    AppSettings.INSTANCE.setIsTrial(bean.IsTrial);
                    AppSettings.INSTANCE.setRemainDays(bean.RemainingUnit);
                    // A subscription is recorded whenever LatestExpirationDate is non-blank.
                    AppSettings.INSTANCE.setHasSubscription(StringUtils.isNotBlank(bean.LatestExpirationDate));

                    // When updateEntitlements returns false, the LOGOUT_NOTIFICATION event is
                    // posted through NotificationCenter.
                    if (!AppSettings.INSTANCE.updateEntitlements(bean.Entitlements)) {
                        NotificationCenter.INSTANCE.pushNotification("LOGOUT_NOTIFICATION");
                    }
                }
            }

            @Override
            public void onFailure(Call<ShoppingInfoBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the Entitlements request for the last stored user name plus device details, and
     * enqueues it with the caller's callback.
     */
    public void getShoppingInfo(Callback<ShoppingInfoBean> callback) {
        mService.getShoppingInfo(
                RequestType.ENTITLEMENTS,
                AppSettings.INSTANCE.getLastUserName(),
                AppSettings.INSTANCE.getDeviceId(),
                AppSettings.INSTANCE.getDeviceName(),
                AppSettings.INSTANCE.getSystemVersion()
        ).enqueue(callback);
    }


}
