/*
 * Shows a list of the app's permissions, each with its name, description and on/off state, and a
 * bottom-sheet tip for whichever row is tapped. initView builds the status bar colour, the tip
 * dialog and a list adapter driven by a BindViewAdapterConfig. It keeps that adapter in the
 * bindAdapter field, which onResume needs: it fills the adapter from the view model's permission
 * LiveData. tipBinding and tipDialog are created once in initTipDialog, reused by showTipDialog
 * and released in onDestroy. A settings button sends the user to the system page where permissions
 * are changed.
 */
package com.sy.module_permission_center_hmy

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PermissionUtils
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityManagerBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionDialogPermissionTipBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemManagerBinding
import com.sy.module_permission_center_hmy.entity.PermissionData
import com.sy.module_permission_center_hmy.model.PrivacyViewModel

class PermissionManagerActivity : BaseViewModelActivity2<PrivacyViewModel, ModulePermissionActivityManagerBinding>() {

    private var tipBinding: ModulePermissionDialogPermissionTipBinding? = null

    private var tipDialog: BottomSheetDialog? = null

    /**
     * Assigned only at the end of initView, so onResume throws if it runs before initView has
     * finished.
     */
    private lateinit var bindAdapter: ViewBindAdapter<PermissionData, ModulePermissionItemManagerBinding>

    override fun createViewModel(): PrivacyViewModel {
        return PrivacyViewModel()
    }

    override fun createViewBinding(): ModulePermissionActivityManagerBinding {
        return ModulePermissionActivityManagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initStatusBarColor()
        initTipDialog()

        binding.tvGoSetting.setOnClickListener {
            // Opens the system app-details screen for this app, where the user can change what the
            // list shows.
            PermissionUtils.launchAppDetailsSettings()
        }

        val rcl = binding.rclPrivacyManager
        val dataConfig =
            BindViewAdapterConfig<PermissionData, ModulePermissionItemManagerBinding>().apply {
                onBindView { vb, item, position ->
                    vb.tvName.text = item.name
                    vb.tvDescribe.text = item.describe
                    // The label comes only from item.switch, so each row shows one of two fixed
                    // texts.
                    vb.tvSwitch.text = if (item.switch) "已开启" else "已关闭"
                }
                // Every tap on a normal row reuses the single tip dialog, filled with that row's
                // name and description.
                onItemClick { vb, item, position ->
                    showTipDialog(item)
                }
            }
        val isRefresh = false
        val bindAdapter = object : ViewBindAdapter<PermissionData, ModulePermissionItemManagerBinding>(DefaultDiffCallback()) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    typeHeader -> HeaderViewHolder(headerViewBinding!!)
                    typeFooter -> FooterViewHolder(footerViewBinding!!)
                    else -> {
                        // Item binding is created through its static inflate(LayoutInflater, ViewGroup, boolean)
                        val method = ModulePermissionItemManagerBinding::class.java.getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        // The receiver is null because inflate is static, and passing false leaves
                        // attaching the row to RecyclerView.
                        val itemBinding = method.invoke(
                            null,
                            LayoutInflater.from(rcl.context),
                            parent,
                            false
                        ) as ModulePermissionItemManagerBinding
                        ViewBindViewHolder(itemBinding)
                    }
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Only normal rows are bound here; header and footer holders get no data and no
                // click listeners.
                if (getItemViewType(holder.bindingAdapterPosition) == typeNormal) {
                    val bindPosition = getBindPosition(holder)
                    // Both callbacks run if both are set: the first gets the position, the second
                    // gets the holder instead.
                    dataConfig.bindView?.invoke(
                        (holder as ViewBindViewHolder<ModulePermissionItemManagerBinding>).bindView,
                        getItem(bindPosition),
                        bindPosition
                    )
                    dataConfig.bindViewWithHolder?.invoke(
                        holder,
                        (holder as ViewBindViewHolder<ModulePermissionItemManagerBinding>).bindView,
                        getItem(bindPosition)
                    )
                    // The listener is set again on each bind, but the position is read when the
                    // click happens, not when the row was bound. A row that moved since binding
                    // still reports its current data index.
                    holder.itemView.setOnClickListener {
                        val clickPosition = getBindPosition(holder)
                        dataConfig.mOnItemClick?.invoke(
                            (holder as ViewBindViewHolder<ModulePermissionItemManagerBinding>).bindView,
                            getItem(clickPosition),
                            clickPosition
                        )
                        if (isRefresh) {
                            notifyDataSetChanged()
                        }
                    }
                    holder.itemView.setOnLongClickListener {
                        val clickPosition = getBindPosition(holder)
                        dataConfig.mOnItemLongClick?.invoke(
                            (holder as ViewBindViewHolder<ModulePermissionItemManagerBinding>).bindView,
                            getItem(clickPosition),
                            clickPosition
                        )
                        if (isRefresh) {
                            notifyDataSetChanged()
                        }
                        // Returning true consumes the long press, so the normal click listener
                        // does not fire after it.
                        true
                    }
                }
            }

