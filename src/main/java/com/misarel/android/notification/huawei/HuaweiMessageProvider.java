/*
 * Starts vendor push registration through reflection: register looks up HuaweiProxy and calls its
 * static registerNotification with no arguments, while hasPush reports whether that class can be
 * loaded at all; the context passed in is not used, and onDestroy is empty.
 */
package com.misarel.android.notification.huawei;

import android.content.Context;
import android.util.Log;

import com.misarel.gsp.android.notification.GSPMessageProvider;

import java.lang.reflect.Method;

/**
 *
 * @Description: 华为推送
 */

public class HuaweiMessageProvider implements GSPMessageProvider {

    @Override public void register(android.content.Context context) {
        Log.i("ClVNotice_HUAWEI", "HuaweiMessageProvider register");
        try {
            Class<?> clz = Class.forName("com.misarel.clover.huawei.HuaweiProxy");
            Method method = clz.getMethod("registerNotification");
            // The Class object is passed as the receiver, which is ignored for a static method;
            // every exception is swallowed below.
            method.invoke(clz);
        } catch (Exception e) {
            Log.i("ClVNotice_HUAWEI", "HuaweiProxy not exist");
        }
    }

    @Override public void onDestroy(android.content.Context context) {

    }

    public boolean hasPush() {
        try {
            Class.forName("com.misarel.clover.huawei.HuaweiProxy");
        } catch (Exception ex) {
            return false;
        }
        return true;
    }
}
