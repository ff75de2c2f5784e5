/*
 * Static lookups tied to the running app: the WX app ids are delegated to the current
 * PlatformType, two values are read from the application's manifest meta-data, and a pixel length
 * is converted using the screen density. Every method reads MainActivityHolder, so it must be
 * populated first.
 */
package com.misarel.android.platform;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.misarel.android.MainActivityHolder;

public class PlatformHelper {
    public static String getWXAppId() {
        return MainActivityHolder.PLATFORM.getWXOauthAppId();
    }

    public static String getWXPayAppId() {
        return MainActivityHolder.PLATFORM.getWXPayAppId();
    }

    public static String getWXShareAppId() {
        return MainActivityHolder.PLATFORM.getWXShareAppId();
    }

    public static String getChuanLanAppId() {
        // This default is kept when the package lookup fails or there is no meta-data; if
        // meta-data exists but lacks chuanlanAppId, Bundle.getString yields null instead.
        String chuanLanAppid = "YOUR_CHUANLAN_APP_ID";
        try {
            ApplicationInfo appInfo = MainActivityHolder.ACTIVITY.getPackageManager().getApplicationInfo(MainActivityHolder.ACTIVITY.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                chuanLanAppid = metaData.getString("chuanlanAppId");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return chuanLanAppid;
    }

    public static int getChuanLanPkgType(){
        int pkgType = 0;
        try {
            ApplicationInfo appInfo = MainActivityHolder.ACTIVITY.getPackageManager().getApplicationInfo(MainActivityHolder.ACTIVITY.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                // Bundle.getInt returns 0 for a missing key, the same as the default above.
                pkgType = metaData.getInt("chuanlanPkgType");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pkgType;
    }

    public static float pxToDp(float pixelValue) {
        DisplayMetrics dm = new DisplayMetrics();
        MainActivityHolder.ACTIVITY.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Divides by the ratio of densityDpi to the 160 dpi baseline, e.g. 300 px at 480 dpi gives
        // 300 / 3 = 100 dp.
        return pixelValue / (dm.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }
}
