/*
 * Wraps the user module's server calls as static methods: visitor tokens, login and registration,
 * password reset, verification codes, goods lists, order creation, sign and pay status, and
 * account unbinding or deletion. Each method checks its input, builds a JSON body or token map,
 * and reports through a listener. Every request method first calls createApiServices, which lazily
 * builds one shared ApiService whose OkHttp client carries visitorPreOrderInterceptor. Visitor
 * state lives in static fields: getVisitorToken caches visitorToken, getVisitorBindUserToken fills
 * bindUserToken and visitorShareId, and the interceptor reads bindUserToken and the login state to
 * decide whether to rewrite order requests. A failed input check shows a toast and returns without
 * calling the listener at all.
 */
package com.zaltabex.module_user.model;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.zaltabex.lib_net.common.DefaultObserver;
import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.lib_net.common.TokenObserver;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.SwitchConfig;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsData;
import com.zaltabex.libbasecoreui.data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.WeChatPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbSubscribeVipEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.listener.TokenErrorBackListener;
import com.zaltabex.libbasecoreui.upload.UmOaidUtil;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.constants.H5PayInfoEntity;
import com.zaltabex.module_user.net.ApiService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Every member is static, so the service, tokens and OAID kept here are shared by all callers in
 * the process rather than per screen.
 */
public class RequestInfoModel {

    /**
     * Stays null until the first request method calls createApiServices, then holds the one
     * service for the process. Code reading this field directly must call createApiServices first.
     */
    public static ApiService apiService;
    @Deprecated
    public static String APP_ID = "";
    /**
     * Key of a boolean in MmkvUtils storage. When it is true and no user is logged in, getUserInfo
     * reports 未登录 and getUserInfoNoLifecycle stops, instead of falling back to the visitor-bound
     * token.
     */
    public static final String LOGIN_OUT = "LOGIN_OUT";
    /**
     * Codes sent by getGoodsList and getTimesGoodsList. The subscribe flag picks CONTAIN_SUBSCRIBE
     * or NO_CONTAIN_SUBSCRIBE. The on-shelf flag picks PUT_ON_STATUS or, reused for "off",
     * NO_CONTAIN_SUBSCRIBE.
     */
    private static final int NO_CONTAIN_SUBSCRIBE = 0;
    private static final int PUT_ON_STATUS = 1;
    private static final int CONTAIN_SUBSCRIBE = 1;
    /**
     * Every list request asks for page 1 with size 30; no method here asks for a later page.
     */
    private static final int PAGE = 1;
    private static final int PAGE_SIZE = 30;
    /**
     * 游客shareId
     */
    public static String visitorShareId = "";

    /**
     * Cached visitor token, where an empty value means none. getVisitorToken returns it at once
     * when it is non-empty, and clears it on every failure, so a failed fetch forces a fresh
     * request on the next call.
     */
    public static String visitorToken = "";

    /**
     * User token bound to the visitor, set by getVisitorBindUserToken. While it is empty and
     * nobody is logged in, the interceptor rewrites visitor order requests. Once it is set they
     * pass unchanged. Any failure of the bind lookup empties it again.
     */
    public static String bindUserToken = "";

    /**
     * Picks the base URL by build type: debug builds use BASE_DEBUG_URL and all others
     * BASE_RELEASE_URL. It returns a builder so createApiServices can attach its own client before
     * build().
     */
    public static Retrofit.Builder getDefault() {
        if (AppUtils.isAppDebug()) {
            return RetrofitUtils.getRetrofitBuilder(AppConfigInfo.BASE_DEBUG_URL);
        } else {
            return RetrofitUtils.getRetrofitBuilder(AppConfigInfo.BASE_RELEASE_URL);
        }
    }

    /**
     * Rewrites visitor order requests. When no user is logged in, bindUserToken is empty, and the
     * request is a POST whose encoded path contains pay/preOrder or pay/preSubscribe, the token
     * header is renamed to x-token and the JSON body gains is_visitor = "1". It does this only if
     * that header is non-empty and a body exists. Every other request goes on as a fresh copy of
     * the original.
     */
    public static Interceptor visitorPreOrderInterceptor() {
        return chain -> {
            Request originalRequest = chain.request();
            // A logged-in user's requests are never rewritten, whatever their path.
            if (UserInfoUtils.getInstance().isLogin()) {
                return chain.proceed(originalRequest.newBuilder().build());
            } else {
                String requestPath = originalRequest.url().encodedPath();
                // The method is compared upper-cased, so a lowercase "post" also matches. contains
                // means any path holding these segments qualifies; for example, /v1/pay/preOrder
                // and /pay/preOrderList both match.
                if ((requestPath.contains("pay/preOrder") || requestPath.contains("pay/preSubscribe"))
                        && TextUtils.equals("POST", originalRequest.method().toUpperCase())
                        && TextUtils.isEmpty(bindUserToken)) {
                    // Without a token header or a body, the request falls through to the plain
                    // pass-through below.
                    String headerToken = originalRequest.header("token");
                    RequestBody requestBody = originalRequest.body();
                    if (!TextUtils.isEmpty(headerToken) && requestBody != null) {
                        // removeAll followed by add leaves no token header and exactly one x-token
                        // header carrying the old token value.
                        Headers headers = originalRequest.headers().newBuilder().removeAll("token").add("x-token", headerToken).build();
                        // 重建body
                        String postBodyString = bodyToString(requestBody);
                        // The original content type is kept. RequestBody.create encodes the new
                        // string with that type's charset, or UTF-8 if it names none, so the
                        // length follows the rewritten text.
                        MediaType contentType = requestBody.contentType();
                        RequestBody newRequestBody = RequestBody.create(contentType,postBodyString);
                        // 最后执行
                        return chain.proceed(originalRequest.newBuilder().headers(headers).post(newRequestBody).build());
                    }
                }
                // Reached for a visitor request that doesn't match, or that lacks a token header
                // or body. The request is sent as an unchanged copy.
                return chain.proceed(originalRequest.newBuilder().build());
            }
        };
    }

