/*
 * Reads the cookie from AppSettings on every request, so a new login takes effect on the next call
 * without rebuilding the client.
 */
package com.lanvodex.marketsurge.data.api.interceptor;

import androidx.annotation.NonNull;

import com.lanvodex.marketsurge.config.AppSettings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookie that LoginHandler stored after the last login with every request.
 */
public class LoadCookieInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String cookie = AppSettings.INSTANCE.getIBDCookie();
        // A null or empty cookie leaves the request's headers as they were; otherwise header()
        // replaces any Cookie the request carried.
        if (cookie != null && !cookie.isEmpty()) {
            builder.header("Cookie", cookie);
        }
        return chain.proceed(builder.build());
    }
}
