/*
 * Exposes one native ad data object through the DrawAdDataSource interface. A null data object, or
 * null nested app info, becomes empty strings and zeros. Image fields come from the first entry of
 * the image list, and the image URL falls back to the video cover. Several video and app fields
 * are fixed constants whatever the data holds.
 */
package com.elvazo.ltsdk.adapter.imp.sigmob;

import android.text.TextUtils;

import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.sigmob.sdk.base.models.SigImage;
import com.sigmob.windad.natives.WindNativeAdData;

public final class SigmobNativeDataSource implements DrawAdDataSource {
    /**
     * May be null; every getter checks it before touching the SDK object.
     */
    public final WindNativeAdData nativeAdData;

    public SigmobNativeDataSource(WindNativeAdData data) {
        nativeAdData = data;
    }

    @Override
    public final String getIconUrl() {
        // Only a null data object becomes an empty string here; a null returned by the SDK getter
        // is passed through as is.
        return nativeAdData != null ? nativeAdData.getIconUrl() : "";
    }

    @Override
    public final String getTitle() {
        return nativeAdData != null ? nativeAdData.getTitle() : "";
    }

    @Override
    public final String getDesc() {
        return nativeAdData != null ? nativeAdData.getDesc() : "";
    }

    @Override
    public final String getImageUrl() {
        // Fallback order: first image, then a non-empty video cover URL, then an empty string.
        // With an empty image list and a cover URL present, the cover is returned.
        if (nativeAdData != null) {
            if (nativeAdData.getImageList() != null && !nativeAdData.getImageList().isEmpty()) {
                // Elements are cast to SigImage, so an element of any other type would throw
                // ClassCastException.
                return ((SigImage) nativeAdData.getImageList().get(0)).getImageUrl();
            } else {
                if (!TextUtils.isEmpty(nativeAdData.getVideoCoverImageUrl())) {
                    return nativeAdData.getVideoCoverImageUrl();
                } else {
                    return "";
                }
            }
        } else {
            return "";
        }
    }

    @Override
    public final String getLogoUrl() {
        // The logo reuses the icon URL, so getLogoUrl and getIconUrl always return the same value.
        return nativeAdData != null ? nativeAdData.getIconUrl() : "";
    }

    @Override
    public final String getVideoCoverUrl() {
        return nativeAdData != null ? nativeAdData.getVideoCoverImageUrl() : "";
    }

    @Override
    public final String getVideoUrl() {
        return "";
    }

    @Override
    public final String appPrivacyPolicy() {
        // The app-info fields below each check the data, the app info and the field itself for
        // null before returning.
        return nativeAdData != null && nativeAdData.getAdAppInfo() != null && nativeAdData.getAdAppInfo().getPrivacyAgreementUrl() != null ? nativeAdData.getAdAppInfo().getPrivacyAgreementUrl() : "";
    }

    @Override
    public final String appName() {
        return nativeAdData != null && nativeAdData.getAdAppInfo() != null && nativeAdData.getAdAppInfo().getAppName() != null ? nativeAdData.getAdAppInfo().getAppName() : "";
    }

    @Override
    public final String appDesc() {
        // The app description is filled from the description URL, not from descriptive text.
        return nativeAdData != null && nativeAdData.getAdAppInfo() != null && nativeAdData.getAdAppInfo().getDescriptionUrl() != null ? nativeAdData.getAdAppInfo().getDescriptionUrl() : "";
    }

    @Override
    public final String appDeveloper() {
        return nativeAdData != null && nativeAdData.getAdAppInfo() != null && nativeAdData.getAdAppInfo().getAuthorName() != null ? nativeAdData.getAdAppInfo().getAuthorName() : "";
    }

    @Override
    public final String appVersion() {
        return nativeAdData != null && nativeAdData.getAdAppInfo() != null && nativeAdData.getAdAppInfo().getVersionName() != null ? nativeAdData.getAdAppInfo().getVersionName() : "";
    }

    @Override
    public final String appBundle() {
        return "";
    }

    @Override
    public final String appIcon() {
        return "";
    }

    @Override
    public final String appPermission() {
        return nativeAdData != null && nativeAdData.getAdAppInfo() != null && nativeAdData.getAdAppInfo().getPermissions() != null ? nativeAdData.getAdAppInfo().getPermissions() : "";
    }

    @Override
    public final int appSize() {
        // The zero test maps 0 to 0, so whenever app info exists the result equals its reported
        // size.
        return nativeAdData != null && nativeAdData.getAdAppInfo() != null && nativeAdData.getAdAppInfo().getAppSize() != 0 ? nativeAdData.getAdAppInfo().getAppSize() : 0;
    }

    @Override
    public final int getAdType() {
        if (nativeAdData != null) {
            // Interaction type 1 maps to 1, any other value maps to 2, and missing data maps to 0.
            if (nativeAdData.getInteractionType() == 1) {
                return 1;
            }
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public final int getImageWidth() {
        // Width and height come from the first image only; they are 0 when there are no images,
        // even if a video cover exists.
        if (nativeAdData != null && nativeAdData.getImageList() != null && !nativeAdData.getImageList().isEmpty()) {
            return ((SigImage) nativeAdData.getImageList().get(0)).getWidth();
        } else {
            return 0;
        }
    }

    @Override
    public final int getImageHeight() {
        if (nativeAdData != null && nativeAdData.getImageList() != null && !nativeAdData.getImageList().isEmpty()) {
            return ((SigImage) nativeAdData.getImageList().get(0)).getHeight();
        } else {
            return 0;
        }
    }

    @Override
    public final int getVideoDuration() {
        // Every video metric is a constant 0, or false for sound, whatever the ad contains.
        return 0;
    }

    @Override
    public final int getVideoHeight() {
        return 0;
    }

    @Override
    public final int getVideoPlay() {
        return 0;
    }

    @Override
    public final int getVideoSize() {
        return 0;
    }

    @Override
    public final int getVideoWidth() {
        return 0;
    }

    @Override
    public final boolean getVideoSound() {
        return false;
    }

    @Override
    public final int getMaterialType() {
        // The material type is always 2, even when the data object is null.
        return 2;
    }
}
