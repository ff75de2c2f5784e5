/*
 * Wraps the gateway PhoneNumberAuthHelper for one-tap number login. sdkInit builds a token
 * listener, obtains the helper and sets the SDK key, and checkEnvAvailable, preload and takeToken
 * reuse that helper, so sdkInit must run first. SDK outcomes arrive through the listener and go to
 * OnResult, which converts the SDK string code into a KeyConfig result for the stored
 * MobileNumCallback. Either listener callback dismisses a spinner dialog shown while the
 * authorization page opens. A token success or any failure detaches the listener, and
 * checkEnvAvailable and oneKeyLogin attach it again.
 */
package com.misarel.clover.mobilenum.ali;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.misarel.android.MainActivityHolder;
import com.misarel.clover.mobilenum.KeyConfig;
import com.misarel.clover.mobilenum.MobileNumCallback;
import com.misarel.clover.mobilenum.ali.config.BaseUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.UUID;

import org.json.JSONObject;

public class AliMobileNumberProxy {
    private final static String TAG = AliMobileNumberProxy.class.getSimpleName();
    private BaseUIConfig mUIConfig;
    private Activity mContext;
    private TokenResultListener mTokenResultListener;
    private PreLoginResultListener mPreResultListener;
    /**
     * Replaced by each takeToken or checkEnvAvailable call; while it is null, OnResult only logs.
     */
    private MobileNumCallback mCallback;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Created once on first use and reused for later loading messages.
     */
    private ProgressDialog mProgressDialog;
    public void sdkInit(String key, Activity context)
    {
        Log.i(TAG,"sdkInit");

        // Kept for the dialog, for UI-thread posts and for the helper lookup in oneKeyLogin.
        mContext = context;
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e(TAG, "sdk 成功回调：" + s);
                hideLoadingDialog();
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(s);
                    // The codes are tested with separate ifs, so a success code other than these
                    // three is logged but reported to no one.
                    if ("600024".equals(tokenRet.getCode())) {
                        Log.i("TAG","检查认证环境成功：" + s);
                        OnResult(tokenRet.getCode() ,s);
                    }

                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG","唤起授权页成功：" + s);
                        OnResult(tokenRet.getCode() ,s);
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG","获取token成功：" + s);
                        // getResultWithToken closes the login page on a background task. The
                        // listener is then detached, and only the token, not the raw JSON, goes to
                        // OnResult, which maps it to RESULT_ID_TOKEN_SUCCESS.
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        OnResult(tokenRet.getCode() ,tokenRet.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // "-1" becomes 5 in OnResult's first switch, and the second switch, which has
                    // no case for 5, turns it into RESULT_ID_ERROR.
                    OnResult("-1",e.getMessage());
                }

            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);

                    // Every branch passes the same code and message. OnResult maps 700000 to user
                    // cancel and 700001 to user switch, while 600021, like any unlisted code, ends
                    // as RESULT_ID_ERROR.
                    if ("700000".equals(tokenRet.getCode())) {
                        OnResult(tokenRet.getCode() ,tokenRet.getMsg());
                    } else if("700001".equals(tokenRet.getCode()) || "600021".equals(tokenRet.getCode())) {
                        OnResult(tokenRet.getCode() ,tokenRet.getMsg());
                        // 切换账号
                    } else {
                        // 失败
                        OnResult(tokenRet.getCode() ,tokenRet.getMsg());
                    }

