/*
 * Drives one rewarded video placement. startBidding requests an ad for the slot's media network id
 * and sends the result to RewardLoadListener, and showAd plays rewardVideoAd on an Activity with a
 * RewardVideoAdListener attached. Status checks all follow that field and the SDK's isValid.
 * getEcpm prefers an inherited profit price and otherwise uses the SDK eCPM, getProfitPrice takes
 * the larger of the two, and the fixed price getters all return 0.
 */
package com.elvazo.ltsdk.adapter.imp.ltad;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltadsdk.SYAdSdk;
import com.elvazo.ltadsdk.api.SYAdLoadParams;
import com.elvazo.ltadsdk.api.ad.SYRewardVideoAd;
import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * 激励广告适配器
 */
public final class RewardVideoAdAdapter extends RewardVideoAdBase {
  public SYRewardVideoAd rewardVideoAd;

  public RewardVideoAdAdapter(Context context, LTAdSlot slot, ConfigModel configModel,
      Config.MediaSiteBean.ConcatListBean concat) {
    super(context, slot, configModel, concat);
  }

  @Override public boolean isDestroy() {
    return rewardVideoAd == null || !rewardVideoAd.isValid();
  }

  @Override public boolean isExpired() {
    return rewardVideoAd == null || !rewardVideoAd.isValid();
  }

  @Override public boolean isReady() {
    return rewardVideoAd != null && rewardVideoAd.isValid();
  }

  @Override public void startBidding() {
    super.startBidding();
    SYAdLoadParams adLoadParams = new SYAdLoadParams.Builder()
        .setSlotId(slot.getBuilder().getMediaNetworkAdId())
        .build();
    SYAdSdk.getAdManger().loadRewardAd(adLoadParams, new RewardLoadListener(this));
  }

  @Override public void showAd(Activity activity) {
    super.showAd(activity);
    // Fails the render when either the ad or the activity is missing; otherwise the listener is
    // attached before show so that reward and close events reach the adapter.
    if (rewardVideoAd == null || activity == null) {
      notifyRenderFail(0, "ad is null or activity is null from " + slot.getBuilder().getMediaNetworkAdId());
      return;
    }
    rewardVideoAd.setAdInteractionListener(new RewardVideoAdListener(this));
    rewardVideoAd.show(activity);
  }

  /**
   * Releases the SDK ad without clearing the field, so status checks afterwards rest on isValid.
   */
  @Override public void destroy() {
    if (rewardVideoAd != null) {
      rewardVideoAd.destroy();
    }
  }

  @Override public double getEcpm() {

    try {
      if (rewardVideoAd == null) {
        return 0d;
      }
      // A profit price of -1 means none is set; any exception in this block gives 0.
      if (this.adapter != null && this.adapter.getProfitPrice() != -1d) {
        return this.adapter.getProfitPrice();
      }
      return rewardVideoAd.getEcpm();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0d;
  }

  @Override public double getProfitPrice() {
    if (this.rewardVideoAd == null) {
      return 0d;
    }
    try {
      // Example: an SDK eCPM of 6.0 with no profit price gives max(6.0, 6.0) = 6.0.
      return Math.max(this.rewardVideoAd.getEcpm(), getEcpm());
    } catch (Exception ignored) {
      try {
        return Math.max(this.rewardVideoAd.getEcpm(), getEcpm());
      } catch (Exception e) {
        return 0d;
      }
    }
  }

  @Override public double getMinPrice() {
    return 0d;
  }

  @Override public double getMidPrice() {
    return 0d;
  }

  @Override public double getMaxPrice() {
    return 0d;
  }

  @Override public double getDefaultPrice() {
    return 0d;
  }

  @Override public void setBidToken(String bidToken) {
  }

  @Override public boolean isClientBidding() {
    return true;
  }

  @Override
  public void reportBiddingLoss(double secondPrice, String reason) {
  }

  @Override
  public void reportBiddingSuccess(double winnerPrice, double secondPrice) {
  }


}
