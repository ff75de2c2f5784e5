/*
 * Forwards activity resume, pause and stop events to an optional payment class that is found by
 * reflection, so the app still runs when that class is not in the build. The first call to
 * hasDefinition looks up the class and four of its methods, and keeps the result in static fields.
 * Each public hook returns early if that lookup failed. Otherwise it calls the target only when
 * the static isInit method returns true. Failures are logged and swallowed.
 */
package com.misarel.android.platform.cmcc;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.misarel.hellolua.aps.APSManager;
import com.misarel.hellolua.aps.PaymentType;

import java.lang.reflect.Method;

public class CMCCDataStatisticsProxy {
    private static final String TAG = "CMCCDataStatisticsProxy";

    /**
     * True once a lookup has been attempted, even a failed one, so the class is searched for at
     * most once per process.
     */
    private static boolean hasInit;
    private static boolean hasDefinition;
    private static Method resumeMethod;
    private static Method pauseMethod;
    private static Method cancelMethod;
    private static Method initMethod;

    public static void onActivityResume(Activity activity) {
        Log.d(TAG, "onActivityResume");
        if (!hasDefinition()) {
            return;
        }
        try {
            // A null receiver means isInit must be static; if the result is not a Boolean, the
            // cast throws and the catch below handles it.
            boolean isInit = (boolean) initMethod.invoke(null, (Object[]) null);
            if (isInit) {
                resumeMethod.invoke(null, activity);
            }
        } catch (Exception e) {
            Log.d(TAG, "onActivityResume failed");
        }
    }

    public static void onActivityPause(Activity activity) {
        Log.d(TAG, "onActivityPause");
        if (!hasDefinition()) {
            return;
        }
        try {
            boolean isInit = (boolean) initMethod.invoke(null, (Object[]) null);
            if (isInit) {
                pauseMethod.invoke(null, activity);
            }
        } catch (Exception e) {
            Log.d(TAG, "onActivityPause failed");
        }
    }

    public static void onActivityStop(Activity activity) {
        Log.d(TAG, "onActivityStop");
        if (!hasDefinition()) {
            return;
        }
        try {
            boolean isInit = (boolean) initMethod.invoke(null, (Object[]) null);
            if (isInit) {
                Object cmccSdkInterface =
                        APSManager.getInstance().getPaymentDelegate(PaymentType.CHINA_MOBILE.getType());
                // Unlike resume and pause, cancelPay is called on the China Mobile payment
                // delegate instance that APSManager returns, not statically.
                cancelMethod.invoke(cmccSdkInterface, (Object[]) null);
            }
        } catch (Exception e) {
            Log.d(TAG, "onActivityStop failed");
        }
    }

    // Resolves the optional CMCC payment class and its methods by reflection, once.
    private static Boolean hasDefinition() {
        if (!hasInit) {
            // Set before the lookup so that a missing class is not searched for again on later
            // lifecycle calls.
            hasInit = true;
            try {
                Class cl = Class.forName("com.misarel.android.operatorpayment.cmmm.CmmmPayment");
                if (cl != null) {
                    initMethod = cl.getMethod("isInit", (Class[]) null);
                    cancelMethod = cl.getMethod("cancelPay", (Class[]) null);
                    resumeMethod = cl.getMethod("onResume", Context.class);
                    pauseMethod = cl.getMethod("onPause", Context.class);
                    // Reached only if all four getMethod calls succeed; if one method is missing,
                    // this stays false even though the earlier fields were already assigned.
                    hasDefinition = true;
                }
            } catch (Exception e) {
                Log.d(TAG, "CMCC Statistics init failed");
            }
        }
        return hasDefinition;
    }
}
