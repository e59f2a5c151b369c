/*
 * Tests of LoginActivity against the account server. The first test walks the client-side checks
 * in the order the screen applies them, then two rejections that only the server makes, and
 * confirms that nobody is signed in and no events were posted. The second registers a number, then
 * tries registering it again and logging in with a wrong and a right password. The third registers
 * a number, requests a reset code, sends a wrong code and then the code the server last issued,
 * and expects a signed-in user. Every step types, clicks, then waits for a toast or for the
 * activity to finish.
 */
package com.zaltabex.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AccountTestBase {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void badInputIsRefusedWithItsToast() {
        LoginActivity activity = open();
        // The checks run in order: empty phone, a 10-digit phone, missing password, and a
        // 5-character password on register.
        click(activity, R.id.btn_login);
        awaitToast("请输入手机号");
        type(activity, R.id.et_phone, "2381234567");
        click(activity, R.id.btn_login);
        awaitToast("请输入正确的手机号");
        type(activity, R.id.et_phone, "13812345670");
        click(activity, R.id.btn_login);
        awaitToast("请输入密码");
        type(activity, R.id.et_password, "12345");
        type(activity, R.id.et_password_confirm, "12345");
        click(activity, R.id.btn_register);
        awaitToast("密码必须大于6位");
        // the server's own rules: an unknown account, a number no carrier hands out
        type(activity, R.id.et_password, "secret1");
        click(activity, R.id.btn_login);
        awaitToast("账号或密码错误");
        // This number passes the local phone check; only the server's get-code call rejects its
        // format.
        type(activity, R.id.et_phone, "12012345678");
        click(activity, R.id.btn_get_code);
        awaitToast("手机号格式错误");
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertTrue(events.isEmpty());
    }

    @Test
    public void registerThenLoginStoresAnUnpaidUser() {
        LoginActivity activity = open();
        type(activity, R.id.et_phone, "13900000001");
        type(activity, R.id.et_password, "secret1");
        type(activity, R.id.et_password_confirm, "secret1");
        click(activity, R.id.btn_register);
        // A successful register finishes the screen and posts REGISTER_SUCCESS as the first event.
        await(activity::isFinishing);
        assertEquals(EventBusConstants.REGISTER_SUCCESS, events.get(0));
        assertEquals("13900000001", UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone());
        // A fresh account cannot use position 1, because it has not paid.
        assertFalse(PublicFunction.checkCanUsedByPosition(1, false));

        // Clearing the local user makes the next screen start signed out, while the server still
        // holds the account, so registering again is refused.
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        activity = open();
        type(activity, R.id.et_phone, "13900000001");
        type(activity, R.id.et_password, "secret1");
        type(activity, R.id.et_password_confirm, "secret1");
        click(activity, R.id.btn_register);
        awaitToast("该手机号已注册，请直接登录");
        type(activity, R.id.et_password, "wrong11");
        click(activity, R.id.btn_login);
        awaitToast("账号或密码错误");
        type(activity, R.id.et_password, "secret1");
        click(activity, R.id.btn_login);
        await(activity::isFinishing);
        // Index 1, because index 0 still holds the REGISTER_SUCCESS event from the first screen.
        assertEquals(EventBusConstants.LOGIN_SUCCESS, events.get(1));
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertFalse(PublicFunction.checkCanUsedByPosition(1, false));
    }

    @Test
    public void passwordResetNeedsTheSentCode() {
        LoginActivity activity = open();
        type(activity, R.id.et_phone, "13900000002");
        type(activity, R.id.et_password, "first11");
        type(activity, R.id.et_password_confirm, "first11");
        click(activity, R.id.btn_register);
        await(activity::isFinishing);
        UserInfoUtils.getInstance().setUserInfoEntity(null);

        activity = open();
        type(activity, R.id.et_phone, "13900000002");
        type(activity, R.id.et_password, "second2");
        type(activity, R.id.et_password_confirm, "second2");
        click(activity, R.id.btn_get_code);
        awaitToast("验证码已发送");
        // Types a code that must differ from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        type(activity, R.id.et_code, "000000".equals(server.lastCode("13900000002")) ? "111111" : "000000");
        click(activity, R.id.btn_reset_password);
        awaitToast("验证码错误");
        click(activity, R.id.btn_get_code);
        awaitToast("验证码已发送");
        // A second request issues a new code, and lastCode reads it, so the reset goes through and
        // signs the user in.
        type(activity, R.id.et_code, server.lastCode("13900000002"));
        click(activity, R.id.btn_reset_password);
        await(activity::isFinishing);
        assertTrue(UserInfoUtils.getInstance().isLogin());
    }
}
