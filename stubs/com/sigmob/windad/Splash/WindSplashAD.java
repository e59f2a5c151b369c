/* Stand-in for the Sigmob (windad) SDK's splash ad. */
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;
import com.sigmob.windad.WindAd;
import com.sigmob.windad.WindAdError;

public final class WindSplashAD extends WindAd {
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        super(request.placementId);
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    public void show(ViewGroup container) {
        if (isReady()) view = NetworkFillService.show(container, creative, true, false, this);
        else listener.onSplashAdShowError(new WindAdError(600102, "ad not ready"), placementId);
    }

    @Override protected void loaded() { listener.onSplashAdLoadSuccess(placementId); }
    @Override protected void loadError(WindAdError error) { listener.onSplashAdLoadFail(error, placementId); }
    @Override public void onShow() { listener.onSplashAdShow(placementId); }
    @Override public void onClick() { listener.onSplashAdClick(placementId); }
    @Override public void onSkip() { listener.onSplashAdSkip(placementId); }
    @Override public void onClose() { listener.onSplashAdClose(placementId); }
}
