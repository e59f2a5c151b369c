/*
 * Adapts a banner ad from LTAdSdk to the WindMill custom banner contract. loadAd reads the
 * placement ID, asks for one ad sized to the full screen, and stores the loaded ad. It then
 * reports a bid price when bidding applies, signals success and attaches an event listener.
 * getBannerView, isReady and destroyAd all work on that stored ad, so they only have an effect
 * after a load succeeds.
 */
package com.elvazo.tobidadapter.banner;

import android.content.Context;
import android.view.View;

import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerEventListener;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerLoadListener;
import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.tobidadapter.views.BannerAdKeView;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomBannerAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public class LTAdBannerToBidAdapter extends WMCustomBannerAdapter {

    /**
     * Set only in onLoaded, and stays null until a load succeeds, which is why isReady, destroyAd
     * and setListener check it first.
     */
    public LTBannerAd mLTBannerAd;
    /**
     * Kept from loadAd because getBannerView receives no context of its own.
     */
    public Context mContext;

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        this.mContext = context;
        // Any non-null value is accepted and turned into text. A missing key fails the load at
        // once, without calling the SDK.
        Object adSlotId = serverExtra.get("placementId");
        if (adSlotId == null) {
            callLoadFail(new WMAdapterError(0, "广告位ID不存在"));
            return;
        }

        // Asks for one ad at the display's full pixel size, for example 1080 by 2400 on a screen
        // of that resolution.
        LTAdSlot slot = new LTAdSlot.Builder()
                .setAdId(adSlotId.toString())
                .setAdCount(1)
                .setRequestAdSize(getWidth(context), getHeight(context))
                .build();

        LTAdSdk.getInstance().getLTAdBannerLoader(slot, new LTAdBannerLoadListener() {
            @Override
            public void onAdLoadFailed(int code, String message) {
                callLoadFail(new WMAdapterError(code, message));
            }

            @Override
            public void onLoaded(LTBannerAd ltBannerAd) {
                // A null ad is reported as a load failure so the stored field never holds a null
                // after a callback.
                if(ltBannerAd == null) {
                    callLoadFail(new WMAdapterError(0, "广告对象为空"));
                    return;
                }

                mLTBannerAd = ltBannerAd;

                // The price is reported only when getBiddingType returns 1, as the String.valueOf
                // text of the ad's eCPM, before the plain success call.
                if (getBiddingType() == 1){
                    callLoadBiddingSuccess(new BidPrice(String.valueOf(ltBannerAd.getEcpm())));
                }

                callLoadSuccess();

                // Must run after mLTBannerAd is assigned, since setListener does nothing while the
                // field is null.
                setListener();
            }
        });
    }

    public int getWidth (Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeight (Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void destroyAd() {
        if (mLTBannerAd != null) {
            mLTBannerAd.destroy();
        }
    }


    @Override
    public View getBannerView() {
        // Builds a new view on each call from the saved context and the stored ad.
        return new BannerAdKeView(mContext, mLTBannerAd);
    }

    @Override
    public boolean isReady() {
        if (mLTBannerAd != null) {
            return mLTBannerAd.isReady();
        }
        return false;
    }

    /**
     * Forwards click, close and show to the matching WindMill banner callbacks. A render failure
     * keeps its code and message and is reported as a show error.
     */
    private void setListener(){
        if (mLTBannerAd != null) {
            mLTBannerAd.setLTAdEventListener(new LTAdBannerEventListener() {
                @Override
                public void onAdClicked() {
                    callBannerAdClick();
                }

                @Override
                public void onClosed() {
                    callBannerAdClosed();
                }

                @Override
                public void onAdShow() {
                    callBannerAdShow();
                }

                @Override
                public void onAdRenderFail(int code, String message) {
                    callBannerAdShowError(new WMAdapterError(code, message));
                }
            });
        }
    }


}
