/*
 * Stand-in for the ADGAIN network SDK's ad fetch (an outside ad service's SDK): asks the stand-in
 * ad network server for the request's placement and keeps the creative and its price.
 */
package com.elvazo.ltsdk.gt.api;

import com.elvazo.adserver.NetworkFill;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

class GtLoad {
    final AdRequest request;
    JsonObject creative;
    boolean destroyed;

    GtLoad(AdRequest request) {
        this.request = request;
    }

    void fetch(Runnable loaded, Consumer<AdError> failed) {
        NetworkFill.later(() -> {
            creative = NetworkFill.creative(request.codeId);
            if (creative == null) failed.accept(new AdError(NetworkFill.NO_FILL, "no fill for " + request.codeId));
            else loaded.run();
        });
    }

    boolean ready() {
        return creative != null && !destroyed;
    }

    double price() {
        return creative == null ? 0 : creative.get("price").getAsDouble();
    }
}
