/*
 * Tests of UserInfoActivity and DeleteAccountActivity against the account server. register signs
 * up a number through LoginActivity and clears events, so each test asserts only on events of its
 * own steps. One test shows the account and logs out; one shows the visitor account when nobody is
 * signed in. The last deletes an account only once the typed phone matches it and a sent code is
 * given, then checks that the same credentials no longer log in.
 */
package com.zaltabex.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.model.RequestInfoModel;
import com.zaltabex.module_user.ui.login.LoginActivity;
import com.zaltabex.module_user.ui.userinfo.DeleteAccountActivity;
import com.zaltabex.module_user.ui.userinfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserInfoTest extends AccountTestBase {

    /**
     * Signs up with password secret1 and waits for the login screen to finish before returning.
     */
    private void register(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "secret1");
        type(login, R.id.et_password_confirm, "secret1");
        click(login, R.id.btn_register);
        await(login::isFinishing);
        events.clear();
    }

    @Test
    public void userInfoShowsTheAccountAndLogsOut() {
        register("13700000001");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.tv_user_info);
        // The account text is filled in after a request, so the test waits for it.
        await(() -> info.getText().toString().contains("用户手机：13700000001"));
        click(activity, R.id.btn_logout);
        // Logout finishes the screen at once, without waiting on the server.
        assertTrue(activity.isFinishing());
        assertEquals(EventBusConstants.LOGIN_OUT, events.get(0));
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertTrue(MmkvUtils.get(RequestInfoModel.LOGIN_OUT, false));
    }

    @Test
    public void visitorSeesTheVisitorAccount() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.tv_user_info);
        await(() -> info.getText().toString().contains("游客账号"));
        // Even without a signed-in user, the screen has obtained a bind token from the server.
        assertFalse(RequestInfoModel.bindUserToken.isEmpty());
        assertFalse(UserInfoUtils.getInstance().isLogin());
    }

    @Test
    public void deleteAccountNeedsTheAccountsPhoneAndCode() {
        register("13700000002");
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        type(activity, R.id.et_phone, "13700000002");
        click(activity, R.id.btn_delete_account);
        awaitToast("请输入验证码");
        click(activity, R.id.btn_get_code);
        awaitToast("验证码已发送");
        // The code is valid for the account's own number, but a different number is typed. The
        // refusal therefore comes from the phone check.
        type(activity, R.id.et_phone, "13700000003");
        type(activity, R.id.et_code, server.lastCode("13700000002"));
        click(activity, R.id.btn_delete_account);
        awaitToast("手机号与当前账号不一致");
        type(activity, R.id.et_phone, "13700000002");
        click(activity, R.id.btn_delete_account);
        await(activity::isFinishing);
        assertEquals(EventBusConstants.DELETE_USER, events.get(0));
        assertFalse(UserInfoUtils.getInstance().isLogin());

        // After deletion, the old phone and password fail at login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13700000002");
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        awaitToast("账号或密码错误");
    }
}
