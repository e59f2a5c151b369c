/*
 * Blocking OkHttp helpers. newRequestBuilder prepares a GET builder with the stored user agent, a
 * JSON content type and optional extra headers. executeString or executeAdInfo then runs a built
 * request on the calling thread through the shared client. Each outcome is wrapped in a Runnable
 * that runs at once, or is handed to ThreadUtils.post when async is true; only the callback moves,
 * and the network call always blocks the caller. A null listener or failListener is skipped. HTTP
 * errors report the status code, and thrown exceptions report -1 with the exception message.
 */
package com.elvazo.ltsdk.core.http.root;

import com.google.gson.Gson;
import com.elvazo.ltsdk.core.bean.response.ADNInfo;
import com.elvazo.ltsdk.utils.LogUtils;
import com.elvazo.ltsdk.utils.ThreadUtils;
import com.elvazo.ltsdk.utils.kv.sql.KvStore;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 基于 OkHttp 的同步 HTTP 请求执行器
 */
public abstract class HttpExecutor {

    /**
     * Shared Gson used to parse ADNInfo in executeAdInfo.
     */
    public static final Gson gson;

    static {
        MediaType.parse("application/json;charset=utf-8");
        gson = new Gson();
    }

    /**
     * 创建带标准 Headers 的 Request.Builder
     */
    public static Request.Builder newRequestBuilder(String url, Map<String, String> headers) {
        // The method defaults to GET; a caller can switch it on the returned builder before
        // build().
        Request.Builder builder = new Request.Builder()
                .url(url).get();
        builder.removeHeader("User-Agent");
        builder.removeHeader("user-agent");
        builder.addHeader("User-Agent", KvStore.getInstance().getString("ua", ""));
        builder.addHeader("Content-Type", "application/json;charset=utf-8");
        // Extra headers use addHeader, so a key such as User-Agent adds a second value instead of
        // replacing the default.
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    /**
     * 执行请求并返回响应体字符串
     *
     * @param request    请求对象
     * @param async      是否异步分发回调
     * @param listener   成功回调，参数为 (httpCode, rawJsonString)
     * @param failListener 失败回调，参数为 (httpCode, errorMessage)
     */
    public static void executeString(Request request, boolean async, ResponseListener listener,
                                     FailListener failListener) {
        OkHttpClient client = HttpClientFactory.getClient();
        try (Response response = client.newCall(request).execute()) {
            int httpCode = response.code();
            ResponseBody body = response.body();
            // The body is read before the status check, so error bodies are consumed too; a null
            // body becomes an empty string, which still reaches listener on success.
            String result = body != null ? body.string() : "";

            if (response.isSuccessful()) {
                Runnable r = () -> {
                    if (listener != null) {
                        listener.onResponse(httpCode, result);
                    }
                };
                // async only changes where the callback runs; the request above has already
                // completed on this thread.
                if (async) {
                    ThreadUtils.post(r);
                } else {
                    r.run();
                }
            } else {
                LogUtils.log("HttpExecutor %s fail: http=%d", "GET", httpCode);
                Runnable r = () -> {
                    if (failListener != null) {
                        failListener.onFail(httpCode, "http error: " + httpCode);
                    }
                };
                if (async) {
                    ThreadUtils.post(r);
                } else {
                    r.run();
                }
            }
        } catch (Exception e) {
            // Reached by IO failures from execute or from reading the body; -1 marks that no HTTP
            // status exists, and the message may be null.
            LogUtils.log("HttpExecutor %s exception: %s", "GET", e.getMessage());
            Runnable r = () -> {
                if (failListener != null) {
                    failListener.onFail(-1, e.getMessage());
                }
            };
            if (async) {
                ThreadUtils.post(r);
            } else {
                r.run();
            }
        }
    }

    /**
     * 执行广告信息请求，解析为 ADNInfo
     *
     * @param request    请求对象
     * @param async      是否异步分发回调
     * @param listener   成功回调，参数为 (httpCode, ADNInfo)
     * @param failListener 失败回调，参数为 (httpCode, errorMessage)
     */
    public static void executeAdInfo(Request request, boolean async, ResponseListener listener,
                                     FailListener failListener) {
        OkHttpClient client = HttpClientFactory.getClient();
        try (Response response = client.newCall(request).execute()) {
            int httpCode = response.code();

            // Unlike executeString, the status is checked before the body is read. Each failure
            // returns early, in this order: non-2xx status, then null body, then empty body.
            if (!response.isSuccessful()) {
                LogUtils.log("HttpExecutor %s fail: http=%d", "GET", httpCode);
                Runnable r = () -> {
                    if (failListener != null) {
                        failListener.onFail(httpCode, "http error: " + httpCode);
                    }
                };
                if (async) {
                    ThreadUtils.post(r);
                } else {
                    r.run();
                }
                // Returning inside the try still closes the response.
                return;
            }

            ResponseBody body = response.body();
            if (body == null) {
                Runnable r = () -> {
                    if (failListener != null) {
                        failListener.onFail(httpCode, "response body is null");
                    }
                };
                if (async) {
                    ThreadUtils.post(r);
                } else {
                    r.run();
                }
                return;
            }

            String jsonStr = body.string();
            if (jsonStr.isEmpty()) {
                Runnable r = () -> {
                    if (failListener != null) {
                        failListener.onFail(httpCode, "response body is empty");
                    }
                };
                if (async) {
                    ThreadUtils.post(r);
                } else {
                    r.run();
                }
                return;
            }

            // Parsing happens on this thread before dispatch. Malformed JSON goes to the catch
            // with -1, while a literal null body passes a null info to listener.
            ADNInfo info = gson.fromJson(jsonStr, ADNInfo.class);
            Runnable r = () -> {
                if (listener != null) {
                    listener.onResponse(httpCode, info);
                }
            };
            if (async) {
                ThreadUtils.post(r);
            } else {
                r.run();
            }
        } catch (Exception e) {
            // An exception thrown by a listener run synchronously also lands here, and it then
            // triggers failListener.
            LogUtils.log("HttpExecutor %s exception: %s", "GET", e.getMessage());
            Runnable r = () -> {
                if (failListener != null) {
                    failListener.onFail(-1, e.getMessage());
                }
            };
            if (async) {
                ThreadUtils.post(r);
            } else {
                r.run();
            }
        }
    }
}
