/*
 * Wraps the user, alert and device-token endpoints of IUserService behind a single enum instance,
 * so every caller shares the two Retrofit services built once in the constructor. getUserData is
 * callback-based: it fetches the user's initialization payload, turns it into lookup tables
 * through generateUserDataLookup, and writes them with the user id into AppSettings before
 * notifying the TaskHandler. The alert and token methods return RxJava Observables that callers
 * subscribe to. Of these, only getMSPriceAlertData adds a side effect, storing the total alert
 * count in AppSettings. The secure-info and privacy-policy calls ask RetrofitHelper for a service
 * against their own base URLs on each call.
 */
package com.lanvodex.marketsurge.data;

import com.google.gson.JsonObject;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.data.api.IUserService;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.ListColumnDefinitionsBean;
import com.lanvodex.marketsurge.data.model.MSPriceAlertData;
import com.lanvodex.marketsurge.data.model.PrivacyPolicyUpdateDateBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.UserInitResponseBean;
import com.lanvodex.marketsurge.data.model.UserSecureInfoBean;
import com.lanvodex.marketsurge.ui.alerts.MSAlertInfo;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// This is a singleton class for a service and a new instance must not be created anywhere else
public enum UserService {
    /**
     * Sole instance; its constructor runs once, when the enum class is first initialised, so both
     * services below exist before any method can be called.
     */
    INSTANCE;

    /**
     * Service bound to RetrofitHelper's default base URL, used by every endpoint here except
     * deleteAllAlert, getSecureInfo and getPrivacyPolicyUpdateDate.
     */
    private IUserService mService;
    /**
     * Same interface bound to ServerSettings' web server address; only deleteAllAlert goes through
     * it.
     */
    private IUserService mToolService;

    UserService(){
        mService = RetrofitHelper.INSTANCE.getApiService(IUserService.class);
        mToolService = RetrofitHelper.INSTANCE.getApiService(IUserService.class, ServerSettings.INSTANCE.getWebServerAddress());
    }


