package com.elvazo.ltsdk.bidding;

import android.os.Handler;
import android.os.Looper;

import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Ties each channel's copy of a slot to the bidding of its request, and ends a bidding when its
 * timeout passes. The timeout runs on the UI thread, where the adapters' results arrive, so a
 * result posted before the timeout is counted.
 */
public final class BiddingManager {
    private static final BiddingManager INSTANCE = new BiddingManager();
    private final Map<LTAdSlot, BiddingResultCallback> biddings = new IdentityHashMap<>();
    private final Handler timer = new Handler(Looper.getMainLooper());

    public static BiddingManager getInstance() {
        return INSTANCE;
    }

    /** Starts a bidding over the given channel slots, ended at the latest after timeoutMs. */
    public void start(BiddingResultCallback bidding, Iterable<LTAdSlot> channelSlots, int count, long timeoutMs) {
        synchronized (biddings) {
            for (LTAdSlot s : channelSlots) biddings.put(s, bidding);
        }
        bidding.expect(count);
        timer.postDelayed(() -> {
            bidding.finish();
            // channels that have not answered by now are dropped; a late ad is destroyed
            synchronized (biddings) {
                for (LTAdSlot s : channelSlots) biddings.remove(s);
            }
        }, timeoutMs);
    }

    private BiddingResultCallback remove(LTAdSlot slot) {
        synchronized (biddings) {
            return biddings.remove(slot);
        }
    }

    public void onAdLoaded(LTAdSlot slot, LTBaseAd ad) {
        BiddingResultCallback bidding = remove(slot);
        if (bidding != null) {
            bidding.onLoaded(ad);
        } else if (ad != null) {
            ad.destroy();
        }
    }

    public void onAdFailed(LTAdSlot slot, int code, String message) {
        BiddingResultCallback bidding = remove(slot);
        if (bidding != null) bidding.onFailed(code, message);
    }
}
