package com.misarel.android;

/**
 * The callback the game hands in to a Java call; the result is a String or a HashMap.
 */
public interface InvokeCallback {
    void onSuccess(Object result);

    void onError(int code, String msg);

    void onCancel();
}
