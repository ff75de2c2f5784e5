package com.misarel.android.utils;

import android.os.SystemClock;

/**
 * Logs the time each step of a start takes, and the whole when it stops.
 */
public class PerformanceWatchUtil {
    private final String tag;
    private long startTime;
    private long lastTime;

    private PerformanceWatchUtil(String tag) {
        this.tag = tag;
    }

    public static PerformanceWatchUtil create(String tag) {
        return new PerformanceWatchUtil(tag);
    }

    public void start() {
        startTime = lastTime = SystemClock.elapsedRealtime();
    }

    public void log(String step) {
        long now = SystemClock.elapsedRealtime();
        LogUtils.d(tag, step + " cost " + (now - lastTime) + "ms");
        lastTime = now;
    }

    public void stop() {
        LogUtils.d(tag, "total cost " + (SystemClock.elapsedRealtime() - startTime) + "ms");
    }
}
