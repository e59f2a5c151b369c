/*
 * Builds the math screen from a plain BaseViewModel2 and FragmentMathBinding. initView attaches
 * click listeners that open ShuziActivity, JiyiActivity and SiweiActivity with no gate, then fills
 * two Compose views.
 */
package com.zaltabex.module_host.fragment

import android.content.Intent
import android.view.View

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_host.activity.JiyiActivity
import com.zaltabex.module_host.activity.ShuziActivity
import com.zaltabex.module_host.activity.SiweiActivity
import com.zaltabex.module_host.databinding.FragmentMathBinding

class MathFragment : BaseViewModelFragment2<BaseViewModel2, FragmentMathBinding>() {
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentMathBinding {
        return FragmentMathBinding.inflate(layoutInflater)
    }

    /**
     * Nothing is loaded here, because all content comes from the listeners and composables set in
     * initView.
     */
    override fun initData() {

    }

    /**
     * The binding must be set before this runs, since binding!! throws on null.
     */
    override fun initView(containerView: View) {

        binding!!.imageShuxueShuzi.setOnClickListener {
            startActivity(Intent(requireActivity(), ShuziActivity::class.java))
        }

        binding!!.imageShuxueJiyi.setOnClickListener {
            startActivity(Intent(requireActivity(), JiyiActivity::class.java))
        }

        binding!!.eg1.setOnClickListener {
            startActivity(Intent(requireActivity(), SiweiActivity::class.java))
        }
        // The let block runs only for a non-null binding, giving compose1 SiweiScene and compose2
        // MathCourseColumn.
        binding?.let {
            it.compose1.setContent {
                SiweiScene()
            }
            it.compose2.setContent { MathCourseColumn() }
        }
    }
}
