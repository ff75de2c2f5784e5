/*
 * Receives the intents WeChat sends back after login and other API calls, and forwards the outcome
 * to the game. On creation it either hands its intent to the 360 game-center SDK, when the
 * platform is 360 and the share type is the 360 one, or builds an auth-mode WeChat API that parses
 * the intent and calls onReq or onResp. Responses become success, cancel or error calls on
 * WeChatSDK's shared callback, run on the game's GL thread. Each path ends by finishing the
 * activity, so it stays open only while a message is being handled.
 */
package com.misarel.AndroidClover.egame.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.platform.PlatformType;
import com.misarel.clover.wechat.WeChatSDK;
import com.misarel.hellolua.aps.ShareType;
import com.misarel.hellolua.aps.proxy.APSShareProxy;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXEntryActivity.class.getSimpleName();

    /**
     * Set only in the WeChat branch of onCreate and left null on the 360 path, which is why
     * onNewIntent checks it.
     */
    private IWXAPI mWXApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both conditions must hold to take the 360 path; in every other case the WeChat API
        // branch runs.
        if (MainActivityHolder.PLATFORM == PlatformType.QIHOO360 && APSShareProxy.getInstance().getShareType() == ShareType.QIHOO.getType()) {
            // requestWindowFeature has to be called before any content is set, so these calls come
            // straight after super.onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            requestWindowFeature(Window.FEATURE_PROGRESS);
            Intent intent = getIntent();
            // The intent WeChat delivered is passed on to the 360 call with this extra added.
            intent.putExtra("function_code", 533);
            try {
                // The 360 classes are looked up by name, so this activity compiles and loads
                // without that SDK. If a lookup or the call fails, the error is logged and the
                // activity finishes.
                Class cGiftMatrix = Class.forName("com.qihoo.gamecenter.sdk.matrix.Matrix");
                Class cIDispatcherCallback = Class.forName("com.qihoo.gamecenter.sdk.common.IDispatcherCallback");
                Method matrix_execute = cGiftMatrix.getMethod("execute", new Class[]{Context.class, Intent.class, cIDispatcherCallback});
                // The Class object is passed as the invocation target and the callback argument is
                // null, so no result comes back to this activity.
                matrix_execute.invoke(cGiftMatrix, this, intent, null);
                this.finish();
            } catch (Exception e) {
                Log.e("WXEntryActivity for 360", "invoke failed", e);
                this.finish();
            }
        } else {
            // handleIntent parses the intent WeChat sent and reports it back through onReq or
            // onResp on this activity.
            mWXApi = WeChatSDK.getInstance().createApi(WeChatSDK.WeChatState.AUTH, false);
            mWXApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // first started the activity.
        setIntent(intent);
        if (mWXApi != null) {
            mWXApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "------onReq." + req.transaction);
        switch (req.getType()) {
            // Message-fetch requests are ignored, but the activity still finishes below.
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                try {
                    @SuppressWarnings("rawtypes")
                    Class cActivity = Class.forName("com.misarel.AndroidClover.MainActivity");
                    if (MainActivityHolder.ACTIVITY != null) {
                        Log.d(TAG, "AndroidBubbleActivity BROUGHT_TO_FRONT");
                        Intent intentActivity = new Intent(this, cActivity);
                        // When the main activity is already running, CLEAR_TOP brings that
                        // instance forward and removes the activities above it in its task instead
                        // of stacking a new copy.
                        intentActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intentActivity);
                    } else {
                        Log.d(TAG, "SplashActivity start");
                        Intent intentActivity = new Intent(this, cActivity);
                        startActivity(intentActivity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
        // Runs for every request type, including ignored requests and launches that failed.
        this.finish();
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        Log.d(TAG, "------onResp." + baseResp.transaction + ":" + baseResp.errCode + ":" + baseResp.errStr);
        // When no callback is registered, the response is only logged and the activity still
        // closes.
        if (WeChatSDK.mCallback != null) {
            // The callback runs on the game's GL thread, not the UI thread; baseResp is final so
            // the posted runnable can still read it after this method returns and the activity
            // finishes.
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                        // The class must match exactly: an auth response yields a map holding the
                        // authorization code and language, while any other successful response
                        // reports only its transaction string.
                        if (baseResp.getClass().equals(SendAuth.Resp.class)) {
                            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("code", resp.code);
                            map.put("lang", resp.lang);
                            WeChatSDK.mCallback.onSuccess(map);
                        } else {
                            WeChatSDK.mCallback.onSuccess(baseResp.transaction);
                        }
                    } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                        WeChatSDK.mCallback.onCancel();
                    } else {
                        // Any result other than success or user cancel passes WeChat's error code
                        // and message through unchanged.
                        WeChatSDK.mCallback.onError(baseResp.errCode, baseResp.errStr);
                    }
                }
            });
        }
        this.finish();
    }
}
