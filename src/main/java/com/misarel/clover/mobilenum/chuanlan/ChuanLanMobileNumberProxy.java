/*
 * Drives the ChuanLan one-key login SDK and reports every outcome to a MobileNumCallback as an
 * integer code plus message. sdkInit initializes the SDK and pre-fetches phone info, reporting 5
 * on success or -1 on failure; checkEnvAvailable repeats that pre-fetch, or runs sdkInit first
 * when initialization has not succeeded. takeToken builds the UI config, then oneKeyLogin applies
 * it and opens the authorization page, whose results map to 1, 2 or 3. All paths funnel through
 * OnResult, which reads the callback most recently stored.
 */
package com.misarel.clover.mobilenum.chuanlan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.platform.PlatformHelper;
import com.misarel.clover.mobilenum.MobileNumCallback;
import com.misarel.clover.mobilenum.chuanlan.config.BaseUIConfig;

import java.util.UUID;

import org.json.JSONObject;

public class ChuanLanMobileNumberProxy {
    private final static String TAG = ChuanLanMobileNumberProxy.class.getSimpleName();

    /**
     * Set only by sdkInit and used to build the progress dialog, so sdkInit must run before
     * getLoginToken shows it.
     */
    private Activity mContext;
    /**
     * Created lazily on first show and reused for later messages.
     */
    private ProgressDialog mProgressDialog;
    private BaseUIConfig mUIConfig;
    /**
     * Replaced by each takeToken and checkEnvAvailable call; results from any earlier request go
     * to the latest callback.
     */
    private MobileNumCallback mCallback;
    /**
     * Becomes true only when init reports 1022; checkEnvAvailable uses it to decide whether to
     * re-initialize.
     */
    private boolean msdkInit = false;

    public void sdkInit(String titleWords, Activity context) {
        Log.i(TAG, "sdkInit");
        mContext = context;
        // Pre-login timeout is set before init so it applies to the pre-fetch started from the
        // init listener.
        OneKeyLoginManager.getInstance().setTimeOutForPreLogin(6);
        String appId = PlatformHelper.getChuanLanAppId();
        Log.i("VVV", "appid = " + appId);
        OneKeyLoginManager.getInstance().init(context, appId, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                // Only 1022 counts as a successful init; the phone info pre-fetch is started only
                // then.
                if (code == 1022) {
                    msdkInit = true;
                    //开始本机号码校验
                    OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                        @Override
                        public void getPhoneInfoStatus(int code, String result) {
                            // This path reports -1 with an empty message, while
                            // checkEnvAvailable's pre-fetch includes the code and result text.
                            if (code == 1022) {
                                //上报成功
                                OnResult(5, "");
                            } else {
                                //上报失败
                                OnResult(-1, "");
                            }
                            Log.e("VVV", "预取号： code==" + code + "   result==" + result);
                        }

                    });
                } else if (code == 1023) {
                    // Both 1023 and any other code report -1 with the SDK's code and message.
                    OnResult(-1, "errCode=" + code + ", msg=" + result);
                } else {
                    OnResult(-1, "errCode=" + code + ", msg=" + result);
                }
            }
        });
    }

    public void preload() {
        Log.e("VVV", " public void preload()");
    }

    public void takeToken(String titleWords, Activity activity, MobileNumCallback callback) {
        Log.e("VVV", "takeToken");
        Log.e("VVV", "titleWords:" + titleWords);
        // Stored before oneKeyLogin so the page config and the login listeners report to this
        // callback.
        mCallback = callback;

        //初始化UI配置文件, Activity为调起免密页面的Activity, titleWords调起页面导航栏title内容
        mUIConfig = BaseUIConfig.init(activity, MainActivityHolder.ACTIVITY.getPackageName(), titleWords);

        oneKeyLogin();
    }

    public void checkEnvAvailable(MobileNumCallback callback) {
        Log.e("VVV", "checkEnvAvailable");
        mCallback = callback;
        if (msdkInit) {
            OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                @Override
                public void getPhoneInfoStatus(int code, String result) {
                    if (code == 1022) {
                        //上报成功
                        OnResult(5, "");
                    } else {
                        //上报失败
                        OnResult(-1, "errCode=" + code + ", msg=" + result);
                    }
                    Log.e("VVV", "预取号： code==" + code + "   result==" + result);
                }

            });
        } else {
            // The init and pre-fetch outcomes then arrive through OnResult, which reads the
            // callback just stored.
            sdkInit("一键登录", MainActivityHolder.ACTIVITY);
        }

    }

    public void getLoginToken(int timeout) {
        Log.i(TAG, "getLoginToken");
        Log.e("VVV", "getLoginToken");
        //启动授权页
        showLoadingDialog("正在唤起授权页");
        // The first listener reports whether the page opened; the second reports the login itself
        // after the user acts on the page.
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.e("VVV", "openLoginAuth code:" + code + ", result:" + result);
                try {
                    // On 1000 the spinner is only hidden, since the login result comes later
                    // through the second listener; other codes report 3 with the SDK text.
                    if (code != 1000) {
                        //授权页失败
                        hideLoadingDialog();
                        OnResult(3, result);
                    } else {
                        //授权页成功
                        hideLoadingDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                try {
                    Log.e("VVV", "getOneKeyLoginStatus code:" + code);
                    // 1000 reports 1 with the SDK result, 1011 reports 2, and every other code
                    // reports 3.
                    if (code == 1000) {
                        //预留一键登录成功逻辑
                        hideLoadingDialog();
                        OnResult(1, result);
                    } else if (code == 1011) {
                        hideLoadingDialog();
                        OnResult(2, result);
                    } else {
                        //预留一键登录失败逻辑
                        hideLoadingDialog();
                        OnResult(3, result);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void showLoadingDialog(String message) {
        //初始化Progress Dialog
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        mProgressDialog.setMessage(message);
        // Cancelable, so back dismisses the spinner even if no listener fires.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never created.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 根据token获取手机号信息
     */
    public void getResultWithToken(String token) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                ChuanLanMobileNumberProxy.getPhoneNumber(token);
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * Blocks the calling thread for 500 ms, then returns JSON with a fresh random UUID as account,
     * a fixed masked number and the given token; any exception yields an empty string.
     */
    public static String getPhoneNumber(String token) {
        Log.e("VVV", "getPhoneNumber");
        String result = "";//返回结果
        try {
            Log.i(TAG, "一键登录换号");

            Thread.sleep(500);
            JSONObject retObj = new JSONObject();
            retObj.put("account", UUID.randomUUID().toString());
            retObj.put("phoneNumber", "***********");
            retObj.put("token", token);
            result = retObj.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void OnResult(int code, String msg) {
        Log.e("VVV", "OnResult");
        // code 1 carries the login token, which must not be logged
        Log.i(TAG, "OnResult：code: " + code + ":" + (code == 1 ? "" : msg));
        // Code 3 hides the spinner here as well, covering failures that reach OnResult without
        // passing through getLoginToken's own hide calls.
        if (code == 3) {
            hideLoadingDialog();
        }
        // With no callback stored the result is only logged.
        if (mCallback != null) {
            mCallback.onResult(code, msg);
        }
    }

    private void oneKeyLogin() {
        Log.i(TAG, "oneKeyLogin");
        Log.e("VVV", "oneKeyLogin");
        // Requires takeToken to have set mUIConfig; the page is configured before getLoginToken
        // opens it.
        mUIConfig.configAuthPage(mCallback);

        getLoginToken(5000);//调用授取token的方法
    }
}
