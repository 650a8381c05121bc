// Stand-in for the unserved Dow Jones auth library: signs in at the app's server (the ID token issuer).
package com.dowjones.authlib.service;

import android.os.Handler;
import android.os.Looper;

import com.auth0.android.Auth0;
import com.auth0.android.Auth0Exception;
import com.auth0.android.NetworkErrorException;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.result.Credentials;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DjAuth0Service implements Auth0Service {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient httpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String idTokenIssuer;

    private DjAuth0Service(String idTokenIssuer) {
        this.idTokenIssuer = idTokenIssuer;
    }

    public static Auth0 buildAuth0(String clientId, String domain) {
        return new Auth0(clientId, domain);
    }

    /** The issuer is the base URL of the server that signs the user in. */
    public static DjAuth0Service getInstance(Auth0 auth0, String scheme, String connectionName, String device,
                                             String userAgent, String idTokenIssuer) {
        return new DjAuth0Service(idTokenIssuer);
    }

    /**
     * POSTs {"email","password"} to {@code <issuer>stub/auth/login}, which answers
     * {"id_token","access_token","expires_in"} or an {"error","error_description"} failure.
     */
    @Override
    public void login(String email, String password, BaseCallback<Credentials, AuthenticationException> callback) {
        String base = idTokenIssuer.endsWith("/") ? idTokenIssuer : idTokenIssuer + "/";
        HttpUrl url = HttpUrl.parse(base + "stub/auth/login");
        if (url == null) {
            callback.onFailure(new AuthenticationException("invalid_configuration", "Invalid issuer: " + idTokenIssuer));
            return;
        }
        String body;
        try {
            body = new JSONObject().put("email", email).put("password", password).toString();
        } catch (Exception e) {
            callback.onFailure(new AuthenticationException(Auth0Exception.UNKNOWN_ERROR, e.getMessage()));
            return;
        }
        Request request = new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build();
        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, new AuthenticationException("Failed to execute the network request",
                        new NetworkErrorException(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String text = r.body() == null ? "" : r.body().string();
                    JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                    if (!r.isSuccessful()) {
                        fail(callback, new AuthenticationException(json.optString("error", Auth0Exception.UNKNOWN_ERROR),
                                json.optString("error_description", "HTTP " + r.code())));
                        return;
                    }
                    Date expiresAt = new Date(System.currentTimeMillis() + json.optLong("expires_in", 0) * 1000L);
                    Credentials credentials = new Credentials(json.getString("id_token"),
                            json.optString("access_token", ""), "Bearer", null, expiresAt, null);
                    mainHandler.post(() -> callback.onSuccess(credentials));
                } catch (Exception e) {
                    fail(callback, new AuthenticationException(Auth0Exception.NON_JSON_ERROR, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private void fail(BaseCallback<Credentials, AuthenticationException> callback, AuthenticationException error) {
        mainHandler.post(() -> callback.onFailure(error));
    }
}
