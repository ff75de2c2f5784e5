/*
 * Carries an openid, pay token and access token to another thread. When run, it passes the map
 * built by TencentSDK.buildReturnDatas to the callback's onSuccess.
 */
package com.misarel.android.sns.tencent;

import com.misarel.android.InvokeCallback;

class ReturnDatasRunnable implements Runnable {

	final TencentSDK outer;
	final InvokeCallback callback;
	final String openId;
	final String payToken;
	final String accessToken;
	
	ReturnDatasRunnable(TencentSDK outer, InvokeCallback callback, String openId, String payToken, String accessToken){
		this.outer = outer;
		this.callback = callback;
		this.openId = openId;
		this.payToken = payToken;
		this.accessToken = accessToken;
	}
	
	@Override
	public void run() {
		this.callback.onSuccess(outer.buildReturnDatas(this.openId, this.payToken, this.accessToken));
	}

}
