/*
 * Hooks up vendor push without a compile-time dependency: register saves the context, then
 * reflectively calls the static no-argument registerNotification on OppoProxy, logging instead of
 * failing if anything goes wrong; hasPush checks only that the proxy class loads.
 */
package com.misarel.android.notification.oppo;

import android.content.Context;
import android.util.Log;

import com.misarel.gsp.android.notification.GSPMessageProvider;

import java.lang.reflect.Method;

/**
 * 
 * @Description: OPPO推送
 */

public class OppoMessageProvider implements GSPMessageProvider {

    @SuppressWarnings("unused")
    private Context context;

    @Override public void register(Context context) {
        // The context is only kept in the field; the reflective call takes no arguments.
        this.context = context;
        Log.d("ClVNotice_OPPO", "registerPush start");
        try {
            Class<?> clz = Class.forName("com.misarel.lib.oppo.OppoProxy");
            Method method = clz.getMethod("registerNotification");
            method.invoke(clz);
        } catch (Exception e) {
            Log.i("ClVNotice_OPPO", "OppoProxy not exist");
        }
    }

    @Override public void onDestroy(Context context) {
    }

    public boolean hasPush() {
        try {
            Class.forName("com.misarel.lib.oppo.OppoProxy");
        } catch (Exception ex) {
            return false;
        }
        return true;
    }
}
