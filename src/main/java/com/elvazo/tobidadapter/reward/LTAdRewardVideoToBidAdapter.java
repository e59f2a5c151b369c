/*
 * Loads one reward video ad from LTAdSdk and plays it through the WindMill custom reward contract.
 * loadAd checks the placement ID, asks for one screen-sized ad, stores the result, and reports a
 * bid price when bidding applies before signalling success. showAd first attaches a listener that
 * forwards every playback event to the WindMill video callbacks, and only then starts playback on
 * the given activity. Calling showAd before a successful load reports a play error and shows
 * nothing.
 */
package com.elvazo.tobidadapter.reward;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoEventListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoLoadListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomRewardAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class LTAdRewardVideoToBidAdapter extends WMCustomRewardAdapter {

    /**
     * Null until onLoaded receives a non-null ad; isReady, destroyAd and showAd all check it
     * first.
     */
    public LTRewardVideoAd rewardVideoAd;

    public int getWidth (Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeight (Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public boolean isReady() {
        if (rewardVideoAd != null) {
            return rewardVideoAd.isReady();
        }
        return false;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        // A missing placement ID fails the load at once without calling the SDK. Any other value
        // is turned into text.
        Object adSlotId = serverExtra.get("placementId");
        if (adSlotId == null) {
            callLoadFail(new WMAdapterError(0, "广告位ID不存在"));
            return;
        }

        // The request size is the display's width and height in pixels, with a count of one ad.
        LTAdSlot slot = new LTAdSlot.Builder()
                .setAdId(adSlotId.toString())
                .setAdCount(1)
                .setRequestAdSize(getWidth(context), getHeight(context))
                .build();

        LTAdSdk.getInstance().getLTAdRewardVideoLoader(slot, new LTAdRewardVideoLoadListener() {
            @Override
            public void onLoaded(LTRewardVideoAd ltRewardVideoAd) {
                // A null ad is reported as a load failure rather than stored.
                if(ltRewardVideoAd == null) {
                    callLoadFail(new WMAdapterError(0, "无广告返回"));
                    return;
                }

                rewardVideoAd = ltRewardVideoAd;

                // The bid price is sent only when getBiddingType returns 1, as the String.valueOf
                // text of the eCPM, and always before callLoadSuccess.
                if (getBiddingType() == 1) {
                    callLoadBiddingSuccess(new BidPrice(String.valueOf(ltRewardVideoAd.getEcpm())));
                }

                callLoadSuccess();
            }

            @Override
            public void onAdLoadFailed(int code, String message) {
                callLoadFail(new WMAdapterError(code, message));
            }
        });
    }

    @Override
    public void destroyAd() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> showExtra, Map<String, Object> mapObject) {
        // Without a loaded ad the call ends in a play error instead of attempting playback.
        if (rewardVideoAd == null) {
            callVideoAdPlayError(new WMAdapterError(0, "广告播放失败，广告对象为空"));
        } else {
            // The listener is attached on every showAd call and before showAd(activity), so events
            // raised as playback starts already reach WindMill.
            rewardVideoAd.setLTAdEventListener(new LTAdRewardVideoEventListener() {
                @Override
                public void onAdShow() {
                    callVideoAdShow();
                }

                @Override
                public void onSkip() {
                    callVideoAdSkipped();
                }

                @Override
                public void onAdClicked() {
                    callVideoAdClick();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, Map<String, Object> extraInfo) {
                    // Only the verification flag is passed on; the extraInfo map is not forwarded.
                    callVideoAdReward(rewardVerify);
                }

                @Override
                public void onClosed() {
                    callVideoAdClosed();
                }

                @Override
                public void onAdRenderFail(int code, String message) {
                    // A render failure keeps the SDK code and message and goes to the same
                    // play-error callback as the missing-ad case.
                    callVideoAdPlayError(new WMAdapterError(code, message));
                }
            });
            // Playback starts last, after the listener is in place.
            rewardVideoAd.showAd(activity);
        }
    }
}
