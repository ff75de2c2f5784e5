/*
 * Registers the app with Meizu push using the app id and key read from GspResConfig, and keeps the
 * given context in a field; onDestroy does nothing.
 */
package com.misarel.gsp.android.notification.meizu;

import android.content.Context;

import com.misarel.gsp.android.config.GspResConfig;
import com.misarel.gsp.android.exception.GspException;
import com.misarel.gsp.android.notification.GSPMessageProvider;
import com.meizu.cloud.pushsdk.PushManager;

/**
 * 魅族消息推送服务
 */
public class MeizuMessageProvider implements GSPMessageProvider{
    private Context context;


    @Override
    public void register(Context context) throws GspException {
        this.context = context;
        PushManager.register(context, GspResConfig.getMeizuAppId(context),
                GspResConfig.getMeizuNotificationKey(context));
    }


    @Override
    public void onDestroy(Context context) {

    }
}
