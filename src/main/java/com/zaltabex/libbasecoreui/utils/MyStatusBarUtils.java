package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.blankj.utilcode.util.BarUtils;

public class MyStatusBarUtils {

    /**
     * Colours the status bar with colorHex (e.g. "#FFFFFF"), with dark icons on a light colour.
     */
    public static void setStatusBar(Activity activity, String colorHex) {
        int color = Color.parseColor(colorHex);
        BarUtils.setStatusBarColor(activity, color);
        BarUtils.setStatusBarLightMode(activity, ColorUtils.calculateLuminance(color) > 0.5);
    }
}
