package com.zaltabex.start;

import com.elvazo.adserver.AdServer;
import com.zaltabex.server.AccountServer;
import com.zaltabex.videostub.VideoServiceStub;

/** Starts the stand-in servers of stubs/ once per JVM on 127.0.0.1 and points the app's settings at them. */
public final class StubServers {
    private static boolean started;

    private StubServers() {
    }

    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        System.setProperty("video.server", VideoServiceStub.start());
        System.setProperty("app.server", AccountServer.start().url());
        System.setProperty("ltsdk.server", new AdServer().start().url());
    }
}
