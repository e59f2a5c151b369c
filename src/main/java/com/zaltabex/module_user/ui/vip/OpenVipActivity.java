/*
 * Runs the VIP purchase. First it picks a token: the logged-in user's, the bound user token, or a
 * freshly requested visitor token. Only then does it load the goods into a radio group whose
 * button ids are the goods ids. Each pay button reads the checked id, asks RequestInfoModel for a
 * pre-order, hands the order to WeChat, Alipay's PayTask, Alipay's signing page or a browser, and
 * records orderSn and whether it was a subscription. checkPayStatus picks the status request from
 * that flag, and a paid result refetches user info, whose arrival posts UPDATE_USER_INFO.
 */
package com.zaltabex.module_user.ui.vip;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsData;
import com.zaltabex.libbasecoreui.data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.WeChatPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbSubscribeVipEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.listener.TokenErrorBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.constants.H5PayInfoEntity;
import com.zaltabex.module_user.model.RequestInfoModel;
import com.zaltabex.module_user.model.UserViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Route /usermodule/route/USER_OPEN_VIP_ACTIVITY: goods list, order, payment through WeChat, Alipay or the H5
 * page, pay status; an auto-renewing goods is signed up through Alipay and its sign status checked.
 * A logged-out user buys as a visitor (the visitor token, or the user token bound to it).
 */
