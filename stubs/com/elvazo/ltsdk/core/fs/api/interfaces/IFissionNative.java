/*
 * Stand-in for the Fission network SDK's native ad: a template (express) view of its own, or its
 * data for the host's layout, whose views are then registered for clicks.
 */
package com.elvazo.ltsdk.core.fs.api.interfaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface IFissionNative {
    int getECpm();

    View getExpressView(Context context);

    void setNativeExpressListener(NativeExpressInteractionListener listener);

    void setNativeInteractionListener(ViewGroup root, List<View> clickViews, List<View> creativeViews,
                                      List<View> dislikeViews, View closeView, NativeInteractionListener listener);

    void destroy();

    String getTitle();

    String getDesc();

    List<String> getImageList();

    int getMaterialWidth();

    int getMaterialHeight();

    int getInteractionType();

    String getAppName();

    String getAppIcon();

    String getAppVersion();

    String getPackageName();

    String getDeveloperName();

    String getPermissionUrl();

    String getPrivacyUrl();

    String getFunctionDescUrl();

    interface NativeInteractionListener {
        void onClick(View view);

        void onCreativeClick(View view);

        void onShow();

        void onShowFailed(int code, String msg);
    }

    interface NativeExpressInteractionListener extends NativeInteractionListener {
        void onClose();
    }
}
