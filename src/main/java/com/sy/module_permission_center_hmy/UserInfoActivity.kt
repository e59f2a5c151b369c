/*
 * Shows the stored user's profile as label/value rows in a RecyclerView and can save the same
 * fields as text to the phone once gallery access is granted. initView builds the adapter, wires
 * the save button and an observer on the view model's userInfoGetSuccess, then calls initUserInfo.
 * initUserInfo either asks the view model for user info with the stored token, which leaves
 * filling to that observer, or fills the rows at once. setUserInfo reads UserInfoUtils, appends
 * rows to userInfoList and text to downloadUserinfo, and submits the list; saving writes whatever
 * downloadUserinfo holds at tap time. The status bar colour follows the default night mode.
 */
package com.sy.module_permission_center_hmy

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity
import com.zaltabex.module_user.model.UserViewModel
import com.ll.permission.AllowPermissionUseCase
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityUserinfoBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemUserinfoBinding
import com.sy.module_permission_center_hmy.model.PrivacyViewModel
import java.lang.reflect.Method

class UserInfoActivity : BaseViewModelActivity<UserViewModel, ModulePermissionActivityUserinfoBinding>() {
    /**
     * Assigned at the end of the adapter setup in initView; setUserInfo submits through it, so it
     * must not run before that assignment.
     */
    private lateinit var bindAdapter:ViewBindAdapter<Pair<String,String>,ModulePermissionItemUserinfoBinding>

    /**
     * Rows as label to value; setUserInfo appends to this same list and then hands it to
     * submitList.
     */
    private val userInfoList = ArrayList<Pair<String,String>>()

    /**
     * Text written to the phone by the save button, built in setUserInfo from the same fields as
     * the rows with a blank line between entries.
     */
    private var downloadUserinfo = StringBuilder()

    /**
     * Created directly rather than through createViewModel and used only for saving the text.
     */
    private val privacyViewModel = PrivacyViewModel()


    override fun createViewModel() = UserViewModel()

    override fun createViewBinding() = ModulePermissionActivityUserinfoBinding.inflate(layoutInflater)

