/*
 * Exposes one loaded IFissionNative as a DrawAdDataSource, so self-rendered layouts can read
 * title, description, image and app details. Every String getter returns "" instead of null when
 * the ad or the field is missing, and size getters fall back to 0. Some fields have no source on
 * the ad and return fixed values. Several getters share one source: icon and logo both come from
 * getAppIcon, the video cover is the first image, and image and video sizes are both the material
 * dimensions.
 */
package com.elvazo.ltsdk.adapter.imp.fission;

import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionNative;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;

import java.util.List;

public final class FissionDrawAdDataSource implements DrawAdDataSource {

    /**
     * Set only by the constructor. FissionDrawAd builds this from a non-null ad and drops the
     * instance on destroy or close, so it never stands for a different ad.
     */
    public final IFissionNative nativeAd;

    public FissionDrawAdDataSource(IFissionNative nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final String appBundle() {
        if (nativeAd == null) {
            return "";
        }

        // The SDK getter is called twice, once for the null test and once for the value; null
        // becomes "".
        return nativeAd.getPackageName() != null ? nativeAd.getPackageName() : "";
    }

    @Override
    public final String appDesc() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getFunctionDescUrl() != null ? nativeAd.getFunctionDescUrl() : "";
    }

    @Override
    public final String appDeveloper() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getDeveloperName() != null ? nativeAd.getDeveloperName() : "";
    }

    @Override
    public final String appIcon() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getAppIcon() != null ? nativeAd.getAppIcon() : "";
    }

    @Override
    public final String appName() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getAppName() != null ? nativeAd.getAppName() : "";
    }

    @Override
    public final String appPermission() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getPermissionUrl() != null ? nativeAd.getPermissionUrl() : "";
    }

    @Override
    public final String appPrivacyPolicy() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getPrivacyUrl() != null ? nativeAd.getPrivacyUrl() : "";
    }

    @Override
    public final int appSize() {
        // The app size is not read from the ad and is always 0.
        return 0;
    }

    @Override
    public final String appVersion() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getAppVersion() != null ? nativeAd.getAppVersion() : "";
    }

    @Override
    public final String getDesc() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getDesc() != null ? nativeAd.getDesc() : "";
    }

    @Override
    public final String getIconUrl() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getAppIcon() != null ? nativeAd.getAppIcon() : "";
    }

    @Override
    public final String getImageUrl() {
        if (nativeAd == null) {
            return "";
        }
        List<String> images = nativeAd.getImageList();
        // Only the first image is used; a null list, an empty list or a null first entry all give
        // "".
        if (images == null || images.isEmpty() || images.get(0) == null) {
            return "";
        }
        return images.get(0);// 取第一张图 Get first image
    }

    @Override
    public final int getImageHeight() {
        if (nativeAd != null) {
            // The raw material height is passed through unchanged; getVideoHeight returns the same
            // value.
            return nativeAd.getMaterialHeight();
        }
        return 0;
    }

    @Override
    public final int getImageWidth() {
        if (nativeAd != null) {
            return nativeAd.getMaterialWidth();
        }
        return 0;
    }

    @Override
    public final int getMaterialType() {
        // The same value, 2, for every ad, whatever images it carries.
        return 2;
    }

    @Override
    public final String getTitle() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getTitle() != null ? nativeAd.getTitle() : "";
    }

    @Override
    public final int getAdType() {
        if (nativeAd == null) {
            return 2;
        }
        // Example: interaction type 4 gives 1; any other type, and a null ad, give 2.
        return nativeAd.getInteractionType() == 4 ? 1 : 2;
    }

    @Override
    public final int getVideoDuration() {
        // No video duration, URL or size is read from the ad: these return 0, "" and 0,
        // getVideoPlay is always 1 and getVideoSound always false.
        return 0;
    }

    @Override
    public final int getVideoHeight() {
        if (nativeAd != null) {
            return nativeAd.getMaterialHeight();
        }
        return 0;
    }

    @Override
    public final int getVideoWidth() {
        if (nativeAd != null) {
            return nativeAd.getMaterialWidth();
        }
        return 0;
    }

    @Override
    public final String getVideoCoverUrl() {
        return getImageUrl();// 视频封面与图片使用同一地址 Video cover uses the image url
    }

    @Override
    public final String getVideoUrl() {
        return "";
    }

    @Override
    public final int getVideoPlay() {
        return 1;
    }

    @Override
    public final int getVideoSize() {
        return 0;
    }

    @Override
    public final boolean getVideoSound() {
        return false;
    }

    @Override
    public final String getLogoUrl() {
        return getIconUrl();// 获取logo icon
    }
}
