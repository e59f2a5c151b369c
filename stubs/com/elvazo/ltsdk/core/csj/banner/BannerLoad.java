/* Stand-in for the CSJ SDK wrapper's banner loader. */
package com.elvazo.ltsdk.core.csj.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.csj.CsjAdLoad;

public final class BannerLoad extends CsjAdLoad {
    private CsjBannerCallBack callBack;

    public BannerLoad(Context context, String slotId, int width, float height) {
        super(slotId);
    }

    public void setBannerCallBack(CsjBannerCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadCsjBannerAd() {
        load();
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
