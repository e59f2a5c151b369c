/*
 * Initializes LTAdSdk once for the mediation framework. initializeADN reports success at once if
 * the SDK is already up. Otherwise it lets only the first caller through a class-wide flag, checks
 * the app ID, and posts the real init to the main thread after applying the privacy switch and
 * OAID held in LTAdGroMoreSdkHolder. Calls made while an init is pending return with no callback.
 */
package com.elvazo.gromoreadapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.zaltabex.lib_ad.CsjSDKExtensionKt;
import com.elvazo.ltsdk.check.LTAdDeviceManager;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.interfaces.listener.SdkDeviceInfoListener;
import com.elvazo.ltsdk.interfaces.listener.SdkInitListener;

import java.util.Map;

public class LTGroMoreInit extends MediationCustomInitLoader {

    private static final String TAG = "LiteMobCustomInit";
    /**
     * Shared by all instances; it stays true from the first accepted call until init fails or the
     * app ID is empty.
     */
    private static volatile boolean initRequested;

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig adsInfo, Map<String, Object> extra) {
        // 幂等守护: 即使重复调用 init，也只执行一次
        if (isInit() || LTAdSdk.isInitSuccess()) {
            callInitSuccess();
            return;
        }

        // The check and set happen under the class lock so two concurrent callers cannot both
        // start an init.
        synchronized (LTGroMoreInit.class) {
            if (initRequested) {
                return;
            }
            initRequested = true;
        }

        Context applicationContext = context.getApplicationContext();
        String appId = adsInfo.getAppId();
        if (TextUtils.isEmpty(appId)) {
            CsjSDKExtensionKt.log(TAG, "LiteMob init failed: appId empty");
            // Reset so a later call with a valid appId can try again.
            initRequested = false;
            callInitFail(-1, "appId empty");
            return;
        }

        // Privacy and OAID are read inside the posted task, so the values set in
        // LTAdGroMoreSdkHolder before it runs are the ones the SDK receives.
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean privacy = LTAdGroMoreSdkHolder.isPrivacyEnabled();
            LTAdSdk.setPrivacyEnable(privacy);

            String oaid = LTAdGroMoreSdkHolder.getUserOaid();
            if (!TextUtils.isEmpty(oaid)) {
                LTAdDeviceManager.setUserOAID(applicationContext, oaid);
            }

            // The device-info listener hands the SDK the stored OAID and asks for the OAID only.
            // Android ID, IMEI, location and installed packages are all declined.
            LTAdSdk.getInstance().init(applicationContext, appId, null, new SdkDeviceInfoListener() {

                @Override
                public String getDevOAid() {
                    return LTAdGroMoreSdkHolder.getUserOaid();
                }

                @Override
                public boolean isUsRequestOAid() {
                    return true;
                }

                @Override
                public boolean isUsReqeustAndroidId() {
                    return false;
                }

                @Override
                public boolean isUsRequestImei() {
                    return false;
                }

                @Override
                public boolean isUsRequestLocation() {
                    return false;
                }

                @Override
                public boolean isUsRequestInstallPackages() {
                    return false;
                }
            }, new SdkInitListener() {
                @Override
                public void onSdkInitSuccess() {
                    CsjSDKExtensionKt.log(TAG, "LiteMob init success, version=2.7.5");
                    // Success is reported from the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> callInitSuccess());
                }

                @Override
                public void onSdkInitFailed(int errorCode, String errorMsg) {
                    CsjSDKExtensionKt.log(TAG, "LiteMob init failed: " + errorCode + " " + errorMsg);
                    // Cleared so the next initializeADN retries.
                    initRequested = false;
                    callInitFail(errorCode, errorMsg);
                }
            });
        });
    }

    @Override
    public String getNetworkSdkVersion() {
        // This is the same version string that is logged on init success.
        return "2.7.5";
    }
}
