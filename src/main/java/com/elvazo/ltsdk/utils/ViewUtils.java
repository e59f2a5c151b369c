/*
 * Detaches a view from its ViewGroup parent; a null view, or one whose parent is not a ViewGroup,
 * is left as it is.
 */
package com.elvazo.ltsdk.utils;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
