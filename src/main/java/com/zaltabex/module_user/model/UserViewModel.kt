package com.zaltabex.module_user.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.listener.TokenErrorBackListener
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel

/**
 * Account state for the user-info screens: fetches the user's info from the account server into UserInfoUtils.
 */
class UserViewModel : BaseViewModel() {
    val userInfoGetSuccess = MutableLiveData<UserInfoEntity.UserInfoBean>()

    /** An empty token falls back to the logged-in user's, then to the visitor's (RequestInfoModel.getUserInfo). */
    fun getUserInfo(owner: LifecycleOwner, token: String) {
        RequestInfoModel.getUserInfo(owner, token, object : TokenErrorBackListener<UserInfoEntity.UserInfoBean> {
            override fun onHandlerStart() {}

            override fun onSuccess(response: UserInfoEntity.UserInfoBean) {
                val utils = UserInfoUtils.getInstance()
                // Only a logged-in account is stored; a visitor's info is shown, not logged in.
                if (utils.isLogin) utils.setUserInfoEntity(utils.userInfoEntity.apply { userInfo = response })
                userInfoGetSuccess.value = response
            }

            override fun onFailed(errMsg: String) {
                ToastUtils.showShort(errMsg)
            }

            override fun tokenError(code: Int, errMsg: String) {
                ToastUtils.showShort(errMsg)
            }
        })
    }

    /** Account deletion of a WeChat account first asks WeChat to confirm the user (SendAuth). */
    fun verificationWxToLogOut(activity: Activity) {
        val api = WXAPIFactory.createWXAPI(activity, RequestInfoModel.APP_ID, true)
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wx_logout"
        }
        if (!api.isWXAppInstalled || !api.sendReq(req)) ToastUtils.showShort("请先安装微信")
    }
}
