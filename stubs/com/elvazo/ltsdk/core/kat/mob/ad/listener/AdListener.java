/* Stand-in for the SHANGTUI network SDK's template ad listener. */
package com.elvazo.ltsdk.core.kat.mob.ad.listener;

import com.elvazo.ltsdk.core.kat.mob.ad.TemplateAd;

public interface AdListener {
    void onLoadError(int code, String message);

    void onAdLoaded(TemplateAd ad);

    void onResourceReady();

    void onShowError(int code, String message);

    void onAdExposureFailed(int code, String message);

    void onAdExposure();

    void onAdClicked();

    void onAdSkipped();

    void onAdClosed();
}
