/*
 * Forwards Sigmob interstitial events to a SigmobInterstitialAdapter. A load becomes a bid taken
 * from the ad's string ECPM, and show and click become win and click reporting. Load and show
 * errors become load or render failures, and close becomes notifyClosed. Preload callbacks are
 * ignored.
 */
package com.elvazo.ltsdk.adapter.imp.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;

public final class InterstitialListener implements WindNewInterstitialAdListener {
    public final SigmobInterstitialAdapter adapter;

    public InterstitialListener(SigmobInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        // The ECPM arrives as a string. A null or non-numeric value throws, the exception is
        // swallowed and ecpm stays 0, so the bid becomes 0.
        if (adapter.interstitialAd != null) {
            double ecpm = 0;
            try {
                ecpm = Double.parseDouble(adapter.interstitialAd.getEcpm());
            } catch (Exception e) {

            }
            if (ecpm > 0) {
                double bidPrice = 0;
                if (adapter.interstitialAd != null) {
                    try {
                        // The same string is parsed again for the bid price. For example, "12.5"
                        // bids 12.5.
                        bidPrice = Double.parseDouble(adapter.interstitialAd.getEcpm());
                    } catch (Exception e) {

                    }

                }
                adapter.onBidResult(bidPrice, "");
            } else {
                adapter.onBidResult(0, "");
            }
        } else {
            adapter.onBidResult(0, "");
        }
    }

    @Override
    public void onInterstitialAdPreLoadSuccess(String placementId) {
    }

    @Override
    public void onInterstitialAdPreLoadFail(String placementId) {

    }

    @Override
    public void onInterstitialAdLoadError(WindAdError error, String placementId) {
        // A null load error produces no callback to the adapter.
        if (error != null) {
            adapter.notifyFail(error.getErrorCode(), error.getMessage());
        }
    }

    @Override
    public void onInterstitialAdShow(String placementId) {
        // Same mapping as the reward-video listeners: show calls reportWinAndShow() and click calls
        // handleClick().
        adapter.reportWinAndShow();
    }

    @Override
    public void onInterstitialAdShowError(WindAdError error, String placementId) {
        if (error != null) {
            // As with loading, a null show error is dropped without notifying the adapter.
            adapter.notifyRenderFail(error.getErrorCode(), error.getMessage());
        }
    }

    @Override
    public void onInterstitialAdClicked(String placementId) {
        adapter.handleClick();
    }

    @Override
    public void onInterstitialAdClosed(String placementId) {
        adapter.notifyClosed();
    }
}
