/*
 * Wraps the Tencent open SDK for QQ login, logout, session checks, user profile lookup and
 * sharing, and keeps login data in the private "configuration" shared preferences. Login, logout
 * and share calls go to the SDK on the UI thread, and most results are posted back to the game's
 * GL thread before the InvokeCallback runs. A lazily created singleton holds the activity and the
 * Tencent client, and getInstance runs init, so MainActivityHolder.ACTIVITY must be set first.
 * Login stores the tokens with an absolute expiry; snsInit, isLogin and getAccountInfo read them
 * back, while snsLogout or a failed profile request removes them.
 */
package com.misarel.android.sns.tencent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.sns.ISnsCommonApi;
import com.misarel.android.sns.SnsAppConstants;
import com.misarel.android.utils.LogUtils;
import com.tencent.connect.UserInfo;
import com.tencent.stat.StatConfig;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class TencentSDK implements ISnsCommonApi {
	private static final String TAG = TencentSDK.class.getName();

	/**
	 * Double-checked locking. The field is volatile and the instance is built in a local variable,
	 * so other threads see it only after init has run.
	 */
	private static volatile TencentSDK instance;

	/**
	 * Several methods reassign this from the activity on each call, and the login callbacks reload
	 * it if it is still null.
	 */
	private SharedPreferences preference;

	public static TencentSDK getInstance() {
		if (instance == null) {
			synchronized (TencentSDK.class) {
				if (instance == null) {
					TencentSDK sdk = new TencentSDK();
					sdk.init();
					instance = sdk;
				}
			}
		}
		return instance;
	}

	private Cocos2dxActivity act;
	/**
	 * Sent to callbacks when the login response cannot be read as expected, for example when a
	 * required key is missing.
	 */
	private static final int INVOKE_QZONE_RESULT_FORMAT_ERROR = -800030;
	
	private TencentSDK() {
	}
	
	private Tencent mTencent;

	@Override
	public void init() {
		LogUtils.i(TAG, "Init tencent open sdk.");
		act = MainActivityHolder.ACTIVITY;
		// Every later login, logout, session check and share goes through this client, which is
		// created with QQ_APPID.
		mTencent = Tencent.createInstance(SnsAppConstants.QQ_APPID, act.getApplicationContext());
		
	}
	
	public static String getMtaID(){
		String appId = StatConfig.getMid(MainActivityHolder.ACTIVITY);
		return appId;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// 11101: 登录, 10102: 应用吧
		if (requestCode == 11101 ||
				requestCode == 10102) {
			// Both groups of request codes are forwarded the same way with a null listener, and
			// any other code is ignored.
			Tencent.onActivityResultData(requestCode, resultCode, intent,
					null);
		// 10103: QQ分享, 10104: QQ空间分享
		} else if(requestCode == 10103 || requestCode == 10104) {
			Tencent.onActivityResultData(requestCode, resultCode, intent,
					null);
		}
	}
	

	@Override
	public void onNewIntent(Intent intent) {
		
	}

	@Override
	public void onStop() {
		
	}
	
	/**
	 * This listener and shareListener only log each outcome.
	 */
	private IUiListener loginListener = new IUiListener(){
		
		@Override
		public void onError(UiError arg0) {
			Log.i(TAG, "login onError");
		}

		@Override
		public void onComplete(Object arg0) {
			Log.i(TAG, "login onComplete");
		}

		@Override
		public void onCancel() {
			Log.i(TAG, "login onCancel");
		}

		@Override
		public void onWarning(int arg0) {
			
		}
		
	};
	

	private IUiListener shareListener = new IUiListener(){

		@Override
		public void onCancel() {
			Log.i(TAG, "share onCancel");
		}

		@Override
		public void onComplete(Object arg0) {
			Log.i(TAG, "share onComplete");
		}

		@Override
		public void onError(UiError arg0) {
			Log.i(TAG, "share error");
		}

		@Override
		public void onWarning(int arg0) {
			
		}
		
	};

	

	@Override
	public void snsInit(final InvokeCallback callback) {
		String openId = null;
		String payToken = null;
		String accessToken = null;
		SharedPreferences configuration = act.getSharedPreferences(
				"configuration", Activity.MODE_PRIVATE);
		
		preference = configuration;
		// doQQLogin stores this as an absolute expiry in epoch seconds. The default of 0 applies
		// when no login was saved, and it always reads as expired below.
		final long expiresIn = preference.getLong(SnsAppConstants.QQ_EXPIRES_IN,0);
		
		openId = preference.getString(SnsAppConstants.QQ_OPENID, null);
		payToken = preference.getString(SnsAppConstants.QQ_PAY_TOKEN, null);
		accessToken = preference.getString(SnsAppConstants.QQ_ACCESS_TOKEN,
				null);

		LogUtils.v("Test", "now time: " + SystemClock.uptimeMillis());
		
		// Final copies let the anonymous runnables capture the values.
		final String openId_ = openId;
		final String payToken_ = payToken;
		final String accessToken_ = accessToken;
		//在UI线程中运行
		act.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				// The check is in seconds. With a stored expiry of 5000 and now at 1400, the
				// difference is 3600, so the saved tokens are returned; at zero or below, an empty
				// map is returned.
				long now = System.currentTimeMillis() / 1000;
				if (expiresIn - now > 0){
					Runnable action = new Runnable(){

						@Override
						public void run() {
							LogUtils.i(TAG, "InvokeCallback onComplete be called");
							callback.onSuccess(buildReturnDatas(openId_, payToken_, accessToken_));
						}
						
					};
					//在GL线程中运行
					act.runOnGLThread(action);
				}
				else{
					// An expired or missing login still reports success, with an empty map, so
					// callers must check for the keys.
					act.runOnGLThread(new Runnable(){
						@Override
						public void run() {
							callback.onSuccess(Collections.emptyMap());
						}
						
					});
				}
			}
			
		});
	}

	

	@Override
	public void snsLogin(final InvokeCallback callback) {
		LogUtils.i(TAG, "Tencent snsLogin.");
		// This is called for its side effects: it copies the stored session into the client and
		// clears the client openid if it differs from the saved login openid. Its boolean result
		// is ignored.
		isLogin();
		doQQLogin(new InvokeCallback(){

			@Override
			public void onSuccess(final Object result) {

				// Each outcome is moved to the GL thread before the caller's callback runs.
				MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

					@Override
					public void run() {
						if (preference == null) {
							preference = act.getSharedPreferences(
									"configuration", Activity.MODE_PRIVATE);
						}
						
						// Reads the openid that doQQLogin just committed and records it as the
						// login openid, which isLogin later requires to match.
						String openId = preference.getString(SnsAppConstants.QQ_OPENID, "");
						SharedPreferences.Editor editor = preference.edit();
						editor.putString(SnsAppConstants.QQ_LOGIN_OPENID, openId);
						editor.commit();
						callback.onSuccess(result);
						
					}
					
				});

			}

			@Override
			public void onError(final int errorCode, final String errExtra) {
				MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

					@Override
					public void run() {
						callback.onError(errorCode, errExtra);
						
					}
					
				});

			}

			@Override
			public void onCancel() {
				MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

					@Override
					public void run() {
						callback.onCancel();
						
					}
					
				});

			}
			
		});

	}
	
	/**
	 * Starts QQ login on the UI thread and calls the callback directly from the SDK listener
	 * without switching threads. snsLogin adds the GL-thread step.
	 */
	public void doQQLogin(final InvokeCallback callback){
		
		final IUiListener listener = new IUiListener(){
			

			@Override
			public void onComplete(Object response) {
				try{
					JSONObject jsonResponse = (JSONObject) response;
					// getInt throws if ret is missing or not a number, which leads to the catch
					// below and INVOKE_QZONE_RESULT_FORMAT_ERROR.
					int ret = jsonResponse.getInt("ret");
					showResult("onComplete", "ret:{" + ret + "}");
					
					//success
					if (ret == 0){
						//保存数据并设置到 mTencent 中
						int expiresIn = jsonResponse.getInt(SnsAppConstants.QQ_EXPIRES_IN);
						// Converts the relative lifetime into an absolute time. For example,
						// expires_in 7776000 received at now 1000 is stored as 7777000.
						long expiresAt = System.currentTimeMillis() / 1000 + expiresIn;
						String pf = jsonResponse.getString(SnsAppConstants.QQ_PF);
						String pfKey = jsonResponse.getString(SnsAppConstants.QQ_PF_KEY);
						String openId = jsonResponse.getString(SnsAppConstants.QQ_OPENID);
						String payToken = jsonResponse.getString(SnsAppConstants.QQ_PAY_TOKEN);
						String accessToken = jsonResponse.getString(SnsAppConstants.QQ_ACCESS_TOKEN);
						
						// The field may still be null when doQQLogin is called on its own, since
						// only snsLogin runs isLogin first.
						if (preference == null) {
							preference = act.getSharedPreferences(
									"configuration", Activity.MODE_PRIVATE);
						}
						SharedPreferences.Editor editor = preference.edit();
						editor.putLong(SnsAppConstants.QQ_EXPIRES_IN, expiresAt);
						editor.putString(SnsAppConstants.QQ_OPENID, openId);
						editor.putString(SnsAppConstants.QQ_PF, pf);
						editor.putString(SnsAppConstants.QQ_PF_KEY, pfKey);
						editor.putString(SnsAppConstants.QQ_PAY_TOKEN, payToken);
						editor.putString(SnsAppConstants.QQ_ACCESS_TOKEN,
								accessToken);
						// commit writes synchronously, so the values are saved before the callback
						// runs and before snsLogin reads the openid back.
						editor.commit();
						
						Map<String, String> returnData = buildReturnDatas(openId, payToken, accessToken);
						LogUtils.i("onComplete", "call back onSuccess.");
						// Loads the new openid and token into the client, passing the absolute
						// expiry as text.
						mTencent.setOpenId(openId);
						mTencent.setAccessToken(accessToken, String.valueOf(expiresAt));
						callback.onSuccess(returnData);
					}
					else{
						// A nonzero ret is reported with the server message. If msg is missing,
						// getString throws, and the format error code is reported instead.
						String msg = jsonResponse.getString(SnsAppConstants.QQ_MSG);
						callback.onError(ret, msg);
					}
				}
				catch(Exception e){
					LogUtils.e(TAG, "error", e);
					callback.onError(INVOKE_QZONE_RESULT_FORMAT_ERROR, e.getMessage());
				}
				
			}

			@Override
			public void onError(final UiError error) {
				// The SDK error code and message are passed through unchanged, before the details
				// are logged.
				callback.onError(error.errorCode, error.errorMessage);
				showResult("onError", "code:" + error.errorCode
						+ ", msg:" + error.errorMessage + ", detail:"
						+ error.errorDetail);
			}
			
			@Override
			public void onCancel() {
				callback.onCancel();
			}

			@Override
			public void onWarning(int arg0) {
				
			}
		};
		act.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				//in the ui thread
				mTencent.login(act, SnsAppConstants.QQ_SCOPE, listener);
			}
			
		});
	}

	/**
	 * The returned map always has the keys openId, payToken and accessToken; missing values are
	 * stored as null, which HashMap allows.
	 */
	final Map<String, String> buildReturnDatas(String openId, String payToken, String accessToken){
		Map<String, String> returnDatas = new HashMap<String, String>();
		returnDatas.put("openId", openId);
		returnDatas.put("payToken", payToken);
		returnDatas.put("accessToken", accessToken);
		return returnDatas;
	}
	

	@Override
	public void snsLogout(final InvokeCallback callback) {
		LogUtils.i(TAG, "++++logout:openId=" + mTencent.getOpenId());
		// The client logout is posted to the UI thread, while the stored keys are removed at once
		// on the calling thread, so the removal can finish before the client logout runs.
		act.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				mTencent.logout(act);
			}
			
		});
		SharedPreferences configuration = act.getSharedPreferences(
				"configuration", Activity.MODE_PRIVATE);
		preference = configuration;
		SharedPreferences.Editor editor = preference.edit();
		// This removes openid, token, expiry and login openid; pf, pfkey and pay token stay
		// stored.
		editor.remove(SnsAppConstants.QQ_OPENID);
		editor.remove(SnsAppConstants.QQ_ACCESS_TOKEN);
		editor.remove(SnsAppConstants.QQ_EXPIRES_IN);
		editor.remove(SnsAppConstants.QQ_LOGIN_OPENID);
		editor.commit();
		// The callback is optional here. When one is given, it gets an empty map on the GL thread.
		if (callback != null){
			MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

				@Override
				public void run() {
					callback.onSuccess(Collections.emptyMap());
				}
				
			});
		}
	}

	@Override
	public void buy(Map<String, String> params, InvokeCallback callback) {
		
	}

	
	
	@Override
	public boolean isLogin() {
		boolean result = false;
		SharedPreferences configration = this.act.getSharedPreferences("configuration", Activity.MODE_PRIVATE);
		preference = configration;
		// The stored session is copied in only when the client has no openid, with the stored
		// absolute expiry passed as the expiry text.
		if (mTencent.getOpenId() == null){
			String openId = preference.getString(SnsAppConstants.QQ_OPENID, null);
			long expiresIn = preference.getLong(SnsAppConstants.QQ_EXPIRES_IN, 0);
			String accessToken = preference.getString(SnsAppConstants.QQ_ACCESS_TOKEN, null);
			
			mTencent.setOpenId(openId);
			mTencent.setAccessToken(accessToken, String.valueOf(expiresIn));
		}
		
		// 只有与登录时保存的 openid 一致才视为已登录
		if (mTencent.getOpenId() != null){
			// Clearing the client openid makes the final check fail. So a stored openid without a
			// matching login openid, such as one saved by calling doQQLogin alone, counts as
			// logged out.
			String loginOpenId = preference.getString(SnsAppConstants.QQ_LOGIN_OPENID, null);
			if (!mTencent.getOpenId().equals(loginOpenId)){
				mTencent.setOpenId(null);
			}
		}
		
		LogUtils.i(TAG, "++++isLogin():" + mTencent.getAppId()+","+mTencent.getOpenId());
		if (mTencent.isSessionValid()){
			LogUtils.i(TAG, "mTencent.isSessionValid() true");
		}else{
			LogUtils.i(TAG, "mTencent.isSessionValid() false");
		}
		// All three conditions must hold: a valid session, a non-null token and a non-null openid.
		if ( mTencent.isSessionValid() && null != mTencent.getAccessToken() && null != mTencent.getOpenId()) {
			result = true;
		}
		return result;
		
	}
	
	
	private void showResult(String tag,String result){
		LogUtils.i(TAG, tag + "["+result+"]");
		
	}


	/**
	 * Lets callers check for the singleton without triggering its creation and init.
	 */
	public static boolean hasInstance(){
		return instance != null;
	}
	
	//get user profile
	public void getUserProfile(final InvokeCallback callback){
		LogUtils.d(TAG, "getUserProfile-------");

		// With no token in the client there is no login, and the error is still delivered on the
		// GL thread with code 0.
		if (mTencent.getQQToken() == null){
			MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

				@Override
				public void run() {
					callback.onError(0, "not login");
				}
				
			});
			return;
		}
		// Uses whatever token the client holds. Only isLogin copies a stored session into the
		// client, so without an earlier call only a session from the current run is used.
		UserInfo userInfo = new UserInfo(MainActivityHolder.ACTIVITY, mTencent.getQQToken());
		userInfo.getUserInfo(new IUiListener(){

			@Override
			public void onComplete(Object paramObject) {
				try{
					JSONObject infoJson = (JSONObject) paramObject;
					// getString throws if nickname or figureurl_qq_1 is missing, which leads to
					// the catch; gender uses optString and becomes empty instead.
					final String nickName = infoJson.getString("nickname");
					final String headUrl = infoJson.getString("figureurl_qq_1");
					final String gender = infoJson.optString("gender");
					
					LogUtils.d(TAG, "getUserProfile-------onComplete" + infoJson.toString());
					MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

						@Override
						public void run() {
							Map<String, String> resultDatas = new HashMap<String, String> ();
							resultDatas.put("nickname", nickName);
							resultDatas.put("headUrl", headUrl);
							resultDatas.put("gender", gender);
							// The openid is read from the client when this runs on the GL thread,
							// not when the response arrived.
							resultDatas.put("openId", mTencent.getOpenId());
							callback.onSuccess(resultDatas);
						}
						
					});
				}
				catch(final Exception e){
					LogUtils.d(TAG, "getUserProfile-------parse result error"  + e.getMessage());
					MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

						@Override
						public void run() {
							callback.onError(0, "get user info failed." + e.getMessage());
						}
						
					});
				}
			}

			@Override
			public void onError(final UiError paramUiError) {
				LogUtils.d(TAG, "getUserProfile-------onError"  + paramUiError.errorDetail);
				//logout  
				mTencent.logout(act);  
				// A profile error is treated as a lost session: the client is logged out and the
				// same keys as in snsLogout are removed before the error is reported.
				SharedPreferences configuration = act.getSharedPreferences(
						"configuration", Activity.MODE_PRIVATE);
				preference = configuration;
				SharedPreferences.Editor editor = preference.edit();
				editor.remove(SnsAppConstants.QQ_OPENID);
				editor.remove(SnsAppConstants.QQ_ACCESS_TOKEN);
				editor.remove(SnsAppConstants.QQ_EXPIRES_IN);
				editor.remove(SnsAppConstants.QQ_LOGIN_OPENID);
				editor.commit();
				//callback
				MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

					@Override
					public void run() {
						callback.onError(paramUiError.errorCode, paramUiError.errorMessage);
					}
					
				});
			}

			@Override
			public void onCancel() {
				LogUtils.d(TAG, "getUserProfile-------onCancel");
				MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

					@Override
					public void run() {
						callback.onCancel();
					}
					
				});
			}

			@Override
			public void onWarning(int paramInt) {
				
			}
		});
	}

	public Map<String, String> getAccountInfo(){
		SharedPreferences configuration = act.getSharedPreferences(
				"configuration", Activity.MODE_PRIVATE);
		preference = configuration;
		long expiresIn = preference.getLong(SnsAppConstants.QQ_EXPIRES_IN,0);
		long now = System.currentTimeMillis() / 1000;
		// Returns null once now passes the stored expiry, or when none is stored, since the
		// default is 0. When now equals the expiry the data is still returned, unlike snsInit,
		// where equality counts as expired.
		if (now > expiresIn){
			return null;
		}
		String openId = preference.getString(SnsAppConstants.QQ_OPENID, null);
		String payToken = preference.getString(SnsAppConstants.QQ_PAY_TOKEN, null);
		String accessToken = preference.getString(SnsAppConstants.QQ_ACCESS_TOKEN,
				null);
		
		return buildReturnDatas(openId, payToken, accessToken);
	}
	
	public void share(final boolean isQZone, final Bundle data, final InvokeCallback callback){
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				IUiListener listener = new IUiListener(){

					@Override
					public void onCancel() {
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

							@Override
							public void run() {
								callback.onCancel();
							}
						});
					}

					@Override
					public void onComplete(Object arg0) {
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

							@Override
							public void run() {
								callback.onSuccess(null);
							}
						});
					}

					@Override
					public void onError(final UiError arg0) {
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

							@Override
							public void run() {
								callback.onError(arg0.errorCode, arg0.errorMessage);
							}
						});
					}
					
					@Override
					public void onWarning(int arg0) {
						
					}
				};
				// isQZone picks QZone or QQ chat sharing. Both use the same listener, and a
				// successful share passes null to the callback.
				if (isQZone){
					mTencent.shareToQzone(MainActivityHolder.ACTIVITY, data, listener);
				}
				else{
					mTencent.shareToQQ(MainActivityHolder.ACTIVITY, data, listener);
				}
			}
			
		});
	}

	public void startAppBar(String function) {
		
	}

	public boolean isQQInstalled() {
		// Reports true without checking the device.
		return true;
	}
}
