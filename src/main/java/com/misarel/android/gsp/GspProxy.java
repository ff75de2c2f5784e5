/*
 * Eagerly created singleton that bridges the game to the GSP SDK. It picks the platform
 * configuration, forwards the game user id, opens the customer support screen, reports
 * notification clicks, and caches a data-collection unique id. Each UI-facing call uses
 * MainActivityHolder.ACTIVITY, so that activity must be set first.
 */
package com.misarel.android.gsp;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.platform.PlatformType;
import com.misarel.gsp.android.GspEnvironment;
import com.misarel.gsp.android.customersupport.GspCustomerSupportAgent;
import com.misarel.gsp.android.dc.GspDcAgent;

public class GspProxy {
	static final String TAG = GspProxy.class.getName();

	private static final GspProxy instance = new GspProxy();

	/**
	 * Empty string until setDcUniqKey is called, so callers never get null from it unless null is
	 * stored.
	 */
	private String _dc_uniq_id = "";

	public static GspProxy getInstance() {
		Log.i(TAG,"Get Instance-----");
		return instance;
	}
	
	public void onCreate(final String platformName) {
		// If called off the UI thread, this is posted and runs later, so getCurrentPlatform may
		// still be null right after this returns.
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				initGSPSDK(platformName);
			}
		});
	}
	
	public void callNotification89PointAtOnCreate() {
	    Intent intent = MainActivityHolder.ACTIVITY.getIntent();
	     // Only launches that carry a "msg" extra are reported; the "id" extra may still be null.
	     if (intent.getStringExtra("msg") != null) {
	         String taskId = intent.getStringExtra("id");
	         Log.i(TAG, "taskId-----" + taskId);
	         GspDcAgent.getInstance().dcOnclickNotification_89(taskId);
	     }
	}

	public void initGSPSDK(String platform) {
		
		AppPlatformInfo platformInfo;
		
		// The QQ platform gets QQ_ZONE; every other platform falls back to CUCM.
		if (PlatformType.isQQPlatform()) {
			platformInfo = AppPlatformInfo.QQ_ZONE;
		} else {
		    platformInfo = AppPlatformInfo.CUCM;
		}
		
		Log.i(TAG, "init gsp Begin.platform:"+ platformInfo.name());
		AppPlatformInfo.setCurrentPlatform(platformInfo);

	}
	
	public void setGameUserIdForGSP(String gameUserId) {
		Log.i(TAG, "set game user id=["+(gameUserId==null?"null":gameUserId)+"]");
		// A null id is ignored, and SDK exceptions are printed and swallowed, so callers never see
		// a failure.
		if (gameUserId != null) {
			try {
				Log.i(TAG, "set game user id="+gameUserId);
				// The role name comes from the environment's current meta info, not from the
				// caller.
				GspEnvironment.getInstance().changeGameUserId(gameUserId, GspEnvironment.getInstance().getMetaHive().getGameRoleName());
			} catch (Exception e) {e.printStackTrace();}
		}
	}
	
	public void showCustomerDiaLog() {
		final Activity activity = MainActivityHolder.ACTIVITY;
		Log.i(TAG, "showCustomerDiaLog Enter.");
		// Starting the support activity is posted to the UI thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Log.i(TAG, "GspCustomerSupportAgent showJiraFeedbackMainActivity.");
				GspCustomerSupportAgent.getInstance().showJiraFeedbackMainActivity(activity);
			}
		});
	}

	/**
	 * 获得唯一激活标识
	 */
	public String getDcUniqKey(){
		return _dc_uniq_id;
	}
	/**
	 * 缓存唯一激活标识
	 */
	public void setDcUniqKey(String uniq_id){
		_dc_uniq_id = uniq_id;
	}
	
}
