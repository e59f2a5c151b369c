/*
 * Renders the "mine" page in Compose in two ways. ComposeMineFragment puts MineWidget in a
 * ComposeView and passes BaseMineFragment's handlers, so the base class does the lifecycle work.
 * MineScreen is a standalone composable that does that work itself. It collects the loading flow
 * on start, refreshes on resume, refreshes on the same EventBus codes, and routes clicks to
 * top-level helper functions. MineWidget reads the model's userUiState and templateResult flows to
 * draw the header, membership card, feature rows and ICP text. EventBusListener links an EventBus
 * subscription to the composition through DisposableEffect.
 */
package com.zaltabex.module_user.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog
import com.zaltabex.module_user.R
import com.zaltabex.module_user.network.result.TemplateResult
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity
import com.zaltabex.module_user.ui.theme.ModuleDevTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * This class only builds the view; EventBus registration, the loading dialog and refresh on resume
 * come from BaseMineFragment.
 */
class ComposeMineFragment : BaseMineFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content is set once, and later UI changes come from the flows MineWidget collects.
        return ComposeView(requireContext()).apply {
            setContent {
                // The function references are bound to this fragment instance, so clicks run
                // BaseMineFragment's handlers and use its dialogs and context.
                MineWidget(
                    viewModel,
                    ::toComment,
                    ::toUserFeedBack,
                    ::toClearCache,
                    ::toAboutUs,
                    ::toContactCustomerService,
                    ::toAllAgreement,
                    ::toReportFeedBack,
                    ::toUserInfoContainer,
                    ::toVipContainer
                )
            }
        }
    }
}

@Composable
fun MineScreen(
    model: UserMineViewModel = viewModel()
) {
    // MineScreen's default model comes from viewModel(), scoped to the nearest ViewModelStoreOwner
    // of the composition.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // remember keeps one progress dialog across recompositions, so show and dismiss act on the
    // same instance.
    val progressDialog = remember {
        CustomProgressDialog(context)
    }
    // The tips dialog is kept the same way; toClearCache sets its listeners again on each click.
    val tipsDialog =  remember {
        CommonTipsDialog(
            context,
            "你确定要清除缓存吗？"
        )
    }

    LifecycleStartEffect(Unit) {
        // Runs on each ON_START. The collection is launched in the composition's scope, and
        // flowWithLifecycle with STARTED stops emissions while the owner is below STARTED.
        scope.launch {
            mineScreenStart(model,this@LifecycleStartEffect,progressDialog)
        }
        onStopOrDispose {  }
    }

    //刷新UI
    LifecycleResumeEffect(Unit) {
        // Runs on each ON_RESUME, matching BaseMineFragment.onResume.
        model.refreshInfo()
        onPauseOrDispose {  }
    }

    // Refreshes on the same five codes as BaseMineFragment.event; other codes are ignored.
    EventBusListener(EventEntity::class.java) { eventBusEntity ->
        if (eventBusEntity.code == EventBusConstants.REGISTER_SUCCESS) {
            model.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
            model.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_OUT) {
            model.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.DELETE_USER) {
            model.refreshInfo()
        }
        if (eventBusEntity.code == EventBusConstants.UPDATE_USER_INFO) {
            model.refreshInfo()
        }
    }


    // Each lambda captures the context, the model or the remembered dialogs and forwards them to
    // the top-level helpers below.
    MineWidget(model,{ toComment(context)},
        { toUserFeedBack(model,context)},
        { toClearCache(tipsDialog,model,progressDialog)},
        { toAboutUs(context)},
        { toContactCustomerService(context)},
        { toAllAgreement()},
        { toReportFeedBack(context)},
        { toUserInfoContainer()},
        {toVipContainer() })
}

// Shows the progress dialog while the model is loading and closes it when loading ends.
suspend fun mineScreenStart(model: UserMineViewModel, owner: LifecycleOwner, dialog: CustomProgressDialog) {
    model.isLoading().flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collectLatest {
        // true shows the remembered dialog and false dismisses it; collectLatest drops handling of
        // an older value when a newer one arrives.
        if (it) showLoadingDialog(dialog) else dialog.dismiss()
    }
}

private fun toUserInfoContainer(){
    // The rule matches the fragment version: the login page opens only when the user is logged out
    // and the stored "LOGIN_OUT" flag is true, and every other case falls through to user info.
    if (!UserInfoUtils.getInstance().isLogin() && MmkvUtils.get("LOGIN_OUT", false)) {
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
        return
    }
    ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation()
}

private fun toVipContainer(){
    ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
}

private fun toComment(context:Context){
    PublicFunction.goComment(context)
}

private fun toUserFeedBack(model: UserMineViewModel,context:Context){
    // The dot is marked seen before navigating, as in BaseMineFragment.toUserFeedBack.
    model.markFeedbackDotSeen()
    HelpCenterActivity.start(context)
}

private fun showLoadingDialog(progressDialog:CustomProgressDialog){
    // The dialog is made non-cancelable so a back press cannot close it during loading; the
    // isShowing check prevents showing it twice.
    progressDialog.setCancelable(false)
    if (!progressDialog.isShowing) {
        progressDialog.show()
    }
}

