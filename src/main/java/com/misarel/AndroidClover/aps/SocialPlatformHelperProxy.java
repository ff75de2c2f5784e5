/*
 * Forwards each application, activity, privacy and permission lifecycle callback it receives to
 * every SocialPlatformHelper in APSManager's list, in list order. The proxy keeps no helper state
 * of its own: each callback fetches the list from APSManager again, so helpers added there later
 * receive the callbacks that follow. Helpers are called one after another on the caller's thread,
 * and an exception thrown by one stops the calls to the rest.
 */
package com.misarel.AndroidClover.aps;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.misarel.android.MetaInfo;
import com.misarel.android.SocialPlatformHelper;
import com.misarel.gsp.android.GspEnvironment;
import com.misarel.hellolua.aps.APSManager;

import java.util.List;

/**
 * desc   : 社交登陆 Helper 代理，分发生命周期给所有代理实现者
 */
public class SocialPlatformHelperProxy implements SocialPlatformHelper {
	/**
	 * Tag shared by this proxy's log lines, including the privacy and permission traces.
	 */
	static final String LOG_TAG = "SocialPlatform";
	private static SocialPlatformHelperProxy instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static SocialPlatformHelperProxy getInstance() {
		if (instance == null) {
			instance = new SocialPlatformHelperProxy();
		}
		return instance;
	}

	@Override
	public void onAppAttachBaseContext(Application application, Context base) {
		// The list is read again on every callback rather than cached, so the helpers notified are
		// whatever APSManager holds at that moment; an empty list makes the call do nothing.
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onAppAttachBaseContext(application, base);
		}
	};

	@Override
	public void onApplicationCreate(Application application) {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onApplicationCreate(application);
		}
	}

	@Override
	public void onApplicationTerminate(Application application) {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onApplicationTerminate(application);
		}
	}

	/**
	 * The activity callbacks pass no Activity reference, so helpers get only the saved-state
	 * bundle, the result values or nothing.
	 */
	public void onActivityCreate(Bundle savedInstanceState) {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onActivityCreate(savedInstanceState);
		}
	}

	/**
	 * Every helper receives every result, including results for requests that another helper
	 * started.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void onActivityStart() {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onActivityStart();
		}
	}

	public void onActivityRestart() {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onActivityRestart();
		}
	}

	public void onActivityResume() {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onActivityResume();
		}
	}

	@Override
	public void onActivityNewIntent(Intent intent) {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onActivityNewIntent(intent);
		}
	}

	public void onActivityPause() {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onActivityPause();
		}
	}

	public void onActivityStop() {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onActivityStop();
		}
	}

	public void onActivityDestroy() {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onActivityDestroy();
		}
	}

	@Override
	public void onPrivacyAgreed(boolean initFlag, boolean networkInitFlag) {
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		// The Android ID and SN reinitialization sits inside the loop, so it runs once per helper,
		// just before that helper is notified, and not at all when the list is empty.
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			Log.d(LOG_TAG, "MetaInfo reinitSN");
			// 隐私协议确认后再重新初始化sn
			GspEnvironment.getInstance().reinitAndoridId();
			MetaInfo.reinitSN();
			// Because the reinitialization runs first, each helper's onPrivacyAgreed sees the
			// refreshed identifiers.
			helper.onPrivacyAgreed(initFlag, networkInitFlag);
		}
	}

	@Override
	public void onRequestPermissionFinish() {
		Log.d(LOG_TAG, "获取权限回调 onRequestPermissionFinish");
		List<SocialPlatformHelper> mPlatformHelpers = APSManager.getInstance()
				.getPlatformHelpers();
		// Helpers are told in list order, after the permission trace above has been logged once.
		for (SocialPlatformHelper helper : mPlatformHelpers) {
			helper.onRequestPermissionFinish();
		}
	}
}
