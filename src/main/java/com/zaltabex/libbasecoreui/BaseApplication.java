package com.zaltabex.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.zaltabex.module_playvideo.VideoListPlayActivity;

/**
 * The app's Application: keeps the instance for {@link #getApplication()} and registers the ARouter
 * routes. ARouter finds its generated route tables by scanning the APK's dex files, which this build has
 * none of, so each route is added here by class.
 */
public class BaseApplication extends Application {
    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        addGroup("arouter", new ARouter$$Group$$arouter());
        route(RouteType.ACTIVITY, "/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY", VideoListPlayActivity.class);
        ARouter.init(this);
    }

    private static void route(RouteType type, String path, Class<?> target) {
        String group = path.substring(1, path.indexOf('/', 1));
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
