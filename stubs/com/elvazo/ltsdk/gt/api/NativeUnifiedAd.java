/* Stand-in for the ADGAIN network SDK's native ad request (an outside ad service's SDK). */
package com.elvazo.ltsdk.gt.api;

public class NativeUnifiedAd {
    private final GtLoad load;
    private final NativeAdListener listener;

    public NativeUnifiedAd(AdRequest request, NativeAdListener listener) {
        this.load = new GtLoad(request);
        this.listener = listener;
    }

    public void loadAd() {
        load.fetch(() -> listener.onAdLoaded(new NativeAdData(load)), listener::onAdLoadFail);
    }

    public boolean isReady() {
        return load.ready();
    }

    public double getBidPrice() {
        return load.price();
    }

    public void destroyAd() {
        load.destroyed = true;
    }
}
