/*
 * Adapts one Draw feed placement to the ad SDK, holding either a template (express) ad or a
 * self-rendered native ad. startBidding picks the kind from the media site config and hands the
 * result to the matching load listener. showAd either renders the express ad straight into the
 * container or, for native ads, attaches the layout of a DrawAdCustomHolder that must first be
 * supplied through setExpressViewHolder. Status and price checks prefer expressAd whenever it is
 * set and fall back to nativeAd, and a lazily built NativeDrawDataSource exposes native ad data
 * until destroy clears it.
 */
package com.elvazo.ltsdk.adapter.imp.ltad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltadsdk.SYAdSdk;
import com.elvazo.ltadsdk.api.SYAdLoadParams;
import com.elvazo.ltadsdk.api.ad.SYFeedExpressAd;
import com.elvazo.ltadsdk.api.ad.SYNativeAd;
import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.report.AdReporter;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.utils.ViewUtils;

import java.util.ArrayList;

/**
 * Draw 信息流广告适配器
 */
public final class DrawFeedAdAdapter extends DrawAdBase {

  public SYNativeAd nativeAd;
  public SYFeedExpressAd expressAd;

  /**
   * Caller-supplied layout for native ads; showAd fails with a render error when it is still null
   * on the native path.
   */
  public DrawAdCustomHolder expressViewHolder;

  public DrawFeedAdAdapter(Context context, LTAdSlot slot, ConfigModel configModel,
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

  /**
   * With neither ad loaded, the adapter counts as destroyed and not ready.
   */
  @Override public boolean isDestroy() {
    if (expressAd != null) {
      return !expressAd.isValid();
    }
    if (nativeAd != null) {
      return !nativeAd.isValid();
    }
    return true;
  }

  @Override public boolean isReady() {
    if (expressAd != null) {
      return expressAd.isValid();
    }
    if (nativeAd != null) {
      return nativeAd.isValid();
    }
    return false;
  }

  @Override public void reportBiddingLoss(double secondPrice, String reason) {
  }

  @Override public void reportBiddingSuccess(double winnerPrice, double secondPrice) {
  }

  @Override public void startBidding() {
    super.startBidding();
    // A null slot, builder or media id ends bidding with a failure before any SDK call.
    if (slot == null || slot.getBuilder() == null || slot.getBuilder().getMediaNetworkAdId() == null) {
      notifyFail(0, "slot or mediaId is null");
      return;
    }
    SYAdLoadParams adLoadParams = new SYAdLoadParams.Builder()
        .setSlotId(slot.getBuilder().getMediaNetworkAdId())
        .build();
    if (config.getMediaSiteBean() == null) {
      notifyFail(0, "not media site bean");
      return;
    }
    // isExpress on the media site bean chooses between the template load and the native load.
    if (config.getMediaSiteBean().isExpress()) {
      SYAdSdk.getAdManger().loadFeedExpressAd(adLoadParams, new FeedExpressLoadListener(this));
    } else {
      SYAdSdk.getAdManger().loadNativeAd(adLoadParams, new NativeLoadListener(this));
    }
  }

  @Override public void showAd(ViewGroup viewGroup) {
    super.showAd(viewGroup);

    if (viewGroup == null) {
      notifyRenderFail(0, "viewGroup is null");
      return;
    }

    if (expressAd != null) {
      if (context == null) {
        return;
      }
      // Attached before render so the express ad's show, click and close events reach this adapter
      // through FeedAdListener.
      expressAd.setAdInteractionListener(new FeedAdListener(this));
      View adView = expressAd.render(viewGroup.getContext());
      try {
        if (adView != null) {
          // Detached first because an Android View can belong to only one parent.
          ViewUtils.removeFromParent(adView);
          viewGroup.addView(adView);
        } else {
          notifyRenderFail(0, "template view is null");
        }
      } catch (Exception ex) {
        notifyRenderFail(0, "ad render error from " + slot.getBuilder().getMediaNetworkAdId());
      }
      return;
    }
    if (nativeAd == null) {
      notifyRenderFail(0, "ad data is null");
      return;
    }
    if (expressViewHolder == null) {
      notifyRenderFail(0, "自渲染需要 setExpressViewHolder 提供布局");
      return;
    }
    ViewGroup rootView = expressViewHolder.getRootView();
    ArrayList<View> interactionViews = new ArrayList<>();
    // The holder's root view is the only view registered for interaction, so a tap anywhere in the
    // layout counts as an ad click.
    interactionViews.add(expressViewHolder.getRootView());
    nativeAd.registerViewForInteraction(rootView, interactionViews, new NativeInteractionListener(this));
    ViewUtils.removeFromParent(rootView);
    viewGroup.addView(rootView);
    expressViewHolder.showAd();
    // The native path reports the show here itself, while the express path reports it from
    // FeedAdListener.onFeedAdShow.
    AdReporter.reportShow(slot, mediaSite, this);
    if (expressViewHolder.getCloseView() != null) {
      expressViewHolder.getCloseView().setOnClickListener(new CloseClickListener(this));
    }
  }

  @Override public void destroy() {
    if (expressAd != null) {
      expressAd.destroy();
      expressAd = null;
    }
    if (nativeAd != null) {
      nativeAd.destroy();
      nativeAd = null;
    }
    // Clearing the cached data source makes getDrawAdDataSource build a new one for whatever
    // native ad is loaded next.
    dataSource = null;
  }

  @Override public double getEcpm() {
    try {
      if (expressAd == null && nativeAd == null) {
        return 0d;
      }
      // Errors from the profit price lookup are swallowed so the method falls back to the SDK
      // eCPM; a value of -1 also means no profit price is set.
      if (adapter != null && adapter.getProfitPrice() != -1d) {
        return adapter.getProfitPrice();
      }
    } catch (Exception ignored) {
    }
    if (expressAd != null) {
      return expressAd.getEcpm();
    }
    if (nativeAd == null) {
      return 0d;
    }
    return nativeAd.getEcpm();
  }

  @Override public double getProfitPrice() {
    double ecpm;
    if (expressAd != null) {
      ecpm = expressAd.getEcpm();
    } else if (nativeAd != null) {
      ecpm = nativeAd.getEcpm();
    } else {
      ecpm = 0d;
    }
    // Example: an express eCPM of 3.0 with a profit price of 4.0 gives 4.0, and with no profit
    // price both sides are 3.0.
    return Math.max(ecpm, getEcpm());
  }

  public NativeDrawDataSource dataSource;

  /**
   * Returns null for express ads and when nothing is loaded; otherwise builds the native data
   * source once and reuses it until destroy.
   */
  @Override public DrawAdDataSource getDrawAdDataSource() {
    if (expressAd != null) {
      return null;
    }
    if (nativeAd == null) {
      return null;
    }
    if (dataSource != null) {
      return dataSource;
    }
    dataSource = new NativeDrawDataSource(nativeAd);
    return dataSource;
  }

  @Override public boolean isExpress() {
    return expressAd != null;
  }

  @Override public void setExpressViewHolder(DrawAdCustomHolder holder) {
    this.expressViewHolder = holder;
  }

}
