/*
 * Adapts one network's draw-feed ad to the DrawAdBase contract. At load time it picks either a
 * template (express) ad or a self-rendered feed, based on the media-site config. startBidding
 * validates the slot, records expressMode and starts the matching SDK load with a listener built
 * around this adapter. showAd later hops to the main thread, and renderAd branches on the
 * same flag. Readiness, eCPM and data-source queries also follow the flag, so it must stay as the
 * last load set it, and destroy closes whichever ad is held.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.kat.mob.ad.TemplateAd;
import com.elvazo.ltsdk.core.kat.mob.ad.self.NativeFeedsData;
import com.elvazo.ltsdk.core.kat.sdk.AdLoadParams;
import com.elvazo.ltsdk.core.kat.sdk.LtmbSdk;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.report.AdReporter;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.utils.ThreadUtils;
import com.elvazo.ltsdk.utils.ViewUtils;

import java.util.ArrayList;

public final class DrawAdAdapter extends DrawAdBase {

    /**
     * Self-render ad result, read only by the non-express branches; it is closed and dropped by
     * destroy and at the start of an express load.
     */
    public NativeFeedsData feedsData;
    /**
     * Template ad used when expressMode is set; it is closed and dropped by destroy and at the
     * start of a self-render load.
     */
    public TemplateAd templateAd;
    /**
     * Wrapper over feedsData that getDrawAdDataSource builds on first use and caches; within this
     * class only destroy clears it.
     */
    public FeedsDataSource dataSource;
    /**
     * Layout supplied through setExpressViewHolder; without it showSelfRenderAd always reports a
     * render failure.
     */
    public DrawAdCustomHolder customHolder;
    /**
     * Reassigned from the media-site config on every startBidding, and every later render,
     * readiness, eCPM and data-source call branches on its last value.
     */
    public boolean expressMode;

    public DrawAdAdapter(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    /**
     * The four price hooks below all return the shared PriceDefaults value, so none of them
     * reflects this ad's own eCPM.
     */
    @Override
    public double getMinPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getMidPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getMaxPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getDefaultPrice() {
        return PriceDefaults.defaultPrice();
    }

    /**
     * The bid outcome and token callbacks do nothing, so win and loss prices are never stored by
     * this adapter.
     */
    @Override
    public void reportBiddingSuccess(double winEcpm, double secondEcpm) {
    }

    @Override
    public void reportBiddingLoss(double lossPrice, String reasonCode) {
    }

    @Override
    public void setBidToken(String token) {
    }

    /**
     * Always true, whatever the mode or load state.
     */
    @Override
    public boolean isClientBidding() {
        return true;
    }

    @Override
    public void startBidding() {
        super.startBidding();
        // The chain is checked link by link so that a missing builder fails here rather than
        // throwing at getMediaNetworkAdId; all three cases share one message.
        if (slot == null || slot.getBuilder() == null || slot.getBuilder().getMediaNetworkAdId() == null) {
            notifyFail(0, "slot or mediaId is null");
            return;
        }
        // Only the media-site bean is null-checked here, not config itself.
        if (config.getMediaSiteBean() == null) {
            notifyFail(0, "not media site bean");
            return;
        }
        // The mode is stored before the load starts, so getEcpm, isReady and rendering made
        // afterwards branch the same way this load did.
        expressMode = config.getMediaSiteBean().isExpress();
        if (expressMode) {
            loadExpressAd();
        } else {
            loadSelfRenderAd();
        }
    }

    private void loadExpressAd() {
        // release any previously loaded self-render data before loading again
        if (feedsData != null) {
            try {
                feedsData.closeAd();
            } catch (Exception ignore) {
            }
            feedsData = null;
        }
        // Express loads pass -1 for both width and height, where the self-render path passes the
        // slot's size; the cast narrows the timeout to int.
        AdLoadParams params = new AdLoadParams.Builder()
                .setSposId(slot.getBuilder().getMediaNetworkAdId())
                .setWidth(-1)
                .setHeight(-1)
                .setLoadTimeOut((int) slot.getBuilder().getTimeout())
                .setMute(true)
                .build();
        // Uses the adapter's own context as is, which need not be an Activity, unlike the
        // self-render path.
        LtmbSdk.getInstance().loadNativeAd(context, params, new DrawTemplateAdListener(this));
    }

    private void loadSelfRenderAd() {
        // release any previously loaded template ad before loading again
        if (templateAd != null) {
            try {
                templateAd.getAdControllerProxy().closeAd();
            } catch (Exception ignore) {
            }
            templateAd = null;
        }
        // Prefers the adapter's context when it is an Activity and otherwise falls back to
        // ActivityTracker's top Activity; with neither, the load fails before any request is made.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) {
            activity = ActivityTracker.currentActivity();
        }
        if (activity == null) {
            notifyFail(0, "\u81ea\u6e32\u67d3\u9700\u8981 Activity \u7c7b\u578b\u7684 Context");
            return;
        }

        AdLoadParams params = new AdLoadParams.Builder()
                .setSposId(slot.getBuilder().getMediaNetworkAdId())
                .setWidth(slot.getBuilder().getWidth())
                .setHeight(slot.getBuilder().getHeight())
                .setLoadTimeOut((int) slot.getBuilder().getTimeout())
                .setMute(true)
                .build();
        // The SDK receives the resolved Activity here, not the raw context.
        LtmbSdk.getInstance().loadSelfRenderNativeAd(activity, params, new NativeFeedListener(this));
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        super.showAd(adContainer);
        // A null container is reported as a render failure at once, without posting anything to
        // the main thread.
        if (adContainer == null) {
            notifyRenderFail(0, "\u5e7f\u544a\u5bb9\u5668\u4e3a\u7a7a");
            return;
        }
        // Rendering is posted to the main thread because it adds views to the container; when
        // expressMode is false, renderAd hands off to showSelfRenderAd.
        ThreadUtils.runOnUiThread(() -> {
            renderAd(adContainer);
        });
    }

    @Override
    public double getEcpm() {
        // With nothing loaded in either field the price is 0.0, and the override below is never
        // consulted.
        if (templateAd == null && feedsData == null) {
            return 0.0;
        }
        try {
            // A profit price from adapter other than -1.0 takes precedence over the network eCPM;
            // -1.0 is treated as absent, and an exception here falls through to the network value.
            if (adapter != null && adapter.getProfitPrice() != -1.0) {
                return adapter.getProfitPrice();
            }
        } catch (Exception ignore) {
        }

        // Only the field for the current mode is read. For example, expressMode true with only
        // feedsData set reaches the final return and yields 0.
        if (expressMode && templateAd != null) {
            try {
                return templateAd.getAdControllerProxy().getECPM();
            } catch (Exception ignore) {
                return 0;
            }
        } else if (!expressMode) {
            if (feedsData == null) {
                return 0;
            }
            return feedsData.getECPM();
        }
        return 0;
    }

    @Override
    public boolean isExpress() {
        // True only when express mode is on and the template ad has arrived, so a self-render load
        // always reports false.
        return expressMode && templateAd != null;
    }

    public void renderAd(ViewGroup adContainer) {
        if (expressMode) {
            // The checks run in order (missing ad, then not ready), and each reports a render
            // failure without attempting to show.
            if (templateAd == null) {
                notifyRenderFail(0, "\u6a21\u677f\u5e7f\u544a\u5bf9\u8c61\u4e3a\u7a7a\uff0c\u6e32\u67d3\u5931\u8d25");
                return;
            }
            if (!isReady()) {
                notifyRenderFail(0, "\u6a21\u677f\u5e7f\u544a\u672a\u5c31\u7eea\uff0c\u6e32\u67d3\u5931\u8d25");
                return;
            }
            try {
                // find the Activity behind the container's context
                Activity act = null;
                Context ctx = adContainer.getContext();
                while (ctx != null) {
                    if (ctx instanceof Activity) {
                        act = (Activity) ctx;
                        break;
                    }
                    if (ctx instanceof ContextWrapper) {
                        ctx = ((ContextWrapper) ctx).getBaseContext();
                    } else {
                        ctx = null;
                    }
                }

                // If no Activity was found the ad is still shown, just without setActivity being
                // called.
                TemplateAd ad = templateAd;
                if (act != null) {
                    ad.setActivity(act);
                }
                ad.getAdControllerProxy().showAd(adContainer);
            } catch (Exception e) {
                // Any exception from the Activity lookup or the show becomes a render failure
                // carrying the exception message, which may be null.
                notifyRenderFail(0, e.getMessage());
            }
        } else {
            showSelfRenderAd(adContainer);
        }
    }

    public void showSelfRenderAd(ViewGroup adContainer) {
        // The field is read once so every later step uses the same object, even if destroy clears
        // feedsData in the meantime.
        NativeFeedsData feed = feedsData;
        if (feed == null) {
            notifyRenderFail(0, "\u81ea\u6e32\u67d3\u5e7f\u544a\u5bf9\u8c61\u4e3a\u7a7a\uff0c\u6e32\u67d3\u5931\u8d25");
            return;
        }
        // Self-render needs a caller-supplied layout, so without setExpressViewHolder this path
        // always fails.
        if (customHolder == null) {
            notifyRenderFail(0, "\u81ea\u6e32\u67d3\u9700\u8981\u901a\u8fc7 setExpressViewHolder \u63d0\u4f9b\u81ea\u5b9a\u4e49\u5e03\u5c40");
            return;
        }
        if (!feed.isReady()) {
            notifyRenderFail(0, "\u81ea\u6e32\u67d3\u5e7f\u544a\u672a\u5c31\u7eea");
            return;
        }

        // find the Activity behind the container's context
        Activity act = null;
        Context ctx = adContainer.getContext();
        while (ctx != null) {
            if (ctx instanceof Activity) {
                act = (Activity) ctx;
                break;
            }
            if (ctx instanceof ContextWrapper) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
            } else {
                ctx = null;
            }
        }
        // Unlike the template path, a missing Activity is fatal here because
        // registerSelfRenderViews takes one.
        if (act == null) {
            notifyRenderFail(0, "\u81ea\u6e32\u67d3\u9700\u8981 Activity \u7c7b\u578b\u7684 Context");
            return;
        }
        ViewGroup rootView = customHolder.getRootView();
        // The root view is detached from any earlier parent first, since a View can have only one
        // parent and the addView below would otherwise throw.
        ViewUtils.removeFromParent(rootView);
        // The whole root view is the only click target, and the list is copied before it is handed
        // to the SDK.
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(rootView);
        ArrayList<View> list = new ArrayList<>(clickViews);
        try {
            // If registration throws, nothing is added to the container and no show is reported.
            feed.registerSelfRenderViews(act, rootView, list, new SelfRenderListener(this));
        } catch (Exception e) {
            notifyRenderFail(0, e.getMessage());
            return;
        }
        // Only after registration succeeds is the view attached, the holder told to show and the
        // show reported, in that order.
        adContainer.addView(rootView);
        customHolder.showAd();
        AdReporter.reportShow(slot, mediaSite, this);
        View closeView = customHolder.getCloseView();
        // The close view is optional; when it exists, its clicks are routed to onCloseClick.
        if (closeView != null) {
            closeView.setOnClickListener(this::onCloseClick);
        }
    }

    @Override
    public boolean isReady() {
        if (expressMode) {
            try {
                // Template readiness comes from the controller proxy, and any exception counts as
                // not ready.
                return templateAd != null && templateAd.getAdControllerProxy().isReady();
            } catch (Exception e) {
                return false;
            }
        }
        // Self-render readiness needs both a loaded feed and a true result from its own isReady.
        return feedsData != null && feedsData.isReady();
    }

    @Override
    public boolean isDestroy() {
        if (expressMode) {
            try {
                // In express mode a template that exists but is not ready counts as destroyed, and
                // so does any exception.
                return templateAd == null || !templateAd.getAdControllerProxy().isReady();
            } catch (Exception e) {
                return true;
            }
        }
        // In self-render mode this is not the negation of isReady: a feed that is loaded but not
        // ready gives false from both.
        return feedsData == null;
    }

    @Override
    public void destroy() {
        // Both ads are closed regardless of mode, with close errors ignored, and the fields are
        // nulled so later calls see nothing loaded.
        if (templateAd != null) {
            try {
                templateAd.getAdControllerProxy().closeAd();
            } catch (Exception ignore) {
            }
            templateAd = null;
        }
        if (feedsData != null) {
            try {
                feedsData.closeAd();
            } catch (Exception ignore) {
            }
            feedsData = null;
        }
        // Clearing the cached data source makes the next getDrawAdDataSource call wrap whatever
        // feed is loaded at that point.
        dataSource = null;
    }

    @Override
    public void setExpressViewHolder(DrawAdCustomHolder customHolder) {
        this.customHolder = customHolder;
    }

    @Override
    public DrawAdDataSource getDrawAdDataSource() {
        // Template ads expose no data source, so callers get null in express mode, and also before
        // a feed arrives.
        if (expressMode) {
            return null;
        }
        NativeFeedsData feed = feedsData;
        if (feed == null) {
            return null;
        }
        // Built once and reused: repeated calls return the same FeedsDataSource until destroy
        // clears it.
        if (dataSource == null) {
            dataSource = new FeedsDataSource(feed);
        }
        return dataSource;
    }

    @Override
    public double getProfitPrice() {
        // Profit is the larger of the network eCPM for the current mode and getEcpm. For example,
        // a network value of 120 with an adapter override of 150 gives 150; with no override, both
        // are 120.
        double profit = 0;
        if (expressMode && templateAd != null) {
            try {
                profit = templateAd.getAdControllerProxy().getECPM();
            } catch (Exception ignore) {
            }
        } else if (!expressMode) {
            NativeFeedsData feed = feedsData;
            if (feed != null) {
                profit = feed.getECPM();
            }
        }
        return Math.max(profit, getEcpm());
    }
}
