/*
 * Builds the home screen on top of BaseViewModelFragment2 with a plain BaseViewModel2 and an
 * inflated FragmentHomeBinding. initView wires each tile to launch its activity. The pinyin and
 * English tiles open only when PublicFunction.checkCanUsedByPosition returns true, while the other
 * tiles open directly. The story tile is hidden when SwitchKeyUtils.getHideFunctionStatus() is
 * true, and a Compose area shows SpokenEnglishVideoList.
 */
package com.zaltabex.module_host.fragment

import android.content.Intent
import android.view.View

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_host.activity.CourseActivity
import com.zaltabex.module_host.activity.ErgeActivity
import com.zaltabex.module_host.activity.HuibenActivity
import com.zaltabex.module_host.activity.YingwenActivity
import com.zaltabex.module_host.activity.ZimuActivity
import com.zaltabex.module_host.databinding.FragmentHomeBinding

class HomeFragment : BaseViewModelFragment2<BaseViewModel2, FragmentHomeBinding>() {

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initData() {}
    /**
     * The binding must already be set when this runs, because every binding!! below throws a
     * NullPointerException if it is null.
     */
    override fun initView(containerView: View) {


        //拼音
        binding!!.imgstudy.setOnClickListener {
            // Both the pinyin and English tiles check position 1 with true, and the activity
            // starts only when the check passes.
            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                startActivity(Intent(requireActivity(), ZimuActivity::class.java))

            }
        }
        //英文
        binding!!.imgeng.setOnClickListener {
            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                startActivity(Intent(requireActivity(), YingwenActivity::class.java))

            }
        }

        //儿歌
        binding!!.tvMusic.setOnClickListener {
            startActivity(Intent(requireActivity(), ErgeActivity::class.java))
        }

        //故事
        if (SwitchKeyUtils.getHideFunctionStatus()) {
            binding!!.tvStory.hide()
        }
        binding!!.tvStory.setOnClickListener {
            startActivity(Intent(requireActivity(), HuibenActivity::class.java))

        }
        binding!!.eg1.setOnClickListener {
            // This tile goes through CourseActivity's own start helper instead of building an
            // explicit Intent here.
            CourseActivity.start(requireContext())
        }
        // The safe call skips setting the Compose content when the binding is null, instead of
        // throwing as the lines above do.
        binding?.compose?.setContent {
            SpokenEnglishVideoList()
        }

    }

}
