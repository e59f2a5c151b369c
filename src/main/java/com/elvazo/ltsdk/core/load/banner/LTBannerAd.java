/*
 * A loaded banner that draws itself into a host container and reports events to one listener.
 */
package com.elvazo.ltsdk.core.load.banner;

import android.view.ViewGroup;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public interface LTBannerAd extends LTBaseAd {
    void showAd(ViewGroup container);

    void setLTAdEventListener(LTAdBannerEventListener listener);
}
