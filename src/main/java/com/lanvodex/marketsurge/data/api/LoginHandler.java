/*
 * Logs the user into or out of the IBD server by posting a JSON action, and reports the outcome
 * through an optional listener. Each call to loginAndLogout first installs a fresh accept-all
 * CookieManager as the process-wide default and builds the request body. It then enqueues the
 * request against the IBD server address. On a successful login the callback captures the
 * Set-Cookie headers, stores entitlements, login flags and the user id in AppSettings, and
 * broadcasts a reload notification. Logout success only reaches the listener.
 */
package com.lanvodex.marketsurge.data.api;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.config.analytics.AppsFlyerManager;
import com.lanvodex.marketsurge.data.model.LoginResponseBean;
import com.lanvodex.marketsurge.utils.NotificationCenter;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginHandler {
    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_LOGOUT = "logout";

    /**
     * Both callbacks arrive on the thread where Retrofit delivers enqueue results, which on
     * Android is the main thread by default.
     */
    public interface LoginIBDServerListener {
        void onLoginSuccess();
        void onLoginFailed(String error);
    }

    /**
     * The listener may be null, and in that case the result is simply not reported.
     */
    public static void loginAndLogout(final String idToken, final String action, final LoginIBDServerListener listener) {
        RequestBody body = getRequestBody(action, idToken);
        final ILoginService loginService = RetrofitHelper.INSTANCE.getApiService(ILoginService.class, ServerSettings.INSTANCE.getIBDServerAddress());
        loginService.login(body).enqueue(new Callback<LoginResponseBean>() {
            @Override
            public void onResponse(Call<LoginResponseBean> call, Response<LoginResponseBean> response) {
                Log.d("loginAndLogout", response.toString());
                if (response.isSuccessful()) {
                    // Only a login stores cookies and user state. A successful logout still
                    // reports onLoginSuccess.
                    if (action.equals(ACTION_LOGIN)) {
                        onLoginSuccess(response);
                    }

                    if (listener != null) {
                        listener.onLoginSuccess();
                    }

                } else {
                    if (listener != null) {
                        // A non-2xx status is reported with its code, so a 401 becomes "Error:
                        // 401".
                        listener.onLoginFailed("Error: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponseBean> call, Throwable t) {
                if (listener != null) {
                    // For network or parsing failures the throwable's message is passed on as is,
                    // and it may be null.
                    listener.onLoginFailed(t.getLocalizedMessage());
                }
            }
        });
    }

    private static RequestBody getRequestBody(String action, String idToken) {
        RequestBody body;

        try {
            // This replaces the JVM-wide default CookieHandler on every call, so anything relying
            // on the default handler sees a new, empty cookie store.
            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            CookieHandler.setDefault(cookieManager);

            JSONObject json = new JSONObject();
            json.put("action", action);
            json.put("application", "msapp");

            // A logout sends only {"action":"logout","application":"msapp"}, because the token is
            // added only for login.
            if (ACTION_LOGIN.equals(action)) {
                json.put("IDToken", idToken);
            }

            // The JSON text is sent with a text/plain media type, not application/json.
            body = RequestBody.create(json.toString(), MediaType.parse("text/plain; charset=utf-8"));
        } catch (JSONException e) {
            e.printStackTrace();

            // If building the JSON fails, the raw token alone becomes the body.
            body = RequestBody.create(idToken, MediaType.parse("text/plain; charset=utf-8"));
        }

        return body;
    }

    private static void onLoginSuccess(Response<LoginResponseBean> response) {
        StringBuilder builder = new StringBuilder();

        // Every Set-Cookie header is appended with a trailing ";" and its attributes kept. For
        // example, ["A=1; Path=/","B=2"] becomes "A=1; Path=/;B=2;". No headers stores an empty
        // string.
        List<String> cookies = response.raw().headers("Set-Cookie");
        for (String cookie : cookies) {
            builder.append(cookie);
            builder.append(";");
        }

        String result = builder.toString();
        AppSettings.INSTANCE.setIBDCookie(result);

        // With an empty body the cookie is still saved and the notification still sent, but no
        // entitlements or login flags are stored.
        if (response.body() != null) {
            saveIBDLoginData(response.body());
        }

        NotificationCenter.INSTANCE.pushNotification("reload_ibd_server_request");
    }

    private static void saveIBDLoginData(LoginResponseBean bean) {
        List<LoginResponseBean.EntitlementBean> entitlements = bean.entitlements;
        // The list is stored as returned, so a missing list is stored as null.
        AppSettings.INSTANCE.setEntitlements(entitlements);

        // Store login state.
        AppSettings.INSTANCE.setLogin(true);
        AppSettings.INSTANCE.setIsTrial(bean.isIBDTrialUser);
        AppSettings.INSTANCE.setLastUserId(bean.getUserID());

        // Set user id in Crashlytics
        FirebaseCrashlytics.getInstance().setCustomKey("UID", bean.getUserID());

        // Set AppsFlyer customer id
        AppsFlyerManager.INSTANCE.setCustomerId(bean.getUserID());
    }
}
