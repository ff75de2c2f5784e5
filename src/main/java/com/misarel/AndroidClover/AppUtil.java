/*
 * Wraps Android package queries and device-identifier lookups as static helpers. Installation
 * checks get a context from the held activity and, only once privacy consent is recorded, ask
 * PackageManager for the package, treating a failed lookup as not installed. getAbiType reads an
 * abi_type entry from the app's manifest metadata and defaults to "32". The identifier getters
 * delegate to the GspMetaInfo singleton.
 */
package com.misarel.AndroidClover;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.MetaInfo;
import com.misarel.android.utils.LogUtils;
import com.misarel.android.utils.StringUtil;
import com.misarel.gsp.android.GspMetaInfo;

public class AppUtil {

    public static final String LOG_TAG = "CloverSdk26";

    /**
     * 判断是否安装对应的应用
     *
     * @param packageName 应用包名，比如 ： com.tencent.mm
     * @return true 代表已经安装，false 未安装
     */
    public static boolean isAppInstalled(String packageName) {
        if (StringUtil.isBlank(packageName)) {
            return false;
        }
        // Requires MainActivityHolder.ACTIVITY to be set before this is called.
        Context context = MainActivityHolder.ACTIVITY.getApplicationContext();
        return isAppInstalled(context, packageName);
    }

    /*
     * 未同意隐私协议时不查询应用安装信息，直接返回 false
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean isAgreed = MetaInfo.getIsPrivacyAgreed();
        if (isAgreed) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // Flag 0 requests no extra package details; an unknown package throws
                // NameNotFoundException instead.
                packageInfo = packageManager.getPackageInfo(packageName, 0);
                Log.d("AppUtil", "获取应用是否被安装 " + packageName + " ? " + packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                Log.d("AppUtil", "获取应用是否被安装 " + packageName + " ? " + e.toString());
                return false;
            }
            return packageInfo != null;
        } else {
            Log.d("APP专项整改", "还未进行隐私同意不能调用应用安装列表接口");
            return false;
        }
    }

    /*
     * 获取 abi 的信息
     */
    public static String getAbiType() {
        // Stays "32" if the package lookup below throws.
        String onnValue = "32";
        try {
            ApplicationInfo appInfo = MainActivity.mContext.getPackageManager().getApplicationInfo(MainActivity.mContext.getPackageName(), PackageManager.GET_META_DATA);
            // A missing metadata bundle and a missing key both give null here.
            Object value = appInfo.metaData != null ? appInfo.metaData.get("abi_type") : null;
            // A non-string metadata value, such as the integer 64, becomes the text "64".
            onnValue = String.valueOf(value);
            LogUtils.d(LOG_TAG, " value : " + onnValue);
            if (onnValue == null || onnValue == "null") {
                onnValue = "32";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LogUtils.d(LOG_TAG, " abi_type : " + onnValue);
        return onnValue;
    }

    public static String getAndroidId(){
        return GspMetaInfo.getInstance().getAndoridId();
    }

    public static String getOaid(){
        return GspMetaInfo.getInstance().getOaid();
    }
}
