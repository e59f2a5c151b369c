/* Stand-in for the FANCY (ptg) network SDK's template (express) ad, used for banners and draw ads. */
package com.elvazo.ltsdk.core.fy.adsdk.lib.interf;

import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;

import java.util.List;

public interface PtgNativeExpressAd {
    boolean isReady();

    boolean isSelfRender();

    double getEcpm();

    String getTitle();

    String getDesc();

    void setExpressInteractionListener(AdInteractionListener listener);

    View getExpressAdView();

    void render();

    /** A self-rendered ad: clicks on clickViews are ad clicks, a click on closeView closes it. */
    void registerAdvertViews(ViewGroup root, List<View> clickViews, List<View> creativeViews, View closeView);

    void destroy();

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismiss();

        void onRenderSuccess(View view);

        void onRenderFail(AdError error);
    }
}
