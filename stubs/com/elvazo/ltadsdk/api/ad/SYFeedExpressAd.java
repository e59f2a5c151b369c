/* Stand-in for the FG network SDK's template feed ad: a view the app places. */
package com.elvazo.ltadsdk.api.ad;

import android.content.Context;
import android.view.View;

import com.elvazo.adserver.NetworkFillService;

public final class SYFeedExpressAd extends SYAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onFeedAdShow(SYFeedExpressAd ad);

        void onFeedAdClick(SYFeedExpressAd ad);

        void onFeedAdRenderFail(SYFeedExpressAd ad, AdError error);

        void onFeedAdClose(SYFeedExpressAd ad);
    }

    public SYFeedExpressAd(NetworkFillService.Creative creative) {
        super(creative);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View render(Context context) {
        return renderView(context);
    }

    @Override public void onShow() { listener.onFeedAdShow(this); }
    @Override public void onClick() { listener.onFeedAdClick(this); }
    @Override public void onClose() { listener.onFeedAdClose(this); }
}
