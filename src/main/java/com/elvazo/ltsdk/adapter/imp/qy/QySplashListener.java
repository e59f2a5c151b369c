/*
 * Forwards QY splash events to a QySplashAdapter. A load reports the positive ECPM, or 0, as the
 * bid. Exposure finishes the show, and click, failure and dismissal go to the adapter's click,
 * fail and close hooks. Present and tick events are ignored.
 */
package com.elvazo.ltsdk.adapter.imp.qy;

import com.elvazo.ltsdk.core.qy.ads.LTAdQYError;
import com.elvazo.ltsdk.core.qy.ads.splash.LTAdQYSplashEventListener;

public final class QySplashListener implements LTAdQYSplashEventListener {
    public final QySplashAdapter adapter;

    public QySplashListener(QySplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADLoaded() {
        if (adapter.splash != null) {
            int ecpm = adapter.splash.getECPM();
            // A non-positive ECPM bids 0. For example, 80 bids 80.0 and 0 bids 0.
            if (ecpm > 0) {
                adapter.onBidResult((double) ecpm, "");
            } else {
                adapter.onBidResult(0, "");
            }
        } else {
            adapter.onBidResult(0, "");
        }
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADExposed() {
        adapter.finishShow();
    }

    @Override
    public void onADTick(long left) {
    }

    @Override
    public void onADClicked() {
        adapter.handleClick();
    }

    @Override
    public void onADFailed(LTAdQYError error) {
        // A null error is reported with code -1 and a generic message.
        if (error != null) {
            adapter.notifyFail(error.getErrorCode(), error.getErrorMsg());
        } else {
            adapter.notifyFail(-1, "Unknown error");
        }
    }

    @Override
    public void onDismissed() {
        adapter.notifyClosed();
    }
}
