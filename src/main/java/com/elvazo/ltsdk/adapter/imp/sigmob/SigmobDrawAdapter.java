/*
 * Loads one self-rendered native ad through the network SDK's unified native loader, then binds it
 * into a caller-supplied custom layout inside a container. startBidding builds the request from
 * the slot's network ad id and hands a load listener this adapter. showAd needs adData and the
 * holder from setExpressViewHolder to both be present before it wires interaction, attaches the
 * layout and reports the show. getEcpm prefers a preset price on adapter and otherwise parses the
 * SDK's eCPM string, giving 0 for any missing or unparseable value.
 */
package com.elvazo.ltsdk.adapter.imp.sigmob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.report.AdReporter;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.utils.ViewUtils;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.ArrayList;
import java.util.List;

public final class SigmobDrawAdapter extends DrawAdBase {

    /**
     * Created anew by each startBidding call; while it is null, every price method returns 0.
     */
    public WindNativeUnifiedAd unifiedAd;
    public DrawAdCustomHolder customHolder;
    /**
     * The loaded ad; isReady and showAd depend on it being non-null, and getDrawAdDataSource wraps
     * it.
     */
    public WindNativeAdData adData;

    public SigmobDrawAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean concatListBean) {
        super(context, slot, configModel, concatListBean);
    }

    @Override
    public final void startBidding() {
        super.startBidding();
        String mediaNetworkAdId = slot.getBuilder().getMediaNetworkAdId();
        WindNativeAdRequest adRequest = new WindNativeAdRequest(mediaNetworkAdId, "", null);
        unifiedAd = new WindNativeUnifiedAd(adRequest);
        unifiedAd.setNativeAdLoadListener(new NativeLoadListener(this));
        // Exactly one ad is requested per bidding round.
        int adCount = 1;
        unifiedAd.loadAd(adCount);
    }

    @Override
    public final void showAd(ViewGroup adContainer) {
        super.showAd(adContainer);
        // The checks run in order: data, then layout, then container. Each failure reports a
        // render failure with code 0 and returns before anything is attached or reported.
        if (adData == null) {
            notifyRenderFail(0, "自渲染广告数据为空");
            return;
        }
        if (customHolder == null) {
            notifyRenderFail(0, "渲染失败，自渲染布局异常");
            return;
        }
        if (adContainer == null) {
            notifyRenderFail(0, "渲染失败，广告容器 = null");
            return;
        }
        // The root view is the only view registered both for exposure and for clicks, so a tap
        // anywhere on the layout counts as a click; the close view is passed on its own.
        List<View> keyViewList = new ArrayList<>();
        keyViewList.add(customHolder.getRootView());
        List<View> keyClickList = new ArrayList<>();
        keyClickList.add(customHolder.getRootView());
        adData.bindViewForInteraction(customHolder.getRootView(), keyViewList, keyClickList, customHolder.getCloseView(), new NativeInteractionListener(this));
        // Detaching first lets the same root view be re-added, since addView throws
        // IllegalStateException when the child already has a parent.
        ViewUtils.removeFromParent(customHolder.getRootView());
        adContainer.addView(customHolder.getRootView());
        customHolder.showAd();
        // The show is reported only after the layout is attached and the holder has been told to
        // show.
        AdReporter.reportShow(slot, mediaSite, this);
    }

    @Override
    public final void setExpressViewHolder(DrawAdCustomHolder holder) {
        this.customHolder = holder;
    }

    @Override
    public final boolean isExpress() {
        return false;
    }

    @Override
    public final DrawAdDataSource getDrawAdDataSource() {
        // A new wrapper is built on every call; with null adData it yields empty strings and
        // zeros.
        return new SigmobNativeDataSource(adData);
    }


    @Override
    public final double getProfitPrice() {
        if (unifiedAd != null) {
            if (unifiedAd.getEcpm() == null) {
                return 0f;
            }
            try {
                // Takes the larger of the raw SDK price and getEcpm. With SDK "12.5" and preset
                // 20, getEcpm gives 20, so 20 is returned; with preset -1 both are 12.5. A
                // non-numeric string throws and yields 0.
                return Math.max(Double.parseDouble(unifiedAd.getEcpm()), getEcpm());
            } catch (Exception e) {
                return 0f;
            }
        } else {
            return 0f;
        }
    }

    @Override
    public final void destroy() {
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
    }

    @Override
    public final boolean isDestroy() {
        return false;
    }

    @Override
    public final double getEcpm() {
        if (unifiedAd == null) {
            return 0f;
        }
        // A preset price takes precedence over the price reported by the SDK
        if (adapter == null || adapter.getProfitPrice() == -1) {
            // A preset value of -1, or no adapter at all, means no preset exists, so the SDK
            // string is parsed instead.
            try {
                if (unifiedAd.getEcpm() != null) {
                    return Double.parseDouble(unifiedAd.getEcpm());
                } else {
                    return 0f;
                }
            } catch (Exception ignored) {
                return 0f;
            }
        } else {
            return adapter.getProfitPrice();
        }
    }

    @Override
    public final void reportBiddingLoss(double lossEcpm, String winNetworkName) {

    }

    @Override
    public final void reportBiddingSuccess(double ecpm, double secondEcpm) {

    }

    @Override
    public final double getMinPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getMaxPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getMidPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getDefaultPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final void setBidToken(String token) {

    }

    @Override
    public final boolean isClientBidding() {
        // Client-side bidding is declared, yet the win, loss and token callbacks here do nothing.
        return true;
    }

    @Override
    public final boolean isExpired() {
        return false;
    }

    @Override
    public final boolean isReady() {
        // Readiness depends only on whether ad data is held, not on the container or holder.
        return adData != null;
    }
}
