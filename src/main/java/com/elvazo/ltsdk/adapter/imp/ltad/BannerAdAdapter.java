/*
 * Wraps a loaded SYBannerAd behind the BaseBannerAdapter contract. requestAd asks the ad SDK for a
 * banner for the configured slot, showAd renders it into a caller's container, and the price
 * getters feed client-side bidding. Readiness, expiry and destruction all read the one bannerAd
 * field, so they change only when that field is set, when destroy clears it, or when the SDK
 * reports the ad invalid. Show, click, render-fail and close events come back through a
 * BannerAdListener attached at show time.
 */
package com.elvazo.ltsdk.adapter.imp.ltad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltadsdk.SYAdSdk;
import com.elvazo.ltadsdk.api.SYAdLoadParams;
import com.elvazo.ltadsdk.api.ad.SYBannerAd;
import com.elvazo.ltsdk.adapter.base.banner.BaseBannerAdapter;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ViewUtils;

/**
 * 横幅广告适配器
 */
public final class BannerAdAdapter extends BaseBannerAdapter {
  /**
   * Null until an ad is assigned and again after destroy; every status and price method treats
   * null as having no ad.
   */
  public SYBannerAd bannerAd;

  public BannerAdAdapter(Context context, LTAdSlot slot, ConfigModel configModel,
      Config.MediaSiteBean.ConcatListBean concat) {
    super(context, slot, configModel, concat);
  }

  @Override public double getMinPrice() {
    return PriceDefaults.defaultPrice();
  }

  @Override public double getMidPrice() {
    return PriceDefaults.defaultPrice();
  }

  @Override public double getMaxPrice() {
    return PriceDefaults.defaultPrice();
  }

  @Override public double getDefaultPrice() {
    return PriceDefaults.defaultPrice();
  }

  @Override public void setBidToken(String bidToken) {
  }

  @Override public boolean isClientBidding() {
    return true;
  }

  @Override public boolean isDestroy() {
    return bannerAd == null || !bannerAd.isValid();
  }

  @Override public boolean isExpired() {
    return bannerAd == null || !bannerAd.isValid();
  }

  @Override public boolean isReady() {
    return bannerAd != null && bannerAd.isValid();
  }

  @Override public void reportBiddingLoss(double secondPrice, String reason) {
  }

  @Override public void reportBiddingSuccess(double winnerPrice, double secondPrice) {
  }

  /**
   * The slot id comes from the slot builder's media network ad id, and the load result is
   * delivered to a BannerLoadListener that holds this adapter.
   */
  @Override public void requestAd() {
    super.requestAd();
    SYAdLoadParams adLoadParams = new SYAdLoadParams.Builder()
        .setSlotId(adSlot.getBuilder().getMediaNetworkAdId())
        .build();
    SYAdSdk.getAdManger().loadBannerAd(adLoadParams, new BannerLoadListener(this));
  }

  @Override public void showAd(ViewGroup viewGroup) {
    super.showAd(viewGroup);

    if (viewGroup == null || bannerAd == null || !bannerAd.isValid()) {
      notifyRenderFail(0, "渲染失败");
      return;
    }

    // Set before render so that the show, click and close events of this render reach the adapter.
    bannerAd.setAdInteractionListener(new BannerAdListener(this));

    try {
      View adView = bannerAd.render(viewGroup.getContext());
      if (adView != null) {
        // An Android View may have only one parent, and addView on a view that still has one
        // throws, so the view is detached first.
        ViewUtils.removeFromParent(adView);
        viewGroup.addView(adView);
      } else {
        notifyRenderFail(0, "banner view is null");
      }
    } catch (Exception ex) {
      notifyRenderFail(0, "ad render error from " + adSlot.getBuilder().getMediaNetworkAdId());
    }
  }

  @Override public void destroy() {
    if (bannerAd != null) {
      bannerAd.destroy();
      bannerAd = null;
    }
  }

  @Override public double getEcpm() {

    if (bannerAd == null) {
      return 0d;
    }
    // A reporter profit price of -1 means none is set, so the SDK's own eCPM is used instead.
    if (adReporter != null && adReporter.getProfitPrice() != -1d) {
      return adReporter.getProfitPrice();
    }

    try {
        return bannerAd.getEcpm();
    } catch (Exception ignored) {
      return 0d;
    }
  }

  @Override public double getProfitPrice() {
    if (bannerAd == null) {
      return 0d;
    }
    try {
      // Takes the larger of the SDK eCPM and getEcpm: an SDK eCPM of 5.0 with a reporter price of
      // 7.0 gives 7.0, and with a reporter price of -1 both sides are 5.0.
      return Math.max(bannerAd.getEcpm(), getEcpm());
    } catch (Exception ignored) {
      try {
        return Math.max(bannerAd.getEcpm(), getEcpm());
      } catch (Exception e) {
        return 0d;
      }
    }
  }

}
