/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), only the members the app calls: a WeChat pay request. */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;
}
