/* Stand-in for the Sigmob (windad) SDK's self-render native ad data: the host lays it out. */
package com.sigmob.windad.natives;

import android.view.View;

import com.elvazo.adserver.NetworkFillService;

import java.util.Collections;
import java.util.List;

public final class WindNativeAdData {
    private final NetworkFillService.Creative creative;

    public interface NativeADEventListener {
        void onAdExposed();

        void onAdClicked();

        void onAdDetailShow();

        void onAdDetailDismiss();

        void onAdError(com.sigmob.windad.WindAdError error);
    }

    /** The app info of a download ad; this stand-in serves no download ads. */
    public static final class AdAppInfo {
        public String getPrivacyAgreementUrl() { return ""; }
        public String getAppName() { return ""; }
        public String getDescriptionUrl() { return ""; }
        public String getAuthorName() { return ""; }
        public String getVersionName() { return ""; }
        public String getPermissions() { return ""; }
        public int getAppSize() { return 0; }
    }

    WindNativeAdData(NetworkFillService.Creative creative) {
        this.creative = creative;
    }

    /** The views are the host's; exposure is raised now, a tap on a click view is a click. */
    public void bindViewForInteraction(View root, List<View> views, List<View> clickViews, View closeView, NativeADEventListener listener) {
        for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClicked());
        root.post(listener::onAdExposed);
    }

    public String getTitle() { return creative.title(); }
    public String getDesc() { return creative.desc(); }
    public String getIconUrl() { return ""; }
    public List getImageList() { return Collections.emptyList(); }
    public String getVideoCoverImageUrl() { return ""; }
    public int getInteractionType() { return 0; }
    public AdAppInfo getAdAppInfo() { return null; }
}
