package com.zaltabex.libbasecoreui;

import com.zaltabex.start.StubServers;

/**
 * Robolectric uses "Test" + the manifest's Application class when the test class path has one: the
 * stand-in servers are up, and the settings point at them, before the app starts.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        StubServers.start();
        super.onCreate();
    }
}
