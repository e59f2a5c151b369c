package com.zaltabex.libbasecoreui.data.entity.goods;

/**
 * An Alipay auto-renewal sign-up: the signed order string for the Alipay SDK, and the order
 * number.
 */
public class ZfbSubscribeVipEntity {

    private String order_info;
    private String order_sn;

    public String getOrder_info() {
        return order_info;
    }

    public String getOrder_sn() {
        return order_sn;
    }
}
