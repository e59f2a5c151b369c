/*
 * Loads a reward video ad by setting the slot's ad type to REWARD and passing the slot, without an
 * Activity, to AdapterLoadManager inside a BiddingResultCallback over the BiddingManager
 * singleton. Failures and successes both reach the listener through ThreadUtils.runOnUiThread. A
 * success is cast to LTRewardVideoAd and then marked with requestBiddingSuccess.
 */
package com.elvazo.ltsdk.core.load.rewardvideo;

import com.elvazo.ltsdk.adapter.manager.AdapterLoadManager;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.BiddingResultCallback;
import com.elvazo.ltsdk.bidding.interfaces.BiddingCallback;
import com.elvazo.ltsdk.core.http.reqeust.RequestAdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ThreadUtils;

public class LTAdRewardVideoLoader {

    private final LTAdSlot ltAdSlot;
    private final LTAdRewardVideoLoadListener ltAdRewardVideoLoadListener;

    public LTAdRewardVideoLoader(LTAdSlot ltAdSlot, LTAdRewardVideoLoadListener ltAdRewardVideoLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdRewardVideoLoadListener = ltAdRewardVideoLoadListener;
    }

    public void load() {

        // Code 1001 is used only for the missing slot; all other codes come unchanged from the
        // bidding callback.
        if (ltAdSlot == null) {
            if (ltAdRewardVideoLoadListener != null) {
                ThreadUtils.runOnUiThread(() -> ltAdRewardVideoLoadListener.onAdLoadFailed(1001, "LTAdSlot is null"));
            }
            return;
        }
        // The type is written into the slot's own builder, so an LTAdSlot reused for another kind
        // of ad carries whichever type was set last.
        ltAdSlot.getBuilder().setAdType(RequestAdType.REWARD.getValue());

        BiddingManager biddingManager = BiddingManager.getInstance();
        BiddingCallback callback = new BiddingCallback() {
            @Override
            public void fail(int errCode, String errMsg) {
                ThreadUtils.runOnUiThread(() -> {
                    if (ltAdRewardVideoLoadListener != null) {
                        ltAdRewardVideoLoadListener.onAdLoadFailed(errCode, errMsg);
                    }
                });
            }

            @Override
            public void success(LTBaseAd ltBaseAd) {
                ThreadUtils.runOnUiThread(() -> {
                    // Only non-null results are reported, and because of the listener check,
                    // requestBiddingSuccess is skipped when no listener was given.
                    if (ltBaseAd != null) {
                        if (ltAdRewardVideoLoadListener != null) {
                            ltAdRewardVideoLoadListener.onLoaded((LTRewardVideoAd) ltBaseAd);
                            ltBaseAd.requestBiddingSuccess();
                        }
                    }
                });
            }
        };
        AdapterLoadManager.loadAd(null, ltAdSlot, new BiddingResultCallback(biddingManager, callback));

    }

}
