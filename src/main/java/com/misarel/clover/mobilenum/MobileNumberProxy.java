/*
 * Static entry points that drive a lazily created ChuanLanMobileNumberProxy on the activity's UI
 * thread and relay its results to a caller-supplied InvokeCallback. init stores the key and
 * initialises the adapter. preload and checkEnvAvailable create the adapter on demand, and
 * takeToken also initialises it from the stored key. The singleton instance is handed to the
 * adapter as its MobileNumCallback, so its onResult receives the outcomes and posts them to the GL
 * thread as onSuccess, onError or onCancel. All state is static and shared, and results go to
 * whichever callback was supplied last.
 */
package com.misarel.clover.mobilenum;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.clover.mobilenum.chuanlan.ChuanLanMobileNumberProxy;

public class MobileNumberProxy implements MobileNumCallback {
    private static MobileNumberProxy _instance = null;
    private static final String TAG = MobileNumberProxy.class.getSimpleName();
    /**
     * Set by init and reused when takeToken has to create and initialise the adapter itself; null
     * until init runs.
     */
    private static String _key = null;
    private static String _titleWords = null;
    private static ChuanLanMobileNumberProxy _proxy = null;
    /**
     * Overwritten by every checkEnvAvailable and takeToken call, and must be set before any result
     * reaches onResult, which calls it without a null check.
     */
    private static  InvokeCallback _luaCallBack = null;

    public static MobileNumberProxy getInstance() {
        // Checks once without the lock for the fast path and again inside it, so concurrent first
        // calls still create a single instance.
        if (_instance == null) {
            synchronized (MobileNumberProxy.class) {
                if (_instance == null) {
                    _instance = new MobileNumberProxy();
                }
            }
        }

        return _instance;
    }

    public static void init(String key) {
        // Makes sure _instance exists, because checkEnvAvailable and takeToken later pass it to
        // the adapter as the callback.
        MobileNumberProxy.getInstance();
        Log.i(TAG,"init:"+key);
        MobileNumberProxy._key = key;
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MobileNumberProxy._proxy == null) {
                    MobileNumberProxy._proxy = new ChuanLanMobileNumberProxy();
                }
                // sdkInit runs on every init call, including when the adapter already existed.
                MobileNumberProxy._proxy.sdkInit(MobileNumberProxy._key, MainActivityHolder.ACTIVITY);
            }
        });
    }

    public static void preload() {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MobileNumberProxy._proxy == null) {
                    MobileNumberProxy._proxy = new ChuanLanMobileNumberProxy();
                }
                MobileNumberProxy._proxy.preload();
            }
        });
    }

    public static void checkEnvAvailable(InvokeCallback callback) {
        MobileNumberProxy._luaCallBack = callback;
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MobileNumberProxy._proxy == null) {
                    MobileNumberProxy._proxy = new ChuanLanMobileNumberProxy();
                }
                // Passes _instance, which is still null unless init or getInstance ran earlier.
                MobileNumberProxy._proxy.checkEnvAvailable(MobileNumberProxy._instance);
            }
        });
    }

    public static void gotoSystemSetting(){
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens the system screen for this app's modify-system-settings permission. The
                // "package:" URI scopes it to this app, and NEW_TASK lets it start as its own
                // task.
                Intent mIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                mIntent.setData(Uri.parse("package:" + MainActivityHolder.ACTIVITY.getPackageName()));
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainActivityHolder.ACTIVITY.startActivity(mIntent);
            }
        });
    }

    /**
     * Always returns 0 without inspecting anything.
     */
    public static int checkTakeTokenEnv(){
        return 0;
    }

    public static void takeToken(InvokeCallback callback, String titleWords,boolean request) {
        Log.i(TAG,"takeToken titleWords="+titleWords+" request="+request);
        MobileNumberProxy._luaCallBack = callback;
        MobileNumberProxy._titleWords = titleWords;
        ConnectivityManager connectivityManager = (ConnectivityManager) MainActivityHolder.ACTIVITY.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the condition below
        // checks for null before calling getType.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If init, preload or checkEnvAvailable already created the adapter, sdkInit
                    // is not repeated here; otherwise the adapter is initialised with _key.
                    if (MobileNumberProxy._proxy == null) {
                        MobileNumberProxy._proxy = new ChuanLanMobileNumberProxy();
                        MobileNumberProxy._proxy.sdkInit(MobileNumberProxy._key, MainActivityHolder.ACTIVITY);
                    }
                    // Title words are read from the static field when the runnable runs, so a
                    // later takeToken queued before it would overwrite them.
                    MobileNumberProxy._proxy.takeToken(MobileNumberProxy._titleWords, MainActivityHolder.ACTIVITY, MobileNumberProxy._instance);
                }
            });
        } else {
            MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (MobileNumberProxy._proxy == null) {
                        MobileNumberProxy._proxy = new ChuanLanMobileNumberProxy();
                        MobileNumberProxy._proxy.sdkInit(MobileNumberProxy._key, MainActivityHolder.ACTIVITY);
                    }
                    MobileNumberProxy._proxy.takeToken(MobileNumberProxy._titleWords, MainActivityHolder.ACTIVITY, MobileNumberProxy._instance);
                }
            });
        }
    }

    /**
     * Codes 5 and 1 go to onSuccess; -9999, -1, 3 and 6 go to onError; 2 goes to onCancel. Any
     * other code, such as 0 or 4, is only logged. For example, a token success arrives as 1 and
     * reaches onSuccess with the token text.
     */
    @Override
    public void onResult(final int code,final String msg) {
        Log.i(TAG,"onProxyResult:"+Integer.toString(code)+":"+msg);
        if (code == KeyConfig.RESULT_CHECK_AUTH_ENV_SUCCESS) {
            // Delivery is posted to the GL thread rather than made on the adapter's calling
            // thread; code and msg are final so the runnables can capture them.
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG,"onSuccess:"+Integer.toString(code)+":"+msg);
                    _luaCallBack.onSuccess(msg);
                }
            });
        } else if (code == KeyConfig.RESULT_ID_TOKEN_SUCCESS) {
            //token
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG,"onSuccess:"+Integer.toString(code)+":"+msg);
                    _luaCallBack.onSuccess(msg);
                }
            });
        } else if(code == KeyConfig.RESULT_ID_GOTO_SETTING  || code == KeyConfig.RESULT_ID_ERROR
                || code == KeyConfig.RESULT_ID_USER_SWITCH || code == KeyConfig.RESULT_CHECK_AUTH_ENV_FAIL) {
            //error
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG,"onError:"+Integer.toString(code)+":"+msg);
                    _luaCallBack.onError(code,msg);
                }
            });
        } else if (code == KeyConfig.RESULT_ID_USER_CANCEL) {
            //user cancel
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG,"onCancel:"+Integer.toString(code)+":"+msg);
                    _luaCallBack.onCancel();
                }
            });
        }
    }
}
