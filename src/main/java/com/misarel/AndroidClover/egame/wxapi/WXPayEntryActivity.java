/*
 * Handles the intents WeChat sends back after a payment, following the same flow as the auth entry
 * activity. Outside the 360 case it builds the WeChat API in pay mode and lets it parse the
 * incoming intent, which calls back onReq or onResp. A successful auth response goes to
 * WeChatSDK's login callback; every other outcome goes to WechatPaymentDelegate's pay callback,
 * run on the game's GL thread. The activity finishes after each message it handles.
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
import com.misarel.clover.wechat.WechatPaymentDelegate;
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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{
	private static final String TAG = WXPayEntryActivity.class.getSimpleName();

	/**
	 * Set only on the WeChat path, so it stays null when the 360 branch runs and new intents are
	 * then ignored.
	 */
	private IWXAPI mWXApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Takes the 360 path only when both the platform and the configured share type are the 360
		// ones.
		if (MainActivityHolder.PLATFORM == PlatformType.QIHOO360 && APSShareProxy.getInstance().getShareType() == ShareType.QIHOO.getType()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			requestWindowFeature(Window.FEATURE_PROGRESS);
			Intent intent = getIntent();
			// The delivered intent is forwarded with this extra added; the matrix call receives it
			// unchanged otherwise.
			intent.putExtra("function_code", 533);
			try {
				Class cGiftMatrix = Class.forName("com.qihoo.gamecenter.sdk.matrix.Matrix");
				Class cIDispatcherCallback = Class.forName("com.qihoo.gamecenter.sdk.common.IDispatcherCallback");
				Method matrix_execute = cGiftMatrix.getMethod("execute", new Class[]{Context.class, Intent.class, cIDispatcherCallback});
				// The 360 classes and the execute method are resolved by name at run time, and any
				// failure is logged and ends the activity.
				matrix_execute.invoke(cGiftMatrix, this, intent, null);
				this.finish();
			} catch (Exception e) {
				Log.e("WXEntryActivity for 360", "invoke failed", e);
				this.finish();
			}
        } else {
            // Pay mode differs from the auth entry activity only in the state passed to createApi.
            mWXApi = WeChatSDK.getInstance().createApi(WeChatSDK.WeChatState.PAY, false);
            mWXApi.handleIntent(getIntent(), this);
        }
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the intent being handled.
        setIntent(intent);
        if (mWXApi != null) {
            mWXApi.handleIntent(intent, this);
        }
    }

	@Override
	public void onReq(BaseReq req) {
	    Log.d(TAG, "------onReq." + req.transaction);
		switch (req.getType()) {
			case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
				break;
			case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                try {
                    @SuppressWarnings("rawtypes")
                    Class cActivity = Class.forName("com.misarel.AndroidClover.MainActivity");
                    if (MainActivityHolder.ACTIVITY != null) {
                        Log.d(TAG, "AndroidBubbleActivity BROUGHT_TO_FRONT");
                        Intent intentActivity = new Intent(this, cActivity);
                        // An already running main activity is brought forward with the activities
                        // above it cleared, rather than started again.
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
		this.finish();
	}

	@Override
	public void onResp(final BaseResp baseResp) {
	    Log.d(TAG, "------onResp." + baseResp.transaction + ":" + baseResp.errCode + ":" + baseResp.errStr);
		// Only the pay callback decides whether a response is delivered; without it the response
		// is just logged.
		if (WechatPaymentDelegate.mPayCallback != null) {
			// The outcome is posted to the GL thread, and the activity finishes right after
			// posting.
			MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                        // Auth responses are matched by exact class and reported as a code and
                        // language map to the login callback.
                        if (baseResp.getClass().equals(SendAuth.Resp.class)) {
                            SendAuth.Resp resp = (SendAuth.Resp)baseResp;
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("code", resp.code);
                            map.put("lang", resp.lang);
                            WeChatSDK.mCallback.onSuccess(map);
                        } else {
                            // Other successful responses report their transaction string to the
                            // pay callback.
                            WechatPaymentDelegate.mPayCallback.onSuccess(baseResp.transaction);
                        }
					} else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
						WechatPaymentDelegate.mPayCallback.onCancel();
					} else {
						// Errors other than user cancel pass WeChat's error code and message
						// through unchanged.
						WechatPaymentDelegate.mPayCallback.onError(baseResp.errCode, baseResp.errStr);
					}
				}
			});
		}
		// Finishes on every path, whether or not a callback was registered.
		this.finish();
	}
}
