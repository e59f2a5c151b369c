/* Stand-in for the FG network SDK's banner: a view the app places. */
package com.elvazo.ltadsdk.api.ad;

import android.content.Context;
import android.view.View;

import com.elvazo.adserver.NetworkFillService;

public final class SYBannerAd extends SYAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onBannerAdShow(SYBannerAd ad);

        void onBannerAdClick(SYBannerAd ad);

        void onBannerAdRenderFail(SYBannerAd ad, AdError error);

        void onBannerAdClose(SYBannerAd ad);
    }

    public SYBannerAd(NetworkFillService.Creative creative) {
        super(creative);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View render(Context context) {
        return renderView(context);
    }

    @Override public void onShow() { listener.onBannerAdShow(this); }
    @Override public void onClick() { listener.onBannerAdClick(this); }
    @Override public void onClose() { listener.onBannerAdClose(this); }
}
