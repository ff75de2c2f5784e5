/*
 * Global static holder for the current activity, the platform type and app flags. The resource
 * getters read strings through ACTIVITY, so they throw NullPointerException until setActivity has
 * been called.
 */
package com.misarel.android;

import com.misarel.android.platform.PlatformType;

public class MainActivityHolder {
    public static BaseActivity ACTIVITY = null;

    /**
     * Stays HE until setPlatformType changes it.
     */
    public static PlatformType PLATFORM = PlatformType.HE;
    public static String AppNameType = "normal";

    //移动游戏标识
    public static boolean cmgame = false;

    public static void setActivity(BaseActivity activity) {
        ACTIVITY = activity;
    }

    public static void setPlatformType(PlatformType pt) {
        PLATFORM = pt;
    }


    public static String getAppName() {
        return ACTIVITY.getResources().getString(R.string.animal_app_name);
    }

    public static String getProviderName() {
        return ACTIVITY.getResources().getString(R.string.animal_company_name);
    }

    public static String getFCTel(){
        return ACTIVITY.getResources().getString(R.string.animal_fc_tel);
    }

    public static boolean isCmgame() {
        return cmgame;
    }

    public static void setCmgame(boolean cmgame) {
        MainActivityHolder.cmgame = cmgame;
    }
}
