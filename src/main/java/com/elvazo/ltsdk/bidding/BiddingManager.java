package com.elvazo.ltsdk.bidding;

import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Ties each channel's copy of a slot to the bidding of its request, and ends a bidding when its
 * timeout passes.
 */
public final class BiddingManager {
    private static final BiddingManager INSTANCE = new BiddingManager();
    private final Map<LTAdSlot, BiddingResultCallback> biddings = new IdentityHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ltsdk-bidding");
        t.setDaemon(true);
        return t;
    });

    public static BiddingManager getInstance() {
        return INSTANCE;
    }

    /** Starts a bidding over the given channel slots, ended at the latest after timeoutMs. */
    public void start(BiddingResultCallback bidding, Iterable<LTAdSlot> channelSlots, int count, long timeoutMs) {
        synchronized (biddings) {
            for (LTAdSlot s : channelSlots) biddings.put(s, bidding);
        }
        bidding.expect(count);
        timer.schedule(() -> {
            bidding.finish();
            // channels that have not answered by now are dropped; a late ad is destroyed
            synchronized (biddings) {
                for (LTAdSlot s : channelSlots) biddings.remove(s);
            }
        }, timeoutMs, TimeUnit.MILLISECONDS);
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
