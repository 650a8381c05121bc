/*
 * Rebuilds the User-Agent value on every call from BuildConfig and AppSettings, so a changed
 * device name shows up in the next request. header() replaces any User-Agent the request already
 * had rather than adding a second one.
 */
package com.lanvodex.marketsurge.data.api.interceptor;

import androidx.annotation.NonNull;

import com.lanvodex.marketsurge.BuildConfig;
import com.lanvodex.marketsurge.config.AppSettings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every request carries: a User-Agent naming the app, its version and the device.
 */
public class CommonInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The value reads MarketSurge/ and the version name, then in parentheses Android, the
        // system version, a semicolon and the device name.
        Request request = chain.request().newBuilder()
                .header("User-Agent", "MarketSurge/" + BuildConfig.VERSION_NAME
                        + " (Android " + AppSettings.INSTANCE.getSystemVersion()
                        + "; " + AppSettings.INSTANCE.getDeviceName() + ")")
                .build();
        return chain.proceed(request);
    }
}
