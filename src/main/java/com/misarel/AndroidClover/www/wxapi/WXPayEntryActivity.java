/*
 * Takes requests and responses that the WeChat OpenSDK routes back to the app for payment and
 * passes the outcome to WechatPaymentDelegate.mPayCallback. When MainActivityHolder.PLATFORM is
 * QIHOO360 and the share type equals ShareType.QIHOO, onCreate tags the launching intent and hands
 * it to a class loaded by name through reflection. Otherwise an IWXAPI built for the PAY state
 * parses the intent and calls back onReq or onResp. Each of those two callbacks ends with
 * finish(), as does the reflective path.
 */
package com.misarel.AndroidClover.www.wxapi;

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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	private static final String TAG = WXPayEntryActivity.class.getSimpleName();
		
	/**
	 * Stays null on the reflective path, so onNewIntent must check it before use.
	 */
	private IWXAPI mWXApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//360接入微信的特殊处理
		if (MainActivityHolder.PLATFORM == PlatformType.QIHOO360 
				&& 
			APSShareProxy.getInstance().getShareType() == ShareType.QIHOO.getType()
		){
			// These requests only work before any content is set, and this activity sets none.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			requestWindowFeature(Window.FEATURE_PROGRESS);
			Intent intent = getIntent();
			intent.putExtra("function_code", 533);
			try {
				// Loading both types by name removes any compile-time dependency on that library.
				Class<?> clazz = Class.forName("com.qihoo.gamecenter.sdk.matrix.Matrix");
				Class<?> callbackClass = Class.forName("com.qihoo.gamecenter.sdk.common.IDispatcherCallback");
				Method callbackMethod = clazz.getMethod("execute", Context.class, Intent.class, callbackClass);
				callbackMethod.invoke(clazz, this, intent, null);
				// Finishes once the reflective call returned; a missing class, changed
				// signature or thrown error is logged and the activity finishes as well.
				finish();
			} catch (Exception e) {
				Log.e("WXEntryActivity for 360", "invoke failed", e);
				finish();
			}
		}else{
			mWXApi = WeChatSDK.getInstance().createApi(WeChatSDK.WeChatState.PAY, false);
			// handleIntent reads the intent and calls back onReq or onResp on this activity.
			mWXApi.handleIntent(getIntent(), this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Replaces the stored intent, so later getIntent() calls see this one.
		setIntent(intent);
		if (mWXApi != null) {
			mWXApi.handleIntent(intent, this);
		}
	}
	
	@Override
	public void onReq(BaseReq req) {

		Log.d(TAG, "------onReq." + req.transaction);
		switch (req.getType()) {
		// Only this request type is acted on; any other type falls through to finish().
		case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
			
			try {
				Class<?> clazz = Class.forName("com.misarel.AndroidClover.MainActivity");
				
				if (MainActivityHolder.ACTIVITY != null) {
					Log.d(TAG, "AndroidBubbleActivity BROUGHT_TO_FRONT");
					Intent intent = new Intent(this, clazz);
					// CLEAR_TOP removes activities above an existing instance of the target in its
					// task.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					this.startActivity(intent);
				} else {
					Log.d(TAG, "SplashActivity start");
					this.startActivity(new Intent(this, clazz));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}
		
		finish();
	}

	@Override
	public void onResp(final BaseResp baseResp) {
		Log.d(TAG, "------onResp." + baseResp.transaction + ":" + baseResp.errCode + ":" + baseResp.errStr);

		// Only the payment callback is checked here; when it is null, the response is just logged.
		if (WechatPaymentDelegate.mPayCallback != null) {
			// The dispatch runs whenever the held activity runs this Runnable, possibly after this
			// activity has finished.
			MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
				
				@Override
				public void run() {

					if(baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
						// An exact SendAuth.Resp match sends a map with "code" and "lang" keys to
						// WeChatSDK.mCallback. Any other successful response passes its
						// transaction string to the payment callback.
						if (baseResp.getClass().equals(SendAuth.Resp.class)) {
							SendAuth.Resp resp = (SendAuth.Resp) baseResp;

							Map<String, String> result = new HashMap<String, String>();
							result.put("code", resp.code);
							result.put("lang", resp.lang);

							WeChatSDK.mCallback.onSuccess(result);
						} else {
							WechatPaymentDelegate.mPayCallback.onSuccess(baseResp.transaction);
						}
					} else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
						WechatPaymentDelegate.mPayCallback.onCancel();
					} else {
						WechatPaymentDelegate.mPayCallback.onError(baseResp.errCode, baseResp.errStr);
					}
				}
			});
		}
		
		// Finishes right after queuing, not after the callback has run.
		finish();
	}
}
