/*
 * Presents a loaded LTDrawAd as an AMPS unified native entry, so the AMPS side can read its text,
 * image, price and readiness and have it rendered. The text and image getters read the draw ad's
 * data source, captured once in the constructor, and fall back to the base class when that source
 * is null. bindAdToRootContainer must run before render, because render uses the activity and
 * container it stores. render builds a holder, routes the draw ad's events to both the adapter and
 * the AMPS event listener, and shows the ad into the stored container.
 */
package com.elvazo.beiziadapter.unified;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawNativeEventListener;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;

import java.util.List;

import xyz.adscope.amps.ad.unified.adapter.AMPSUnifiedNativeAdapter;
import xyz.adscope.amps.ad.unified.inter.AMPSBaseTransformEntry;
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedPattern;
import xyz.adscope.amps.ad.unified.inter.AMPSVideoConfig;
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedRootContainer;

public class UnifiedRender extends AMPSBaseTransformEntry {

    public final LTDrawAd drawAd;

    /**
     * Taken from drawAd once, in the constructor; each getter below checks it for null and falls
     * back to the base class.
     */
    public final DrawAdDataSource dataSource;


    /**
     * Set only by bindAdToRootContainer and null until then; render reads both this field and
     * rootContainer.
     */
    public Activity activity;
    public AMPSUnifiedRootContainer rootContainer;

    public UnifiedRender(LTDrawAd drawAd, Context context, int biddingType, AMPSVideoConfig videoConfig, AMPSUnifiedNativeAdapter adapter) {
        super(context, biddingType, videoConfig, adapter);
        this.drawAd = drawAd;
        // drawAd must be non-null here, because it is dereferenced to fetch the data source.
        this.dataSource = drawAd.getDrawAdDataSource();
    }

    @Override
    public void bindAdToRootContainer(Activity activity, AMPSUnifiedRootContainer unifiedRootContainer, List<View> clickViewList, List<View> creativeViewList) {
        // The base class binds first; the activity and container are then kept for render.
        super.bindAdToRootContainer(activity, unifiedRootContainer, clickViewList, creativeViewList);
        this.activity = activity;
        this.rootContainer = unifiedRootContainer;
    }

    public AMPSUnifiedPattern getAdPattern() {
        // The pattern is fixed to text-image, whatever the data source holds.
        return AMPSUnifiedPattern.AD_PATTERN_TEXT_IMAGE;
    }

    @Override
    public String getDesc() {
        if (dataSource != null) {
            return dataSource.getDesc();
        }
        return super.getDesc();
    }

    @Override
    public String getTitle() {
        if (dataSource != null) {
            return dataSource.getTitle();
        }
        return super.getTitle();
    }

    /**
     * Always reports false, for every ad.
     */
    public boolean isViewObject() {
        return false;
    }

    @Override
    public void render() {
        super.render();
        // The holder's root is a new FrameLayout created from the stored activity, not
        // rootContainer, so activity must already be set by bindAdToRootContainer.
        CustomDrawAdHolder holder = new CustomDrawAdHolder(activity, new FrameLayout(activity), dataSource);
        // Each event goes to mAdapter and to mAdEventListener, and each is null-checked on its
        // own, so one can be absent without blocking the other. The listener is attached before
        // showAd is called.
        drawAd.setLTAdEventListener(new LTAdDrawNativeEventListener() {
            @Override
            public void onAdShow() {
                if (mAdapter != null) {
                    mAdapter.onAdShow();
                }
                if (mAdEventListener != null) {
                    mAdEventListener.onADExposed();
                }
            }

            @Override
            public void onAdRenderFail(int code, String msg) {
                if (mAdapter != null) {
                    // The adapter receives the code as a string, while the AMPS listener below
                    // receives the raw int.
                    mAdapter.onAdFailed(String.valueOf(code), msg);
                }

                if (mAdEventListener != null) {
                    mAdEventListener.onADExposeError(code, msg);
                }
            }

            @Override
            public void onAdClicked() {
                if (mAdapter != null) {
                    mAdapter.onAdClicked();
                }
                if (mAdEventListener != null) {
                    mAdEventListener.onADClicked();
                }
            }

            @Override
            public void onClosed() {
                // A close reaches only the adapter; the AMPS event listener gets no close
                // callback.
                if (mAdapter != null) {
                    mAdapter.onAdDismiss();
                }
            }
        });
        drawAd.setExpressViewHolder(holder);
        // The holder's own root goes into the AMPS container, over the app's views.
        drawAd.showAd(rootContainer);
    }

    @Override
    public int getECPM() {
        if (drawAd != null) {
            // The cast truncates the fractional part, so an eCPM of 12.9 becomes 12.
            return (int) (drawAd.getEcpm());
        }
        return super.getECPM();
    }

    @Override
    public String getMainImageUrl() {
        if (dataSource != null) {
            return dataSource.getImageUrl();
        }
        return super.getMainImageUrl();
    }

    @Override
    public String getAppIconUrl() {
        if (dataSource != null) {
            return dataSource.appIcon();
        }
        return super.getAppIconUrl();
    }

    @Override
    public int getImageWidth() {
        if (dataSource != null) {
            return dataSource.getImageWidth();
        }
        return super.getImageWidth();
    }

    @Override
    public int getImageHeight() {
        if (dataSource != null) {
            return dataSource.getImageHeight();
        }
        return super.getImageHeight();
    }

    public boolean isValid() {
        if (drawAd != null) {
            // The ad counts as valid only while it is ready and not destroyed; a null drawAd gives
            // false.
            return drawAd.isReady() && !drawAd.isDestroy();
        }
        return false;
    }
}
