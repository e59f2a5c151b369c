/*
 * Shows the rows of the third_manifest table as a six-column grid: first a row of column titles,
 * then one row per SDK. The table is read on the IO dispatcher inside lifecycleScope, so the
 * coroutine is cancelled when the activity is destroyed. The flattened list is submitted to the
 * adapter back on the main thread.
 */
package com.sy.module_permission_center_hmy

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.sy.module_permission_center_hmy.data.ThirdManifestDatabase
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityCollectionInfoListBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemThirdManifestBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 第三方共享清单: the SDKs of thirdmanifest.db in a six-column table under a header row.
 */
class ThirdManifestActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ThirdManifestActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ModulePermissionActivityCollectionInfoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.myActionBar.setTitle("第三方共享清单")
        val adapter = binding.rclInfoList.bindAdapter<String, ModulePermissionItemThirdManifestBinding> {
            // Six spans match the six strings per SDK, so each list item lands in its own column
            // and each grid row is one record.
            layoutManager = GridLayoutManager(this@ThirdManifestActivity, 6)
            onBindView { itemBinding, itemData, position ->
                itemBinding.tvName.setTextColor(Color.parseColor(if (position < 6) "#333333" else "#858585"))
                itemBinding.tvName.text = itemData
            }
        }
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) { ThirdManifestDatabase.instance.dao().getAll() }
            // The header and each record each add exactly six strings, which keeps the grid
            // aligned. With no records, only the header row shows.
            adapter.submitList(listOf("SDK名称", "第三方公司", "使用目的", "使用场景", "收集信息类型", "共享方式") +
                list.flatMap { listOf(it.sdk_name, it.company, it.purpose, it.scene, it.info_type, it.share_way) })
        }
    }
}
