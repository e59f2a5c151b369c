/* Sends the load outcome of the BlkInterstitialAdapter that InterstitialAdLoader.loadBLK creates back to that loader, with its slot. */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * Implements InterstitialAdListener so that both adapter callbacks become calls on the loader,
 * keyed by the slot given at construction.
 */
public final class BlkInterstitialLoadListener implements InterstitialAdListener {
    public final InterstitialAdLoader loader;
    public final LTAdSlot slot;

    public BlkInterstitialLoadListener(
            InterstitialAdLoader loader, LTAdSlot slot
    ) {
        this.loader = loader;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(InterstitialAdBase result) {
        // The result goes to onAdLoaded unchanged, and the slot paired with it is the stored one
        // rather than anything read from the result.
        loader.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        // The code and message are forwarded as received.
        loader.onAdFailed(slot, error, message);
    }
}
