package com.elvazo.ltsdk.adapter.imp.sigmob;

import com.sigmob.windad.OnInitializationListener;
import com.sigmob.windad.WindAds;

/**
 * Success leads on to start() with a SigmobStartListener. Only an init failure reaches the
 * initializer here.
 */
public final class SigmobInitListener implements OnInitializationListener {

    public final SigmobInitializer initializer;
    public final WindAds ads;

    public SigmobInitListener(SigmobInitializer initializer, WindAds ads) {
        this.initializer = initializer;
        this.ads = ads;
    }

    @Override
    public void onInitializationSuccess() {
        ads.start(new SigmobStartListener(this));
    }

    @Override
    public void onInitializationFail(String error) {
        initializer.callInitFail();
    }
}
