package com.misarel.android.sns;

import android.content.Intent;

import com.misarel.android.InvokeCallback;

import java.util.Map;

/**
 * Calls that every social SDK bridge (WeChat, QQ, YSDK) offers the game.
 */
public interface ISnsCommonApi {
    void init();

    void snsInit(InvokeCallback callback);

    void snsLogin(InvokeCallback callback);

    void snsLogout(InvokeCallback callback);

    boolean isLogin();

    void buy(Map<String, String> params, InvokeCallback callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onStop();
}
