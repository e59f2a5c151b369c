package com.elvazo.ltsdk.adapter.imp.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

/** Ends the Sigmob init chain: a started SDK is a successful init. */
public final class SigmobStartListener implements WindAds.OnStartListener {
    public final SigmobInitListener initListener;

    public SigmobStartListener(SigmobInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public void onStartSuccess() {
        initListener.initializer.callInitSuccess();
    }

    @Override
    public void onStartFailed(WindAdError error) {
        initListener.initializer.callInitFail();
    }
}