    /**
     * Runs asynchronously via enqueue, and the handler may be null, in which case results only
     * land in AppSettings. Retrofit gives no body for non-2xx replies or an empty body, so those
     * cases are reported as a failure rather than passed on.
     */
    public void getUserData(final TaskHandler handler) {

        Call<UserInitResponseBean> call = mService.getUserData();
        call.enqueue(new Callback<UserInitResponseBean>() {
            @Override
            public void onResponse(Call<UserInitResponseBean> call, Response<UserInitResponseBean> response) {
                UserInitResponseBean userInitResponseBean = response.body();

                if(userInitResponseBean != null) {
                    generateUserDataLookup(userInitResponseBean);
                    // Lookups and settings are written before the handler is told, so code in
                    // onTaskDone can read them from AppSettings.
                    AppSettings.INSTANCE.setLastUserId(userInitResponseBean.getUserId());
                    AppSettings.INSTANCE.setLastUserInitializationData(userInitResponseBean);

                    if(handler != null) {
                        handler.onTaskDone(userInitResponseBean.getUserId());
                    }
                } else {
                    if(handler != null) {
                        handler.onTaskFailed("userInitResponseBean is null");
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInitResponseBean> call, Throwable t) {
                if(handler != null) {
                    // Network and conversion errors end here; the message passed on may be null if
                    // the Throwable carries none.
                    handler.onTaskFailed(t.getMessage());
                }
            }
        });

    }

    /**
     * Rebuilds the three global tables from scratch and always replaces the AppSettings copies.
     * When the payload has no column definitions, all three become empty rather than keeping older
     * values. Column definitions are keyed by msItemId, and if two share an id, the later one in
     * the list wins.
     */
    public void generateUserDataLookup(UserInitResponseBean userInitResponseBean) {
        Map<Integer, ListColumnDefinitionsBean> columnDefinitionLookup = new HashMap<>();
        List<Integer> commonDataItems = new ArrayList<>();
        List<String> userEntitlements = new ArrayList<>();
        List<ListColumnDefinitionsBean> listColumnDefinitions = userInitResponseBean.getListColumnDefinitions();
        if (listColumnDefinitions != null) {
            for (int i = 0; i < listColumnDefinitions.size(); i++) {
                ListColumnDefinitionsBean def = listColumnDefinitions.get(i);
                columnDefinitionLookup.put(def.getMsItemId(), def);
            }

            // Common data items and entitlements are copied only when column definitions are
            // present.
            commonDataItems.addAll(userInitResponseBean.getCommonDataItems());
            userEntitlements.addAll(userInitResponseBean.getUserEntitlements());

            // Add a "None" column definition keyed by Integer.MIN_VALUE
            ListColumnDefinitionsBean nonColBean = new ListColumnDefinitionsBean();
            // The sentinel is put after the server entries, so it replaces any server definition
            // that uses Integer.MIN_VALUE as its id.
            nonColBean.setMsItemId(Integer.MIN_VALUE);
            nonColBean.setName("None");
            columnDefinitionLookup.put(Integer.MIN_VALUE, nonColBean);

        }

        AppSettings.INSTANCE.setCommonDataItemList(commonDataItems);
        AppSettings.INSTANCE.setUserEntitlementList(userEntitlements);
        AppSettings.INSTANCE.setGlobalColumnDefinitionLookup(columnDefinitionLookup);
    }

    /**
     * A null or blank instrumentId with alertsType 2 fetches all alerts and records their total
     * count. Every other combination, including a blank id with another type, goes to the
     * per-symbol endpoint with the arguments unchanged.
     */
    public Observable<MSPriceAlertData> getMSPriceAlertData(int alertsType, String instrumentId) {

        if (instrumentId == null || !StringUtils.isNotBlank(instrumentId)) {

            if (alertsType == 2) {
                return mService.getMSPriceAlertData(alertsType)
                        .doAfterNext(msAlertInfo -> {
                            // doAfterNext runs after each emission reaches the subscriber, and the
                            // count is stored only when both lists are present: 3 list alerts and
                            // 4 price alerts store 7.
                            if (msAlertInfo.getListAlerts() != null && msAlertInfo.getPriceAlerts() != null) {
                                int webAlertCount = msAlertInfo.getListAlerts().size() + msAlertInfo.getPriceAlerts().size();
                                AppSettings.INSTANCE.setAlertsCount(webAlertCount);
                            }
                        });
            }
        }
        return mService.getMSPriceAlertBySymbolData(alertsType, instrumentId);
    }


    /**
     * Passes 0 as the alert id, which only the list-dismiss branches use.
     */
    public Observable<ResponseBean> putAlertReactivate(Constants.AlertStateType alertGetType, long alertSetId) {
        return putAlertReactivate(alertGetType, alertSetId, 0L);
    }

    /**
     * Picks the endpoint by state type. Reactivate and price-dismiss take only alertSetId, while
     * AlertListDismiss and any other value, including null, go to list dismissal with both ids.
     */
    public Observable<ResponseBean> putAlertReactivate(Constants.AlertStateType alertGetType, long alertSetId, long alertId) {
        if (alertGetType == Constants.AlertStateType.AlertReactivate) {
            return mService.putAlertReactivate(alertSetId);
        } else if (alertGetType == Constants.AlertStateType.AlertPriceDismiss) {
            return mService.putAlertPriceDismiss(alertSetId);
        } else if (alertGetType == Constants.AlertStateType.AlertListDismiss){
            return mService.putAlertListDismissLogin(alertSetId,alertId);
        } else {
            return mService.putAlertListDismissLogin(alertSetId,alertId);
        }
    }

    public Observable<ResponseBean> putNewAlert(long alertId,MSAlertInfo msAlertInfo) {
        // An id of 0 creates a new alert; any other id updates that existing alert with the given
        // info.
        if (alertId == 0) {
            return mService.putNewAlert(msAlertInfo);
        } else {
            return mService.putNewAlertByID(alertId,msAlertInfo);
        }
    }
    public Observable<JsonObject> getAlertLimit() {
       return mService.getAlertLimit();
    }
    public Observable<ResponseBean> deleteNewAlert(int alertId) {
        return mService.deleteNewAlertByID(alertId);
    }

    /**
     * Goes through mToolService, so the request is sent to the web server address rather than the
     * default base URL.
     */
    public Observable<Object> deleteAllAlert() {
        return mToolService.deleteAllAlert();
    }

    public Observable<ResponseBean> putDeviceToken(String deviceToken) {
        // Retrofit passes a RequestBody through as-is, so the token is sent verbatim as UTF-8
        // plain text instead of being converted.
        MediaType textPlainType = MediaType.parse("text/plain; charset=utf-8");
        RequestBody tokenRequestBody =
                RequestBody.create(deviceToken, textPlainType);

        return mService.putDeviceToken(tokenRequestBody);
    }

    /**
     * Gets a service bound to the secure URL from RetrofitHelper on every call, instead of using
     * either field, and passes both strings through it.
     */
    public Observable<UserSecureInfoBean> getSecureInfo(String postServiceCall, String postEmail) {
        return RetrofitHelper.INSTANCE.getApiService(IUserService.class, ServerSettings.INSTANCE.getSecureUrl())
                .getSecureInfo(postServiceCall, postEmail);
    }

    /**
     * Like getSecureInfo, asks RetrofitHelper for a service on the IBD services URL at each call.
     */
    public Observable<PrivacyPolicyUpdateDateBean> getPrivacyPolicyUpdateDate(){
        return RetrofitHelper.INSTANCE.getApiService(IUserService.class, ServerSettings.INSTANCE.getIBDServicesUrl())
                .getPrivacyPolicyUpdateDate();
    }
}
