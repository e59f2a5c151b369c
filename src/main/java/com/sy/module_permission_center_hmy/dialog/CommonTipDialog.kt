/*
 * Shows a fixed-width confirm/cancel tip dialog whose four texts come from the secondary
 * constructor. Any text left null keeps the layout's own text. The binding is created in onCreate
 * and cleared when the dialog is dismissed. Callers attach callbacks with setOnCancelClick and
 * setOnConfirmClick before the user taps. Each button closes the dialog before running its
 * callback.
 */
package com.sy.module_permission_center_hmy.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.sy.module_permission_center_hmy.R
import com.sy.module_permission_center_hmy.databinding.ModulePermissionDialogComonTipBinding

class CommonTipDialog : Dialog {

    private var title: String? = null
    private var content: String? = null
    private var cancelStr: String? = null
    private var confirmStr: String? = null
    /**
     * Null before onCreate and after dismiss, so every access uses the safe-call operator.
     */
    private var binding: ModulePermissionDialogComonTipBinding?=null
    private var onCancelClick: ((View) -> Unit)? = null
    private var onConfirmClick: ((View) -> Unit)? = null

    /**
     * With this constructor all texts stay null, so the layout's defaults are shown.
     */
    constructor(context: Context) : super(context, R.style.StyleBaseDialog)
    constructor(context: Context, title: String, content: String, cancelStr: String, confirmStr: String) : super(context, R.style.StyleBaseDialog) {
        this.title = title
        this.content = content
        this.cancelStr = cancelStr
        this.confirmStr = confirmStr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ModulePermissionDialogComonTipBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        title?.run {
            binding?.tvTitle?.text=this
        }
        content?.run {
            binding?.tvContent?.text=this
        }
        cancelStr?.run {
            binding?.tvCancel?.text=this
        }
        confirmStr?.run {
            binding?.tvConfirm?.text=this
        }
        binding?.tvCancel?.run {
            // dismiss() runs first, so the callback runs with the dismiss already requested and
            // the binding about to be cleared.
            this.setOnClickListener{
                dismiss()
                onCancelClick?.invoke(it)
            }
        }
        binding?.tvConfirm?.run {
            this.setOnClickListener{
                dismiss()
                onConfirmClick?.invoke(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on each start: 287dp wide and as tall as the content.
        resetWidthHeight(SizeUtils.dp2px(287f),ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        // Replaces any dismiss listener a caller set before onStart.
        setOnDismissListener {
            binding=null
        }
    }

    fun resetWidthHeight(width: Int, height: Int) {
        // The attributes are written back so the window applies the new size. Before a window
        // exists, nothing happens.
        window?.attributes?.run {
            this.width = width
            this.height = height
            window?.attributes = this
        }

    }

    fun setOnCancelClick(cancelClick: (View) -> Unit) {
        this.onCancelClick = cancelClick
    }

    fun setOnConfirmClick(confirmClick: (View) -> Unit) {
        this.onConfirmClick = confirmClick
    }
}
