/*
 * Stand-in for the FANCY (ptg) network SDK's entry: loads a template view (banner, draw), an
 * interstitial or a reward video for a placement from the stand-in ad service (NetworkFillService);
 * a placement with no fill answers onError.
 */
package com.elvazo.ltsdk.core.fy.adsdk.lib;

import android.content.Context;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdSlot;
import com.elvazo.ltsdk.core.fy.adsdk.lib.provider.PtgAdNative;

import java.util.function.Consumer;

public final class PtgAdSdk {
    private static final PtgAdSdk INSTANCE = new PtgAdSdk();

    public static PtgAdSdk get() {
        return INSTANCE;
    }

    public void loadBannerExpressAd(Context context, AdSlot slot, PtgAdNative.NativeExpressAdListener listener) {
        load(context, slot, listener::onNativeExpressAdLoad, listener::onError);
    }

    public void loadNativeExpressAd(Context context, AdSlot slot, PtgAdNative.NativeExpressAdListener listener) {
        load(context, slot, listener::onNativeExpressAdLoad, listener::onError);
    }

    public void loadInteractionExpressAd(Context context, AdSlot slot, PtgAdNative.InteractionExpressAdListener listener) {
        load(context, slot, listener::onInteractionExpressAdLoad, listener::onError);
    }

    public void loadRewardVideoAd(Context context, AdSlot slot, PtgAdNative.RewardVideoAdListener listener) {
        load(context, slot, listener::onRewardVideoAdLoad, listener::onError);
    }

    private static void load(Context context, AdSlot slot, Consumer<PtgAd> loaded, Consumer<AdError> failed) {
        NetworkFillService.load(slot.ptgSlotId, new NetworkFillService.LoadCallback() {
            @Override
            public void onLoad(NetworkFillService.Creative creative) {
                loaded.accept(new PtgAd(context, slot, creative));
            }

            @Override
            public void onFail(int code, String message) {
                failed.accept(new AdError(code, message));
            }
        });
    }
}