public class OpenVipActivity extends AppCompatActivity {
    /** Pay channel codes of the order body. */
    private static final String CHANNEL_WECHAT = "1", CHANNEL_ALIPAY = "2", CHANNEL_H5 = "3";
    /** Alipay's page that signs an auto-renewal agreement. */
    private static final String ALIPAY_SIGN = "alipays://platformapi/startapp?appId=60000157&url=";
    /**
     * Filled by loadGoods and keyed by goods id, so the Alipay button can look up is_subscribe
     * from the checked radio button's id.
     */
    private final Map<Integer, GoodsData.GoodsBean> goodsById = new HashMap<>();
    /**
     * Describes the last order placed: true after an Alipay signing, false after any plain order.
     * It chooses both the status request and the unpaid text.
     */
    private boolean subscribing;
    private RadioGroup rgGoods;
    private TextView tvPayStatus;
    /**
     * Starts empty and is set before loadGoods runs; every order and status request carries it.
     */
    private String token = "";
    /**
     * Empty until a pre-order succeeds, and checkPayStatus refuses to query while it is empty.
     */
    private String orderSn = "";
    private UserViewModel userViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_open_vip);
        rgGoods = findViewById(R.id.rg_goods);
        tvPayStatus = findViewById(R.id.tv_pay_status);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Every successful user-info reply, including the one after a paid check, tells other
        // screens through EventBus to refresh.
        userViewModel.getUserInfoGetSuccess().observe(this, info -> EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO)));
        findViewById(R.id.btn_wechat_pay).setOnClickListener(v -> {
            if (goodsId() != null) RequestInfoModel.getWechatOrder(this, token, CHANNEL_WECHAT, goodsId(), new Listener<WeChatPayInfoEntity>() {
                @Override
                public void onSuccess(WeChatPayInfoEntity order) {
                    orderSn = order.getOrder_sn();
                    subscribing = false;
                    // The WeChat app id comes from the order reply, and the API is registered with
                    // that id before the pay request is sent.
                    IWXAPI api = WXAPIFactory.createWXAPI(OpenVipActivity.this, order.getAppid(), true);
                    api.registerApp(order.getAppid());
                    PayReq req = new PayReq();
                    req.appId = order.getAppid();
                    req.partnerId = order.getPartnerid();
                    req.prepayId = order.getPrepayid();
                    req.packageValue = order.getPackageValue();
                    req.nonceStr = order.getNoncestr();
                    req.timeStamp = order.getTimestamp();
                    req.sign = order.getSign();
                    // A false sendReq is reported like a missing app; either way the status check
                    // runs immediately after.
                    if (!api.isWXAppInstalled() || !api.sendReq(req)) ToastUtils.showShort("请先安装微信");
                    checkPayStatus();
                }
            });
        });
        findViewById(R.id.btn_alipay).setOnClickListener(v -> {
            // Checks the goods behind the checked radio id: is_subscribe 1 takes the signing path,
            // and anything else gets a one-off Alipay order. For example, a checked goods with
            // is_subscribe 0 goes to getZfbOrder.
            if (goodsId() != null && goodsById.get(Integer.valueOf(goodsId())).getIs_subscribe() == 1) {
                RequestInfoModel.getZfbSubscribeVipParams(this, token, goodsId(), new Listener<ZfbSubscribeVipEntity>() {
                    @Override
                    public void onSuccess(ZfbSubscribeVipEntity sign) {
                        orderSn = sign.getOrder_sn();
                        subscribing = true;
                        // The sign string is URI-encoded before being appended as the url
                        // parameter, so its own & and = characters can't split the outer query.
                        open(ALIPAY_SIGN + Uri.encode(sign.getSign_str()), "请先安装支付宝");
                        checkPayStatus();
                    }
                });
            } else if (goodsId() != null) RequestInfoModel.getZfbOrder(this, token, CHANNEL_ALIPAY, goodsId(), new Listener<ZfbPayInfoEntity>() {
                @Override
                public void onSuccess(ZfbPayInfoEntity order) {
                    orderSn = order.getOrder_sn();
                    subscribing = false;
                    // payV2 waits for Alipay's result, so it runs on a new thread. The result is
                    // handled back on the UI thread, where the toast and the status text are
                    // touched.
                    new Thread(() -> {
                        Map<String, String> result = new PayTask(OpenVipActivity.this).payV2(order.getOrder_str(), true);
                        runOnUiThread(() -> {
                            // Any resultStatus other than "9000" toasts the memo, and the status
                            // check runs in both cases.
                            if (!"9000".equals(result.get("resultStatus"))) ToastUtils.showShort(result.get("memo"));
                            checkPayStatus();
                        });
                    }).start();
                }
            });
        });
        findViewById(R.id.btn_h5_pay).setOnClickListener(v -> {
            if (goodsId() != null) RequestInfoModel.getH5Order(this, token, CHANNEL_H5, goodsId(), new Listener<H5PayInfoEntity>() {
                @Override
                public void onSuccess(H5PayInfoEntity order) {
                    orderSn = order.getOrder_sn();
                    subscribing = false;
                    // The H5 path doesn't check status by itself; the user taps the check button
                    // after paying in the browser.
                    open(order.getPay_url(), "未找到浏览器");
                }
            });
        });
        findViewById(R.id.btn_check_pay).setOnClickListener(v -> checkPayStatus());
        // Token order: the logged-in user's token, else RequestInfoModel.bindUserToken when it is
        // non-empty, else a requested visitor token. The goods load only once a token is set.
        if (UserInfoUtils.getInstance().isLogin()) {
            token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
            loadGoods();
        } else if (!TextUtils.isEmpty(RequestInfoModel.bindUserToken)) {
            token = RequestInfoModel.bindUserToken;
            loadGoods();
        } else {
            // If the visitor token request fails, only a toast appears, and the goods never load.
            RequestInfoModel.getVisitorToken(new BaseCallBackListener<String>() {
                @Override
                public void onSuccess(String visitorToken) {
                    token = visitorToken;
                    loadGoods();
                }

                @Override
                public void onFailed(String errMsg) {
                    ToastUtils.showShort(errMsg);
                }

                @Override
                public void onHandlerStart() {
                }
            });
        }
    }

    private void loadGoods() {
        RequestInfoModel.getGoodsList(this, token, true, true, new Listener<GoodsData>() {
            @Override
            public void onSuccess(GoodsData data) {
                // Clears the old buttons so a reload doesn't duplicate them; entries in goodsById
                // are overwritten by id.
                rgGoods.removeAllViews();
                for (GoodsData.GoodsBean goods : data.getList()) {
                    goodsById.put(goods.getId(), goods);
                    RadioButton button = new RadioButton(OpenVipActivity.this);
                    // Using the goods id as the view id is what lets goodsId() read it straight
                    // from the radio group.
                    button.setId(goods.getId());
                    button.setText(goods.getName() + "  ¥" + goods.getPrice());
                    rgGoods.addView(button);
                }
                // Preselects the first goods so a pay tap works without a choice; an empty list
                // leaves nothing checked.
                if (!data.getList().isEmpty()) rgGoods.check(data.getList().get(0).getId());
            }
        });
    }

    private String goodsId() {
        // -1 is RadioGroup's value for no checked button. That case toasts and returns null, and
        // each pay button then does nothing.
        if (rgGoods.getCheckedRadioButtonId() == -1) {
            ToastUtils.showShort("请选择商品");
            return null;
        }
        return String.valueOf(rgGoods.getCheckedRadioButtonId());
    }

    /**
     * Opens the url with ACTION_VIEW; when no app can handle it, the given message is toasted
     * instead.
     */
    private void open(String url, String missing) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(missing);
        }
    }

    /**
     * Asks the server whether the order is paid (or the auto-renewal signed); that refreshes the account's VIP
     * state.
     */
    private void checkPayStatus() {
        if (TextUtils.isEmpty(orderSn)) {
            ToastUtils.showShort("请先下单");
            return;
        }
        Listener<SignStatusEntity> listener = new Listener<SignStatusEntity>() {
            @Override
            public void onSuccess(SignStatusEntity status) {
                // Status 1 counts as success for both checks. User info is then refetched, with an
                // empty token for a visitor.
                if (status.getStatus() == 1) {
                    tvPayStatus.setText("支付成功，会员已开通");
                    userViewModel.getUserInfo(OpenVipActivity.this, UserInfoUtils.getInstance().isLogin() ? token : "");
                } else {
                    tvPayStatus.setText(subscribing ? "未签约" : "订单未支付");
                }
            }
        };
        // The sign-status request sends only the token, while the order-status request also sends
        // orderSn.
        if (subscribing) RequestInfoModel.checkZfbSubscribeSignStatus(this, token, listener);
        else RequestInfoModel.checkOrderPayStatus(this, token, orderSn, listener);
    }

    /**
     * Failures and token errors both just toast their message.
     */
    private abstract static class Listener<T> implements TokenErrorBackListener<T> {
        @Override
        public void onFailed(String errMsg) {
            ToastUtils.showShort(errMsg);
        }

        @Override
        public void tokenError(int code, String msg) {
            ToastUtils.showShort(msg);
        }

        @Override
        public void onHandlerStart() {
        }
    }
}
