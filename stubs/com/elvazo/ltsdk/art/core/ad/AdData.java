/*
 * Stand-in for the MEISHU network SDK's ad data (an outside ad service's SDK): the creative the ad
 * networks' stand-in service gives for a slot, with its price, and the way it is fetched and shown.
 */
package com.elvazo.ltsdk.art.core.ad;

import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.art.core.utils.AdError;

import java.util.function.Consumer;

public final class AdData {
    public final NetworkFillService.Creative creative;
    public boolean valid = true;

    private AdData(NetworkFillService.Creative creative) {
        this.creative = creative;
    }

    public double getPrice() {
        return creative.price;
    }

    public String getTitle() {
        return creative.title();
    }

    public String getDesc() {
        return creative.desc();
    }

    public static void load(LtAdSlot slot, Consumer<AdData> loaded, Consumer<AdError> failed) {
        NetworkFillService.load(slot.pid, new NetworkFillService.LoadCallback() {
            public void onLoad(NetworkFillService.Creative c) { loaded.accept(new AdData(c)); }

            public void onFail(int code, String message) { failed.accept(new AdError(code, message)); }
        });
    }

    /** Shows the creative in the container; the close word closes, after the reward if one is due. */
    public void show(ViewGroup container, boolean reward, Runnable exposure, Runnable click, Runnable rewarded, Runnable close) {
        NetworkFillService.show(container, creative, false, reward, new NetworkFillService.Events() {
            public void onShow() { exposure.run(); }

            public void onClick() { click.run(); }

            public void onReward() { rewarded.run(); }

            public void onClose() {
                valid = false;
                close.run();
            }
        });
    }
}
