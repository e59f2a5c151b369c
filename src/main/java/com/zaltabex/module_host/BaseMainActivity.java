package com.zaltabex.module_host;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerEventListener;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerLoadListener;
import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * Base of the app's main screen: a subclass hands over the container that shows the banner ad.
 */
public abstract class BaseMainActivity extends AppCompatActivity {
    /** The banner's ad slot in the ad server's config. */
    public static final String BANNER_AD_ID = "banner_home";
    private LTBannerAd bannerAd;

    /**
     * Container for the banner ad; called once the subclass has set its content view.
     */
    public abstract FrameLayout adBannerView();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadBanner(adBannerView());
    }

    /**
     * The one place where the banner ad is loaded into its container (the ad SDK's part).
     */
    protected void loadBanner(FrameLayout container) {
        LTAdSlot slot = new LTAdSlot.Builder().setAdId(BANNER_AD_ID)
                .setRequestAdSize(getResources().getDisplayMetrics().widthPixels, 0).setAdCount(1).build();
        LTAdSdk.getInstance().getLTAdBannerLoader(slot, new LTAdBannerLoadListener() {
            @Override
            public void onLoaded(LTBannerAd ad) {
                if (isDestroyed()) {
                    ad.destroy();
                    return;
                }
                bannerAd = ad;
                ad.setLTAdEventListener(new LTAdBannerEventListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdRenderFail(int code, String message) {
                        container.removeAllViews();
                    }

                    @Override
                    public void onClosed() {
                        container.removeAllViews();
                    }
                });
                ad.showAd(container);
            }

            @Override
            public void onAdLoadFailed(int code, String message) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }
}
