/*
 * Deletes a phone account. The user enters the phone number and a code fetched with the code
 * button. The delete button then sends them, together with the stored token and TYPE_PHONE,
 * through RequestInfoModel.deleteUser. On success the screen clears the stored user, sets the
 * logged-out flag, posts DELETE_USER and closes; both requests share a Listener base that toasts
 * failures.
 */
package com.zaltabex.module_user.ui.userinfo;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.model.RequestInfoModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Route /usermodule/route/USER_DELETE_ACCOUNT: the account's phone and a verification code delete the account.
 */
public class DeleteAccountActivity extends AppCompatActivity {
    /** deleteRegisterUser's account type for a phone account. */
    private static final int TYPE_PHONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_delete_account);
        EditText etPhone = findViewById(R.id.et_phone);
        EditText etCode = findViewById(R.id.et_code);
        findViewById(R.id.btn_get_code).setOnClickListener(v -> RequestInfoModel.getVerificationCode(this,
                etPhone.getText().toString().trim(), new Listener() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtils.showShort("验证码已发送");
                    }
                }));
        findViewById(R.id.btn_delete_account).setOnClickListener(v -> {
            // With no stored user, an empty token is sent rather than failing here, so the
            // server's reply decides.
            UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
            RequestInfoModel.deleteUser(this, entity == null ? "" : entity.getToken(), TYPE_PHONE,
                    etPhone.getText().toString().trim(), etCode.getText().toString().trim(), new Listener() {
                        @Override
                        public void onSuccess(String response) {
                            // Local state is cleared only after the server confirms, so a failed
                            // deletion leaves the user logged in.
                            UserInfoUtils.getInstance().setUserInfoEntity(null);
                            // Follows the same steps as UserInfoActivity's logout, except that it
                            // posts DELETE_USER instead of LOGIN_OUT.
                            MmkvUtils.save(RequestInfoModel.LOGIN_OUT, true);
                            ToastUtils.showShort("账号已注销");
                            EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER));
                            finish();
                        }
                    });
        });
    }

    /**
     * Typed to String because both getVerificationCode and deleteUser reply with a String here.
     */
    private abstract static class Listener implements BaseCallBackListener<String> {
        @Override
        public void onFailed(String errMsg) {
            ToastUtils.showShort(errMsg);
        }

        @Override
        public void onHandlerStart() {
        }
    }
}
