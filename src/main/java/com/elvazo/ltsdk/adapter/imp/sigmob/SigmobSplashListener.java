/*
 * Forwards Sigmob splash events to a SigmobSplashAdapter. A load success parses the ad's string
 * ECPM into the bid, and show calls finishShow. Click, skip, close and the two error callbacks go
 * to the adapter's click, skip, close, load-failure and render-failure hooks.
 */
package com.elvazo.ltsdk.adapter.imp.sigmob;

import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.WindAdError;

public final class SigmobSplashListener implements WindSplashADListener {

    public final SigmobSplashAdapter adapter;

    public SigmobSplashListener(SigmobSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSplashAdLoadSuccess(String placementId) {
        if (adapter.splashAd != null) {
            double ecpm = 0;
            try {
                // A null or non-numeric ECPM throws, the exception is swallowed and ecpm stays 0.
                // For example, "9.9" bids 9.9 and "0" bids 0.
                ecpm = Double.parseDouble(adapter.splashAd.getEcpm());
            } catch (Exception e) {

            }
            if (ecpm > 0) {
                double bidPrice = 0;
                if (adapter.splashAd != null) {
                    try {
                        bidPrice = Double.parseDouble(adapter.splashAd.getEcpm());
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
    public void onSplashAdLoadFail(WindAdError windAdError, String placementId) {
        adapter.notifyFail(windAdError.getErrorCode(), windAdError.getMessage());
    }

    @Override
    public void onSplashAdShow(String placementId) {
        // Showing calls finishShow, which is also what the QY splash listener does on exposure.
        adapter.finishShow();
    }

    @Override
    public void onSplashAdShowError(WindAdError windAdError, String placementId) {
        adapter.notifyRenderFail(windAdError.getErrorCode(), windAdError.getMessage());
    }

    @Override
    public void onSplashAdClick(String placementId) {
        adapter.handleClick();
    }

    @Override
    public void onSplashAdSkip(String placementId) {
        // A skip has its own notifySkipped hook, separate from the close callback below.
        adapter.notifySkipped();
    }

    @Override
    public void onSplashAdClose(String placementId) {
        adapter.notifyClosed();
    }
}
