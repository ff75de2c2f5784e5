package com.misarel.android.utils;

public interface HttpCallback {
    void onSuccess(String content);

    void onError(int code, String msg, String detail);
}
