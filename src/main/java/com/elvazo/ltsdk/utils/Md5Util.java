/*
 * Hashes text to lowercase hex MD5 and picks the device id the SDK sends, as ad requests and show
 * reports do through getM5.
 */
package com.elvazo.ltsdk.utils;

import android.provider.Settings;
import android.text.TextUtils;

import com.elvazo.ltsdk.check.LTAdDeviceManager;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.interfaces.listener.SdkDeviceInfoListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Md5Util {

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Two hex digits per byte, so a 16-byte digest gives 32 characters.
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            // Any failure gives an empty string rather than an exception.
            return "";
        }
    }

    /** Device id: MD5 of the OAID, else of the Android id, each only with the host's consent; else of the SDK user id. */
    public static String getM5() {
        SdkDeviceInfoListener info = LTAdSdk.getInstance().deviceInfoListener;
        String oaid = LTAdDeviceManager.getUserOAID();
        // The OAID is used only when the host allows it and it is non-empty.
        if (info != null && info.isUsRequestOAid() && !TextUtils.isEmpty(oaid)) return md5(oaid);
        // The Android id needs the host's consent, privacy enabled and a context; an empty id
        // falls through to the user id.
        if (info != null && info.isUsReqeustAndroidId() && LTAdSdk.isPrivacyEnable() && ContextHolder.context != null) {
            String id = Settings.Secure.getString(ContextHolder.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(id)) return md5(id);
        }
        return md5(UserIdUtils.getUserId());
    }
}
