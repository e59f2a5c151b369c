/*
 * Builds the body sent at SDK start-up: the constructor fills the user id from UserIdUtils, the
 * given app id, a fixed SDK version string, the package name and a colon-separated SHA-1
 * fingerprint of the app's signing certificate. The fingerprint comes from getAppSignatureSHA1,
 * which reads signers through PackageManager, hashes the first one and passes the uppercase hex to
 * insertColonEveryTwoChars. Both the fingerprint and the package name read the shared
 * ContextHolder.context. If anything throws, including when that context is unset, they become
 * empty strings instead of failing construction.
 */
package com.elvazo.ltsdk.core.bean.bodys;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.elvazo.ltsdk.utils.ContextHolder;
import com.elvazo.ltsdk.utils.UserIdUtils;

import java.security.MessageDigest;

public class SDKInitBean {

    public int appId;
    public String sha1;
    public String sdkVer;
    public String pn;
    public String userId;


    public SDKInitBean(int appId) {

        this.userId = UserIdUtils.getUserId();
        this.appId = appId;
        // Yields "" rather than throwing when the signature can't be read, because the helper
        // swallows every exception.
        this.sha1 = getAppSignatureSHA1(ContextHolder.context);
        this.sdkVer = "2.7.5";
        try {
            // Any exception here, such as a null shared context, leaves pn as "" so the
            // constructor still completes.
            pn = ContextHolder.context.getPackageName();
        } catch (Exception e) {
            pn = "";
        }


    }

    private static String getAppSignatureSHA1(Context context) {
        try {
            String packageName = context.getPackageName();

            PackageManager pm = context.getPackageManager();
            PackageInfo pkgInfo;

            //兼容适配9.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the signers are only filled into signingInfo when this flag is
                // passed, so the flag choice must stay in step with the branch below.
                pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES); // 获取签名证书
            } else {
                pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES); // 获取signatures
            }

            Signature[] signs;

            // Reads the same API split as above: signingInfo on 28+, the older signatures array
            // below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SigningInfo signingInfo = pkgInfo.signingInfo;
                if (signingInfo != null) {
                    signs = signingInfo.getApkContentsSigners();
                } else {
                    // A null signingInfo becomes an empty array, so the length check below falls
                    // through to returning "".
                    signs = new Signature[0];
                }
            } else {
                signs = pkgInfo.signatures;
            }


            if (signs != null && signs.length > 0) {
                // Only the first signer is hashed, so any further signers have no effect on the
                // result.
                final Signature cert = signs[0];
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                md.update(cert.toByteArray());
                byte[] digest = md.digest();
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // Each byte becomes exactly two lowercase hex digits, so the 20-byte SHA-1
                    // digest gives 40 characters before upper-casing.
                    sb.append(String.format("%02x", b));
                }
                // For example 40 hex characters form 20 pairs joined by 19 colons, a 59-character
                // string like "AB:CD:...".
                return insertColonEveryTwoChars(sb.toString().toUpperCase());
            }
        } catch (Exception e) {
        }

        // Reached when no signer was found or any step above threw.
        return "";
    }

    private static String insertColonEveryTwoChars(String input) {
        if (input == null || input.isEmpty()) {
            return input; // 空指针检查
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            sb.append(input.charAt(i));
            // 每2个字符后插入冒号，最后一个字符后不插入
            if ((i + 1) % 2 == 0 && i < input.length() - 1) {
                sb.append(":");
            }
        }
        return sb.toString();
    }
}
