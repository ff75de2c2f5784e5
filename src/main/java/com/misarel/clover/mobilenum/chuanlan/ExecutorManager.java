package com.misarel.clover.mobilenum.chuanlan;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the proxy's blocking work off the UI thread.
 */
public class ExecutorManager {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void run(Runnable runnable) {
        executor.execute(runnable);
    }
}
