/* Stand-in for the CSJ SDK wrapper's express draw (feed) loader. */
package com.elvazo.ltsdk.core.csj.natives;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.csj.CsjAdLoad;

public final class DrawLoad extends CsjAdLoad {
    private CsjDrawCallBack callBack;

    public DrawLoad(Context context, int width, int height, String slotId) {
        super(slotId);
    }

    public void setDrawCallBack(CsjDrawCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadCsjDrawAd() {
        load();
    }

    /** The loaded express ad, null before a load. */
    public Object getTtNativeExpressAd() {
        return creative;
    }

    public void show(ViewGroup container) {
        if (creative == null) {
            callBack.renderFail(4001, "no ad");
            return;
        }
        view = NetworkFillService.show(container, creative, false, false, this);
        callBack.renderSuccess();
    }

    @Override protected void loaded() { callBack.loaded(); }
    @Override protected void loadFail(int code, String message) { callBack.loadFail(code, message); }
    @Override public void onShow() { callBack.show(); }
    @Override public void onClick() { callBack.click(); }
    @Override public void onClose() { callBack.close(); }
}
