/*
 * Loads one draw ad from LTAdSdk and hands it to WindMill as native ad data. On a successful load
 * the ad is wrapped in a CustomDataBinder, which also receives the context and this adapter. That
 * binder is placed as the only entry of nativeAdDataList, and the same list goes to
 * callLoadSuccess and is later returned by getNativeAdDataList. isReady and destroyAd work on the
 * stored drawAd and do nothing useful before a load succeeds.
 */
package com.elvazo.tobidadapter.draw;

import android.content.Context;

import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawLoadListener;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.tobidadapter.views.CustomDataBinder;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LTAdDrawToBidAdapter extends WMCustomNativeAdapter {

    public LTDrawAd drawAd;
    /**
     * Raw list that is null until a load succeeds. After that it holds exactly one
     * CustomDataBinder.
     */
    public List nativeAdDataList;
    public CustomDataBinder customDataBinder;

    public int getWidth (Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeight (Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public boolean isReady() {
        if (drawAd != null) {
            return drawAd.isReady();
        }
        return false;
    }

    @Override
    public void loadAd(final Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        Object adSlotId = serverExtra.get("placementId");
        if (adSlotId == null) {
            callLoadFail(new WMAdapterError(0, "广告位ID不存在"));
            return;
        }

        LTAdSlot slot = new LTAdSlot.Builder()
                .setAdId(adSlotId.toString())
                .setAdCount(1)
                .setRequestAdSize(getWidth(context), getHeight(context))
                .build();

        LTAdSdk.getInstance().getLTAdDrawLoader(slot, new LTAdDrawLoadListener() {
            @Override
            public void onAdLoadFailed(int code, String message) {
                callLoadFail(new WMAdapterError(code, message));
            }

            @Override
            public void onLoaded(LTDrawAd ltDrawAd) {
                if(ltDrawAd == null) {
                    // A null ad counts as a failure, so the list and binder are created only for a
                    // real ad.
                    callLoadFail(new WMAdapterError(0, "无广告返回"));
                    return;
                }

                drawAd = ltDrawAd;
                // A fresh list is made on each successful load, which replaces any earlier list
                // and binder.
                nativeAdDataList = new ArrayList();
                // Passes the outer adapter, not the listener, so the binder can reach this
                // adapter.
                customDataBinder = new CustomDataBinder(context, drawAd, LTAdDrawToBidAdapter.this);
                nativeAdDataList.add(customDataBinder);

                // The bid price is reported only when getBiddingType returns 1, using the
                // String.valueOf text of the eCPM.
                if (getBiddingType() == 1){
                    callLoadBiddingSuccess(new BidPrice(String.valueOf(ltDrawAd.getEcpm())));
                }

                callLoadSuccess(nativeAdDataList);
            }
        });
    }

    @Override
    public void destroyAd() {
        if (drawAd != null){
            drawAd.destroy();
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        // Returns the same list handed to callLoadSuccess, or null if no load has succeeded.
        return nativeAdDataList;
    }
}
