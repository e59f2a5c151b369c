package com.zaltabex.libbasecoreui.data.entity.goods;

/**
 * An Alipay auto-renewal sign-up: the signed agreement string for the Alipay SDK, and the order
 * number.
 */
public class ZfbSubscribeVipEntity {

    private String sign_str;
    private String order_sn;

    public String getSign_str() {
        return sign_str;
    }

    public String getOrder_sn() {
        return order_sn;
    }
}
