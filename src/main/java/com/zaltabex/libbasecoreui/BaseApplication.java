/*
 * Application start-up stores the instance in a static field, registers every ARouter route group
 * by hand before ARouter.init, and then starts the ad SDK with the app id. route derives a group
 * name from each path and feeds a one-entry IRouteGroup to LogisticsCenter.addRouteGroupDynamic. A
 * reflective failure there becomes an IllegalStateException that stops start-up.
 */
package com.zaltabex.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.sy.module_permission_center_hmy.PermissionManagerActivity;
import com.sy.module_permission_center_hmy.PersonalAdManagerActivity;
import com.sy.module_permission_center_hmy.PrivacySettingActivity;
import com.sy.module_permission_center_hmy.UserInfoActivity;
import com.zaltabex.module_playvideo.VideoListPlayActivity;
import com.zaltabex.module_user.mine.ComposeMineFragment;
import com.zaltabex.module_user.ui.login.LoginActivity;
import com.zaltabex.module_user.ui.userinfo.DeleteAccountActivity;
import com.zaltabex.module_user.ui.vip.OpenVipActivity;

/**
 * The app's Application: keeps the instance for {@link #getApplication()} and registers the ARouter
 * routes. ARouter finds its generated route tables by scanning the APK's dex files, which this build has
 * none of, so each route is added here by class.
 */
public class BaseApplication extends Application {
    /** The app's id at the ad server. */
    private static final String AD_APP_ID = "10001";
    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any route or SDK setup, so code reached from the lines below can already use
        // getApplication(); before onCreate it returns null.
        application = this;
        addGroup("arouter", new ARouter$$Group$$arouter());
        route(RouteType.ACTIVITY, "/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY", VideoListPlayActivity.class);
        route(RouteType.FRAGMENT, "/usermodule/route/FRAGMENT_USER_MINE_SEANCE", ComposeMineFragment.class);
        route(RouteType.ACTIVITY, "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", PrivacySettingActivity.class);
        route(RouteType.ACTIVITY, "/PermissionCenter/route/PERMISSION_MANAGER_ACTIVITY", PermissionManagerActivity.class);
        route(RouteType.ACTIVITY, "/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY", PersonalAdManagerActivity.class);
        route(RouteType.ACTIVITY, "/PermissionCenter/route/USER_INFO_ACTIVITY", UserInfoActivity.class);
        route(RouteType.ACTIVITY, "/usermodule/route/USER_LOGIN", LoginActivity.class);
        route(RouteType.ACTIVITY, "/usermodule/route/USER_INFO_ACTIVITY",
                com.zaltabex.module_user.ui.userinfo.UserInfoActivity.class);
        route(RouteType.ACTIVITY, "/usermodule/route/USER_DELETE_ACCOUNT", DeleteAccountActivity.class);
        route(RouteType.ACTIVITY, "/usermodule/route/USER_OPEN_VIP_ACTIVITY", OpenVipActivity.class);
        ARouter.init(this);
        LTAdSdk.getInstance().init(this, AD_APP_ID, null, null, null);
    }

    private static void route(RouteType type, String path, Class<?> target) {
        // The group is the first path segment. For /PermissionCenter/route/USER_INFO_ACTIVITY,
        // indexOf('/', 1) is 17, so substring(1, 17) gives PermissionCenter. A path without a
        // second slash makes indexOf return -1 and substring throw.
        String group = path.substring(1, path.indexOf('/', 1));
        // Each call registers a group holding only this one path, so a group such as usermodule is
        // handed over once per route. RouteMeta gets a null params map, priority -1 and extra
        // Integer.MIN_VALUE.
        addGroup(group, atlas -> atlas.put(path, RouteMeta.build(type, target, path, group, null, -1, Integer.MIN_VALUE)));
    }

    private static void addGroup(String group, IRouteGroup routes) {
        try {
            LogisticsCenter.addRouteGroupDynamic(group, routes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
