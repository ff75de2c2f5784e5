package com.misarel.gsp.android.utils;

import android.os.AsyncTask;

public class ContextUtils {

  /**
   * Runs the task on the thread pool, so that tasks run side by side.
   */
  public static void executeTask(AsyncTask<Void, Void, Void> task) {
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }
}
