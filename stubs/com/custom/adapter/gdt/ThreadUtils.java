// Stand-in for the GroMore custom-adapter thread helper (com.custom.adapter.gdt.ThreadUtils): a worker pool and the UI thread.
package com.custom.adapter.gdt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void runOnThreadPool(Runnable r) {
        POOL.execute(r);
    }

    public static <T> Future<T> runOnThreadPool(Callable<T> c) {
        return POOL.submit(c);
    }

    public static void runOnUIThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
