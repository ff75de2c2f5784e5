/*
 * Connects app and activity lifecycle callbacks to YSDK. YSDK is initialized only when privacy
 * agreement is reported, on the UI thread of the activity in MainActivityHolder, and the
 * YingYongBaoSDK singleton is registered as its user and Bugly listener. onActivityCreate tells
 * YSDK the main activity class name, and onActivityResult forwards results to YSDKApi. The other
 * hooks only log.
 */
package com.misarel.android.platform.tencent;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.SocialPlatformHelper;
import com.misarel.android.sns.tencent.YingYongBaoSDK;
import com.tencent.ysdk.api.YSDKApi;

public class YingYongBaoPlatformHelper implements SocialPlatformHelper {
    final static String TAG = YingYongBaoPlatformHelper.class.getName();

    @Override
    public void onPrivacyAgreed(boolean newAgree, boolean showSplash) {
        // newAgree and showSplash are ignored, so each call posts a fresh init.
        Log.d(TAG, "YingYongBaoPlatformHelper.onPrivacyAgreed");
        // MainActivityHolder.ACTIVITY must already be set; the init runs later on the UI thread,
        // not before this method returns.
        MainActivityHolder.ACTIVITY.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Init runs before the listeners are set. Both listeners are the same
                        // singleton that TencentAuthorizeDelegate forwards to.
                        YSDKApi.init();
                        YSDKApi.setUserListener(YingYongBaoSDK.getInstance());
                        YSDKApi.setBuglyListener(YingYongBaoSDK.getInstance());
                    }
                }
        );
    }

    @Override
    public void onAppAttachBaseContext(Application application, Context base) {
        Log.d(TAG, "YingYongBaoPlatformHelper.onAppAttachBaseContext()");
    }

    @Override
    public void onApplicationCreate(Application application) {
        Log.d(TAG, "YingYongBaoPlatformHelper.onApplicationCreate()");
    }

    @Override
    public void onApplicationTerminate(Application application) {
        Log.d(TAG, "YingYongBaoPlatformHelper.onApplicationTerminate()");
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        Log.d(TAG, "YingYongBaoPlatformHelper.onActivityCreate()");
        // The activity is named by a string, so renaming the class is not caught at compile time.
        YSDKApi.setMainActivity("com.misarel.AndroidClover.MainActivity");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "YingYongBaoPlatformHelper.onActivityResult()");
        // Every result is forwarded whatever its request code, so YSDK picks out its own.
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityStart() {
        Log.d(TAG, "YingYongBaoPlatformHelper.onActivityStart()");
    }

    @Override
    public void onActivityRestart() {
        Log.d(TAG, "YingYongBaoPlatformHelper.onActivityRestart()");
    }

    @Override
    public void onActivityResume() {
        Log.d(TAG, "YingYongBaoPlatformHelper.onActivityResume()");
    }

    @Override
    public void onActivityNewIntent(Intent intent) {
        Log.d(TAG, "YingYongBaoPlatformHelper.onActivityNewIntent()");
    }

    @Override
    public void onActivityPause() {
        Log.d(TAG, "YingYongBaoPlatformHelper.onActivityPause()");
    }

    @Override
    public void onActivityStop() {
        Log.d(TAG, "YingYongBaoPlatformHelper.onActivityStop()");
    }

    @Override
    public void onActivityDestroy() {
        Log.d(TAG, "YingYongBaoPlatformHelper.onActivityDestroy()");
    }

    @Override
    public void onRequestPermissionFinish() {
    }
}