            // Position in the data list, skipping the header row when one is set
            fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
                val bindingAdapterPosition = holder.bindingAdapterPosition
                return if (headerViewBinding != null) bindingAdapterPosition - 1 else bindingAdapterPosition
            }
        }
        val itemDecoration = dataConfig.itemDecoration
        if (itemDecoration != null) {
            // The decoration at index 0 is removed first so the one added below replaces it
            // instead of stacking on it.
            if(rcl.itemDecorationCount > 0){
                rcl.removeItemDecorationAt(0)
            }
            rcl.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    itemDecoration.invoke(outRect, view, parent, state)
                }
            })
        }

        // With no layout manager in the config, the list falls back to a vertical
        // LinearLayoutManager.
        rcl.layoutManager = dataConfig.layoutManager ?: LinearLayoutManager(rcl.context)
        rcl.adapter = bindAdapter
        val headerView = dataConfig.headerViewBinding
        // The header is added after the adapter is attached; getBindPosition then subtracts 1, so
        // adapter position 3 maps to data index 2.
        if (headerView != null) {
            bindAdapter.addHeader(headerView)
        }
        val footerView = dataConfig.footerViewBinding
        if (footerView != null) {
            bindAdapter.addFooter(footerView)
        }
        this.bindAdapter = bindAdapter
    }

    override fun onResume() {
        super.onResume()
        // The LiveData is observed with this activity as lifecycle owner, so updates arrive only
        // while the page is active. A null or empty list swaps the list for the empty tip.
        // Otherwise the list is submitted to the adapter, which was built with
        // DefaultDiffCallback.
        model.getPermissionInfo(this@PermissionManagerActivity).observe(this) {
            if (it.isNullOrEmpty()) {
                binding.tvEmptyTip.show()
                binding.rclPrivacyManager.hide()
            } else {
                binding.tvEmptyTip.hide()
                binding.rclPrivacyManager.show()
                bindAdapter.submitList(it)
            }
        }
    }

    private fun showTipDialog(itemData: PermissionData) {
        // The safe calls mean that nothing happens here once tipBinding has been cleared.
        tipBinding?.tvName?.text = itemData.name
        tipBinding?.tvDescribe?.text = itemData.describe
        tipDialog?.show()
    }

    private fun initTipDialog() {
        val dialog =
            BottomSheetDialog(this, R.style.StyleBaseDialog)
        // The dialog's content is inflated once and reused; later calls to showTipDialog only
        // replace its text.
        tipBinding = ModulePermissionDialogPermissionTipBinding.inflate(layoutInflater)
        dialog.setContentView(tipBinding!!.root)
        tipDialog = dialog
    }

    private fun initStatusBarColor() {
        // Only MODE_NIGHT_NO gets a white bar with dark icons. Every other mode, including
        // follow-system and unspecified, gets a black bar with light icons.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.zaltabex.libbasecoreui.R.color.white))
            BarUtils.setStatusBarLightMode(this, true)
        } else {
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.zaltabex.libbasecoreui.R.color.black))
            BarUtils.setStatusBarLightMode(this, false)
        }
    }

    override fun onDestroy() {
        // After this, showTipDialog no longer sets any text, since the safe calls skip the null
        // binding. A tip still showing is dismissed with the page.
        tipDialog?.dismiss()
        tipBinding = null
        super.onDestroy()
    }
}
