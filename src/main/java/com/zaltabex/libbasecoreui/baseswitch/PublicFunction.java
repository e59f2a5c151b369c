package com.zaltabex.libbasecoreui.baseswitch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

public class PublicFunction {

    /**
     * The purchase check in front of the paid content (position: 1 English, 2 maths, 3 pinyin).
     * Passes only for a logged-in paid (VIP) user. Otherwise, when showTip is set, it leads a
     * logged-out user to login and a logged-in one to the VIP page; it returns false.
     */
    public static boolean checkCanUsedByPosition(int position, boolean showTip) {
        UserInfoUtils user = UserInfoUtils.getInstance();
        if (user.isVip()) {
            return true;
        }
        if (showTip) {
            String path = user.isLogin() ? "/usermodule/route/USER_OPEN_VIP_ACTIVITY" : "/usermodule/route/USER_LOGIN";
            ARouter.getInstance().build(path).navigation();
        }
        return false;
    }

    /**
     * Opens this app's page in the app store, to rate it.
     */
    public static void goComment(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
