/*
 * Stand-in for the ADGAIN network SDK's ad fetch (an outside ad service's SDK): asks the ad
 * networks' stand-in service for the request's placement and keeps the creative and its price.
 */
package com.elvazo.ltsdk.gt.api;

import com.elvazo.adserver.NetworkFillService;

import java.util.function.Consumer;

class GtLoad {
    final AdRequest request;
    NetworkFillService.Creative creative;
    boolean destroyed;

    GtLoad(AdRequest request) {
        this.request = request;
    }

    void fetch(Runnable loaded, Consumer<AdError> failed) {
        NetworkFillService.load(request.codeId, new NetworkFillService.LoadCallback() {
            public void onLoad(NetworkFillService.Creative c) {
                creative = c;
                loaded.run();
            }

            public void onFail(int code, String message) {
                failed.accept(new AdError(code, message));
            }
        });
    }

    boolean ready() {
        return creative != null && !destroyed;
    }

    double price() {
        return creative == null ? 0 : creative.price;
    }

    /** The shown ad's events as this SDK's listener methods. */
    static NetworkFillService.Events events(Runnable show, Runnable click, Runnable reward, Runnable close) {
        return new NetworkFillService.Events() {
            public void onShow() { show.run(); }

            public void onClick() { click.run(); }

            public void onReward() { reward.run(); }

            public void onClose() { close.run(); }
        };
    }
}
