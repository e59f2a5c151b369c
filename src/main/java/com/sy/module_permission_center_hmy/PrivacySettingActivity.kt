/*
 * Builds a privacy settings screen from three string lists: agreements, privacy management and
 * personal information management. Each list is bound with bindAdapter, and a click is dispatched
 * by its row position to a web page, a routed screen or a dialog. Which rows exist, and whether
 * the personal information group shows, depends on SwitchKeyUtils flags and AppConfigInfo values
 * read while initView runs. Account deletion can pass through two CommonTipDialogs and then,
 * depending on the login type, goes to a routed deletion screen or to UserViewModel's WeChat
 * verification.
 */
package com.sy.module_permission_center_hmy

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity
import com.zaltabex.module_user.model.UserViewModel
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivitySettingBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding
import com.sy.module_permission_center_hmy.dialog.CommonTipDialog

/**
 * The UserViewModel created here is the model that showWxLogOutDialog calls verificationWxToLogOut
 * on.
 */
class PrivacySettingActivity : BaseViewModelActivity<UserViewModel, ModulePermissionActivitySettingBinding>() {
    override fun createViewModel(): UserViewModel = UserViewModel()
    override fun createViewBinding(): ModulePermissionActivitySettingBinding = ModulePermissionActivitySettingBinding.inflate(layoutInflater)
    /**
     * The status bar is styled first, then the three lists are built; each list reads its flags
     * only once, here, so toggling a switch later does not rebuild the rows.
     */
    override fun initView() {
        //初始化状态栏
        initStatusBarColor()
        //初始化协议
        initAgreement()
        //初始化隐私管理
        initPermissionManager()
        //初始化个人信息管理
        initUserInfoManager()

        SwitchKeyUtils.getCompanyEmail()
    }

    /**
     *初始化个人信息管理
     */
    private fun initUserInfoManager() {
        // The group is shown only when HTTP_HOST is non-empty and pay status is on; for example,
        // host set but pay off gives hidden. The list below is bound in every case, hidden or not.
        if (AppConfigInfo.HTTP_HOST.isNullOrEmpty()) {
            binding.groupUserInfo.hide()
        } else {
            if (SwitchKeyUtils.getPayStatus()) {
                binding.groupUserInfo.show()
            } else {
                binding.groupUserInfo.hide()
            }
        }
        // Row order is part of the click contract: position 0 opens browsing/export, position 1
        // starts account deletion.
        val userInfoList = arrayListOf(
            "个人信息浏览与导出",
            "账号注销"
        )
        binding.rclUserInfo.bindAdapter<String, ModulePermissionItemSettingBinding>(userInfoList) {
            onBindView { itemBinding, itemData, _ ->
                itemBinding.tvName.text = itemData
            }
            onItemClick { _, _, position ->
                if (!UserInfoUtils.getInstance().isLogin()) {
                    ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                        .navigation()
                    return@onItemClick
                }
                when (position) {
                    0 -> ARouter.getInstance().build("/PermissionCenter/route/USER_INFO_ACTIVITY")
                        .navigation()
                    1 -> {
                        showDeleteAccountDialog()
                    }
                }
            }
        }
    }

