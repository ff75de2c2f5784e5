// Stand-in for Tencent YSDK's entry point (no artifact is served). It answers as YSDK does on a device without the
// QQ app: QQ is not installed, so a login fails with that flag and no login record is kept; Midas billing answers
// unpaid, as nobody is logged in.
package com.tencent.ysdk.api;

import android.content.Intent;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationListener;
import com.tencent.ysdk.module.user.UserRelationRet;

public class YSDKApi {
    /** YSDK's flags: the QQ app is not installed; the user is not logged in. */
    private static final int FLAG_QQ_NOT_INSTALLED = 1004;
    private static final int FLAG_NOT_LOGIN = 3100;

    private static UserListener userListener;

    public static void init() {
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    /** No crash reporter runs here, so the listener is never asked. */
    public static void setBuglyListener(BuglyListener listener) {
    }

    /** Only the QQ app starts the main activity by this name. */
    public static void setMainActivity(String activityName) {
    }

    /** No QQ screen was started, so no result belongs to YSDK. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static boolean isPlatformInstalled(ePlatform platform) {
        return false;
    }

    public static void login(ePlatform platform) {
        UserLoginRet ret = new UserLoginRet();
        ret.ret = 1;
        ret.flag = FLAG_QQ_NOT_INSTALLED;
        ret.platform = platform.val();
        if (userListener != null) {
            userListener.OnLoginNotify(ret);
        }
    }

    public static void logout() {
    }

    public static void getLoginRecord(UserLoginRet ret) {
        ret.ret = 1;
        ret.flag = FLAG_NOT_LOGIN;
    }

    public static void queryUserInfo(ePlatform platform, UserRelationListener listener) {
        UserRelationRet ret = new UserRelationRet();
        ret.flag = FLAG_NOT_LOGIN;
        ret.platform = platform.val();
        listener.OnRelationNotify(ret);
    }

    /** There is never a woken-up account to switch to. */
    public static boolean switchUser(boolean useWakeupAccount) {
        return false;
    }

    public static void buyGoods(String zoneId, String tokenUrl, byte[] appResData, String ext, PayListener listener) {
        PayRet ret = new PayRet();
        ret.ret = 1;
        ret.flag = FLAG_NOT_LOGIN;
        listener.OnPayNotify(ret);
    }
}
