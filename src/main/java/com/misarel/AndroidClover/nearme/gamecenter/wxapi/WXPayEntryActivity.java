/*
 * Handles WeChat payment callbacks and forwards their outcomes chiefly to the shared static
 * WechatPaymentDelegate.mPayCallback. onCreate either passes the launching intent to a game-center
 * SDK through reflection and closes, or creates a PAY-mode IWXAPI and lets handleIntent dispatch
 * to onReq or onResp. onNewIntent dispatches later intents the same way. onResp posts the outcome
 * through the held main activity's runOnGLThread. Every path finishes the activity.
 */
package com.misarel.AndroidClover.nearme.gamecenter.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.platform.PlatformType;
import com.misarel.clover.wechat.WeChatSDK;
import com.misarel.clover.wechat.WeChatSDK.WeChatState;
import com.misarel.clover.wechat.WechatPaymentDelegate;
import com.misarel.hellolua.aps.ShareType;
import com.misarel.hellolua.aps.proxy.APSShareProxy;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth.Resp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = WXPayEntryActivity.class.getSimpleName();
	/**
	 * Only the WeChat path of onCreate assigns this; it stays null after the reflection branch, so
	 * onNewIntent tests it first.
	 */
	private IWXAPI mWXApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// QiHoo 360
		if (MainActivityHolder.PLATFORM == PlatformType.QIHOO360){
			// The game-center hand-off happens only when both the platform and the share type
			// match.
			if (APSShareProxy.getInstance().getShareType() == ShareType.QIHOO.getType())
			{
				// Window features have to be requested before content is added.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				requestWindowFeature(Window.FEATURE_PROGRESS);
				final Intent intent = getIntent();
				intent.putExtra("function_code", 533);
				try {
					@SuppressWarnings("rawtypes")
					Class matrix = Class.forName("com.qihoo.gamecenter.sdk.matrix.Matrix");
					Class adapter = Class.forName("com.qihoo.gamecenter.sdk.common.IDispatcherCallback");
					@SuppressWarnings("unchecked")
					Method run = matrix.getMethod("execute", Context.class, Intent.class, adapter);
					// No dispatcher callback is supplied; the argument is null.
					run.invoke(matrix, this, intent, null);
					// Reached after a successful invoke; on failure the catch finishes as well.
					finish();

				}catch (Exception e)
				{
					Log.e("WXEntryActivity for 360","invoke failed", e);
					finish();
				}
				// Returns before createApi, so this instance has no IWXAPI.
				return;
			}
		}
		mWXApi = WeChatSDK.getInstance().createApi(WeChatState.PAY, false);
		// handleIntent decodes the intent and calls onReq or onResp on this activity.
		mWXApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so getIntent() reflects it.
		setIntent(intent);
		if (mWXApi != null) {
			mWXApi.handleIntent(intent, this);
		}
	}

	/**
	 * 微信发送请求到第三方应用时，会回调到该方法 第三方向微信终端发送一个消息，
	 * 微信终端处理这个消息后需要向第三方发送一个消息，微信终端向第三方发送消息时会回调到该类的onResp方法,由于获取access
	 * ,userInfo可以是异步执行，可以在onResp回调完成后处理 onResume to callback
	 */
	@Override
	public void onReq(BaseReq req) {
		Log.d(TAG, "------onReq." + req.transaction);
		// Only a show-message request opens the main activity, but every request type still ends in finish().
		if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
			// 启动主界面
			try {
				Class c = Class.forName("com.misarel.AndroidClover.MainActivity");
				if (MainActivityHolder.ACTIVITY != null) {
					Log.d(TAG,"AndroidBubbleActivity BROUGHT_TO_FRONT");
					Intent intent = new Intent(this, c);
					// CLEAR_TOP pops activities above an existing MainActivity so it returns to
					// the front; with no live instance, the same class is started without the
					// flag.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				} else {
					Log.d(TAG,"SplashActivity start");
					startActivity(new Intent(this, c));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		finish();
	}

	/**
	 * 发送一个请求就回调一次该方法
	 */
	@Override
	public void onResp(final BaseResp baseResp) {
		Log.d(TAG, "------onResp." + baseResp.transaction + ":" + baseResp.errCode + ":" + baseResp.errStr);
		// Only mPayCallback is tested; when it is unset, the response is logged and ignored.
		if (WechatPaymentDelegate.mPayCallback == null) {
			finish();
			return;
		}

		// The outcome switch is queued in this runnable; finish() below does not wait for it.
		MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				switch (baseResp.errCode) {
				case BaseResp.ErrCode.ERR_OK:
					// An exact SendAuth.Resp success is sent to WeChatSDK.mCallback as a
					// "code"/"lang" map; any other success type gives mPayCallback its transaction
					// string.
					if (baseResp.getClass().equals(Resp.class)) {
						Resp resp = (Resp)baseResp;

						Map<String, String> info = new HashMap<String, String>();
						info.put("code", resp.code);
						info.put("lang", resp.lang);
						WeChatSDK.mCallback.onSuccess(info);
					}else {
						WechatPaymentDelegate.mPayCallback.onSuccess(baseResp.transaction);
					}
					break;
				// ERR_USER_CANCEL calls onCancel(); all other non-OK codes, for example ERR_COMM,
				// go to onError with errCode and errStr.
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					WechatPaymentDelegate.mPayCallback.onCancel();
					break;
				default:
					WechatPaymentDelegate.mPayCallback.onError(baseResp.errCode, baseResp.errStr);
					break;
				}
			}
		});

		finish();
	}
}
