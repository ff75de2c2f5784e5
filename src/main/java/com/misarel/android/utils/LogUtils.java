package com.misarel.android.utils;

import android.util.Log;

public class LogUtils {
    private static boolean logEnable = true;

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void v(String tag, String msg) {
        if (logEnable) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (logEnable) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (logEnable) Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (logEnable) Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (logEnable) Log.e(tag, msg, tr);
    }

    public static void e(String tag, String format, Object... args) {
        if (logEnable) Log.e(tag, String.format(format, args));
    }
}
