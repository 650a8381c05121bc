/*
 * Rewrites a request only when SystemUtil reports no connection; with a connection it goes down
 * the chain untouched, and connectivity is checked again on every call.
 */
package com.lanvodex.marketsurge.data.api.interceptor;

import androidx.annotation.NonNull;

import com.lanvodex.marketsurge.utils.SystemUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Without a network, requests are answered from the client's disk cache only.
 */
public class CacheInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!SystemUtil.isNetworkConnected()) {
            // With FORCE_CACHE, OkHttp fails the call with a 504 when no cached response exists.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
