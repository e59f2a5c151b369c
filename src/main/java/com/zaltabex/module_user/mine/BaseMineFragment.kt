/*
 * A base fragment for the "mine" page that owns the page's UserMineViewModel, shows and hides a
 * loading dialog from the model's loading flow, and exposes one navigation handler per page entry
 * for subclasses to wire into their UI. The model is refreshed on every resume and whenever one of
 * five account-related EventBus codes arrives. EventBus registration is tied to the view's
 * lifetime: it starts in onViewCreated and ends in onDestroyView. Clearing the cache goes through
 * a confirm dialog. Confirming shows the loading dialog and calls fakeLoading. Hiding that dialog
 * is left to the isLoading collector.
 */
package com.zaltabex.module_user.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity
import com.zaltabex.libbasecoreui.mvp.BaseFragment
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseMineFragment : BaseFragment() {
    /**
     * viewModels() scopes the model to this fragment, and it is public so subclass UI such as
     * ComposeMineFragment reads the same instance.
     */
    public val viewModel: UserMineViewModel by viewModels()
    /**
     * Holds the clear-cache confirm dialog, which is rebuilt on each showCommTipDialog call.
     */
    private var commonTipsDialog: CommonTipsDialog? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This pairs with unregister in onDestroyView, so a view that is rebuilt from the back
        // stack registers again without a duplicate registration, which EventBus rejects.
        EventBus.getDefault().register(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lives with this view and pauses when its lifecycle drops below CREATED.
            // collectLatest abandons handling of an older value when a newer one arrives, so only
            // the latest loading state is applied.
            viewModel.isLoading().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest {
                // The loading dialog comes from BaseFragment: true shows it and false hides it.
                if(it) showLoadingDialog() else hideLoadingDialog()
            }
        }
    }

    fun toUserInfoContainer() {
        // The login page opens only when the user is logged out and the stored "LOGIN_OUT" flag is
        // true, with false as the default when unset; a logged-out user whose flag was never set
        // still goes to the user-info page.
        if (!UserInfoUtils.getInstance().isLogin() && MmkvUtils.get(
                "LOGIN_OUT",
                false
            )
        ) {//跳转登录页
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
        } else {//跳转用户信息页
            ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY")
                .navigation()
        }
    }

    //点击会员信息
    fun toVipContainer() {
        ARouter.getInstance()
            .build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
    }

    //    点击评价我们
    fun toComment() {
        PublicFunction.goComment(context)
    }

    //    点击意见反馈
    fun toUserFeedBack() {
        // The model is told the feedback dot was seen before the help center opens.
        viewModel.markFeedbackDotSeen()
        HelpCenterActivity.start(requireContext())
    }

    fun toClearCache() {
        showCommTipDialog()
    }

    //    点击关于我们
    fun toAboutUs() {
        JumpActivityUtils.goAboutUsActivity(requireContext())
    }

    fun toContactCustomerService() {
        ProblemGuidanceActivity.start(requireContext())
    }

    fun toAllAgreement() {
        ARouter.getInstance()
            .build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
    }

    fun toReportFeedBack() {
        JumpActivityUtils.goNormalActivity(requireContext(), ReportFeedbackActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from any page opened by the handlers above reloads
        // the user info.
        viewModel.refreshInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        if (eventBusEntity.code == EventBusConstants.REGISTER_SUCCESS) {
            viewModel.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
            viewModel.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_OUT) {
            viewModel.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.DELETE_USER) {
            viewModel.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.UPDATE_USER_INFO) {
            viewModel.refreshInfo()
        }
    }

    private fun showCommTipDialog() {
        // Any earlier dialog is dismissed first so two confirm dialogs never stack, then a new one
        // is built.
        hideCommTipDialog()
        commonTipsDialog = CommonTipsDialog(requireContext(), "你确定要清除缓存吗？")
        commonTipsDialog?.setCancelListener {
            hideCommTipDialog()
        }
        commonTipsDialog?.setConfirmListener {
            hideCommTipDialog()
            // The loading dialog is shown at once, before fakeLoading runs; it closes when the
            // isLoading collector receives false.
            showLoadingDialog()
            viewModel.fakeLoading()
        }
        commonTipsDialog?.show()
    }

    private fun hideCommTipDialog() {
        // The dialog is dismissed but the reference is kept; ?. makes this a no-op before the
        // first dialog exists.
        commonTipsDialog?.dismiss()
    }
}
