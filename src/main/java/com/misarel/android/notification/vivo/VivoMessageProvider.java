/*
 * Registers for vendor push by reflectively invoking the static no-argument registerNotification
 * of VivoProxy, so the provider still runs when that class is absent, in which case it just logs;
 * hasPush answers by trying to load the same class, and onDestroy is a no-op.
 */
package com.misarel.android.notification.vivo;

import android.content.Context;
import android.util.Log;

import com.misarel.gsp.android.notification.GSPMessageProvider;

import java.lang.reflect.Method;

/**
 * 
 * @Description: Vivo推送
 */

public class VivoMessageProvider implements GSPMessageProvider {

    @SuppressWarnings("unused")
    private Context context;

    @Override public void register(android.content.Context context) {
        Log.i("ClVNotice_VIVO", "VivoMessageProvider register");
        try {
            // Class.forName throws when the proxy is not packaged, which the catch turns into a
            // log line rather than a crash.
            Class<?> clz = Class.forName("com.misarel.lib.vivo.VivoProxy");
            Method method = clz.getMethod("registerNotification");
            method.invoke(clz);
        } catch (Exception e) {
            Log.i("ClVNotice_VIVO", "VivoProxy not exist");
        }
    }

    @Override public void onDestroy(android.content.Context context) {

    }

    public boolean hasPush() {
        try {
            Class.forName("com.misarel.lib.vivo.VivoProxy");
        } catch (Exception ex) {
            return false;
        }
        return true;
    }
}
