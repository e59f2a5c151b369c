package com.zaltabex.libbasecoreui.data.entity.goods;

/**
 * An Alipay order: the signed order string for the Alipay SDK, and the order number.
 */
public class ZfbPayInfoEntity {

    private String order_str;
    private String order_sn;

    public String getOrder_str() {
        return order_str;
    }

    public String getOrder_sn() {
        return order_sn;
    }
}