private fun toClearCache(dialog:CommonTipsDialog,model: UserMineViewModel,progressDialog: CustomProgressDialog){
    // Listeners are assigned on every click because the remembered dialog is reused; each
    // assignment replaces the last.
    dialog.setCancelListener { //取消按钮事件
        dialog.dismiss()
    }
    dialog.setConfirmListener {
        dialog.dismiss()
        showLoadingDialog(progressDialog)
        model.fakeLoading()
    }
    // Guards against a second tap calling show on an open dialog.
    if (!dialog.isShowing)
        dialog.show()
}

private fun toAboutUs(context:Context){
    JumpActivityUtils.goAboutUsActivity(context)
}

private fun toContactCustomerService(context:Context){
    ProblemGuidanceActivity.start(context)
}

private fun toAllAgreement(){
    ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
}

private fun toReportFeedBack(context:Context){
    JumpActivityUtils.goNormalActivity(
        context, ReportFeedbackActivity::class.java
    )
}

@Composable
private fun MineWidget(
    model: UserMineViewModel,
    onComment:() -> Unit,
    onUserFeedBack:() -> Unit,
    onClearCache:() -> Unit,
    onAboutUs:() -> Unit,
    onContactCustomerService:() -> Unit,
    onAllAgreement:() -> Unit,
    onReportFeedBack:() -> Unit,
    onUserInfoContainer:() -> Unit,
    onVipContent:() -> Unit
) {

    // collectAsStateWithLifecycle pauses below STARTED. collectAsState starts from
    // TemplateResult.Default until the flow emits.
    val mineUiState by model.userUiState.collectAsStateWithLifecycle()
    val templateResult by model.templateResult.collectAsState(TemplateResult.Default())



    // remember has no keys, so the list and the lambdas in it are fixed at the first composition.
    val mineFeatureList = remember {
        listOf(
            MineFeature(title = "给个好评", onClick = onComment),
            MineFeature(title = "反馈与投诉", onClick = onUserFeedBack),
            MineFeature(title = "清理缓存", onClick = onClearCache),
            MineFeature(title = "关于我们", onClick = onAboutUs),
            MineFeature(title = "联系客服", onClick = onContactCustomerService),
            MineFeature(title = "隐私设置", onClick = onAllAgreement),
            MineFeature(title = "举报反馈", onClick = onReportFeedBack)
        )
    }

     ModuleDevTheme {
        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // When payStatus is false, the header and membership card are replaced by a 200dp
                // blank spacer.
                if (mineUiState.payStatus) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp, bottom = 20.dp)
                            .clickable(
                                remember { MutableInteractionSource() },
                                null, onClick = { onUserInfoContainer() }
                            )
                        ,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        AsyncImage(
                            model = if (mineUiState.isLocalHead) R.mipmap.icon_default_avatar else mineUiState.headIcon,
                            contentDescription = null
                        )
                        // Logged-in users see their name from the model; everyone else sees the
                        // login/register prompt.
                        Text(text = if (mineUiState.isLogin()) model.getUserName() else "登录/注册")
                    }
                    AsyncImage(
                        model = when (val template = templateResult) {
                            is TemplateResult.Success -> {
                                if (mineUiState.isVip()) template.data.images.user_pic_member_opened
                                else template.data.images.user_pic_member_notopened
                            }
                            else -> {
                                if (mineUiState.isVip()) R.mipmap.user_mine_membershipcard_02
                                else R.mipmap.user_mine_membershipcard_01
                            }
                        },
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                remember { MutableInteractionSource() },
                                null
                            ) {
                                onVipContent()
                            }
                    )
                } else {
                    Spacer(modifier = Modifier.height(200.dp))
                }

                mineFeatureList.forEach {
                    // Only the feature titled "反馈与投诉" receives showFeedbackDot; every other entry gets
                    // the default false.
                    if (it.title == "反馈与投诉") {
                        MineFeatureWidget(mineFeature = it, mineUiState.showFeedbackDot)
                    } else {
                        MineFeatureWidget(mineFeature = it)
                    }
                }

                // The ICP line is shown only when the text is not blank.
                if (mineUiState.icp.isNotBlank()) {
                    Text(
                        text = mineUiState.icp,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Gray,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}


@Composable
private fun MineFeatureWidget(mineFeature: MineFeature, isDotVisible: Boolean = false) {
    // The whole padded row is the tap target, with no ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .clickable(
                remember { MutableInteractionSource() },
                null
            ) { mineFeature.onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AsyncImage(model = mineFeature.icon, contentDescription = null)
        Text(text = mineFeature.title)
        // RoundedCornerShape(50) rounds each corner by 50%, which turns the 4dp square into a red
        // dot.
        if (isDotVisible) {
            Spacer(
                modifier = Modifier
                    .size(4.dp)
                    .background(Color.Red, RoundedCornerShape(50))
            )
        }
    }
}

@Composable
private fun<T> EventBusListener(eventClass:Class<T>,onEvent:(T)->Unit){
    // Keyed on eventClass, so the subscriber is replaced if a different class is passed.
    DisposableEffect(eventClass) {
        // Forwards every posted event of the requested type to onEvent
        val subscriber = object {
            @Subscribe
            fun onReceive(event: Any) {
                // The parameter type is Any, so EventBus delivers every posted event here;
                // isInstance keeps only events of type T before the cast.
                if (eventClass.isInstance(event)) {
                    onEvent(eventClass.cast(event))
                }
            }
        }
        EventBus.getDefault().register(subscriber)

        // Unregisters when the composable leaves the composition or the key changes, so the
        // subscriber does not outlive the screen.
        onDispose {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
