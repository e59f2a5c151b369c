/*
 * Loads an interstitial ad by setting the slot's ad type to INTERSTITIAL and passing the slot,
 * along with an optional Activity, to AdapterLoadManager through a BiddingResultCallback around
 * the shared BiddingManager. The single listener hears the result on the UI thread. On success the
 * result is cast to LTInterstitialAd, and requestBiddingSuccess is called after onLoaded.
 */
package com.elvazo.ltsdk.core.load.interstitial;

import android.app.Activity;

import com.elvazo.ltsdk.adapter.manager.AdapterLoadManager;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.BiddingResultCallback;
import com.elvazo.ltsdk.bidding.interfaces.BiddingCallback;
import com.elvazo.ltsdk.core.http.reqeust.RequestAdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ThreadUtils;

public class LTAdInterstitialLoader {

    private final LTAdSlot ltAdSlot;
    private final LTAdInterstitialLoadListener ltAdInterstitialLoadListener;
    /**
     * This field is not final because the two-argument constructor leaves it null, and that null
     * is then passed to AdapterLoadManager.loadAd.
     */
    private Activity activity;

    public LTAdInterstitialLoader(Activity activity, LTAdSlot ltAdSlot, LTAdInterstitialLoadListener ltAdInterstitialLoadListener) {
        this.activity = activity;
        this.ltAdSlot = ltAdSlot;
        this.ltAdInterstitialLoadListener = ltAdInterstitialLoadListener;
    }

    public LTAdInterstitialLoader(LTAdSlot ltAdSlot, LTAdInterstitialLoadListener ltAdInterstitialLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdInterstitialLoadListener = ltAdInterstitialLoadListener;
    }

    public void load() {


        // With a null slot the listener gets code 1001 and nothing is requested; if the listener
        // is also null, the call does nothing at all.
        if (ltAdSlot == null) {
            if (ltAdInterstitialLoadListener != null) {
                ThreadUtils.runOnUiThread(() -> ltAdInterstitialLoadListener.onAdLoadFailed(1001, "LTAdSlot is null"));
            }
            return;
        }
        // This replaces any ad type already set on the builder.
        ltAdSlot.getBuilder().setAdType(RequestAdType.INTERSTITIAL.getValue());

        BiddingManager biddingManager = BiddingManager.getInstance();
        BiddingCallback callback = new BiddingCallback() {
            @Override
            public void fail(int errCode, String errMsg) {
                ThreadUtils.runOnUiThread(() -> {
                    if (ltAdInterstitialLoadListener != null) {
                        ltAdInterstitialLoadListener.onAdLoadFailed(errCode, errMsg);
                    }
                });
            }

            @Override
            public void success(LTBaseAd ltBaseAd) {
                ThreadUtils.runOnUiThread(() -> {
                    // A null result is dropped without a callback, so neither onLoaded nor
                    // onAdLoadFailed runs.
                    if (ltBaseAd != null) {
                        if (ltAdInterstitialLoadListener != null) {
                            ltAdInterstitialLoadListener.onLoaded((LTInterstitialAd) ltBaseAd);
                            ltBaseAd.requestBiddingSuccess();
                        }
                    }
                });
            }
        };
        AdapterLoadManager.loadAd(activity, ltAdSlot, new BiddingResultCallback(biddingManager, callback));

    }


}
