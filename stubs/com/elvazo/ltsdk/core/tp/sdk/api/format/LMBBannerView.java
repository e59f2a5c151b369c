/* Stand-in for the TAKU network SDK's banner view (an outside ad service's SDK): shows the placement's creative once attached. */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

import com.elvazo.adserver.NetworkFillService;

public class LMBBannerView extends FrameLayout {
    private final LMBLoad load = new LMBLoad();
    private LMBBannerListener listener;

    public LMBBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        load.placementId = placementId;
    }

    public void setListener(LMBBannerListener listener) {
        this.listener = listener;
    }

    public void load() {
        load.onShow = () -> listener.onAdShow();
        load.onClick = () -> listener.onAdClick();
        load.onClose = () -> listener.onAdClose();
        load.fetch(listener::onAdLoaded, listener::onAdLoadFail);
    }

    public boolean isAdReady() {
        return load.ad != null && !load.destroyed;
    }

    public LMBAd getLMBAd() {
        return load.ad;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAdReady() && getChildCount() == 0) NetworkFillService.show(this, load.creative, false, false, load);
    }

    public void destroy() {
        load.destroyed = true;
        removeAllViews();
    }
}
