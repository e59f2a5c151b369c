package com.elvazo.ltsdk.core.report;

import android.text.TextUtils;

import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.bean.bodys.report.CustomReport;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.http.root.HttpClientFactory;
import com.elvazo.ltsdk.utils.LogUtils;
import com.elvazo.ltsdk.utils.ThreadUtils;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends one CustomReport to the config's report address. The report is written out when send is
 * called (the adapter keeps changing the same object) and posted on a worker thread.
 */
public abstract class BaseReporter {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private final String json;

    protected BaseReporter(CustomReport report) {
        this.json = new Gson().toJson(report);
    }

    public void send() {
        final String body = json;
        ThreadUtils.executor.execute(() -> onAnswer(post(reportUrl(), body, null)));
    }

    /** The server's answer, or null when the report could not be sent. */
    protected void onAnswer(String answer) {
    }

    static String reportUrl() {
        Config config = LTAdSdk.getInstance().getConfig();
        return config == null ? "" : config.getReportUrl();
    }

    /** Posts a bean as JSON; returns the answer body, or null on any failure. */
    public static String postJson(String url, Object bean, Map<String, String> headers) {
        return post(url, new Gson().toJson(bean), headers);
    }

    static String post(String url, String json, Map<String, String> headers) {
        if (TextUtils.isEmpty(url)) return null;
        try {
            Request.Builder b = new Request.Builder().url(url).post(RequestBody.create(JSON, json));
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) b.addHeader(e.getKey(), e.getValue());
            }
            try (Response r = HttpClientFactory.getClient().newCall(b.build()).execute()) {
                return r.isSuccessful() && r.body() != null ? r.body().string() : null;
            }
        } catch (Exception e) {
            LogUtils.log("report %s failed: %s", url, e.getMessage());
            return null;
        }
    }
}
