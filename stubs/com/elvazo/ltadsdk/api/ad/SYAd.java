/*
 * Stand-in for what the FG network SDK's ads share: a placement's creative and price (eCPM) from
 * the stand-in ad service, valid until it is shown or destroyed.
 */
package com.elvazo.ltadsdk.api.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFill;
import com.elvazo.adserver.NetworkFillService;

public abstract class SYAd implements NetworkFillService.Events {
    final NetworkFillService.Creative creative;
    View view;
    private boolean destroyed;

    SYAd(NetworkFillService.Creative creative) {
        this.creative = creative;
    }

    public boolean isValid() {
        return !destroyed && view == null;
    }

    public double getEcpm() {
        return creative.price;
    }

    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    /** The creative's view for the app to place; its show comes when it is attached. */
    final View renderView(Context context) {
        view = NetworkFill.view(context, creative.data, this::onClick, this::onClose);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    final AdError notValid() {
        return new AdError(4001, "ad not valid");
    }
}
