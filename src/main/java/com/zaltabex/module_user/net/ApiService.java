/*
 * Declares the account server's endpoints as Retrofit methods. Each one returns a NetObservable of
 * the decoded reply, which the network library runs once the caller subscribes. Login, register,
 * reset and third-party login take a prebuilt RequestBody. The goods and pre-order calls take
 * their auth as a header map, while the deletion, subscription and unbind calls take a single
 * "token" header. Replies come back as the core UI library's shared entity types, except the H5
 * order, which uses this module's H5PayInfoEntity.
 */
package com.zaltabex.module_user.net;

import com.zaltabex.lib_net.common.NetObservable;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsData;
import com.zaltabex.libbasecoreui.data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.WeChatPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbSubscribeVipEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.module_user.constants.H5PayInfoEntity;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Account, goods and payment endpoints of the account server. A Map argument named after "token" travels as
 * the request header "token", which the visitor pre-order interceptor of RequestInfoModel moves to "x-token".
 */
public interface ApiService {

    /**
     * Returns the raw ResponseBody rather than a parsed entity, so the caller reads the visitor
     * login reply itself.
     */
    @POST("api/visitor/login")
    NetObservable<ResponseBody> visitorLogin(@Body RequestBody body);

    @POST("api/visitor/bindUser")
    NetObservable<ResponseBody> getVisitorBindUserToken(@Body Map<String, String> body);

    /**
     * Unlike the other goods lists, this one takes no token; only page and page_size are sent, as
     * query parameters.
     */
    @GET("api/goods/special")
    NetObservable<GoodsData> getSpecialGoodsList(@Query("page") int page, @Query("page_size") int pageSize);

    @POST("api/user/login")
    NetObservable<UserInfoEntity> login(@Body RequestBody body);

    @POST("api/user/register")
    NetObservable<UserInfoEntity> register(@Body RequestBody body);

    @POST("api/user/resetPassword")
    NetObservable<UserInfoEntity> resetPassword(@Body RequestBody body);

    /**
     * The reply is decoded as a bare String; the screens that call this only toast on success and
     * never read its value.
     */
    @POST("api/sms/code")
    NetObservable<String> getVerificationCode(@Body RequestBody body);

    /**
     * LoginActivity reads a true reply as "this phone number is already registered" and then
     * refuses to register it.
     */
    @POST("api/user/checkAccount")
    NetObservable<Boolean> checkAccount(@Body RequestBody body);

    /**
     * Every parameter except the header map becomes a query parameter, and the int flags and
     * statuses are sent as they are.
     */
    @GET("api/goods/list")
    NetObservable<GoodsData> getGoodsList(@HeaderMap Map<String, String> token, @Query("market_channel") String marketChannel,
                                          @Query("is_subscribe") int isSubscribe, @Query("page") int page,
                                          @Query("page_size") int pageSize, @Query("status") int status,
                                          @Query("put_on_status") int putOnStatus);

    @GET("api/goods/times")
    NetObservable<GoodsData> getTimesGoodsList(@HeaderMap Map<String, String> token,
                                               @Query("times_activities_id") String timesActivitiesId, @Query("put_on_status") int putOnStatus);

    /**
     * The three pre-order calls differ only in path and reply type. WeChat's reply carries the
     * fields of a WeChat PayReq, Alipay's carries an order string for PayTask, and the H5 one
     * carries an order number and a pay page.
     */
    @POST("api/pay/preOrder/wechat")
    NetObservable<WeChatPayInfoEntity> getWechatOrder(@HeaderMap Map<String, String> token, @Body RequestBody body);

    @POST("api/pay/preOrder/h5")
    NetObservable<H5PayInfoEntity> getH5Order(@HeaderMap Map<String, String> token, @Body RequestBody body);

    @POST("api/pay/preOrder/alipay")
    NetObservable<ZfbPayInfoEntity> getZfbOrder(@HeaderMap Map<String, String> token, @Body RequestBody body);

    /**
     * The token header is the only input, so it alone decides whose info comes back.
     */
    @GET("api/user/info")
    NetObservable<UserInfoEntity.UserInfoBean> getUserInfo(@HeaderMap Map<String, String> token);

    @POST("api/user/activePhone")
    NetObservable<UserInfoEntity.UserInfoBean> activePhone(@HeaderMap Map<String, String> token, @Body RequestBody body);

    /**
     * The type, phone, password and code all go as query parameters on the POST, with the token as
     * the single header; DeleteAccountActivity passes type 1 for a phone account.
     */
    @POST("api/user/delete")
    NetObservable<String> deleteRegisterUser(@Query("type") int type, @Header("token") String token, @Query("phone") String phone,
                                             @Query("password") String password, @Query("code") String code);

    @POST("api/user/thirdLogin")
    NetObservable<UserInfoEntity> thirdLogin(@Body RequestBody body);

    /**
     * OpenVipActivity sends the reply's sign_str to Alipay's signing page and afterwards polls
     * checkSubscribeSignStatus, not checkOrderPayStatus.
     */
    @POST("api/pay/preSubscribe")
    NetObservable<ZfbSubscribeVipEntity> preSubscribeOrder(@Header("token") String token, @Body RequestBody body);

    @GET("api/pay/signStatus")
    NetObservable<SignStatusEntity> checkSubscribeSignStatus(@Header("token") String token, @Query("channel") String channel);

    @POST("api/user/unbindThird")
    NetObservable<String> unbindThirdAccount(@Header("token") String token);

    @POST("api/user/logoutThird")
    NetObservable<String> logoutThirdAccount(@Header("token") String token, @Query("third_type") String thirdType,
                                             @Query("open_id") String openId, @Query("union_id") String unionId);

    /**
     * Unlike activePhone, the reply is decoded as the VIP info part of the user, not the whole
     * user.
     */
    @POST("api/user/bindPhone")
    NetObservable<UserInfoEntity.UserInfoBean.VipInfoBean> thirdBindPhone(@HeaderMap Map<String, String> token, @Body RequestBody body);

    /**
     * Shares SignStatusEntity with the sign-status check, so OpenVipActivity reads status 1 as
     * success for both.
     */
    @GET("api/pay/orderStatus")
    NetObservable<SignStatusEntity> checkOrderPayStatus(@Header("token") String token, @Query("order_sn") String orderSn);
}
