/*
 * Drives the login screen: four text fields feed button handlers that call RequestInfoModel for
 * login, register, verification code and password reset. Register first asks checkAccount and
 * registers only a number the server doesn't know. Successful login, register and reset all end in
 * Done, which clears the logged-out flag, posts an EventBus code and closes the screen. Failures
 * toast through the shared Listener base.
 */
package com.zaltabex.module_user.ui.login;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.model.RequestInfoModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Route /usermodule/route/USER_LOGIN: phone + password login, register, verification code and password reset.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText etPhone, etPassword, etPasswordConfirm, etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_login);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        etPasswordConfirm = findViewById(R.id.et_password_confirm);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.btn_login).setOnClickListener(v ->
                RequestInfoModel.login(this, text(etPhone), text(etPassword), new Done(EventBusConstants.LOGIN_SUCCESS, "登录成功")));
        // Registration is two requests in sequence: register runs only after checkAccount answers,
        // and only when the answer is not true.
        findViewById(R.id.btn_register).setOnClickListener(v -> RequestInfoModel.checkAccount(this, text(etPhone), new Listener<Boolean>() {
            @Override
            public void onSuccess(Boolean registered) {
                // Boolean.TRUE.equals treats a null reply like false, so a null answer still lets
                // registration proceed.
                if (Boolean.TRUE.equals(registered)) {
                    ToastUtils.showShort("该手机号已注册，请直接登录");
                } else {
                    RequestInfoModel.register(LoginActivity.this, text(etPhone), text(etPassword), text(etPhone), text(etPasswordConfirm),
                            new Done(EventBusConstants.REGISTER_SUCCESS, "注册成功"));
                }
            }
        }));
        findViewById(R.id.btn_get_code).setOnClickListener(v -> RequestInfoModel.getVerificationCode(this, text(etPhone), new Listener<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtils.showShort("验证码已发送");
            }
        }));
        // Reset sends the two password fields as the new password and its confirmation, along with
        // the code. On success it posts LOGIN_SUCCESS, the same event a login posts.
        findViewById(R.id.btn_reset_password).setOnClickListener(v -> RequestInfoModel.editPassword(this, text(etPhone), text(etPassword),
                text(etPasswordConfirm), text(etCode), new Done(EventBusConstants.LOGIN_SUCCESS, "密码已重置")));
    }

    /**
     * Trims surrounding spaces, so a field holding only spaces sends an empty string.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Toasts a failure; subclasses handle success. */
    abstract static class Listener<T> implements BaseCallBackListener<T> {
        @Override
        public void onFailed(String errMsg) {
            ToastUtils.showShort(errMsg);
        }

        @Override
        public void onHandlerStart() {
        }
    }

    /** The user is stored by RequestInfoModel: clear the logged-out flag, tell the 我的 page and close. */
    private class Done extends Listener<UserInfoEntity> {
        private final int code;
        private final String message;

        Done(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public void onSuccess(UserInfoEntity response) {
            // Setting the flag to false undoes the true value that logout and account deletion
            // save under the same constant.
            MmkvUtils.save(RequestInfoModel.LOGIN_OUT, false);
            ToastUtils.showShort(message);
            // The event code tells receivers which of login, register or reset succeeded.
            EventBus.getDefault().post(new EventEntity(code));
            // finish comes last, after the flag is saved and the event posted.
            finish();
        }
    }
}
