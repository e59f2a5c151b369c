/* Stand-in for the Sigmob (windad) SDK's self-render native ad loader. */
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAd;
import com.sigmob.windad.WindAdError;

import java.util.Collections;
import java.util.List;

/**
 * loadAd ignores its count; a successful load hands the listener a one-item list built from the
 * creative.
 */
public final class WindNativeUnifiedAd extends WindAd {
    private NativeAdLoadListener listener;

    public interface NativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> list, String placementId);

        void onAdError(WindAdError error, String placementId);
    }

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        super(request.placementId);
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        load();
    }

    @Override protected void loaded() { listener.onAdLoad(Collections.singletonList(new WindNativeAdData(creative)), placementId); }
    @Override protected void loadError(WindAdError error) { listener.onAdError(error, placementId); }
    @Override public void onShow() { }
    @Override public void onClick() { }
    @Override public void onClose() { }
}