    /**
     * Writes the whole body into a buffer, decodes it as UTF-8, parses it as a JSON object and
     * adds is_visitor. For example, a body {"goods_id":"7"} becomes an object holding both
     * goods_id and is_visitor = "1", in whatever key order JSONObject produces. If writing fails
     * or the text isn't a JSON object, a RuntimeException leaves the interceptor and the call
     * fails instead of being sent.
     */
    private static String bodyToString(final RequestBody body) {
        try {
            // Writing the body into the buffer is the only read of the original body before the
            // interceptor replaces it.
            final Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String bodyText = buffer.readUtf8();
            JSONObject json = new JSONObject(bodyText);
            // put replaces any is_visitor the caller already sent, so the field always ends up as
            // the string "1".
            json.put("is_visitor", "1");
            return json.toString();
        } catch (final IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * On first use it copies the shared client from RetrofitUtils, adds the visitor interceptor,
     * and binds the result to the base URL from getDefault. Later calls do nothing, so the URL
     * picked on the first call stays for the life of the process.
     */
    private static void createApiServices() {
        if (apiService == null) {
            OkHttpClient okHttpClient = RetrofitUtils.getOkHttpClient().newBuilder().addInterceptor(visitorPreOrderInterceptor()).build();
            Retrofit retrofit = getDefault()
                    .client(okHttpClient)
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
    }

    /**
     * Holds the last non-empty cached OAID, or "" until one is found. getVisitorToken sends it as
     * it is, empty included.
     */
    private static String oaid = "";

    /**
     * Polling starts with the application context, so the delayed retries hold no reference to an
     * Activity.
     */
    public static void initOaid(Context context) {
        initOaid(context.getApplicationContext(), 0);
    }

    /**
     * One first attempt plus up to 10 retries spaced 300 ms apart, about 3 seconds of polling in
     * all.
     */
    private static final int OAID_RETRY_COUNT = 10;
    private static final long OAID_RETRY_INTERVAL_MS = 300L;

    /**
     * Each attempt refreshes from the cache and, if oaid is still empty and retry < 10, posts the
     * next attempt to the main looper. Trace: attempt 0 is empty, then attempt 1 runs after 300
     * ms, and so on, until attempt 10 is still empty and stops after 11 tries. A non-empty value
     * ends the chain early.
     */
    private static void initOaid(Context context, int retry) {
        try {
            refreshOaid(context);
            if (TextUtils.isEmpty(oaid) && retry < OAID_RETRY_COUNT) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> initOaid(context, retry + 1), OAID_RETRY_INTERVAL_MS);
            }
        } catch (Exception e) {
            // An exception from posting the retry resets oaid and stops polling, since no further
            // attempt is scheduled. refreshOaid catches its own errors, so they never reach this
            // point.
            oaid = "";
            e.printStackTrace();
        }
    }

    /**
     * Only a non-empty cached value overwrites oaid, so an empty cache never erases an earlier
     * result. Exceptions are printed and leave oaid as it was.
     */
    private static void refreshOaid(Context context) {
        try {
            String cachedOaid = UmOaidUtil.getCachedOaid(context.getApplicationContext());
            if (!TextUtils.isEmpty(cachedOaid)) {
                oaid = cachedOaid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When visitorToken is cached it calls onSuccess synchronously, with no network call.
     * Otherwise it POSTs device details as JSON to visitorLogin and reads data.token from the raw
     * response body. An empty token or the literal "null" counts as failure, and every failure
     * path clears visitorToken so the next call retries. It never calls onHandlerStart.
     */
    public static void getVisitorToken(BaseCallBackListener<String> baseCallBackListener) {
        if (!TextUtils.isEmpty(visitorToken)) {
            LogUtils.d("获取游客token成功(缓存)");
            baseCallBackListener.onSuccess(visitorToken);
            return;
        }
        createApiServices();
        Map<String, String> map = new HashMap<>();
        // oaid is refreshed right before sending, so a value that reached the cache after initOaid
        // stopped polling is still used.
        refreshOaid(Utils.getApp());
        map.put("channel", "1");
        map.put("uniquedeviceid", DeviceUtils.getUniqueDeviceId());
        map.put("androidid", DeviceUtils.getAndroidID());
        map.put("oaid", oaid);
        map.put("display", Build.DISPLAY);
        map.put("device", Build.DEVICE);
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("brand", Build.BRAND);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(map));
        apiService.visitorLogin(requestBody)
                .subscribe(new DefaultObserver<ResponseBody>() {
                    // A network or server error clears the cache and passes the message through
                    // unchanged.
                    @Override
                    public void onError(String errorMsg) {
                        LogUtils.d("获取游客token失败------>" + errorMsg);
                        visitorToken = "";
                        baseCallBackListener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(ResponseBody response) {
                        try {
                            JSONObject body = new JSONObject(response.string());
                            // getJSONObject and getString throw JSONException if data or token is
                            // missing, which lands in the catch below and reports onFailed.
                            // visitorToken is assigned before it is checked, so each branch that
                            // rejects it must reset it, and each branch does.
                            visitorToken = body.getJSONObject("data").getString("token");
                            // org.json's getString returns the text "null" for a JSON null, so
                            // that text is treated the same as an empty token.
                            if (!TextUtils.isEmpty(visitorToken) && !TextUtils.equals("null",visitorToken)) {
                                LogUtils.d("获取游客token成功");
                                baseCallBackListener.onSuccess(visitorToken);
                            } else {
                                LogUtils.d("获取游客token失败------>游客token为空");
                                visitorToken = "";
                                baseCallBackListener.onFailed("游客token为空");
                            }
                        } catch (JSONException | IOException e) {
                            LogUtils.d("获取游客token失败------>" + e.getMessage());
                            visitorToken = "";
                            baseCallBackListener.onFailed(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Works in two steps. It first obtains the visitor token, cached or fetched, then sends it to
     * getVisitorBindUserToken and returns data.user_token. A failure in the first step clears
     * bindUserToken and forwards that step's message unchanged.
     */
    public static void getVisitorBindUserToken(BaseCallBackListener<String> baseCallBackListener) {
        getVisitorToken(new BaseCallBackListener<String>() {
            @Override
            public void onSuccess(String token) {
                createApiServices();
                Map<String, String> postBody = new HashMap<>();
                // Reads the static visitorToken rather than the callback argument; getVisitorToken
                // passes that same value to onSuccess, so they agree.
                postBody.put("token", visitorToken);
                apiService.getVisitorBindUserToken(postBody)
                        .subscribe(new DefaultObserver<ResponseBody>() {
                            @Override
                            public void onError(String errorMsg) {
                                bindUserToken = "";
                                LogUtils.d("根据游客token查询绑定的用户token失败------>" + errorMsg);
                                baseCallBackListener.onFailed(errorMsg);
                            }

                            @Override
                            public void onSuccess(ResponseBody response) {
                                try {
                                    JSONObject body = new JSONObject(response.string());
                                    JSONObject dataObject = body.getJSONObject("data");
                                    // visitorShareId is set before user_token is checked, so it
                                    // updates even when no user is bound. A missing share_id
                                    // throws first and skips the token entirely.
                                    visitorShareId = dataObject.getString("share_id");
                                    String userToken = dataObject.getString("user_token");
                                    // An empty user_token or the text "null" means no bound user.
                                    // Only a real value is stored in bindUserToken, which also
                                    // stops the interceptor from rewriting later order requests.
                                    if (!TextUtils.isEmpty(userToken) && !TextUtils.equals("null",userToken)) {
                                        bindUserToken = userToken;
                                        LogUtils.d("根据游客token查询绑定的用户token成功");
                                        baseCallBackListener.onSuccess(userToken);
                                    } else {
                                        bindUserToken = "";
                                        LogUtils.d("根据游客token查询绑定的用户token失败------>user_token为空");
                                        baseCallBackListener.onFailed("user_token为空");
                                    }
                                } catch (JSONException | IOException e) {
                                    bindUserToken = "";
                                    LogUtils.d("根据游客token查询绑定的用户token失败------>" + e.getMessage());
                                    baseCallBackListener.onFailed(e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void onFailed(String errMsg) {
                bindUserToken = "";
                baseCallBackListener.onFailed(errMsg);
            }

            @Override
            public void onHandlerStart() {
                baseCallBackListener.onHandlerStart();
            }
        });
    }

    /**
     * 获取包含特殊商品的列表
     *
     * @param owner
     * @param baseCallBackListener
     */
    public static void getSpecialGoodsList(LifecycleOwner owner, TokenErrorBackListener<GoodsData> baseCallBackListener) {
        // No token is sent, only page 1 and size 30. Errors that TokenObserver reports as token
        // errors go to tokenError and all others go to onFailed, the same split used by every
        // TokenObserver call below.
        baseCallBackListener.onHandlerStart();
        createApiServices();
        apiService.getSpecialGoodsList(PAGE, PAGE_SIZE)
                .with(owner)
                .subscribe(new TokenObserver<GoodsData>() {
                    @Override
                    public void onError(String errorMsg) {
                        baseCallBackListener.onFailed(errorMsg);
                    }

                    @Override
                    public void onTokenError(int code, String errMsg) {
                        baseCallBackListener.tokenError(code, errMsg);
                    }

                    @Override
                    public void onSuccess(GoodsData response) {
                        baseCallBackListener.onSuccess(response);
                    }
                });
    }

    /**
     * 登陆
     *
     * @param owner
     * @param account
     * @param password
     * @param listener
     */

    public static void login(LifecycleOwner owner, String account, String password, BaseCallBackListener<UserInfoEntity> listener) {
        // Phone rule, shared with several methods below: non-empty, starting with "1" and exactly
        // 11 characters long. An 11-character string starting with 1 passes, while a 10-character
        // one shows 请输入正确的手机号. The first failed check toasts and returns.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!account.startsWith("1") || account.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // onHandlerStart fires only after every check passes, so a rejected input never starts any
        // loading state.
        listener.onHandlerStart();
        createApiServices();
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(map));
        apiService.login(requestBody)
                .with(owner)
                .subscribe(new DefaultObserver<UserInfoEntity>() {
                    @Override
                    public void onError(String errorMsg) {
                        listener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(UserInfoEntity response) {
                        // The entity is stored in UserInfoUtils before the listener is notified,
                        // so code in onSuccess can already read it back from there.
                        UserInfoUtils.getInstance().setUserInfoEntity(response);
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * 注册
     *
     * @param owner
     * @param account
     * @param confirmAccount
     * @param password
     * @param confirmPassword
     * @param baseCallBackListener
     */
    public static void register(LifecycleOwner owner, String account, String password, String confirmAccount, String confirmPassword, BaseCallBackListener<UserInfoEntity> baseCallBackListener) {

        // The parameter order is account, password, confirmAccount, confirmPassword, where the last two are
        // the confirmations. Checks run in this order, and the first failure toasts and returns.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!account.startsWith("1") || account.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmAccount)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!confirmAccount.startsWith("1") || confirmAccount.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // Each length check rejects fewer than 6 characters: a 5-character password toasts
        // 密码必须大于6位, while 6 characters pass.
        if (password.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }
        if (confirmPassword.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }
        // The equality checks run last, so a mismatch is reported only after both values have
        // passed every check on their own.
        if (!password.equals(confirmPassword)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        if (!account.equals(confirmAccount)) {
            ToastUtils.showShort("两次输入的手机号不一致");
            return;
        }
        createApiServices();
        baseCallBackListener.onHandlerStart();
        Map<String, String> map = new HashMap<>();
        // The confirmation inputs are only compared here and never sent. account goes out as
        // phone, user_name and confirm_phone, and password as both password fields, with type
        // fixed to "2".
        map.put("type", "2");
        map.put("phone", account);
        map.put("user_name", account);
        map.put("confirm_phone", account);
        map.put("confirm_password", password);
        map.put("password", password);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(map));
        apiService.register(requestBody)
                .with(owner)
                .subscribe(new DefaultObserver<UserInfoEntity>() {
                    @Override
                    public void onError(String errorMsg) {
                        baseCallBackListener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(UserInfoEntity response) {
                        // A successful registration signs the user in by storing the returned
                        // entity, just as login does.
                        UserInfoUtils.getInstance().setUserInfoEntity(response);
                        baseCallBackListener.onSuccess(response);
                    }
                });
    }

    /**
     * 修改密码
     *
     * @param owner
     * @param account
     * @param password
     * @param confirmPassword
     * @param code
     * @param listener
     */
    public static void editPassword(LifecycleOwner owner, String account, String password, String confirmPassword, String code, BaseCallBackListener<UserInfoEntity> listener) {
        // confirmPassword only has to match password. The length rule is checked on password alone,
        // which covers both once they match.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!account.startsWith("1") || account.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // code only has to be non-empty; its format is left to the server.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // The mismatch check comes before the length check, so two different 3-character passwords
        // report the mismatch message, not the length one.
        if (!password.equals(confirmPassword)) {
            ToastUtils.showShort("两次输入的密码不一样！");
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }
        listener.onHandlerStart();
        createApiServices();
        Map<String, String> map = new HashMap<>();
        // confirmPassword is not sent; the body holds phone, code and password only.
        map.put("phone", account);
        map.put("code", code);
        map.put("password", password);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(map));
        apiService.resetPassword(requestBody)
                .with(owner)
                .subscribe(new DefaultObserver<UserInfoEntity>() {
                    @Override
                    public void onError(String errorMsg) {
                        listener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(UserInfoEntity response) {
                        // The entity returned by the reset replaces the current user in
                        // UserInfoUtils.
                        UserInfoUtils.getInstance().setUserInfoEntity(response);
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param owner
     * @param phone
     * @param listener
     */
    public static void getVerificationCode(LifecycleOwner owner, String phone, BaseCallBackListener<String> listener) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Uses the same phone rule as login, and the body is just {"phone": …}. The response
        // arrives as a String and is passed through untouched.
        listener.onHandlerStart();
        createApiServices();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(map));
        apiService.getVerificationCode(requestBody)
                .with(owner)
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(String errorMsg) {
                        listener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * 获取商品列表
     *
     * @param owner
     * @param token
     * @param isSubscribe
     * @param isOn
     * @param baseCallBackListener
     */
    public static void getGoodsList(LifecycleOwner owner, String token, boolean isSubscribe, boolean isOn, TokenErrorBackListener<GoodsData> baseCallBackListener) {
        // An empty token toasts and returns without any listener call, not even tokenError.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("token为空！");
            return;
        }
        baseCallBackListener.onHandlerStart();
        createApiServices();
        Map<String, String> tokenHeader = new HashMap<>();
        tokenHeader.put("token", token);
        // Argument trace: with isSubscribe true and isOn false this sends subscribe code 1 and
        // status 0, after the market channel as a string and before page 1, size 30 and a fixed 1.
        // The token goes to ApiService in its own map, not in the body.
        apiService.getGoodsList(tokenHeader, "" + getMarketChannel(),
                        isSubscribe ? CONTAIN_SUBSCRIBE : NO_CONTAIN_SUBSCRIBE, PAGE, PAGE_SIZE, 1,
                        isOn ? PUT_ON_STATUS : NO_CONTAIN_SUBSCRIBE)
                .with(owner)
                .subscribe(new TokenObserver<GoodsData>() {
                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        baseCallBackListener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        baseCallBackListener.onFailed(errorMsg);

                    }

                    @Override
                    public void onSuccess(GoodsData response) {
                        baseCallBackListener.onSuccess(response);
                    }
                });
    }

    /**
     * Works like getGoodsList, but filters by timesActivitiesId and drops the subscribe flag,
     * paging and market channel. timesActivitiesId is passed as given, even when empty.
     */
    public static void getTimesGoodsList(LifecycleOwner owner, String token, String timesActivitiesId, boolean isOn, TokenErrorBackListener<GoodsData> listener) {
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("token为空！");
            return;
        }
        listener.onHandlerStart();
        createApiServices();
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        apiService.getTimesGoodsList(map, timesActivitiesId, isOn ? PUT_ON_STATUS : NO_CONTAIN_SUBSCRIBE)
                .with(owner)
                .subscribe(new TokenObserver<GoodsData>() {
                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        listener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        listener.onFailed(errorMsg);

                    }

                    @Override
                    public void onSuccess(GoodsData response) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * 获取微信支付单信息
     *
     * @param owner
     * @param token
     * @param goodsId
     * @param baseCallBackListener
     */
    public static void getWechatOrder(LifecycleOwner owner, String token, String channelId, String goodsId, TokenErrorBackListener<WeChatPayInfoEntity> baseCallBackListener) {
        // Delegates with goodsType "1", so callers that don't name a type get type 1.
        getWechatOrder(owner, token, channelId, goodsId, "1", baseCallBackListener);
    }

    /**
     * 获取微信支付单信息
     *
     * @param owner
     * @param token
     * @param goodsType
     * @param goodsId
     * @param baseCallBackListener
     */
    public static void getWechatOrder(LifecycleOwner owner, String token, String channelId, String goodsId, String goodsType, TokenErrorBackListener<WeChatPayInfoEntity> baseCallBackListener) {
        // No input is checked here: an empty token, channelId or goodsId is sent as is and the
        // server decides. The token goes in its own map, and channel, market_channel, goods_id and
        // goods_type go in the JSON body.
        baseCallBackListener.onHandlerStart();
        createApiServices();
        Map<String, String> postParams = new HashMap<>();
        postParams.put("token", token);
        Map<String, String> postBody = new HashMap<>();
        postBody.put("channel", channelId);
        postBody.put("market_channel", String.valueOf(getMarketChannel()));
        postBody.put("goods_id", goodsId);
        postBody.put("goods_type", goodsType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(postBody));
        apiService.getWechatOrder(postParams, requestBody)
                .with(owner)
                .subscribe(new TokenObserver<WeChatPayInfoEntity>() {
                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        baseCallBackListener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        baseCallBackListener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(WeChatPayInfoEntity response) {
                        baseCallBackListener.onSuccess(response);
                    }
                });
    }

    /**
     * 获取h5支付单信息
     *
     * @param owner
     * @param token
     * @param goodsId
     * @param listener
     */
    public static void getH5Order(LifecycleOwner owner, String token, String channelId, String goodsId, TokenErrorBackListener<H5PayInfoEntity> listener) {
        // Delegates with goodsType "1", as the two-argument order methods do.
        getH5Order(owner, token, channelId, goodsId, "1", listener);
    }

    /**
     * 获取h5支付单信息
     *
     * @param owner
     * @param token
     * @param goodsId
     * @param goodsType
     * @param listener
     */
    public static void getH5Order(LifecycleOwner owner, String token, String channelId, String goodsId, String goodsType, TokenErrorBackListener<H5PayInfoEntity> listener) {
        // Builds the same request as getWechatOrder, but sends it to getH5Order and parses the
        // reply as H5PayInfoEntity.
        listener.onHandlerStart();
        createApiServices();
        Map<String, String> postParams = new HashMap<>();
        postParams.put("token", token);
        Map<String, String> postBody = new HashMap<>();
        postBody.put("channel", channelId);
        postBody.put("market_channel", String.valueOf(getMarketChannel()));
        postBody.put("goods_id", goodsId);
        postBody.put("goods_type", goodsType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(postBody));
        apiService.getH5Order(postParams, requestBody)
                .with(owner)
                .subscribe(new TokenObserver<H5PayInfoEntity>() {
                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        listener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onError(final String errorMsg) {
                        listener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(H5PayInfoEntity response) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * 获取渠道类型
     */
    public static int getMarketChannel() {
        // The checks run in order and the first true one wins, so if several channel checks were
        // true the earliest decides. When none match, it returns 14. The value fills
        // market_channel in goods lists and order bodies.
        if (SwitchConfig.isHuaWeiChannel()) {
            return 8;
        } else if (SwitchConfig.isXiaoMiChannel()) {
            return 9;
        } else if (SwitchConfig.isOppoChannel()) {
            return 10;
        } else if (SwitchConfig.isVivoChannel()) {
            return 11;
        } else if (SwitchConfig.isHonorChannel()) {
            return 16;
        } else {
            return 14;
        }
    }

    /**
     * A separate code table used only by getZfbSubscribeVipParams. It has one check fewer than
     * getMarketChannel, so the channel that maps to 16 there falls through to the default 2 here.
     */
    private static int getSubscribeMarketChannel() {
        //渠道号
        if (SwitchConfig.isHuaWeiChannel()) {
            return 4;
        } else if (SwitchConfig.isXiaoMiChannel()) {
            return 3;
        } else if (SwitchConfig.isOppoChannel()) {
            return 5;
        } else if (SwitchConfig.isVivoChannel()) {
            return 6;
        } else {
            return 2;

        }
    }

    /**
     * 获取支付宝
     *
     * @param owner
     * @param token
     * @param goodsId
     * @param baseCallBackListener
     */
    public static void getZfbOrder(LifecycleOwner owner, String token, String channelId, String goodsId, TokenErrorBackListener<ZfbPayInfoEntity> baseCallBackListener) {
        // Delegates with goodsType "1", matching the other order methods.
        getZfbOrder(owner, token, channelId, goodsId, "1", baseCallBackListener);
    }

    /**
     * 获取支付宝
     *
     * @param owner
     * @param token
     * @param goodsId
     * @param goodsType
     * @param baseCallBackListener
     */
    public static void getZfbOrder(LifecycleOwner owner, String token, String channelId, String goodsId, String goodsType, TokenErrorBackListener<ZfbPayInfoEntity> baseCallBackListener) {
        // The body is identical to the other order methods; only the ApiService call and the
        // result type differ.
        baseCallBackListener.onHandlerStart();
        createApiServices();
        Map<String, String> postParams = new HashMap<>();
        postParams.put("token", token);
        Map<String, String> postBody = new HashMap<>();
        postBody.put("channel", channelId);
        postBody.put("market_channel", String.valueOf(getMarketChannel()));
        postBody.put("goods_id", goodsId);
        postBody.put("goods_type", goodsType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(postBody));
        apiService.getZfbOrder(postParams, requestBody)
                .with(owner)
                .subscribe(new TokenObserver<ZfbPayInfoEntity>() {
                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        baseCallBackListener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        baseCallBackListener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(ZfbPayInfoEntity response) {
                        baseCallBackListener.onSuccess(response);
                    }
                });
    }


    /**
     * 获得个人信息
     *
     * @param owner
     * @param token
     * @param baseCallBackListener
     */
    public static void getUserInfo(LifecycleOwner owner, String token, TokenErrorBackListener<UserInfoEntity.UserInfoBean> baseCallBackListener) {
        // The token is chosen in this order: the explicit token when non-empty, else the logged-in
        // user's token, else the visitor-bound user token unless the LOGIN_OUT flag is set. With
        // the flag set and nobody logged in, it fails with 未登录 after onHandlerStart has already
        // fired.
        baseCallBackListener.onHandlerStart();
        createApiServices();
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> map = new HashMap<>();
            map.put("token", token);
            apiService.getUserInfo(map)
                    .with(owner)
                    .subscribe(new TokenObserver<UserInfoEntity.UserInfoBean>() {
                        @Override
                        public void onTokenError(int errorCode, String msg) {
                            baseCallBackListener.tokenError(errorCode, msg);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            baseCallBackListener.onFailed(errorMsg);
                        }

                        @Override
                        public void onSuccess(UserInfoEntity.UserInfoBean response) {
                            baseCallBackListener.onSuccess(response);
                        }
                    });
        } else {
            if (UserInfoUtils.getInstance().isLogin()) {
                Map<String, String> map = new HashMap<>();
                // getUserInfoEntity() is read only after isLogin() passes; this branch assumes the
                // stored entity holds a token.
                map.put("token", UserInfoUtils.getInstance().getUserInfoEntity().getToken());
                apiService.getUserInfo(map)
                        .with(owner)
                        .subscribe(new TokenObserver<UserInfoEntity.UserInfoBean>() {
                            @Override
                            public void onTokenError(int errorCode, String msg) {
                                baseCallBackListener.tokenError(errorCode, msg);
                            }

                            @Override
                            public void onError(String errorMsg) {
                                baseCallBackListener.onFailed(errorMsg);
                            }

                            @Override
                            public void onSuccess(UserInfoEntity.UserInfoBean response) {
                                baseCallBackListener.onSuccess(response);
                            }
                        });
            } else {
                if (MmkvUtils.get(LOGIN_OUT, false)) {
                    baseCallBackListener.onFailed("未登录");
                } else {
                    // This request, unlike the two branches above, is not passed through
                    // with(owner).
                    getVisitorBindUserToken(new BaseCallBackListener<String>() {
                        @Override
                        public void onSuccess(String bindToken) {
                            // An empty bound token is reported as token为空 without sending a
                            // request.
                            if (TextUtils.isEmpty(bindToken)) {
                                baseCallBackListener.onFailed("token为空");
                            } else {
                                Map<String, String> map = new HashMap<>();
                                map.put("token", bindToken);
                                apiService.getUserInfo(map)
                                        .subscribe(new TokenObserver<UserInfoEntity.UserInfoBean>() {
                                            @Override
                                            public void onTokenError(int errorCode, String msg) {
                                                baseCallBackListener.tokenError(errorCode, msg);
                                            }

                                            @Override
                                            public void onError(String errorMsg) {
                                                baseCallBackListener.onFailed(errorMsg);
                                            }

                                            @Override
                                            public void onSuccess(UserInfoEntity.UserInfoBean response) {
                                                baseCallBackListener.onSuccess(response);
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onFailed(String errMsg) {
                            // Any failure of the bind lookup is reported with the fixed message
                            // token获取失败, and the original message is dropped.
                            baseCallBackListener.onFailed("token获取失败");
                        }

                        // onHandlerStart was already called at the top of getUserInfo, so it is
                        // not repeated for the inner lookup.
                        @Override
                        public void onHandlerStart() {

                        }
                    });
                }
            }

        }


    }

    /**
     * Follows the same token choice as getUserInfo without an explicit token, and no call uses
     * with(owner). When nobody is logged in and LOGIN_OUT is true, it returns after onHandlerStart
     * with no further callback, so callers must not rely on onSuccess or onFailed arriving in that
     * case.
     */
    public static void getUserInfoNoLifecycle(TokenErrorBackListener<UserInfoEntity.UserInfoBean> baseCallBackListener) {
        baseCallBackListener.onHandlerStart();
        createApiServices();
        if (UserInfoUtils.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("token", UserInfoUtils.getInstance().getUserInfoEntity().getToken());
            apiService.getUserInfo(map)
                    .subscribe(new TokenObserver<UserInfoEntity.UserInfoBean>() {
                        @Override
                        public void onTokenError(int errorCode, String msg) {
                            baseCallBackListener.tokenError(errorCode, msg);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            baseCallBackListener.onFailed(errorMsg);
                        }

                        @Override
                        public void onSuccess(UserInfoEntity.UserInfoBean response) {
                            baseCallBackListener.onSuccess(response);
                        }
                    });
        } else {
            if (MmkvUtils.get(LOGIN_OUT, false)) {
                return;
            } else {
                getVisitorBindUserToken(new BaseCallBackListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        if (TextUtils.isEmpty(token)) {
                            baseCallBackListener.onFailed("token为空");
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("token", token);
                            apiService.getUserInfo(map)
                                    .subscribe(new TokenObserver<UserInfoEntity.UserInfoBean>() {
                                        @Override
                                        public void onTokenError(int errorCode, String msg) {
                                            baseCallBackListener.tokenError(errorCode, msg);
                                        }

                                        @Override
                                        public void onError(String errorMsg) {
                                            baseCallBackListener.onFailed(errorMsg);
                                        }

                                        @Override
                                        public void onSuccess(UserInfoEntity.UserInfoBean response) {
                                            baseCallBackListener.onSuccess(response);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // As in getUserInfo, the lookup's own error message is replaced by
                        // token获取失败.
                        baseCallBackListener.onFailed("token获取失败");
                    }

                    @Override
                    public void onHandlerStart() {

                    }
                });
            }
        }
    }

    /**
     * 手机号激活
     *
     * @param phone
     * @param listener
     */
    public static void activePhone(LifecycleOwner owner, String token, String phone, String verificationCode,
                                   TokenErrorBackListener<UserInfoEntity.UserInfoBean> listener) {
        // Only phone is checked, and only for emptiness; the token and verificationCode are sent
        // even when empty.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空！");
            return;
        }
        listener.onHandlerStart();
        createApiServices();
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        Map<String, String> postBody = new HashMap<>();
        postBody.put("phone", phone);
        postBody.put("code", verificationCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(postBody));
        apiService.activePhone(map, requestBody)
                .with(owner)
                .subscribe(new TokenObserver<UserInfoEntity.UserInfoBean>() {
                    @Override
                    public void onError(String errorMsg) {
                        listener.onFailed(errorMsg);
                    }

                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        listener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onSuccess(UserInfoEntity.UserInfoBean response) {
                        listener.onSuccess(response);
                    }
                });
    }

    //注销用户
    public static void deleteUser(LifecycleOwner owner, String token, int type, String phone, String code, BaseCallBackListener<String> listener) {
        // There are four checks in order: token, phone empty, phone format, then code. The first
        // failure toasts and returns.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("token为空！");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        listener.onHandlerStart();
        createApiServices();
        // type is passed through as given, and an empty string fills the ApiService parameter
        // between phone and code.
        apiService.deleteRegisterUser(type, token, phone, "", code)
                .with(owner)
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(String errorMsg) {
                        listener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        listener.onSuccess(response);
                    }
                });
    }

    public static void thirdWechatLogin(LifecycleOwner owner, String unionId, String openId, BaseCallBackListener<UserInfoEntity> callBackListener) {

        // Nothing is checked. unionId becomes account and openId becomes third_token, with type
        // "4" and third_type "1". On success the entity becomes the current user, as with login.
        callBackListener.onHandlerStart();
        createApiServices();
        Map<String, String> postBody = new HashMap<>();
        postBody.put("type", "4");
        postBody.put("third_type", "1");
        postBody.put("account", unionId);
        postBody.put("third_token", openId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(postBody));
        apiService.thirdLogin(requestBody)
                .with(owner)
                .subscribe(new DefaultObserver<UserInfoEntity>() {
                    @Override
                    public void onError(String errorMsg) {
                        callBackListener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(UserInfoEntity response) {
                        UserInfoUtils.getInstance().setUserInfoEntity(response);
                        callBackListener.onSuccess(response);
                    }
                });
    }

    //检测手机号是否已注册
    public static void checkAccount(LifecycleOwner owner, String account, BaseCallBackListener<Boolean> listener) {
        // Uses the same phone rule as login. The Boolean from the server is passed through, and
        // its meaning is set by the server.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!account.startsWith("1") || account.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        listener.onHandlerStart();
        createApiServices();
        Map<String, String> postBody = new HashMap<>();
        postBody.put("account", account);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(postBody));
        apiService.checkAccount(requestBody)
                .with(owner)
                .subscribe(new DefaultObserver<Boolean>() {
                    @Override
                    public void onError(String errorMsg) {
                        listener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * 获取支付宝签约支付的预签约参数
     *
     * @param owner
     * @param token
     * @param goodsId
     * @param zfbSubscribeVipEntityTokenErrorBackListener
     */
    public static void getZfbSubscribeVipParams(LifecycleOwner owner, String token, String goodsId,
                                                TokenErrorBackListener<ZfbSubscribeVipEntity> zfbSubscribeVipEntityTokenErrorBackListener) {
        // Both token and goodsId must be non-empty. The body uses channel "2", the market code
        // from getSubscribeMarketChannel rather than getMarketChannel, and the app version name.
        // Concatenating with "" turns a null version name into the text "null".
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("Token无效！");
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtils.showShort("商品id不能为空！");
            return;
        }
        zfbSubscribeVipEntityTokenErrorBackListener.onHandlerStart();
        createApiServices();
        Map<String, String> postBody = new HashMap<>();
        postBody.put("channel", "2");
        postBody.put("market_channel", String.valueOf(getSubscribeMarketChannel()));
        postBody.put("goods_id", goodsId);
        postBody.put("app_version", AppUtils.getAppVersionName() + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(postBody));
        apiService.preSubscribeOrder(token, requestBody)
                .with(owner)
                .subscribe(new TokenObserver<ZfbSubscribeVipEntity>() {
                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        zfbSubscribeVipEntityTokenErrorBackListener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        zfbSubscribeVipEntityTokenErrorBackListener.onFailed(errorMsg);

                    }

                    @Override
                    public void onSuccess(ZfbSubscribeVipEntity response) {
                        zfbSubscribeVipEntityTokenErrorBackListener.onSuccess(response);
                    }
                });
    }

    /**
     * 获取支付宝是否签约
     *
     * @param owner
     * @param token
     * @param signStatusEntityTokenErrorBackListener
     */
    public static void checkZfbSubscribeSignStatus(LifecycleOwner owner, String token, TokenErrorBackListener<SignStatusEntity> signStatusEntityTokenErrorBackListener) {
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("Token无效！");
            return;
        }
        signStatusEntityTokenErrorBackListener.onHandlerStart();
        createApiServices();
        // Sends the same channel "2" as the presign body in getZfbSubscribeVipParams.
        apiService.checkSubscribeSignStatus(token, "2")
                .with(owner)
                .subscribe(new TokenObserver<SignStatusEntity>() {
                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        signStatusEntityTokenErrorBackListener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        signStatusEntityTokenErrorBackListener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(SignStatusEntity response) {
                        signStatusEntityTokenErrorBackListener.onSuccess(response);
                    }
                });
    }

    public static void oneKeyLogin(LifecycleOwner owner, String token, BaseCallBackListener<UserInfoEntity> listener) {
        // Reuses apiService.login, with type "5" and the access token in place of account and
        // password. Success stores the user exactly as login does.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("accessToken为空，登录失败！");
            return;
        }
        listener.onHandlerStart();
        createApiServices();
        Map<String, String> postBody = new HashMap<>();
        postBody.put("type", "5");
        postBody.put("access_token", token);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(postBody));
        apiService.login(requestBody)
                .with(owner)
                .subscribe(new DefaultObserver<UserInfoEntity>() {
                    @Override
                    public void onError(String errorMsg) {
                        listener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(UserInfoEntity response) {
                        UserInfoUtils.getInstance().setUserInfoEntity(response);
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * 解绑三方账号
     *
     * @param owner
     * @param token
     * @param backListener
     */
    public static void unbindThirdAccount(LifecycleOwner owner, String token, TokenErrorBackListener<String> backListener) {
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("Token无效！");
            return;
        }
        // Only the token is sent; the account to unbind is left to the server to determine.
        backListener.onHandlerStart();
        createApiServices();
        apiService.unbindThirdAccount(token)
                .with(owner)
                .subscribe(new TokenObserver<String>() {
                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        backListener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        backListener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        backListener.onSuccess(response);
                    }
                });
    }

    /**
     * 注销微信账号
     *
     * @param owner
     * @param openId
     * @param unionId
     * @param token
     * @param backListener
     */
    public static void logoutWxAccount(LifecycleOwner owner, String openId, String unionId, String token, TokenErrorBackListener<String> backListener) {
        // Only the token is checked. ApiService receives token, "1", openId and unionId in that
        // order, which differs from this method's own parameter order.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("Token无效！");
            return;
        }
        backListener.onHandlerStart();
        createApiServices();
        apiService.logoutThirdAccount(
                        token,
                        "1",
                        openId,
                        unionId)
                .with(owner)
                .subscribe(new TokenObserver<String>() {
                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        backListener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        backListener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        backListener.onSuccess(response);
                    }
                });
    }

    public static void bindPhone(LifecycleOwner owner, String token, String phone, String verificationCode, String password, TokenErrorBackListener<UserInfoEntity.UserInfoBean.VipInfoBean> listener) {
        // phone is checked only for emptiness, and password for emptiness and a minimum of 6
        // characters. The token and code go unchecked. Unlike login, success doesn't touch
        // UserInfoUtils: the VipInfoBean is logged and passed to the listener.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }
        listener.onHandlerStart();
        createApiServices();
        Map<String, String> tokenHeader = new HashMap<>();
        tokenHeader.put("token", token);
        Map<String, String> postBody = new HashMap<>();
        postBody.put("phone", phone);
        postBody.put("code", verificationCode);
        postBody.put("password", password);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(postBody));
        apiService.thirdBindPhone(tokenHeader, requestBody)
                .with(owner)
                .subscribe(new TokenObserver<UserInfoEntity.UserInfoBean.VipInfoBean>() {
                    @Override
                    public void onError(String errorMsg) {
                        listener.onFailed(errorMsg);
                    }

                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        listener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onSuccess(UserInfoEntity.UserInfoBean.VipInfoBean response) {
                        LogUtils.d("当前手机号绑定成功-------》");
                        LogUtils.json(response);
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * 查询订单是否支付成功！
     *
     * @param owner
     * @param token
     * @param orderSn
     * @param backListener
     */
    public static void checkOrderPayStatus(LifecycleOwner owner, String token, String orderSn, TokenErrorBackListener<SignStatusEntity> backListener) {
        // Only the token is checked; orderSn is sent as given. Unlike the other request methods
        // here, it never calls onHandlerStart.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("Token无效！");
            return;
        }
        createApiServices();
        apiService.checkOrderPayStatus(token, orderSn)
                .with(owner)
                .subscribe(new TokenObserver<SignStatusEntity>() {
                    @Override
                    public void onTokenError(int errorCode, String msg) {
                        backListener.tokenError(errorCode, msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        backListener.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(SignStatusEntity response) {
                        backListener.onSuccess(response);
                    }
                });
    }

}
