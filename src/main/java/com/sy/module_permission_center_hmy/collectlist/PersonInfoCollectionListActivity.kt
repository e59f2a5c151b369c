/*
 * Entry screen for the personal information collection list, where each of three rows opens
 * CollectionInfoListActivity with its CollectionType. The status bar colour is set before the
 * layout is inflated, and the binding is held only between onCreate and onDestroy.
 */
package com.sy.module_permission_center_hmy.collectlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.zaltabex.libbasecoreui.R
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityCollectionListBinding

/**
 * 个人信息收集清单
 *
 */
class PersonInfoCollectionListActivity : AppCompatActivity() {
    private var binding: ModulePermissionActivityCollectionListBinding? = null

    companion object {
        /**
         * JvmStatic lets Java callers use PersonInfoCollectionListActivity.start directly. The
         * given context both builds the intent and launches it.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PersonInfoCollectionListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBarColor()
        binding = ModulePermissionActivityCollectionListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.tvUserInfo.setOnClickListener {
            CollectionInfoListActivity.start(this, CollectionType.UserInfo)
        }
        binding!!.tvUsePermissionInfo.setOnClickListener {
            CollectionInfoListActivity.start(this, CollectionType.UsedPermissionInfo)
        }

        binding!!.tvDeviceInfo.setOnClickListener {
            CollectionInfoListActivity.start(this, CollectionType.DeviceInfo)
        }
    }

    override fun onDestroy() {
        // Dropping the binding releases its view references once the activity is destroyed.
        binding = null
        super.onDestroy()
    }

    /**
     * 初始化状态栏颜色
     */
    private fun initStatusBarColor() {
        // Only an explicit MODE_NIGHT_NO default gives a white bar with dark icons. Every other
        // default night mode, including follow-system, gets a black bar with light icons.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            BarUtils.setStatusBarColor(
                this,
                ColorUtils.getColor(R.color.white)
            )
            BarUtils.setStatusBarLightMode(this, true)
        } else {
            BarUtils.setStatusBarColor(
                this,
                ColorUtils.getColor(R.color.black)
            )
            BarUtils.setStatusBarLightMode(this, false)
        }
    }

}
