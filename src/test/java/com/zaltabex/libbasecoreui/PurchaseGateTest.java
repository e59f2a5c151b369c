/*
 * Tests PublicFunction.checkCanUsedByPosition and the login state in UserInfoUtils that it reads.
 * A stored UserInfoEntity decides whether a user is logged in and a VIP. When the second argument
 * is true, a refusal also opens the login or VIP screen through ARouter. A navigation is checked
 * by resolving the route path to a class through ARouter and comparing it with the next activity
 * Robolectric recorded. The tests expect no stored account when they start.
 */
package com.zaltabex.libbasecoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity.UserInfoBean;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity.UserInfoBean.VipInfoBean;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The purchase check in front of paid content, and the login state it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseGateTest {

    /**
     * Route paths, which destination resolves to activity classes.
     */
    private static final String LOGIN = "/usermodule/route/USER_LOGIN";
    private static final String VIP = "/usermodule/route/USER_OPEN_VIP_ACTIVITY";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void loggedOutUserIsRefusedAndLedToLogin() {
        // With no account stored, the check fails and leads to login.
        assertFalse(PublicFunction.checkCanUsedByPosition(1, true));
        assertNavigatedTo(LOGIN);
    }

    @Test
    public void unpaidUserIsRefusedAndLedToVipPage() {
        UserInfoUtils.getInstance().setUserInfoEntity(user(0));
        assertFalse(PublicFunction.checkCanUsedByPosition(2, true));
        assertNavigatedTo(VIP);
        // With false as the second argument, the check still refuses but starts nothing;
        // getNextStartedActivity removes intents as it reads them, so the VIP intent taken above
        // does not show here.
        assertFalse(PublicFunction.checkCanUsedByPosition(3, false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void paidUserPasses() {
        UserInfoUtils.getInstance().setUserInfoEntity(user(1));
        // A VIP user passes and no screen is opened.
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginStateFollowsTheStoredAccount() {
        UserInfoUtils users = UserInfoUtils.getInstance();
        assertFalse(users.isLogin());
        users.setUserInfoEntity(user(1));
        assertTrue(users.isLogin());
        assertTrue(users.isPhoneNum());
        // The name comes from vip_type 3, which user(1) sets.
        assertEquals("年度会员", users.getVipNameByType());
        UserInfoEntity noToken = user(1);
        // An empty token means logged out, and isVip then becomes false even though is_vip is
        // still 1.
        noToken.setToken("");
        users.setUserInfoEntity(noToken);
        assertFalse(users.isLogin());
        assertFalse(users.isVip());
        users.setUserInfoEntity(null);
        assertFalse(users.isLogin());
        assertNull(users.getUserInfoEntity());
    }

    /**
     * isVip 1 gives vip_type 3 and any other value gives 0; the token and phone are always set, so
     * only the VIP fields differ.
     */
    private static UserInfoEntity user(int isVip) {
        VipInfoBean vip = new VipInfoBean();
        vip.setIs_vip(isVip);
        vip.setVip_type(isVip == 1 ? 3 : 0);
        UserInfoBean info = new UserInfoBean();
        info.setPhone("13800000000");
        info.setVip_info(vip);
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken("token-1");
        entity.setUserInfo(info);
        return entity;
    }

    private void assertNavigatedTo(String path) {
        // The looper is idled first so that a navigation posted to the main thread has started its
        // activity.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(destination(path).getName(), started.getComponent().getClassName());
    }

    private static Class<?> destination(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        // completion looks up the path in the route table and fills in the postcard's destination
        // class.
        LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }
}
