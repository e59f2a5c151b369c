/*
 * Carries a WeChat Pay order as Gson fills it from the server's reply. Each field name doubles as
 * its JSON key, except packageValue. There are no setters, so values come in only through parsing.
 */
package com.zaltabex.libbasecoreui.data.entity.goods;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order: the fields the WeChat SDK's PayReq takes, and the order number.
 */
public class WeChatPayInfoEntity {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the JSON key "package" is bound to packageValue instead.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String order_sn;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOrder_sn() {
        return order_sn;
    }
}
