/* Stand-in for the QingYun network SDK's interstitial listener. */
package com.elvazo.ltsdk.core.qy.ads.interstitial;

import com.elvazo.ltsdk.core.qy.ads.LTAdQYError;

public interface LTAdQYInterstitialEventListener {
    void onADLoaded();

    void onADExposed();

    void onADFailed(LTAdQYError error);

    void onADClosed();

    void onADClicked();
}
