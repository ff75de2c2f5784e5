/*
 * Registers for vendor push by loading the HonorProxy class through reflection and calling its
 * static no-argument registerNotification method, so this provider compiles and runs whether or
 * not that class is packaged; hasPush only tests that the class loads, and onDestroy does nothing.
 */
package com.misarel.android.notification.honor;

import android.content.Context;
import android.util.Log;

import com.misarel.gsp.android.notification.GSPMessageProvider;

import java.lang.reflect.Method;

/**
 *
 * @Description: 荣耀推送
 */

public class HonorMessageProvider implements GSPMessageProvider {

    @Override public void register(android.content.Context context) {
        Log.i("ClVNotice_HONOR", "@@@@HonorMessageProvider register");
        try {
            Class<?> clz = Class.forName("com.misarel.clover.honor.HonorProxy");
            // Any failure, whether the class or method is missing or the call itself throws, lands
            // in the catch and is logged as the proxy being absent.
            Method method = clz.getMethod("registerNotification");
            method.invoke(clz);
        } catch (Exception e) {
            Log.i("ClVNotice_HONOR", "@@@@HonorProxy not exist");
        }
    }

    @Override public void onDestroy(android.content.Context context) {

    }

    public boolean hasPush() {
        try {
            Class.forName("com.misarel.clover.honor.HonorProxy");
        } catch (Exception ex) {
            return false;
        }
        return true;
    }
}
