/*
 * Loads a draw ad for one slot and reports the result to whichever listener the constructor
 * received. It first sets the slot's ad type to DRAW, then passes the slot to AdapterLoadManager
 * with a BiddingResultCallback wrapped around the BiddingManager singleton. Every listener call is
 * posted through ThreadUtils.runOnUiThread, including the early failure for a null slot. On
 * success the ad is cast to LTDrawAd and given to the listener, and requestBiddingSuccess is
 * called on it afterwards.
 */
package com.elvazo.ltsdk.core.load.draw;

import com.elvazo.ltsdk.adapter.manager.AdapterLoadManager;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.BiddingResultCallback;
import com.elvazo.ltsdk.bidding.interfaces.BiddingCallback;
import com.elvazo.ltsdk.core.http.reqeust.RequestAdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ThreadUtils;

public class LTAdDrawLoader {

    private LTAdSlot ltAdSlot;
    /**
     * Each constructor sets only one of the two listeners and leaves the other null, and every
     * callback skips the null one.
     */
    private LTAdDrawLoadListener ltAdDrawLoadListener;
    private LTAdDrawNativeLoadListener ltAdDrawNativeLoadListener;

    public LTAdDrawLoader(LTAdSlot ltAdSlot, LTAdDrawLoadListener ltAdDrawLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdDrawLoadListener = ltAdDrawLoadListener;
    }

    public LTAdDrawLoader(LTAdSlot ltAdSlot, LTAdDrawNativeLoadListener ltAdDrawNativeLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdDrawNativeLoadListener = ltAdDrawNativeLoadListener;
    }


    public void load() {


        // A null slot ends the load with code 1001 and makes no request.
        if (ltAdSlot == null) {
            ThreadUtils.runOnUiThread(() -> {
                if (ltAdDrawLoadListener != null) {
                    ltAdDrawLoadListener.onAdLoadFailed(1001, "LTAdSlot is null");
                }
                if (ltAdDrawNativeLoadListener != null) {
                    ltAdDrawNativeLoadListener.onAdLoadFailed(1001, "LTAdSlot is null");
                }
            });
            return;
        }

        // This replaces any ad type the caller put on the builder, so the adapter layer sees the
        // draw type.
        ltAdSlot.getBuilder().setAdType(RequestAdType.DRAW.getValue());

        BiddingManager biddingManager = BiddingManager.getInstance();
        BiddingCallback callback = new BiddingCallback() {
            @Override
            public void fail(int errCode, String errMsg) {
                ThreadUtils.runOnUiThread(() -> {
                    if (ltAdDrawLoadListener != null) {
                        ltAdDrawLoadListener.onAdLoadFailed(errCode, errMsg);
                    }
                    if (ltAdDrawNativeLoadListener != null) {
                        ltAdDrawNativeLoadListener.onAdLoadFailed(errCode, errMsg);
                    }
                });
            }

            @Override
            public void success(LTBaseAd ltBaseAd) {
                ThreadUtils.runOnUiThread(() -> {
                    // A null ad reaches neither listener, and no failure callback is sent for it
                    // either.
                    if (ltBaseAd != null) {
                        if (ltAdDrawLoadListener != null) {
                            // The cast relies on a draw request producing an LTDrawAd, and
                            // requestBiddingSuccess runs only after onLoaded has returned.
                            ltAdDrawLoadListener.onLoaded((LTDrawAd) ltBaseAd);
                            ltBaseAd.requestBiddingSuccess();
                        }
                        if (ltAdDrawNativeLoadListener != null) {
                            ltAdDrawNativeLoadListener.onLoaded((LTDrawAd) ltBaseAd);
                            ltBaseAd.requestBiddingSuccess();
                        }
                    }
                });
            }
        };
        // No Activity is passed for draw ads, unlike the interstitial loader.
        AdapterLoadManager.loadAd(null, ltAdSlot, new BiddingResultCallback(biddingManager, callback));

    }
}
