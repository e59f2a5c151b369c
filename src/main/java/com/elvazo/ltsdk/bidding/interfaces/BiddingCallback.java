/*
 * Receives the end of a bidding: the winning ad, or a failure.
 */
package com.elvazo.ltsdk.bidding.interfaces;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public interface BiddingCallback {
    void fail(int errCode, String errMsg);

    void success(LTBaseAd ltBaseAd);
}
