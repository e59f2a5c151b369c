/* Stand-in for the QingYun network SDK's interstitial, shown over the activity it was made with. */
package com.elvazo.ltsdk.core.qy.ads.interstitial;

import android.app.Activity;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.qy.ads.LTAdQYAd;
import com.elvazo.ltsdk.core.qy.ads.LTAdQYError;

public final class LTAdQYInterstitial extends LTAdQYAd {
    private final Activity activity;
    private final LTAdQYInterstitialEventListener listener;

    public LTAdQYInterstitial(Activity activity, String adId, LTAdQYInterstitialEventListener listener) {
        super(adId);
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAD() {
        load();
    }

    public void showAD() {
        view = NetworkFillService.show(activity, creative, false, false, this);
    }

    @Override protected void loaded() { listener.onADLoaded(); }
    @Override protected void failed(LTAdQYError error) { listener.onADFailed(error); }
    @Override public void onShow() { listener.onADExposed(); }
    @Override public void onClick() { listener.onADClicked(); }
    @Override public void onClose() { listener.onADClosed(); }
}
