/*
 * Loads one banner ad. It marks the slot's builder as a banner request, hands the slot to
 * AdapterLoadManager with a new BiddingResultCallback tied to the shared BiddingManager, and turns
 * the bidding's single outcome into one listener call on the UI thread. A null slot fails at once
 * with code 1001, and nothing is loaded. On success the winning ad goes to onLoaded as an
 * LTBannerAd and is then told requestBiddingSuccess. On failure the listener gets the code and
 * message the bidding ended with.
 */
package com.elvazo.ltsdk.core.load.banner;

import com.elvazo.ltsdk.adapter.manager.AdapterLoadManager;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.BiddingResultCallback;
import com.elvazo.ltsdk.bidding.interfaces.BiddingCallback;
import com.elvazo.ltsdk.core.http.reqeust.RequestAdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ThreadUtils;

/**
 * Loads one banner ad for a slot and posts the outcome to the UI thread.
 */
public class LTAdBannerLoader {

    private final LTAdSlot ltAdSlot;
    private final LTAdBannerLoadListener ltAdBannerLoadListener;

    public LTAdBannerLoader(LTAdSlot ltAdSlot, LTAdBannerLoadListener ltAdBannerLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdBannerLoadListener = ltAdBannerLoadListener;
    }

    public void load() {

        // Without a slot there is no builder to mark, so the failure is reported here and
        // AdapterLoadManager is never called.
        if (ltAdSlot == null) {
            if (ltAdBannerLoadListener != null) {
                ThreadUtils.runOnUiThread(() -> ltAdBannerLoadListener.onAdLoadFailed(1001, "LTAdSlot is null"));
            }
            return;
        }
        // The builder is set to the banner type before each load.
        ltAdSlot.getBuilder().setAdType(RequestAdType.BANNER.getValue());

        BiddingManager biddingManager = BiddingManager.getInstance();
        BiddingCallback callback = new BiddingCallback() {
            @Override
            public void fail(int errCode, String errMsg) {
                // runOnUiThread calls the listener at once when the bidding ended on the UI
                // thread, and otherwise posts the call there.
                ThreadUtils.runOnUiThread(() -> {
                    if (ltAdBannerLoadListener != null) {
                        ltAdBannerLoadListener.onAdLoadFailed(errCode, errMsg);
                    }
                });
            }

            @Override
            public void success(LTBaseAd ltBaseAd) {
                ThreadUtils.runOnUiThread(() -> {
                    if (ltBaseAd != null) {
                        if (ltAdBannerLoadListener != null) {
                            ltAdBannerLoadListener.onLoaded((LTBannerAd) ltBaseAd);
                            ltBaseAd.requestBiddingSuccess();
                        }
                    }
                });
            }
        };
        // No activity is passed for banner loads.
        AdapterLoadManager.loadAd(null, ltAdSlot, new BiddingResultCallback(biddingManager, callback));

    }

}
