// Stand-in for the outside video SDK's ThreadPoolUtils: runs onBackground on a worker thread, then onEnd on the main thread.
package com.vecore.base.lib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(ThreadPoolRunnable runnable) {
        POOL.execute(() -> {
            try {
                runnable.onBackground();
            } finally {
                new Handler(Looper.getMainLooper()).post(runnable::onEnd);
            }
        });
    }

    public abstract static class ThreadPoolRunnable {
        public abstract void onBackground();

        public void onEnd() {
        }
    }
}
