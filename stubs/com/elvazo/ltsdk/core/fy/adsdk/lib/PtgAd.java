/*
 * Stand-in for a loaded ad of the FANCY (ptg) network SDK (template view, interstitial or reward
 * video): its price and text come from the placement's creative; showing draws the stand-in ad
 * service's plain view, whose close word ends the ad (a reward video is rewarded first).
 */
package com.elvazo.ltsdk.core.fy.adsdk.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFill;
import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgInteractionAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgNativeExpressAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgRewardVideoAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdSlot;

import java.util.List;

final class PtgAd implements PtgNativeExpressAd, PtgInteractionAd, PtgRewardVideoAd, NetworkFillService.Events {
    private final Context context;
    private final boolean selfRender;
    private NetworkFillService.Creative creative;
    private View view;
    private PtgNativeExpressAd.AdInteractionListener expressListener;
    private PtgInteractionAd.AdInteractionListener interactionListener;
    private RewardAdInteractionListener rewardListener;

    PtgAd(Context context, AdSlot slot, NetworkFillService.Creative creative) {
        this.context = context;
        this.selfRender = slot.selfRender;
        this.creative = creative;
    }

    @Override public boolean isReady() { return creative != null && view == null; }
    @Override public boolean isSelfRender() { return selfRender; }
    @Override public double getEcpm() { return creative == null ? 0 : creative.price; }
    @Override public String getTitle() { return creative == null ? "" : creative.title(); }
    @Override public String getDesc() { return creative == null ? "" : creative.desc(); }
    @Override public void setExpressInteractionListener(PtgNativeExpressAd.AdInteractionListener l) { expressListener = l; }
    @Override public void setAdInteractionListener(PtgInteractionAd.AdInteractionListener l) { interactionListener = l; }
    @Override public void setRewardAdInteractionListener(RewardAdInteractionListener l) { rewardListener = l; }

    @Override
    public View getExpressAdView() {
        if (view == null && creative != null) view = NetworkFill.view(context, creative.data, this::onClick, this::onClose);
        return view;
    }

    @Override
    public void render() {
        if (expressListener == null) return;
        if (view == null) {
            expressListener.onRenderFail(new AdError(4001, "no ad view"));
            return;
        }
        expressListener.onRenderSuccess(view);
        onShow();
    }

    @Override
    public void registerAdvertViews(ViewGroup root, List<View> clickViews, List<View> creativeViews, View closeView) {
        for (View v : clickViews) v.setOnClickListener(x -> onClick());
        if (closeView != null) closeView.setOnClickListener(x -> onClose());
        view = root;
        NetworkFill.later(this::onShow);
    }

    @Override
    public void showInteractionAd(Activity activity) {
        if (isReady()) view = NetworkFillService.show(activity, creative, false, false, this);
        else if (interactionListener != null) interactionListener.onRenderError(new AdError(4001, "ad not ready"));
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        if (isReady()) view = NetworkFillService.show(activity, creative, false, true, this);
        else if (rewardListener != null) rewardListener.onRenderError(new AdError(4001, "ad not ready"));
    }

    @Override
    public void destroy() {
        creative = null;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override
    public void onShow() {
        if (expressListener != null) expressListener.onAdShow();
        if (interactionListener != null) interactionListener.onAdShow();
        if (rewardListener != null) rewardListener.onAdShow();
    }

    @Override
    public void onClick() {
        if (expressListener != null) expressListener.onAdClicked();
        if (interactionListener != null) interactionListener.onAdClicked();
        if (rewardListener != null) rewardListener.onAdVideoBarClick();
    }

    @Override
    public void onReward() {
        if (rewardListener == null) return;
        rewardListener.onVideoComplete();
        rewardListener.onRewardVerify(true, new Bundle());
    }

    @Override
    public void onClose() {
        if (expressListener != null) expressListener.onAdDismiss();
        if (interactionListener != null) interactionListener.onAdDismiss();
        if (rewardListener != null) rewardListener.onAdClose();
    }
}
