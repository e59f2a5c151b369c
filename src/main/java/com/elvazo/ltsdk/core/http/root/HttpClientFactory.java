/*
 * One shared OkHttpClient, with five-second connect and read timeouts, returned to every caller
 * such as BaseReporter.
 */
package com.elvazo.ltsdk.core.http.root;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();

    public static OkHttpClient getClient() {
        return CLIENT;
    }
}
