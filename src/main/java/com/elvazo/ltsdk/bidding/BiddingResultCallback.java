package com.elvazo.ltsdk.bidding;

import com.elvazo.ltsdk.bidding.interfaces.BiddingCallback;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The bidding of one load: gathers the channels' ads, and when all have answered or the timeout
 * has passed, hands the highest priced ad to the callback (telling the winner and the losers), or
 * the last failure when no ad came.
 */
public final class BiddingResultCallback {
    private final BiddingManager manager;
    private final BiddingCallback callback;
    private final List<LTBaseAd> ads = new ArrayList<>();
    private int pending;
    private boolean done;
    private int errCode = HttpErrorInfo.NO_AD.getCode();
    private String errMsg = HttpErrorInfo.NO_AD.getMessage();

    public BiddingResultCallback(BiddingManager manager, BiddingCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public BiddingManager getManager() {
        return manager;
    }

    synchronized void expect(int count) {
        pending = count;
        if (count == 0) finish();
    }

    synchronized void onLoaded(LTBaseAd ad) {
        if (done) {
            ad.reportBiddingLoss(0, "timeout");
            ad.destroy();
            return;
        }
        ads.add(ad);
        if (--pending <= 0) finish();
    }

    synchronized void onFailed(int code, String message) {
        if (done) return;
        errCode = code;
        errMsg = message;
        if (--pending <= 0) finish();
    }

    /** Ends the bidding with this failure (nothing was started). */
    public synchronized void fail(int code, String message) {
        errCode = code;
        errMsg = message;
        finish();
    }

    /** Ends the bidding at once; later calls do nothing. */
    public synchronized void finish() {
        if (done) return;
        done = true;
        if (ads.isEmpty()) {
            callback.fail(errCode, errMsg);
            return;
        }
        LTBaseAd winner = ads.get(0);
        for (LTBaseAd ad : ads) if (ad.getEcpm() > winner.getEcpm()) winner = ad;
        double second = 0;
        for (LTBaseAd ad : ads) if (ad != winner) second = Math.max(second, ad.getEcpm());
        for (LTBaseAd ad : ads) {
            if (ad != winner) {
                ad.reportBiddingLoss(winner.getEcpm(), "lower price");
                ad.destroy();
            }
        }
        winner.reportBiddingSuccess(winner.getEcpm(), second);
        callback.success(winner);
    }
}
