/*
 * Holds one shared OkHttpClient, a Gson configuration and converter factories, and builds Retrofit
 * service proxies on top of them. The enum constructor runs the setup once, and it needs
 * MSApplication's instance to exist because the HTTP cache lives in the app cache directory. Each
 * get*Service call builds a new Retrofit instance with a different base URL and converter set, but
 * all of them reuse the same client. Interceptors, cache, timeouts and TLS settings are therefore
 * common to every service.
 */
package com.lanvodex.marketsurge.data.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.data.api.converter.MSConverterFactory;
import com.lanvodex.marketsurge.data.api.interceptor.CacheInterceptor;
import com.lanvodex.marketsurge.data.api.interceptor.CommonInterceptor;
import com.lanvodex.marketsurge.data.api.interceptor.LoadCookieInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public enum RetrofitHelper {
    INSTANCE;

    private final Gson gson;

    /**
     * These URLs are read once when the class is initialized, so later changes in ServerSettings
     * do not reach this class.
     */
    private static final String BASE_URL = ServerSettings.INSTANCE.getServerAddress();
    private static final String IAP_URL = ServerSettings.INSTANCE.getIAPServerAddress();
    private static final String GDPR_URL = ServerSettings.INSTANCE.getGDPRServerAddress();

    /**
     * One client shared by every Retrofit instance created here, so its connection pool and
     * response cache are shared too.
     */
    private OkHttpClient mOkHttpClient;
    private Converter.Factory mMSConverterFactory;

    private Converter.Factory mGsonConverterFactory;
    private CallAdapter.Factory mRxJavaCallAdapterFactory;

    RetrofitHelper() {
        // serializeNulls writes null fields as JSON null, special float values such as NaN and
        // Infinity are allowed in output, and lenient parsing accepts loosely formed JSON.
        gson = new GsonBuilder()
            .serializeNulls()
            .serializeSpecialFloatingPointValues()
            .setLenient()
            .create();
        mMSConverterFactory = new MSConverterFactory(gson);
        mGsonConverterFactory = GsonConverterFactory.create(gson);
        mRxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create();
        initOkHttp();
    }

    private void initOkHttp() {
        mOkHttpClient = getClient();
    }

    public OkHttpClient getClient() {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        File cacheDirectory = new File(MSApplication.getInstance().getCacheDir(), "responses");
        // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
        Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);
        // Application interceptors run in the order they are added: cache handling, then common
        // handling, then cookie loading.
        httpBuilder.addInterceptor(new CacheInterceptor());
        httpBuilder.cache(cache);
        httpBuilder.addInterceptor(new CommonInterceptor());
        httpBuilder.addInterceptor(new LoadCookieInterceptor());
        httpBuilder.connectTimeout(60, TimeUnit.SECONDS);
        httpBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(30, TimeUnit.SECONDS);
        // Failed connections are not retried automatically, so a dropped connection surfaces
        // straight to the caller.
        httpBuilder.retryOnConnectionFailure(false);

        try {
            // Use the platform's default certificate validation.
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // The code assumes the first trust manager is an X509TrustManager, which OkHttp
            // requires alongside the socket factory.
            final X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            // The SSL context's socket factory is wrapped in TLSSocketFactory before being handed
            // to OkHttp.
            final SSLSocketFactory sslSocketFactory = new TLSSocketFactory(sslContext);
            httpBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            e.printStackTrace();
        }

        return httpBuilder.build();
    }

    private static void logHttpMessage(String message) {
        Log.d("HttpLog", message);
    }

    public Converter.Factory getMSConverterFactory() {
        return mMSConverterFactory;
    }

    /**
     * Uses the main server address from ServerSettings.
     */
    public <T> T getApiService(Class<T> clz) {
        return getApiService(clz, BASE_URL);
    }

    /**
     * Only the Gson converter is registered and no call adapter, so services built here must
     * declare Call return types.
     */
    public <T> T getIAPService(Class<T> clz) {
        return new Retrofit.Builder()
                .baseUrl(IAP_URL)
                .client(mOkHttpClient)
                .addConverterFactory(mGsonConverterFactory)
                .build()
                .create(clz);
    }

    /**
     * Responses are parsed as XML by SimpleXml, and the RxJava adapter allows Observable return
     * types.
     */
    public <T> T getGDPRService(Class<T> tClass) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(mOkHttpClient)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(mRxJavaCallAdapterFactory)
                .build()
                .create(tClass);
    }

    /**
     * Retrofit asks converter factories in registration order. The MS factory is consulted first,
     * and the Gson factory last, because Gson accepts any type.
     */
    public <T> T getApiService(Class<T> clz, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(mMSConverterFactory)
                .addConverterFactory(mGsonConverterFactory)
                .addCallAdapterFactory(mRxJavaCallAdapterFactory)
                .build()
                .create(clz);
    }

    public static String getGDPRURL() {
        return GDPR_URL;
    }
}
