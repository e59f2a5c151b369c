package com.zaltabex.libbasecoreui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.zaltabex.libbasecoreui.R

/**
 * Confirm dialog: the tip text with a cancel and a confirm button. Each button calls its listener;
 * the listener decides whether the dialog closes.
 */
class CommonTipsDialog(context: Context, private val tips: String) : Dialog(context, R.style.BaseTipsDialog) {

    private var cancelListener: (() -> Unit)? = null
    private var confirmListener: (() -> Unit)? = null

    fun setCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_dialog_common_tips)
        findViewById<TextView>(R.id.baseTvTips)!!.text = tips
        findViewById<TextView>(R.id.baseTvCancel)!!.setOnClickListener { cancelListener?.invoke() ?: dismiss() }
        findViewById<TextView>(R.id.baseTvConfirm)!!.setOnClickListener { confirmListener?.invoke() ?: dismiss() }
    }
}
