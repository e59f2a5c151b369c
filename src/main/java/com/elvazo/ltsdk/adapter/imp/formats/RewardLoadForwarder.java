/*
 * Turns reward video load callbacks into RewardVideoAdapter notifications. A successful load
 * stores the ad on the adapter, reports its price (or 0 when the data is missing or the price is
 * not positive) and then attaches a RewardInteractionForwarder. Both failure callbacks pass on the
 * AdError code and message, or code 0 with a fixed message when no error is given.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import com.elvazo.ltsdk.art.core.ad.reward.RewardAdLoadListener;
import com.elvazo.ltsdk.art.core.ad.reward.RewardVideoAd;
import com.elvazo.ltsdk.art.core.utils.AdError;

public final class RewardLoadForwarder implements RewardAdLoadListener {
    public final RewardVideoAdapter adapter;

    public RewardLoadForwarder(RewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdFail(final Object ad, final AdError adError, final int code) {
        if (adError != null) {
            adapter.notifyFail(adError.getCode(), adError.getMessage());
        } else {
            adapter.notifyFail(0, "acme - ms - error");
        }
    }

    @Override
    public void onLoadFail(final AdError adError) {
        if (adError != null) {
            adapter.notifyFail(adError.getCode(), adError.getMessage());
        } else {
            adapter.notifyFail(0, "acme - ms - load error");
        }
    }

    @Override
    public void onLoadSuccess(final Object ad) {
        RewardVideoAd rewardAd = (RewardVideoAd) ad;
        if (rewardAd != null) {
            adapter.rewardAd = rewardAd;
            if(rewardAd.getData() != null) {
                // A price of zero or less, or missing data, is reported as 0.0, so -3 becomes 0.0
                // while 12 passes through.
                if(rewardAd.getData().getPrice() > 0) {
                    adapter.onBidResult(rewardAd.getData().getPrice(),"");
                } else adapter.onBidResult(0.0,"");
            } else adapter.onBidResult(0.0,"");
            // The interaction listener is attached only after onBidResult has been called.
            if (adapter.rewardAd != null) {
                adapter.rewardAd.setInteractionListener(new RewardInteractionForwarder(adapter));
            }
        } else {
            adapter.notifyFail(0, "ms not ad..");
        }
    }

    @Override
    public void onRenderSuccess(final Object ad) {
    }
}
