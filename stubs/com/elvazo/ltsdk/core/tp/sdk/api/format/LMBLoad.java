/*
 * Stand-in for the TAKU network SDK's ad request (an outside ad service's SDK): asks the ad
 * networks' stand-in service for the placement and keeps the creative and its price.
 */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.tp.sdk.api.AdError;

import java.util.function.Consumer;

class LMBLoad implements NetworkFillService.Events {
    android.content.Context context;
    String placementId;
    NetworkFillService.Creative creative;
    LMBAd ad;
    boolean destroyed;
    Runnable onShow = () -> { };
    Runnable onClick = () -> { };
    Runnable onReward = () -> { };
    Runnable onClose = () -> { };

    void fetch(Runnable loaded, Consumer<AdError> failed) {
        NetworkFillService.load(placementId, new NetworkFillService.LoadCallback() {
            public void onLoad(NetworkFillService.Creative c) {
                if (destroyed) return;
                creative = c;
                ad = new LMBAd(c.price);
                loaded.run();
            }

            public void onFail(int code, String message) {
                failed.accept(new AdError(String.valueOf(code), message));
            }
        });
    }

    public void onShow() { onShow.run(); }

    public void onClick() { onClick.run(); }

    public void onReward() { onReward.run(); }

    public void onClose() { onClose.run(); }
}
