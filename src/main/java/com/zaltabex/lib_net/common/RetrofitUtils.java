/*
 * Lazily builds one OkHttpClient with 15-second connect, read and write timeouts and shares it
 * with every Retrofit builder. getRetrofitBuilder returns an unbuilt builder, so the caller can
 * add settings before build.
 */
package com.zaltabex.lib_net.common;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared HTTP client and the Retrofit set-up whose services return NetObservable.
 */
public class RetrofitUtils {

    private static OkHttpClient okHttpClient;

    /**
     * synchronized keeps two first callers from each creating a client.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addCallAdapterFactory(NetCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }
}