    override fun initView() {
        initStatusBarColor()

        val rclUserInfo = binding.rclUserInfo
        val config = BindViewAdapterConfig<Pair<String,String>, ModulePermissionItemUserinfoBinding>()
        // For each data row the label goes into tvName and the value into tvDescribe; the index
        // argument is not used.
        config.onBindView { itemBinding, itemData, i ->
            itemBinding.tvName.text = itemData.first
            itemBinding.tvDescribe.text = itemData.second
        }
        // Constant false, so neither click handler below ever calls notifyDataSetChanged.
        val isRefresh = false
        val userInfoAdapter = object : ViewBindAdapter<Pair<String, String>, ModulePermissionItemUserinfoBinding>(DefaultDiffCallback()) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // The !! means a header or footer view type may only arise once the matching
                // binding has been added.
                return if (viewType == typeHeader) {
                    HeaderViewHolder(headerViewBinding!!)
                } else if (viewType == typeFooter) {
                    FooterViewHolder(footerViewBinding!!)
                } else {
                    // Item binding is created through its generated static inflate method
                    val method: Method = ModulePermissionItemUserinfoBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // The receiver is null because inflate is static; false leaves attaching the
                    // row view to the RecyclerView.
                    val itemBinding = method.invoke(
                        null,
                        LayoutInflater.from(rclUserInfo.context),
                        parent,
                        false
                    ) as ModulePermissionItemUserinfoBinding
                    ViewBindViewHolder(itemBinding)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Header and footer rows are skipped; only data rows are bound.
                if (getItemViewType(holder.bindingAdapterPosition) == typeNormal) {
                    // With a header present, adapter position 3 maps to data index 2; without one
                    // it stays 3.
                    val bindPosition = getBindPosition(holder)
                    config.bindView?.invoke(
                        (holder as ViewBindViewHolder<ModulePermissionItemUserinfoBinding>).bindView,
                        getItem(bindPosition),
                        bindPosition
                    )
                    config.bindViewWithHolder?.invoke(
                        holder,
                        (holder as ViewBindViewHolder<ModulePermissionItemUserinfoBinding>).bindView,
                        getItem(bindPosition)
                    )
                    // Listeners are set again on every bind, and the position is read again at
                    // click time so a moved row reports its current index.
                    holder.itemView.setOnClickListener {
                        val clickPosition = getBindPosition(holder)
                        // Only onBindView is registered on config above, so this and the
                        // long-click callback are reached only through the null-safe calls.
                        config.mOnItemClick?.invoke(
                            (holder as ViewBindViewHolder<ModulePermissionItemUserinfoBinding>).bindView,
                            getItem(clickPosition),
                            clickPosition
                        )
                        if (isRefresh) {
                            notifyDataSetChanged()
                        }
                    }
                    holder.itemView.setOnLongClickListener {
                        val clickPosition = getBindPosition(holder)
                        config.mOnItemLongClick?.invoke(
                            (holder as ViewBindViewHolder<ModulePermissionItemUserinfoBinding>).bindView,
                            getItem(clickPosition),
                            clickPosition
                        )
                        if (isRefresh) {
                            notifyDataSetChanged()
                        }
                        // Returning true consumes the long press so no ordinary click follows it.
                        true
                    }
                }
            }

            // Position in the data list, skipping the header row when present
            fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
                val bindingAdapterPosition = holder.bindingAdapterPosition
                return if (headerViewBinding != null) bindingAdapterPosition - 1 else bindingAdapterPosition
            }
        }
        val itemDecoration = config.itemDecoration
        if (itemDecoration != null) {
            // Only the first existing decoration is removed before adding this one, so running the
            // setup again does not add a second one.
            if (rclUserInfo.itemDecorationCount > 0) {
                rclUserInfo.removeItemDecoration(rclUserInfo.getItemDecorationAt(0))
            }
            rclUserInfo.addItemDecoration(object : RecyclerView.ItemDecoration() {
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
        // Without a layout manager from config, the list uses a LinearLayoutManager.
        rclUserInfo.layoutManager = config.layoutManager ?: LinearLayoutManager(rclUserInfo.context)
        rclUserInfo.adapter = userInfoAdapter
        config.headerViewBinding?.let { userInfoAdapter.addHeader(it) }
        config.footerViewBinding?.let { userInfoAdapter.addFooter(it) }
        // Must be set before initUserInfo runs below, since setUserInfo may submit through
        // bindAdapter straight away.
        bindAdapter = userInfoAdapter

        binding.tvSaveInfo.setOnClickListener {
            // Saving happens only inside the callback passed here, after the gallery permission
            // flow allows it.
            AllowPermissionUseCase.useGalleryImages(this, "userinfo_save", "请开启权限") {
                //保存用户资料到手机
                privacyViewModel.saveUserInfo(this, downloadUserinfo.toString())
            }
        }

        // Every success event calls setUserInfo, which appends a further set of rows and text.
        model.userInfoGetSuccess.observe(this) {
            setUserInfo()
        }
        initUserInfo()
    }
    private fun initUserInfo() {
        showLoadingDialog()
        // With no stored user or an empty token nothing is fetched, and the rows come from the
        // locally held user info instead.
        if(!TextUtils.isEmpty(UserInfoUtils.getInstance().userInfoEntity?.token)){
            // The token is read again from the stored entity checked just above.
            model.getUserInfo(this, UserInfoUtils.getInstance().userInfoEntity.token)
        }else{
            setUserInfo()
        }
        // Called straight after getUserInfo returns, not from the success observer.
        hideLoadingDialog()
    }
    private fun setUserInfo() {
        if (UserInfoUtils.getInstance().userInfoEntity != null) {
            binding.tvSaveInfo.show()
            // The entity is checked for null above, but its userInfo is used without a check.
            val userInfo = UserInfoUtils.getInstance().userInfoEntity.userInfo
            // Three base rows are always added; with pay status on, three VIP rows follow, so each
            // call adds 3 or 6 rows.
            userInfoList.add("用户ID" to userInfo.user_id.toString())
            userInfoList.add("用户手机" to userInfo.phone)
            userInfoList.add("用户名称" to userInfo.user_name)
            // For example, user_id 42 starts the text as 用户ID：42 followed by a blank line and then
            // the phone entry.
            downloadUserinfo.append(
                "用户ID：${userInfo.user_id}\n\n用户手机：${userInfo.phone}\n\n用户名称：${userInfo.user_name}"
            )
            if (SwitchKeyUtils.getPayStatus()) {
                userInfoList.add("VIP类型" to UserInfoUtils.getInstance().vipNameByType)
                userInfoList.add("VIP天数" to UserInfoUtils.getInstance().showVipDaysByType)
                userInfoList.add("会员ID" to userInfo.share_id)
                downloadUserinfo.append(
                    "\n\nVIP类型：${UserInfoUtils.getInstance().vipNameByType}\n\nVIP天数：${UserInfoUtils.getInstance().showVipDaysByType}\n\n会员ID：${userInfo.share_id}"
                )
            }
            bindAdapter.submitList(userInfoList)
        } else {
            // With no stored user the save button is hidden and the list stays empty.
            binding.tvSaveInfo.hide()
        }
    }
    private fun initStatusBarColor() {
        // Only an explicit MODE_NIGHT_NO gives a white bar with dark icons; any other mode,
        // including follow-system, gives a black bar with light icons.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            BarUtils.setStatusBarColor(
                this,
                ColorUtils.getColor(com.zaltabex.libbasecoreui.R.color.white)
            )
            BarUtils.setStatusBarLightMode(this, true)
        } else {
            BarUtils.setStatusBarColor(
                this,
                ColorUtils.getColor(com.zaltabex.libbasecoreui.R.color.black)
            )
            BarUtils.setStatusBarLightMode(this, false)
        }
    }
}
