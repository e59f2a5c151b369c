package com.zaltabex.module_user.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_user.network.result.TemplateResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the 我的 page shows; login and VIP are read through functions, as the page calls them. */
data class MineUiState(
    val payStatus: Boolean = false,
    val isLocalHead: Boolean = true,
    val headIcon: Any? = null,
    val showFeedbackDot: Boolean = false,
    val icp: String = "",
    private val login: Boolean = false,
    private val vip: Boolean = false
) {
    fun isLogin() = login
    fun isVip() = vip
}

class UserMineViewModel : ViewModel() {
    private val loading = MutableStateFlow(false)
    private val uiState = MutableStateFlow(MineUiState())
    val userUiState: StateFlow<MineUiState> = uiState
    val templateResult: Flow<TemplateResult> = MutableStateFlow(TemplateResult.Default())

    fun isLoading(): Flow<Boolean> = loading

    /** The feedback row's red dot shows until the user has opened 反馈与投诉 once. */
    fun markFeedbackDotSeen() {
        MmkvUtils.save(FEEDBACK_DOT_SEEN, true)
        refreshInfo()
    }

    fun refreshInfo() {
        val user = UserInfoUtils.getInstance()
        val login = user.isLogin()
        // Same rule as the host's MineFragment: the stored avatar shows unless the user logged out.
        val avatar = MmkvUtils.get("local_avatar_kind", "")
        uiState.value = MineUiState(
            payStatus = SwitchKeyUtils.getPayStatus(),
            isLocalHead = avatar.isEmpty() || (!login && MmkvUtils.get("LOGIN_OUT", false)),
            headIcon = avatar,
            showFeedbackDot = !MmkvUtils.get(FEEDBACK_DOT_SEEN, false),
            login = login,
            vip = user.isVip()
        )
    }

    /** Clearing the cache only shows the loading state for a moment, then reports success. */
    fun fakeLoading() {
        viewModelScope.launch {
            loading.value = true
            delay(1000)
            loading.value = false
            ToastUtils.showShort("清理成功")
        }
    }

    fun getUserName(): String = UserInfoUtils.getInstance().userInfoEntity?.userInfo?.user_name.orEmpty()

    private companion object {
        const val FEEDBACK_DOT_SEEN = "mine_feedback_dot_seen"
    }
}
