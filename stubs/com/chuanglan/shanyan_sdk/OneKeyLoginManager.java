// Stand-in for the Shanyan (Chuanglan) one-key login SDK, which no registry serves: a device whose carrier gateway
// cannot be reached, so init succeeds and the number check and the auth page fail.
// Answers come on the main thread, after the call returns, as the SDK's do.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean initialized;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setTimeOutForPreLogin(int seconds) {
    }

    public void init(Context context, final String appId, final InitListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                initialized = !TextUtils.isEmpty(appId);
                if (initialized) {
                    listener.getInitStatus(1022, "{\"innerDesc\":\"init ok\"}");
                } else {
                    listener.getInitStatus(1023, "{\"innerDesc\":\"appId is empty\"}");
                }
            }
        });
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.getPhoneInfoStatus(1023, initialized ? "{\"innerDesc\":\"carrier gateway unreachable\"}"
                        : "{\"innerDesc\":\"not initialized\"}");
            }
        });
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    public void openLoginAuth(boolean finishOnLogin, final OpenLoginAuthListener openListener,
            OneKeyLoginListener loginListener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(1023, "{\"innerDesc\":\"no number checked, auth page not opened\"}");
            }
        });
    }
}