                    // The login page is closed on the UI thread after reporting; this step is
                    // skipped if parsing throws.
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPhoneNumberAuthHelper.quitLoginPage();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    OnResult("-1",e.getMessage());
                }

                // Detached whether or not parsing succeeded.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        // getInstance both returns the helper and registers the token listener on it.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenResultListener);

        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(key);
    }

    public void preload()
    {

        // Does nothing before sdkInit has created the helper.
        if (mPhoneNumberAuthHelper == null) return;
        mPreResultListener = new PreLoginResultListener() {
                    @Override
                    public void onTokenSuccess(String vendor) {

                    }

                    @Override
                    public void onTokenFailed(String vendor, String ret) {

                    }
                };
        // Prefetches the login page with a 5000 ms timeout. Both listener methods are empty, so
        // the prefetch outcome is not reported.
        mPhoneNumberAuthHelper.accelerateLoginPage(5000, mPreResultListener);
    }

    public void takeToken(String titleWords,Activity activity,MobileNumCallback callback){
        mCallback = callback;
        // Builds the page configuration from the current helper, which must already exist from
        // sdkInit.
        mUIConfig = BaseUIConfig.init(activity, mPhoneNumberAuthHelper,
                MainActivityHolder.ACTIVITY.getPackageName(),titleWords);
        oneKeyLogin();
    }

    public void checkEnvAvailable(MobileNumCallback callback){
        mCallback = callback;
        if (mPhoneNumberAuthHelper == null) return;
        // Re-attaches the token listener, since earlier token results cleared it. A 600024 reply
        // then reaches OnResult, which starts preload.
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    private void oneKeyLogin() {
        Log.i(TAG,"oneKeyLogin");
        // Fetching the helper with the listener again re-attaches it for this login after an
        // earlier result detached it. The page is then configured and a token requested with a
        // 5000 ms timeout.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mContext, mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();

        mUIConfig.configAuthPage();
        getLoginToken(5000);
    }

    public void getLoginToken(int timeout) {
        Log.i(TAG,"getLoginToken");
        mPhoneNumberAuthHelper.getLoginToken(mContext, timeout);
        // Shown after the request is issued; whichever listener callback fires hides it.
        showLoadingDialog("正在唤起授权页");
    }


    public void showLoadingDialog(String message) {
        if(mProgressDialog == null)
        {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        mProgressDialog.setMessage(message);
        // Cancelable, so the user can dismiss the spinner before the SDK answers.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if(mProgressDialog != null )
            mProgressDialog.dismiss();
    }

    public void getResultWithToken(final String token){
        // ExecutorManager.run keeps getPhoneNumber's 500 ms pause off the listener's thread.
        // quitLoginPage is then posted back to the UI thread, as in the failure path.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {

                getPhoneNumber(token);
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                });
            }
        });
    }

    /**
     * After a 500 ms pause, builds a JSON string with a fresh random UUID as account, a fixed
     * masked phoneNumber and the token; if anything throws, it returns the initial empty string.
     */
    public static String getPhoneNumber(String token) {
        String retStr = "";

        try {
            Log.i(TAG,"一键登录换号：token: " + token);
            Thread.sleep(500);

            JSONObject retObject =  new JSONObject();
            retObject.put("account", UUID.randomUUID().toString());
            retObject.put("phoneNumber",  "***********");
            retObject.put("token", token);
            retStr =  retObject.toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return retStr;
    }

    /**
     * Maps codes in two switches. 600024 becomes RESULT_ID_OTHER (4), which the second switch
     * turns into RESULT_CHECK_AUTH_ENV_SUCCESS (5) after starting preload. 600001, 600000, 700000
     * and 700001 end as 0, 1, 2 and 3, and everything else ends as RESULT_ID_ERROR (-1).
     */
    private void OnResult( String code, String msg) {
        Log.i(TAG,"OnResult：code: " + code + ":"+msg);
        int result = KeyConfig.RESULT_ID_ERROR;

        switch (code)
        {
            case "600024":
                result = KeyConfig.RESULT_ID_OTHER;
                break;
            case "600001":
                result =  KeyConfig.RESULT_ID_START_AUTHPAGE_SUCCESS;
                break;
            case "600000":
                result =  KeyConfig.RESULT_ID_TOKEN_SUCCESS;
                break;
            case "700000":
                result =  KeyConfig.RESULT_ID_USER_CANCEL;
                break;
            case "700001":
                result =  KeyConfig.RESULT_ID_USER_SWITCH;
                break;
            case "-1":
                result = KeyConfig.RESULT_CHECK_AUTH_ENV_SUCCESS;
                break;
            default:
                result = KeyConfig.RESULT_ID_ERROR;
                break;
        }

        switch (result)
        {
            case KeyConfig.RESULT_ID_START_AUTHPAGE_SUCCESS:
                result = KeyConfig.RESULT_ID_START_AUTHPAGE_SUCCESS;
                break;
            case KeyConfig.RESULT_ID_USER_CANCEL:
                result = KeyConfig.RESULT_ID_USER_CANCEL;
                break;
            case KeyConfig.RESULT_ID_TOKEN_SUCCESS:
                result = KeyConfig.RESULT_ID_TOKEN_SUCCESS;
                break;
            case KeyConfig.RESULT_ID_OTHER:
                //检查环境成功需要预加载
                preload();
                result = KeyConfig.RESULT_CHECK_AUTH_ENV_SUCCESS;
                break;
            case KeyConfig.RESULT_ID_USER_SWITCH:
                result = KeyConfig.RESULT_ID_USER_SWITCH;
                break;
            default:
                result = KeyConfig.RESULT_ID_ERROR;
                break;
        }

        // Results that arrive before any callback was stored are only logged.
        if (null != mCallback){
            mCallback.onResult(result, msg);
        }
     }

}
