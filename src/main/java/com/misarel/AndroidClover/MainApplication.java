package com.misarel.AndroidClover;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.util.Log;

import com.misarel.android.utils.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class MainApplication extends Application {

    private MainAppWrapper appWrapper;
    @Override
    protected void attachBaseContext(Context base) {
        // super comes first so the base context exists. The wrapper's constructor already calls
        // getPackageName() and system services.
        super.attachBaseContext(base);
        appWrapper = new MainAppWrapper(this);
        appWrapper.attachBaseContext(base);
        LogUtils.i("CloverSdk26", "MainApplication super.attachBaseContext init...");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appWrapper.onCreate();
        LogUtils.i("CloverSdk26", "MainApplication super.onCreate init...");
        // Runs in every process, after the SDK setup above.
        hookStartActivity();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appWrapper.onTerminate();
    }

    /**
     * Swaps ActivityThread's Instrumentation for an InstrumentationProxy through non-public
     * members. The set is the last step, so any failure leaves the original in place. Activities
     * attached after the swap start others through the proxy.
     */
    public void hookStartActivity() {
        Log.d("CloverSdk26", "hookStartActivity");
        Instrumentation mInstrumentation = null;
        try {
            Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread");
            // The accessor, not the field sCurrentActivityThread: the field is null in a runtime
            // that never sets it, and get() on a null thread would throw past the catches below.
            Object activityThreadValue = activityThreadClazz.getDeclaredMethod("currentActivityThread").invoke(null);
            Field mInstrumentationField = activityThreadClazz.getDeclaredField("mInstrumentation");
            mInstrumentationField.setAccessible(true);
            mInstrumentation = (Instrumentation) mInstrumentationField.get(activityThreadValue);
            mInstrumentationField.set(activityThreadValue,
                    new InstrumentationProxy(mInstrumentation));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
