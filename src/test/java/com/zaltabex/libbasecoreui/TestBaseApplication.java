package com.zaltabex.libbasecoreui;

import com.zaltabex.start.StubServers;

import java.lang.reflect.Field;

/**
 * Robolectric uses "Test" + the manifest's Application class when the test class path has one: the
 * stand-in servers are up, and the settings point at them, before the app starts. ARouter is initialised once
 * per JVM, while Robolectric makes an Application per test: ARouter is pointed at this test's one.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        StubServers.start();
        super.onCreate();
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
