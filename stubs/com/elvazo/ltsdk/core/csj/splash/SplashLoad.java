/* Stand-in for the CSJ SDK wrapper's splash loader. */
package com.elvazo.ltsdk.core.csj.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.csj.CsjAdLoad;

public final class SplashLoad extends CsjAdLoad {
    private CsjSplashCallBack callBack;

    public SplashLoad(Context context, String slotId, int timeout) {
        super(slotId);
    }

    public void setSplashCallBack(CsjSplashCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadCsjSplashAd() {
        load();
    }

    public void show(ViewGroup container) {
        if (creative == null) callBack.renderFail(4001, "no ad");
        else view = NetworkFillService.show(container, creative, true, false, this);
    }

    @Override protected void loaded() { callBack.loaded(); }
    @Override protected void loadFail(int code, String message) { callBack.loadFail(code, message); }
    @Override public void onShow() { callBack.show(); }
    @Override public void onClick() { callBack.click(); }
    @Override public void onSkip() { callBack.skip(); }
    @Override public void onClose() { callBack.close(); }
}
