/*
 * Receives reward-video callbacks from the SDK and forwards each one to the RewardVideoAdapter it
 * was built with. onAdLoaded stores the loaded TemplateAd on that adapter, and onResourceReady
 * reads it back to report the bid, so the ad must arrive first.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import com.elvazo.ltsdk.core.kat.mob.ad.TemplateAd;
import com.elvazo.ltsdk.core.kat.mob.ad.listener.RewardAdListener;
import com.elvazo.ltsdk.core.kat.mob.ad.listener.RewardInfo;

public final class RewardVideoListener implements RewardAdListener {

    public final RewardVideoAdapter adapter;

    public RewardVideoListener(RewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadError(int errCode, String message) {
        adapter.notifyFail(errCode, message);
    }

    @Override
    public void onResourceReady() {
        // If onAdLoaded has not stored an ad yet, the load is reported as failed instead of being
        // bid.
        TemplateAd ad = adapter.templateAd;
        if (ad == null) {
            adapter.notifyFail(0, "ad obj = null");
            return;
        }
        int price = ad.getAdControllerProxy().getECPM();
        // Only a positive eCPM is bid as is; zero or a negative value such as -1 is sent as 0.0.
        if (price > 0) {
            adapter.onBidResult(price, "");
        } else {
            adapter.onBidResult(0.0, "");
        }
    }

    @Override
    public void onShowError(int code, String message) {
        adapter.notifyRenderFail(code, message);
    }

    @Override
    public void onAdExposureFailed(int code, String message) {
        adapter.notifyRenderFail(code, message);
    }

    @Override
    public void onAdLoaded(TemplateAd ad) {
        if (ad == null) {
            adapter.notifyFail(0, "ad obj = null");
            // A null ad is reported as a load failure and leaves any earlier templateAd in place.
            return;
        }
        adapter.templateAd = ad;
    }

    @Override
    public void onAdExposure() {
        adapter.reportWinAndShow();
    }

    @Override
    public void onAdSkipped() {
        adapter.notifySkip();
    }

    @Override
    public void onAdClicked() {
        adapter.handleClick();
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onAdClosed() {
        adapter.notifyClosed();
    }

    @Override
    public void onRewardVerify(RewardInfo reward) {
        adapter.prepareReward();
    }
}
