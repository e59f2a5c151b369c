/*
 * Turns a Beizi native request into one LiteMob draw-ad load. loadAd asks LTAdSdk's draw loader
 * for a single ad on the given placement, then reports back through the Beizi base-class
 * callbacks: either a one-item list holding a UnifiedRender, or a failure.
 */
package com.elvazo.beiziadapter.unified;

import android.content.Context;

import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawLoadListener;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

import java.util.Collections;

import xyz.adscope.amps.ad.unified.adapter.AMPSUnifiedNativeAdapter;

/** Beizi's custom native network: loads one LiteMob draw ad and hands it to Beizi as a UnifiedRender. */
public class LTUnifiedNativeAdapter extends AMPSUnifiedNativeAdapter {

    @Override
    public void loadAd(Context context, String placementId) {
        LTAdSlot slot = new LTAdSlot.Builder().setAdId(placementId).setAdCount(1).build();
        LTAdSdk.getInstance().getLTAdDrawLoader(slot, new LTAdDrawLoadListener() {
            @Override
            public void onLoaded(LTDrawAd ad) {
                // The render gets the inherited biddingType and videoConfig plus this adapter, and
                // is wrapped in a one-element list because onAdLoad is handed a list.
                onAdLoad(Collections.singletonList(new UnifiedRender(ad, context, biddingType, videoConfig, LTUnifiedNativeAdapter.this)));
            }

            @Override
            public void onAdLoadFailed(int code, String msg) {
                // The SDK's int code is passed on as its decimal string, so 5 becomes "5".
                onAdFailed(String.valueOf(code), msg);
            }
        });
    }
}