    /**
     * 注销弹窗提示
     */
    private fun showDeleteAccountDialog() {
        val dialog = CommonTipDialog(
            this,
            "注销账号告知",
            "为了保障您的账号安全，请阅读账号注销的影响：\n\n" +
                    "1.账号注销不是退出登陆，注销后不可恢复\n\n" +
                    "2.当您选择注销账号时，您的所有私有数  据包括会员权益、将不可恢复\n\n" +
                    "3.因您注销账号造成的会员权益损失，由用户个人承担。",
            "取消注销",
            "确认注销"
        ).apply {
            // Phone-number accounts go straight to the deletion route; other accounts need a
            // non-empty login_list to reach WeChat verification, otherwise only a toast is shown.
            setOnConfirmClick {
                // 判断用户当前登陆类型
                if(UserInfoUtils.getInstance().isPhoneNum()){
                    //手机号登录
                    ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT")
                        .navigation()
                }else{
                    //微信登录
                    if(!UserInfoUtils.getInstance().getUserInfoEntity().userInfo.login_list.isNullOrEmpty()) {
                        showWxLogOutDialog()
                    }else{
                        showToast("账号异常，请联系客服进行注销！")
                    }
                }
            }
        }
        dialog.show()
        // The size is set after show(), fixing the width at 330dp converted to pixels and letting
        // the height wrap its content.
        dialog.resetWidthHeight(SizeUtils.dp2px(330f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 展示微信注销弹窗
     */
    private fun showWxLogOutDialog(){
        // Built with an empty title and left at the dialog's own size, unlike the first deletion
        // dialog.
        var dialog = CommonTipDialog(
            this,
            "",
            "因您正在注销微信登录账号信息，需要再次验证您的微信身份信息，验证成功后将清除微信登录账号数据",
            "取消验证",
            "微信验证"
        )
        dialog.setOnConfirmClick {
            // The activity is passed so the view model can run the WeChat verification from this
            // screen.
            model.verificationWxToLogOut(this)
        }
        dialog.show()
    }

    /**
     * 初始化隐私管理
     */
    private fun initPermissionManager() {
        //是否接入个性化广告
        var permissionManageList: ArrayList<String> = if (SwitchKeyUtils.getPersonalSwitch()) {
            //项目接入个性化广告
            arrayListOf(
                "隐私政策授权撤销",
                "系统权限管理",
                "个性化广告管理"
            )
        } else {
            //项目未接入个性化广告
            arrayListOf(
                "隐私政策授权撤销",
                "系统权限管理"
            )
        }

        // Position 2 exists only when the personal-ad switch was on while the list was built, so
        // that branch is reachable only in that case.
        binding.rclPermissionManager.bindAdapter<String, ModulePermissionItemSettingBinding>(permissionManageList) {
            onBindView { itemBinding, itemData, _ ->
                itemBinding.tvName.text = itemData
            }
            onItemClick { _, _, position ->
                when (position) {
                    0 -> {
                        val dialog = CommonTipDialog(
                            this@PrivacySettingActivity
                        )
                        dialog.setOnConfirmClick {
                            // The flag is written before relaunchApp(true) kills the process, so
                            // the saved value is in place when the app starts again.
                            MmkvUtils.save("privacyDialogIsShow", false)
                            AppUtils.relaunchApp(true)
                        }
                        dialog.show()
                    }
                    1 -> {
                        ARouter.getInstance().build("/PermissionCenter/route/PERMISSION_MANAGER_ACTIVITY")
                            .navigation()
                    }
                    2 -> {
                        ARouter.getInstance().build("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY")
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * 初始化协议
     */
    private fun initAgreement() {
        // The four fixed entries always hold positions 0 to 3; optional notices are appended only
        // when pay status is on, buy before subscribe. For example, buy off and subscribe on puts
        // the subscribe notice at index 4.
        val agreementList = arrayListOf(
            "隐私政策",
            "用户协议",
            "个人信息收集清单",
            "第三方共享清单"
        )
        //是否开启开通支付服务
        if(SwitchKeyUtils.getPayStatus()){
            if(AppConfigInfo.isShowBuyAgreement) {
                //开启购买须知
                agreementList.add("购买须知")
            }
            if(AppConfigInfo.isShowSubscribeAgreement) {
                //开启订阅须知
                agreementList.add("订阅须知")
            }
        }

        binding.rclAgreement.bindAdapter<String, ModulePermissionItemSettingBinding>(agreementList) {
            onBindView { itemBinding, itemData, _ ->
                itemBinding.tvName.text = itemData
            }
            // Fixed rows are matched by position. The optional rows are matched by their text,
            // since their positions shift with the flags.
            onItemClick { _, itemData, position ->
                when (position) {
                    0 -> PrivacyWebActivity.start(
                        this@PrivacySettingActivity,
                        PrivacyConstantsUtils.ProtocolType.PRIVACY
                    )
                    1 -> PrivacyWebActivity.start(
                        this@PrivacySettingActivity,
                        PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL
                    )
                    2 -> {
                        PersonInfoCollectionListActivity.start(this@PrivacySettingActivity)
                    }
                    3 -> {
                        ThirdManifestActivity.start(this@PrivacySettingActivity)
                    }
                    // The optional notices: the one at 4 may be either, when only one is enabled.
                    4, 5 -> PrivacyWebActivity.start(
                        this@PrivacySettingActivity,
                        if (itemData == "购买须知") PrivacyConstantsUtils.ProtocolType.BUY else PrivacyConstantsUtils.ProtocolType.SUBSCRIBE
                    )
                }
            }
        }
    }

    /**
     * 初始化状态栏View
     */
    private fun initStatusBarColor() {
        // Only MODE_NIGHT_NO gets the white bar with dark icons; any other mode, including
        // follow-system, gets the black bar with light icons.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.zaltabex.libbasecoreui.R.color.white))
            BarUtils.setStatusBarLightMode(this, true)
        } else {
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.zaltabex.libbasecoreui.R.color.black))
            BarUtils.setStatusBarLightMode(this, false)
        }
    }
}
