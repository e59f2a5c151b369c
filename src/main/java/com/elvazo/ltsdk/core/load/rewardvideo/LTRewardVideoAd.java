/*
 * A loaded reward video, shown over a given activity, with one event listener.
 */
package com.elvazo.ltsdk.core.load.rewardvideo;

import android.app.Activity;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public interface LTRewardVideoAd extends LTBaseAd {
    void showAd(Activity activity);

    void setLTAdEventListener(LTAdRewardVideoEventListener listener);
}
