package com.elvazo.tobidadapter.views;

import android.content.Context;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.core.load.banner.LTBannerAd;

/** The view ToBid places for a LiteMob banner: the banner shows itself inside it. */
public class BannerAdKeView extends FrameLayout {

    public BannerAdKeView(Context context, LTBannerAd ad) {
        super(context);
        if (ad != null) {
            ad.showAd(this);
        }
    }
}
