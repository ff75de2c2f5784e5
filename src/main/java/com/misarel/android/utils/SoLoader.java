package com.misarel.android.utils;

import android.content.Context;

/**
 * Loads a native library ahead of its first use; a missing library only logs.
 */
public class SoLoader {
    private final Context context;
    private final String lib;

    public SoLoader(Context context, String lib) {
        this.context = context;
        this.lib = lib;
    }

    public boolean preload() {
        try {
            System.loadLibrary(lib);
            return true;
        } catch (Throwable e) {
            LogUtils.e("SoLoader", "preload " + lib + " failed in " + context.getPackageName() + ": " + e);
            return false;
        }
    }
}
