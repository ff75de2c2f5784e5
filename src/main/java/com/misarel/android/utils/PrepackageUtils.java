package com.misarel.android.utils;

/**
 * Whether this build is pre-installed on the device (set from config.json's IsPrePackage).
 */
public class PrepackageUtils {
    private static final PrepackageUtils instance = new PrepackageUtils();

    public boolean isPrePackage = false;

    public static PrepackageUtils getInstance() {
        return instance;
    }
}
