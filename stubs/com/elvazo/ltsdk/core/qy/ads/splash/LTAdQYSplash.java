/* Stand-in for the QingYun network SDK's splash: fetched first, shown in a container later. */
package com.elvazo.ltsdk.core.qy.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.qy.ads.LTAdQYAd;
import com.elvazo.ltsdk.core.qy.ads.LTAdQYError;

public final class LTAdQYSplash extends LTAdQYAd {
    private final LTAdQYSplashEventListener listener;

    public LTAdQYSplash(Activity activity, String adId, LTAdQYSplashEventListener listener) {
        super(adId);
        this.listener = listener;
    }

    public void fetchOnly() {
        load();
    }

    public boolean isValid() {
        return creative != null && view == null;
    }

    public void showAd(ViewGroup container) {
        if (!isValid()) {
            listener.onADFailed(new LTAdQYError(4001, "ad not valid"));
            return;
        }
        view = NetworkFillService.show(container, creative, false, false, this);
        listener.onADPresent();
    }

    @Override protected void loaded() { listener.onADLoaded(); }
    @Override protected void failed(LTAdQYError error) { listener.onADFailed(error); }
    @Override public void onShow() { listener.onADExposed(); }
    @Override public void onClick() { listener.onADClicked(); }
    @Override public void onClose() { listener.onDismissed(); }
}
