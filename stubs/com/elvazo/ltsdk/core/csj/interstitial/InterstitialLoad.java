/* Stand-in for the CSJ SDK wrapper's interstitial loader. */
package com.elvazo.ltsdk.core.csj.interstitial;

import android.app.Activity;
import android.content.Context;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.csj.CsjAdLoad;

public final class InterstitialLoad extends CsjAdLoad {
    private CsjInterstitialCallBack callBack;

    public InterstitialLoad(Context context, String slotId) {
        super(slotId);
    }

    public void setInterstitialCallBack(CsjInterstitialCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadCsjInterstitialAd() {
        load();
    }

    public void show(Activity activity) {
        view = NetworkFillService.show(activity, creative, false, false, this);
    }

    @Override protected void loaded() { callBack.loaded(); }
    @Override protected void loadFail(int code, String message) { callBack.loadFail(code, message); }
    @Override public void onShow() { callBack.show(); }
    @Override public void onClick() { callBack.click(); }
    @Override public void onClose() { callBack.videoComplete(); callBack.close(); }
}
