/*
 * Adapts the YSDK to the app's ISnsCommonApi for QQ login, logout, login-state checks, profile and
 * account queries, and also receives the SDK's user, crash-report and payment notifications. A
 * login starts in snsLogin, which stores the caller's callback in the shared static _callback and
 * calls YSDKApi.login on the UI thread. The SDK answers through OnLoginNotify, which routes to
 * letUserLogin or letUserLogout and then to one of onSuccess, onError or onCancel. Each of those
 * three hands the result to the stored callback on the GL thread and clears _callback. getInstance
 * runs init on first use, and init reads MainActivityHolder.ACTIVITY, so that activity must be set
 * before the first call.
 */
package com.misarel.android.sns.tencent;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.misarel.android.BaseActivity;
import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.sns.ISnsCommonApi;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.immersiveicon.ImmersiveIconApi;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationListener;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class YingYongBaoSDK implements ISnsCommonApi,UserListener,BuglyListener ,PayListener{
    private static final String TAG = YingYongBaoSDK.class.getName();
    private BaseActivity act;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile YingYongBaoSDK instance = null;
    /**
     * Holds the one pending login or logout request; a second snsLogin or snsLogout before the SDK
     * answers replaces it, and the earlier callback then never receives a result.
     */
    private static InvokeCallback _callback;
    /**
     * Written by isLogin, letUserLogin and letUserLogout; isLogin recomputes it from the SDK's
     * login record before returning it.
     */
    private boolean _isLogin = false;
    public boolean isSupportFeature = true;

    /**
     * The new object is assigned to instance only after init has run, so no thread can obtain an
     * object whose act is still null.
     */
    public static YingYongBaoSDK getInstance() {
        if (instance == null) {
            synchronized (YingYongBaoSDK.class) {
                if (instance == null) {
                    YingYongBaoSDK sdk = new YingYongBaoSDK();
                    sdk.init();
                    instance = sdk;
                }
            }
        }
        return instance;
    }

    private YingYongBaoSDK() {
    }

    /**
     * Shapes both login results and getAccountInfo into the same six-key map; HashMap accepts null
     * values, so missing SDK fields are stored as null rather than dropped, and authPf carries the
     * platform number as text.
     */
    private Map<String, String> buildReturnDatas(String openId, String payToken,String accessToken, String pf, String pfKey, String authPf) {
        Map<String, String> datas = new HashMap<String, String>();
        datas.put("openId", openId);
        datas.put("payToken", payToken);
        datas.put("accessToken", accessToken);
        datas.put("pf", pf);
        datas.put("pfKey", pfKey);
        datas.put("authPf",  authPf);
        return datas;
    }


    public void showPlatformFeature(final String feature){
        // A null or empty feature name is ignored without any call to the SDK.
        if(feature != null && ! "".equals(feature)) {
            MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ImmersiveIconApi.getInstance().performFeature(feature);
                }
            });
        }
    }

    public boolean isQQInstalled(){
        return YSDKApi.isPlatformInstalled(ePlatform.QQ);
    }

    /**
     * Reports through its own callback argument and never touches _callback, so a profile query
     * does not disturb a pending login. The map is filled only when the SDK returns flag 0 and at
     * least one person, taking the first one; flag 0 with an empty persons list leaves it empty
     * and produces onError(-1).
     */
    public void getUserProfile(final InvokeCallback callback){
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YSDKApi.queryUserInfo(ePlatform.QQ, new UserRelationListener() {
                    @Override
                    public void OnRelationNotify(UserRelationRet userRelationRet) {
                        Log.i(TAG, "getUserProfile OnRelationNotify = " + userRelationRet.flag );
                        final Map<String, String> result = new HashMap<String, String>();
                        if (userRelationRet.flag == 0 && userRelationRet.persons != null && userRelationRet.persons.size() > 0) {
                            PersonInfo personInfo = userRelationRet.persons.firstElement();
                            result.put("openId", personInfo.openId);
                            result.put("nickname", personInfo.nickName);
                            result.put("headUrl", personInfo.pictureMiddle);
                            result.put("gender", personInfo.gender);
                        }
                        if (result.isEmpty()) {
                            // Callbacks are delivered on the GL thread, matching onSuccess,
                            // onError and onCancel, even though the SDK listener runs elsewhere.
                            act.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i(TAG, "getUserProfile OnRelationNotify onERROR");
                                    callback.onError(-1, "getUserProfile error");
                                }
                            });
                        } else {
                            act.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i(TAG, "getUserProfile OnRelationNotify onSuccess " + String.valueOf(result));
                                    callback.onSuccess(result);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the SDK's stored login record synchronously; unlike letUserLogin it does not check
     * ret, so the map is built whatever state the record is in.
     */
    public Map<String, String> getAccountInfo(){
        UserLoginRet userLoginRet = new UserLoginRet();
        YSDKApi.getLoginRecord(userLoginRet);
        return buildReturnDatas(
                userLoginRet.open_id,
                userLoginRet.getPayToken(),
                userLoginRet.getAccessToken(),
                userLoginRet.pf,
                userLoginRet.pf_key,
                String.valueOf(userLoginRet.platform)
        );
    }

    @Override
    public void init() {
        Log.i(TAG, "Init ysdk.version="+ YSDKApi.getVersion());
        act = MainActivityHolder.ACTIVITY;
        return;
    }

    @Override
    public void snsLogin(final InvokeCallback callback) {
        Log.i(TAG, "snsLogin = " + callback);
        // Only records the callback; the answer arrives later through OnLoginNotify.
        this._callback = callback;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "snsLogin with " + ePlatform.QQ);
                YSDKApi.login(ePlatform.QQ);
            }
        });
        return;
    }

    @Override
    public void snsLogout(final InvokeCallback callback) {
        Log.i(TAG, "snsLogout = " + callback);
        // The callback is stored so that onSuccess(null) below can deliver to it.
        this._callback = callback;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                letUserLogout();
                // Logout always reports success, and with null data the callback receives
                // onSuccess(null) instead of an account map.
                onSuccess(null);
            }
        });
        return;
    }

    @Override
    public boolean isLogin() {
        // Counts as logged in only when the record has ret 0 and its platform equals QQ's value; a
        // record with ret 0 from another platform returns false.
        UserLoginRet userLoginRet = new UserLoginRet();
        YSDKApi.getLoginRecord(userLoginRet);
        Log.i(TAG, "call isLogin = " + userLoginRet.flag+", "+userLoginRet.platform);
        if(userLoginRet.ret == 0 && userLoginRet.platform == ePlatform.QQ.val()) {
            _isLogin = true;
        } else {
            _isLogin = false;
        }
        return _isLogin;
    }

    private void onError(final int code, final String msg) {
        Log.i(TAG, "onError = " + code + " msg = " + msg + " "+_callback);
        // The callback is copied before _callback is cleared below, because the runnable runs
        // later on the GL thread and would otherwise read null.
        final InvokeCallback caller = _callback;
        if(caller != null) {
            act.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (caller != null) {
                        Log.i(TAG, "snsLogin error ,code:" + code + ",msg:" + msg);
                        caller.onError(code, msg);
                    }
                }
            });
        }

        // Cleared right away, so any later report for the same request finds no caller and does
        // nothing.
        _callback = null;
    }

    /**
     * With a login record the callback receives the map from buildReturnDatas; with null, as after
     * logout, it receives null.
     */
    private void onSuccess(final UserLoginRet data) {
        final InvokeCallback caller = _callback;
        if(caller != null) {
            act.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if(caller != null) {
                        if(data != null) {
                            Log.d(TAG, "snsLogin success ,data:" + data.toString());
                            caller.onSuccess(buildReturnDatas(data.open_id, data.getPayToken(), data.getAccessToken(), data.pf, data.pf_key, String.valueOf(data.platform)));
                        } else {
                            Log.d(TAG, "snsLogin success ,data: null");
                            caller.onSuccess(null);
                        }
                    }
                }
            });
        }
        _callback = null;
    }
    
    private void onCancel() {
        Log.i(TAG, "onCancel " + _callback);
        final InvokeCallback caller = _callback;
        if(caller != null) {
            act.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (caller != null) {
                        Log.i(TAG, "sns onCancel");
                        caller.onCancel();
                    }
                }
            });
        }
        // As in onError and onSuccess, the stored callback is used at most once.
        _callback = null;

    }

    /**
     * Re-reads the stored login record instead of using the object passed to OnLoginNotify, and
     * judges success by its ret field. A nonzero ret logs the user out and reports that ret as the
     * error code.
     */
    private void letUserLogin(){
        UserLoginRet rsp = new UserLoginRet();
        YSDKApi.getLoginRecord(rsp);

        Log.d(TAG, "flag: " + rsp.flag);
        Log.d(TAG, "platform: " + rsp.platform);

        if (rsp.ret != 0) {
            Log.d(TAG, "UserLogin error!!!");
            letUserLogout();
            onError(rsp.ret, "login error");
        } else { // 登陆成功，
            _isLogin = true;
            onSuccess(rsp);
        }
    }

    /**
     * Resets local state and the SDK session but leaves _callback alone; callers report the
     * outcome themselves.
     */
    private void letUserLogout() {
        _isLogin = false;
        YSDKApi.logout();
    }

    /**
     * Offers two choices: the positive button calls switchUser(false) to keep the local account,
     * the neutral one calls switchUser(true) to use the account that launched the app. If the
     * switch returns false, the user is logged out.
     */
    public void showDiffLogin() {
        // 弹出异账号的提示
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(act);
                builder.setTitle("异账号提示");
                builder.setMessage("你当前拉起的账号与你本地的账号不一致，请选择使用哪个账号登陆：");
                builder.setPositiveButton("本地账号", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d(TAG, "选择使用本地账号");
                        if (!YSDKApi.switchUser(false)) { // 使用本地帐号
                            letUserLogout();
                        }
                    }
                });

                builder.setNeutralButton("拉起账号", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d(TAG, "选择使用拉起账号");
                        if (!YSDKApi.switchUser(true)) { // 使用拉起帐号
                            letUserLogout();
                        }
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Only writes the text to the log; no result reaches any callback.
     */
    private void sendResult(String txt) {
        Log.d(TAG, txt);
    }

    @Override
    public void OnLoginNotify(UserLoginRet userLoginRet) {
        Log.d(TAG, "OnLoginNotify = " + userLoginRet.flag);
        // Flag 0 goes to letUserLogin and 1001 goes to onCancel. Every other listed flag logs the
        // user out and reports that flag as the error code; for example, flag 2002 gives
        // onError(2002, "login fail"). Flags not listed report -1.
        switch (userLoginRet.flag) {
            case 0:
                letUserLogin();
                break;
            case 1001:
                Log.i(TAG, "用户取消授权，请重试");
                letUserLogout();
                onCancel();
                break;
            case 1002:
                Log.i(TAG, "QQ登录失败，请重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;
            case 1003:
                Log.i(TAG, "QQ登录异常，请重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;
            case 1004:
                Log.i(TAG, "手机未安装手Q，请安装后重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;
            case 1005:
                Log.i(TAG, "手机手Q版本太低，请升级后重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;
            case 2000:
                Log.i(TAG, "手机未安装微信，请安装后重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;
            case 2001:
                Log.i(TAG, "手机微信版本太低，请升级后重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;
            case 2002:
                Log.i(TAG, "用户取消授权，请重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;
            case 2003:
                Log.i(TAG, "用户拒绝了授权，请重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;
            case 2004:
                Log.i(TAG, "微信登录失败，请重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;

            case 3100:
                Log.i(TAG, "您尚未登录或者之前的登录已过期，请重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;
            case 3101:
                Log.i(TAG, "您的账号没有进行实名认证，请实名认证后重试");
                letUserLogout();
                onError(userLoginRet.flag, "login fail");
                break;
            default:
                letUserLogout();
                onError(-1, "login fail unkown error");
                break;
        }

    }

    @Override
    public void OnWakeupNotify(WakeupRet wakeupRet) {
        Log.d(TAG, "OnWakeupNotify " + wakeupRet.flag);
        // 3302 leaves the session as it is, 3303 asks the user to pick an account, and 3301 or any
        // other flag logs out. None of these paths touch _callback.
        if (3302 == wakeupRet.flag) {
            // no action needed
        } else if (wakeupRet.flag == 3303) { // 异帐号
            Log.d(TAG, "diff account");
            showDiffLogin();
        } else if (wakeupRet.flag == 3301) {
            Log.d(TAG, "need login");
            letUserLogout();
        } else {
            Log.d(TAG, "logout");
            letUserLogout();
        }
    }

    @Override
    public void OnRelationNotify(UserRelationRet relationRet) {

        String sb = "";
        sb += ("flag:" + relationRet.flag + "\n");
        sb += ("msg:" + relationRet.msg + "\n");
        sb += ("platform:" + relationRet.platform + "\n");

        if (relationRet.persons != null && relationRet.persons.size() > 0) {
            PersonInfo uinfo = relationRet.persons.firstElement();
            sb += "UserInfoResponse json: \n" +
                    "nick_name: " + uinfo.nickName + "\n" +
                    "open_id: " + uinfo.openId + "\n" +
                    "userId: " + uinfo.userId + "\n" +
                    "gender: " + uinfo.gender + "\n" +
                    "picture_small: " + uinfo.pictureSmall + "\n" +
                    "picture_middle: " + uinfo.pictureMiddle + "\n" +
                    "picture_large: " + uinfo.pictureLarge + "\n" +
                    "provice: " + uinfo.province + "\n" +
                    "city: " + uinfo.city + "\n" +
                    "country: " + uinfo.country + "\n";
        } else {
            sb += "relationRet.persons is bad";
        }
        Log.d(TAG, "OnRelationNotify" + sb);
        sendResult(sb);
    }

    @Override
    public void OnPayNotify(PayRet payRet) {
        Log.d(TAG, payRet.toString());
        // ret 0 means payState decides the outcome; otherwise flag decides. Every branch only logs
        // through sendResult, and only flag 3100 also logs the user out, so no payment result
        // reaches a caller.
        if (payRet.ret == 0) {
            switch (payRet.payState) {
                case 0:
                    sendResult("用户支付成功，支付金额" + payRet.realSaveNum + ";使用渠道：" + payRet.payChannel + ";发货状态：" + payRet.provideState + ";业务类型：" + payRet.extendInfo + ";建议查询余额：" + payRet.toString());
                    break;
                case 1:
                    sendResult("用户取消支付：" + payRet.toString());
                    break;
                case 2:
                    sendResult("支付异常" + payRet.toString());
                    break;
                case -1:
                    sendResult("用户支付结果未知，建议查询余额：" + payRet.toString());
                    break;
                default:
                    break;
            }
        } else if (payRet.flag == 4002) {
            sendResult("支付失败，参数错误" + payRet.toString());
        } else if (payRet.flag == 4001) {
            sendResult("用户取消支付：" + payRet.toString());
        } else if (payRet.flag == 3100) {
            sendResult("登录态过期，请重新登录：" + payRet.toString());
            letUserLogout();
        } else {
            sendResult("支付异常" + payRet.toString());
        }
    }

    @Override
    public byte[] OnCrashExtDataNotify() {
        return null;
    }

    @Override
    public String OnCrashExtMessageNotify() {
        // The format string has no placeholders, so the locale has no effect on the logged text.
        Log.d(TAG, String.format(Locale.CHINA, "OnCrashExtMessageNotify called"));
        final Date date = new Date();
        // The timestamp uses SimpleDateFormat with the device's default locale and time zone at
        // crash time.
        return "new Upload extra crashing message for bugly on " + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(date);
    }

    public void buy(Map<String, String> orderInfo, InvokeCallback callback) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onStop() {
    }

    public void snsInit(InvokeCallback callback) {
    }
}
