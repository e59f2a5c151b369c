/*
 * Connects one interstitial placement to the ad SDK. startBidding loads an ad for the slot's media
 * network id through InterstitialLoadListener, and showAd displays the loaded interstitialAd over
 * an Activity. Readiness and expiry follow the SDK's isValid on that field, and show, click,
 * render-fail and close events return through an InterstitialAdListener attached just before show.
 * Prices come from the ad's eCPM or an inherited profit price, while the fixed price getters all
 * return 0.
 */
package com.elvazo.ltsdk.adapter.imp.ltad;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltadsdk.SYAdSdk;
import com.elvazo.ltadsdk.api.SYAdLoadParams;
import com.elvazo.ltadsdk.api.ad.SYInterstitialAd;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class InterstitialAdAdapter extends InterstitialAdBase {
  public SYInterstitialAd interstitialAd;

  public InterstitialAdAdapter(Context context, LTAdSlot slot, ConfigModel configModel,
      Config.MediaSiteBean.ConcatListBean concat) {
    super(context, slot, configModel, concat);
  }

  @Override public double getEcpm() {
    try {

      // A profit price other than -1 from the inherited adapter takes priority over the SDK eCPM;
      // any exception here yields 0.
      if (this.adapter != null && this.adapter.getProfitPrice() != -1d) {
        return this.adapter.getProfitPrice();
      }

      if (interstitialAd != null) {
        return interstitialAd.getEcpm();
      }
      return 0d;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0d;
  }

  @Override public boolean isDestroy() {
    return interstitialAd == null || !interstitialAd.isValid();
  }

  @Override public boolean isExpired() {
    return interstitialAd == null || !interstitialAd.isValid();
  }

  @Override public boolean isReady() {
    return interstitialAd != null && interstitialAd.isValid();
  }

  @Override public void startBidding() {
    super.startBidding();
    SYAdLoadParams adLoadParams = new SYAdLoadParams.Builder()
        .setSlotId(slot.getBuilder().getMediaNetworkAdId())
        .putExt("dialog_style", true)
        .build();
    SYAdSdk.getAdManger().loadInterstitialAd(adLoadParams, new InterstitialLoadListener(this));

  }

  @Override public void showAd(Activity activity) {
    super.showAd(activity);
    if (activity == null || interstitialAd == null || !interstitialAd.isValid()) {
      notifyRenderFail(0, "ad is null from " + slot.getBuilder().getMediaNetworkAdId());
      return;
    }
    interstitialAd.setAdInteractionListener(new InterstitialAdListener(this));
    // Exceptions thrown by the SDK's show are turned into a render failure rather than propagated.
    try {
      interstitialAd.show(activity);
    } catch (Exception ex) {
      notifyRenderFail(0, "ad render error from " + slot.getBuilder().getMediaNetworkAdId());
    }
  }

  /**
   * Releases the SDK ad but keeps the reference, so later status checks depend on what isValid
   * reports for a destroyed ad.
   */
  @Override public void destroy() {
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
  }

  @Override public double getProfitPrice() {
    if (this.interstitialAd == null) {
      return 0d;
    }
    try {
      // Takes the larger of the SDK eCPM and getEcpm: an eCPM of 2.0 with a profit price of 2.5
      // gives 2.5.
      return Math.max(this.interstitialAd.getEcpm(), getEcpm());
    } catch (Exception ignored) {
      try {
        return Math.max(interstitialAd.getEcpm(), getEcpm());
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

  @Override public void reportBiddingLoss(double secondPrice, String reason) {
  }

  @Override public void reportBiddingSuccess(double winnerPrice, double secondPrice) {

  }
}
