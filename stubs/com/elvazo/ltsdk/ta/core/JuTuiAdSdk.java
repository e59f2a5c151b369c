/*
 * Stand-in for the TUIA network SDK's interstitial: a placement's ad and price come from
 * the stand-in ad service (NetworkFillService), shown over an activity until its close word.
 */
package com.elvazo.ltsdk.ta.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;

public final class JuTuiAdSdk {

    public interface InterstitialListener extends NetworkFillService.Events {
        void onLoad(Interstitial ad);

        void onError(int code, String message);
    }

    public static final class Interstitial {
        private final NetworkFillService.Creative creative;
        private final InterstitialListener listener;
        private View view;

        Interstitial(NetworkFillService.Creative creative, InterstitialListener listener) {
            this.creative = creative;
            this.listener = listener;
        }

        public int getPrice() {
            return creative.price;
        }

        public void show(Activity activity) {
            view = NetworkFillService.show(activity, creative, false, false, listener);
        }

        public void destroy() {
            if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void loadInterstitial(Context context, String placementId, InterstitialListener listener) {
        NetworkFillService.load(placementId, new NetworkFillService.LoadCallback() {
            @Override
            public void onLoad(NetworkFillService.Creative creative) {
                listener.onLoad(new Interstitial(creative, listener));
            }

            @Override
            public void onFail(int code, String message) {
                listener.onError(code, message);
            }
        });
    }
}
