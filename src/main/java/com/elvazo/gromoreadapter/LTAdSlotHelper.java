/*
 * Turns a mediation AdSlot and service config into an LTAdSlot that requests one ad for the
 * configured network slot ID. The size comes from the slot's accepted express-view size or, when
 * that is missing or not positive, from the screen.
 */
package com.elvazo.gromoreadapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * GroMore AdSlot → LiteMob LTAdSlot 转换工具。
 * 将 GroMore 的 AdSlot 和 MediationCustomServiceConfig 转换为
 * LiteMob SDK 的 LTAdSlot。
 */
final class LTAdSlotHelper {

    private LTAdSlotHelper() {
    }

    static LTAdSlot build(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        int width = resolveWidth(context, adSlot);
        int height = resolveHeight(context, adSlot);
        // The ad count is fixed at 1. A null adSlot is tolerated, but context must be non-null for
        // the screen fallbacks.
        LTAdSlot.Builder builder = new LTAdSlot.Builder().setAdId(config.getADNNetworkSlotId()).setRequestAdSize(width, height).setAdCount(1);
        if (adSlot != null) {
            String userId = adSlot.getUserID();
            if (userId != null && !userId.isEmpty()) {
                builder.setUserId(userId);
            }
        }
        return builder.build();
    }

    private static int resolveWidth(Context context, AdSlot adSlot) {
        if (adSlot != null && adSlot.getExpressViewAcceptedWidth() > 0) {
            // The float size is truncated, so 360.7 becomes 360.
            return (int) adSlot.getExpressViewAcceptedWidth();
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static int resolveHeight(Context context, AdSlot adSlot) {
        if (adSlot != null && adSlot.getExpressViewAcceptedHeight() > 0) {
            return (int) adSlot.getExpressViewAcceptedHeight();
        }
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // The fallback height is half the screen height, for example 2400 px gives 1200.
        return (int) (screenHeight * 0.5f);
    }
}
