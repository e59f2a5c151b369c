/*
 * Stand-in for the TAKU network SDK's ad request (an outside ad service's SDK): asks the stand-in
 * ad network server for the placement and keeps the creative and its price.
 */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import com.elvazo.adserver.NetworkFill;
import com.elvazo.ltsdk.core.tp.sdk.api.AdError;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

class LMBLoad {
    android.content.Context context;
    String placementId;
    JsonObject creative;
    LMBAd ad;
    boolean destroyed;

    void fetch(Runnable loaded, Consumer<AdError> failed) {
        NetworkFill.later(() -> {
            if (destroyed) return;
            creative = NetworkFill.creative(placementId);
            if (creative == null) {
                failed.accept(new AdError(String.valueOf(NetworkFill.NO_FILL), "no fill for " + placementId));
                return;
            }
            ad = new LMBAd(creative.get("price").getAsDouble());
            loaded.run();
        });
    }
}
