/*
 * A loaded splash that draws into a host container, reporting events to one listener.
 */
package com.elvazo.ltsdk.core.load.splash;

import android.view.ViewGroup;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public interface LTSplashAd extends LTBaseAd {
    void showAd(ViewGroup container);

    void setLTAdEventListener(LTAdSplashEventListener listener);
}
