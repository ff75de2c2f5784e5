package com.misarel.gsp.android;

import android.os.SystemClock;
import android.util.Log;

/**
 * Start-up timing: each add logs a step with the time since the first step and since the previous one.
 */
public class PerformanceCounter {
  private static final String TAG = "PerformanceCounter";
  private static final PerformanceCounter instance = new PerformanceCounter();

  private long startTime = -1;
  private long lastTime;

  public static PerformanceCounter getInstance() {
    return instance;
  }

  public synchronized void add(String step) {
    long now = SystemClock.elapsedRealtime();
    if (startTime < 0) {
      startTime = now;
      lastTime = now;
    }
    Log.d(TAG, step + ": " + (now - startTime) + " ms (+" + (now - lastTime) + " ms)");
    lastTime = now;
  }
}
