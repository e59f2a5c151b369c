/*
 * Receives express-ad events for a DrawAdapter and forwards clicks, exposure, close and render
 * errors to it. When rendering succeeds, it moves the ad's express view into the container that
 * DrawAdapter.showAd passed in at construction.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.art.core.ad.recycler.FeedExpressAdInteractionListener;
import com.elvazo.ltsdk.utils.ViewUtils;

public final class FeedExpressListener implements FeedExpressAdInteractionListener {
    public final DrawAdapter adapter;
    public final ViewGroup container;

    public FeedExpressListener(DrawAdapter adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public void onAdClicked() {
        adapter.handleClick();
    }

    @Override
    public void onAdExposure() {
        adapter.reportWinAndShow();
    }

    @Override
    public void onAdClosed() {
        adapter.notifyClosed();
    }

    @Override
    public void onRenderError(int code, String message) {
        adapter.notifyRenderFail(code, message);
    }

    @Override
    public void onRenderSuccess() {
        // The view is taken from adapter.ad, so that field must still be set when rendering
        // completes.
        View express = adapter.ad.getExpressView();
        // detach from any previous parent before adding
        ViewUtils.removeFromParent(express);
        container.addView(express);
    }
}
