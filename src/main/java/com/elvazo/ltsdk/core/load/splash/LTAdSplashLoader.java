/*
 * Loads one splash ad. It marks the slot's builder as a splash request, hands the slot to
 * AdapterLoadManager with a new BiddingResultCallback tied to the shared BiddingManager, and turns
 * the bidding's single outcome into one listener call on the UI thread. A null slot fails at once
 * with code 1001, and nothing is loaded. On success the winning ad goes to onLoaded as an
 * LTSplashAd and is then told requestBiddingSuccess. On failure the listener gets the code and
 * message the bidding ended with.
 */
package com.elvazo.ltsdk.core.load.splash;

import com.elvazo.ltsdk.adapter.manager.AdapterLoadManager;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.BiddingResultCallback;
import com.elvazo.ltsdk.bidding.interfaces.BiddingCallback;
import com.elvazo.ltsdk.core.http.reqeust.RequestAdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ThreadUtils;

/**
 * Loads one splash ad for a slot and posts the outcome to the UI thread.
 */
public class LTAdSplashLoader {

    private final LTAdSlot ltAdSlot;
    private final LTAdSplashLoadListener ltAdSplashLoadListener;

    public LTAdSplashLoader(LTAdSlot ltAdSlot, LTAdSplashLoadListener ltAdSplashLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdSplashLoadListener = ltAdSplashLoadListener;
    }

    public void load() {

        // Without a slot there is no builder to mark, so the failure is reported here and
        // AdapterLoadManager is never called.
        if (ltAdSlot == null) {
            if (ltAdSplashLoadListener != null) {
                ThreadUtils.runOnUiThread(() -> ltAdSplashLoadListener.onAdLoadFailed(1001, "LTAdSlot is null"));
            }
            return;
        }
        // The builder is set to the splash type before each load.
        ltAdSlot.getBuilder().setAdType(RequestAdType.SPLASH.getValue());

        BiddingManager biddingManager = BiddingManager.getInstance();
        BiddingCallback callback = new BiddingCallback() {
            @Override
            public void fail(int errCode, String errMsg) {
                // runOnUiThread calls the listener at once when the bidding ended on the UI
                // thread, and otherwise posts the call there.
                ThreadUtils.runOnUiThread(() -> {
                    if (ltAdSplashLoadListener != null) {
                        ltAdSplashLoadListener.onAdLoadFailed(errCode, errMsg);
                    }
                });
            }

            @Override
            public void success(LTBaseAd ltBaseAd) {
                ThreadUtils.runOnUiThread(() -> {
                    if (ltBaseAd != null) {
                        if (ltAdSplashLoadListener != null) {
                            ltAdSplashLoadListener.onLoaded((LTSplashAd) ltBaseAd);
                            ltBaseAd.requestBiddingSuccess();
                        }
                    }
                });
            }
        };
        // No activity is passed for splash loads.
        AdapterLoadManager.loadAd(null, ltAdSlot, new BiddingResultCallback(biddingManager, callback));

    }

}
