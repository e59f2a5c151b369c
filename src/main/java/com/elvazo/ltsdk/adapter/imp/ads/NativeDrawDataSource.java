/*
 * Exposes an SDK native ad's fields through the host's DrawAdDataSource interface, one getter per
 * field. A null wrapped ad gives "" or 0 from every getter. Sound, app size, bundle, icon,
 * material type, video size, play, URL and cover are fixed values that never read the ad. The app
 * getters map a null field to "", while getTitle, getDesc, getIconUrl and getLogoUrl pass the SDK
 * value through without a null check.
 */
package com.elvazo.ltsdk.adapter.imp.ads;

import android.text.TextUtils;

import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBNativeAd;

public final class NativeDrawDataSource implements DrawAdDataSource {

    /**
     * May be null, since DrawAd passes its nativeAdData as it stands.
     */
    public final LMBNativeAd nativeAd;

    public NativeDrawDataSource(LMBNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean getVideoSound() {
        return false;
    }

    @Override
    public int appSize() {
        return 0;
    }

    @Override
    public String appBundle() {
        return "";
    }

    @Override
    public String appName() {
        // A null app name falls back to an empty string, and so do the other app getters below.
        if (nativeAd != null && nativeAd.getAppName() != null) {
            return nativeAd.getAppName();
        }
        return "";
    }

    @Override
    public String appVersion() {
        if (nativeAd != null && nativeAd.getAppVersion() != null) {
            return nativeAd.getAppVersion();
        }
        return "";
    }

    @Override
    public String appDeveloper() {
        if (nativeAd != null && nativeAd.getPublisher() != null) {
            return nativeAd.getPublisher();
        }
        return "";
    }

    @Override
    public String appPermission() {
        if (nativeAd != null && nativeAd.getPermissionUrl() != null) {
            return nativeAd.getPermissionUrl();
        }
        return "";
    }

    @Override
    public String appPrivacyPolicy() {
        if (nativeAd != null && nativeAd.getPrivacyUrl() != null) {
            return nativeAd.getPrivacyUrl();
        }
        return "";
    }

    @Override
    public String appIcon() {
        return "";
    }

    @Override
    public String appDesc() {
        if (nativeAd != null && nativeAd.getDescription() != null) {
            return nativeAd.getDescription();
        }
        return "";
    }

    @Override
    public int getAdType() {
        if (nativeAd != null) {
            // Interaction type 1 maps to 1 and any other value maps to 2. 0 is returned only when
            // the ad is missing.
            return nativeAd.getInteractionType() == 1 ? 1 : 2;
        }
        return 0;
    }

    @Override
    public int getMaterialType() {
        // Always 2, whatever the ad holds.
        return 2;
    }

    @Override
    public String getTitle() {
        if (nativeAd != null) {
            return nativeAd.getTitle();
        }
        return "";
    }

    @Override
    public String getDesc() {
        if (nativeAd != null) {
            // Unlike appDesc, this returns the SDK description without a null check.
            return nativeAd.getDescription();
        }
        return "";
    }

    @Override
    public String getImageUrl() {
        // TextUtils.isEmpty covers both null and "", so either case becomes "".
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getMainImageUrl())) {
            return nativeAd.getMainImageUrl();
        }
        return "";
    }

    @Override
    public String getIconUrl() {
        if (nativeAd != null) {
            return nativeAd.getIcon();
        }
        return "";
    }

    @Override
    public String getLogoUrl() {
        if (nativeAd != null) {
            return nativeAd.getAdChoiceIconUrl();
        }
        return "";
    }

    @Override
    public int getVideoDuration() {
        if (nativeAd != null) {
            long videoDuration = nativeAd.getVideoDuration();
            // Non-positive durations become 0, and a positive value is cast to int, so 15 gives
            // 15. Values above Integer.MAX_VALUE keep only their low 32 bits.
            return videoDuration <= 0 ? 0 : (int) videoDuration;
        }
        return 0;
    }

    @Override
    public int getImageWidth() {
        if (nativeAd != null) {
            // The dimension getters pass SDK values through unchanged and give 0 only when the ad
            // is missing.
            return nativeAd.getAdImageWidth();
        }
        return 0;
    }

    @Override
    public int getImageHeight() {
        if (nativeAd != null) {
            return nativeAd.getAdImageHeight();
        }
        return 0;
    }

    @Override
    public int getVideoSize() {
        // Fixed at 0, and so are getVideoPlay and the two empty video URLs below.
        return 0;
    }

    @Override
    public int getVideoWidth() {
        if (nativeAd != null) {
            return nativeAd.getAdVideoWidth();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (nativeAd != null) {
            return nativeAd.getAdVideoHeight();
        }
        return 0;
    }

    @Override
    public int getVideoPlay() {
        return 0;
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public String getVideoCoverUrl() {
        return "";
    }
}
