/* Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), only the members the app calls: a request handed to WeChat. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
