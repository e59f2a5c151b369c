/*
 * Runs one ad request synchronously on whatever thread executes it. It first asks DeviceRegistrar
 * to queue device registration, without waiting for it. It then posts the request as JSON, with
 * the stored user agent, to the ad path under ApiHost.BASE_URL. success is called only when the
 * HTTP status is successful, the body parses to a Result with code 200 or 0, and its ad response
 * has a non-empty seatbid list. The other paths, including thrown exceptions, call fail, mostly
 * with HttpErrorInfo.DEFAULT.
 */
package com.elvazo.ltsdk.core.http.reqeust;

import com.google.gson.Gson;
import com.elvazo.ltsdk.core.bean.AdRequestBody;
import com.elvazo.ltsdk.core.bean.response.Result;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.http.root.HttpClientFactory;
import com.elvazo.ltsdk.interfaces.ApiHost;
import com.elvazo.ltsdk.utils.LogUtils;
import com.elvazo.ltsdk.utils.kv.sql.KvStore;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 广告请求任务
 */
public final class AdRequestTask implements Runnable {

    /**
     * Serialized as-is by Gson into the POST body.
     */
    public final AdRequestBody request;

    /**
     * Called on the thread running run, not posted elsewhere; it receives success with the parsed
     * Result, or fail with a code and message.
     */
    public final AdCallback callback;

    public AdRequestTask(AdRequestBody request, AdCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        //判断是否注册过
        DeviceRegistrar.registerDevice();

// 创建 OkHttpClient
        try {
            OkHttpClient client = HttpClientFactory.getClient();
            String requestJson = new Gson().toJson(request);
            LogUtils.log("AD Request = ##%s", requestJson);
            // 创建请求体
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), requestJson);

            // User agent comes from the "ua" key; when that key is unset, the header is sent with
            // an empty value.
            String userAgent = KvStore.getInstance().getString("ua", "");
            // 创建 Request
            Request httpRequest = new Request.Builder()
                    .removeHeader("User-Agent")
                    .removeHeader("user-agent")
                    .addHeader("User-Agent", userAgent)
                    .addHeader("Content-Type", "application/json;charset=utf-8")
                    .post(requestBody)
                    .url(new String(ApiHost.BASE_URL, StandardCharsets.UTF_8) + "/sdk/ad")
                    .build();

            // 执行请求
            try (Response response = client.newCall(httpRequest).execute()) {
// 处理响应
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads and buffers the whole body, so it is read only once; the
                        // try-with-resources closes the response afterwards.
                        String responseData = responseBody.string();
                        if (!responseData.isEmpty()) {
                            // Malformed JSON throws here, and a literal null body yields a null
                            // Result that fails at getCode; both end in the outer catch as the
                            // default failure.
                            Result result = new Gson().fromJson(responseData, Result.class);
                            // Both 200 and 0 count as a success code, but the ad response must
                            // still carry at least one seatbid before success is called.
                            if (result.getCode() == 200 || result.getCode() == 0) {
                                if (result.getAdResponse() != null) {
                                    if (result.getAdResponse().getSeatbid() != null
                                            && !result.getAdResponse().getSeatbid().isEmpty()) {
                                        LogUtils.log("AD Response = ##%s", responseData);
                                        callback.success(result);
                                    } else {
                                        // With no bids, the server's nbr and msg are passed on
                                        // only when msg is present; otherwise the default error is
                                        // used.
                                        if (result.getAdResponse().getMsg() == null) {
                                            callback.fail(HttpErrorInfo.DEFAULT.getCode(), HttpErrorInfo.DEFAULT.getMessage());
                                        } else {
                                            callback.fail(result.getAdResponse().getNbr(),
                                                    result.getAdResponse().getMsg());
                                        }
                                    }
                                } else {
                                    callback.fail(HttpErrorInfo.DEFAULT.getCode(), HttpErrorInfo.DEFAULT.getMessage());
                                }
                            } else {
                                callback.fail(HttpErrorInfo.DEFAULT.getCode(), HttpErrorInfo.DEFAULT.getMessage());
                            }
                        } else {
                            callback.fail(HttpErrorInfo.DEFAULT.getCode(), HttpErrorInfo.DEFAULT.getMessage());
                        }
                    } else {
                        callback.fail(HttpErrorInfo.DEFAULT.getCode(), HttpErrorInfo.DEFAULT.getMessage());
                    }
                } else {
                    callback.fail(HttpErrorInfo.DEFAULT.getCode(), HttpErrorInfo.DEFAULT.getMessage());
                }
            }
        } catch (Exception e) {
            // Any thrown exception, whether from the network call, parsing or a null field, is
            // reduced to the default error and is not logged.
            callback.fail(HttpErrorInfo.DEFAULT.getCode(), HttpErrorInfo.DEFAULT.getMessage());
        }

    }
}
