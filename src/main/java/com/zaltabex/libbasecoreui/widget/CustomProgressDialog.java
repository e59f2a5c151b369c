/*
 * Loading dialog built from the BaseTipsDialog style and the base_dialog_progress layout; a touch
 * outside does not cancel it, and the back key keeps Dialog's default handling.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Dialog;
import android.content.Context;

import com.zaltabex.libbasecoreui.R;

/**
 * Loading dialog: a spinner with "加载中...".
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context, R.style.BaseTipsDialog);
        setContentView(R.layout.base_dialog_progress);
        setCanceledOnTouchOutside(false);
    }
}
