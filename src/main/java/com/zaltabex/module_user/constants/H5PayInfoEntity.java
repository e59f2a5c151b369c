package com.zaltabex.module_user.constants;

/**
 * H5 pay order from the account server: the order number and the page that takes the payment.
 */
public class H5PayInfoEntity {
    private String order_sn;
    private String pay_url;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_url() {
        return pay_url;
    }
}
