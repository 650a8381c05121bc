// Stand-in for the unserved Zendesk SDK: POSTs requests to <url>stub/zendesk/requests on the app's server.
package com.zendesk.sdk.network;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Here a class built directly from a URL and an identity, whereas in the Zendesk SDK
 * RequestProvider is an interface obtained through
 * ZendeskConfig.INSTANCE.provider().requestProvider().
 */
public class RequestProvider {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    private final String url;
    private final Identity identity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestProvider(String url, Identity identity) {
        this.url = url;
        this.identity = identity;
    }

    /** Sends {"subject","description","name","email"}; the callback runs on the main thread. */
    public void createRequest(CreateRequest request, ZendeskCallback<CreateRequest> callback) {
        HttpUrl target = url == null ? null : HttpUrl.parse((url.endsWith("/") ? url : url + "/") + "stub/zendesk/requests");
        if (target == null) {
            mainHandler.post(() -> callback.onError(new ErrorResponse("Invalid Zendesk URL: " + url)));
            return;
        }
        String body;
        try {
            JSONObject json = new JSONObject()
                    .put("subject", request.getSubject())
                    .put("description", request.getDescription());
            if (identity instanceof AnonymousIdentity) {
                json.put("name", ((AnonymousIdentity) identity).getName())
                        .put("email", ((AnonymousIdentity) identity).getEmail());
            }
            body = json.toString();
        } catch (Exception e) {
            mainHandler.post(() -> callback.onError(new ErrorResponse(e.getMessage())));
            return;
        }
        HTTP_CLIENT.newCall(new Request.Builder().url(target).post(RequestBody.create(body, JSON)).build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mainHandler.post(() -> callback.onError(new ErrorResponse(e.getMessage())));
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        boolean ok = response.isSuccessful();
                        int code = response.code();
                        response.close();
                        mainHandler.post(() -> {
                            if (ok) {
                                callback.onSuccess(request);
                            } else {
                                callback.onError(new ErrorResponse("HTTP " + code));
                            }
                        });
                    }
                });
    }
}
