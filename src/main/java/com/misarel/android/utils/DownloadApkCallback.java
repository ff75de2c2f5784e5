/*
 * Receives download outcomes: success, an int error code, or progress given as total and completed
 * counts.
 */
package com.misarel.android.utils;

public interface DownloadApkCallback {
    public void onSuccess();
    public void onError(int error);
    public void onProcess(long total, long completed);
}
