/*
 * Registers with Xiaomi push using the app id and key from GspResConfig, but only in the app's
 * main process. register stores the context before calling shouldInit, because shouldInit reads
 * that field to query running processes; onDestroy does nothing.
 */
package com.misarel.gsp.android.notification.mi;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.misarel.gsp.android.config.GspResConfig;
import com.misarel.gsp.android.exception.GspException;
import com.misarel.gsp.android.notification.GSPMessageProvider;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Iterator;
import java.util.List;

/**
 * 注册小米消息推送服务
 */
public class MiMessageProvider implements GSPMessageProvider{
    private Context context;


    @Override
    public void register(Context context ) throws GspException {
        this.context=context;
        if (shouldInit()) {
            Log.d("XiaomiNotification", "should init");
            MiPushClient.registerPush(context, GspResConfig.getMiAppId(context),
                    GspResConfig.getMiNotificationKey(context));
            Log.d("XiaomiNotification", " MiPushClient.registerPush end");
        }else{
            Log.d("XiaomiNotification", "not need init");
        }

    }

    // 只在主进程中注册
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));
        List processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().packageName;
        int myPid = Process.myPid();
        Iterator iterator = processInfos.iterator();

        // Returns true only if a listed process has this process's pid and a name equal to the
        // package name. A secondary process such as 'pkg:push' has a different name, so
        // registration is skipped there.
        while(iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)iterator.next();
            if(info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }

        return false;
    }



    @Override
    public void onDestroy(Context context) {

    }
}
