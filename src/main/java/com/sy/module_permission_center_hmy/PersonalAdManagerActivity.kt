/*
 * Shows the personalised-ad switch and its explanation. The switch state is read from and saved to
 * MmkvUtils under recommend_switch, and the description text gets one bold black span.
 */
package com.sy.module_permission_center_hmy

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelProvider
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityPersonaladBinding
import com.sy.module_permission_center_hmy.model.PrivacyViewModel

/**
 * 个性化广告管理页面
 *
 */
class PersonalAdManagerActivity :
    BaseViewModelActivity2<PrivacyViewModel, ModulePermissionActivityPersonaladBinding>() {

    override fun createViewModel(): PrivacyViewModel {
        return ViewModelProvider(this)[PrivacyViewModel::class.java]

    }

    override fun createViewBinding(): ModulePermissionActivityPersonaladBinding {
        return ModulePermissionActivityPersonaladBinding.inflate(layoutInflater)

    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")

        // A missing key defaults to true, so personalised ads count as on until the user turns
        // them off.
        binding.stRecommend.isChecked = MmkvUtils.get("recommend_switch", true)
        binding.stRecommend.setOnCheckedChangeListener { buttonView, isChecked ->
            MmkvUtils.save("recommend_switch", isChecked)
            // Every change is saved at once, and only switching off shows a toast.
            if (!isChecked) {
                showToast("已关闭！")
            }
        }
        val description =
            "若您不想接受个性化广告服务，您可点击相应按钮进行关闭管理。若您选择关闭，您看到的广告数量不会减少，但本产品将不再向您展示个性化广告，您看到的广告将可能与您的偏好相关度降低。"

        val ssb = SpannableStringBuilder(description)
        // The span starts at the sentence beginning 若您选择关闭 and ends at a fixed offset. Whenever
        // the wording changes, start must stay no greater than end and end must stay within the
        // length of description for setSpan to succeed.
        val start = description.indexOf("若您选择关闭", 0, false)
        val end = 86
        ssb.setSpan(
            ForegroundColorSpan(Color.BLACK),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDescribe.text = ssb
    }
}
