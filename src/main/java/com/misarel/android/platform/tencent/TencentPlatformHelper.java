/*
 * Implements the SocialPlatformHelper lifecycle hooks by only logging each call under TAG. It
 * keeps no state and makes no SDK calls. onPrivacyAgreed, onActivityRestart and
 * onRequestPermissionFinish have empty bodies and do not even log.
 */
package com.misarel.android.platform.tencent;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.misarel.android.SocialPlatformHelper;

public class TencentPlatformHelper implements SocialPlatformHelper {
    /**
     * The fully qualified class name, so log filters must use the package path; the messages
     * themselves say TencentSocialPlatform.
     */
    final static String TAG = TencentPlatformHelper.class.getName();

    @Override
    public void onPrivacyAgreed(boolean newAgree, boolean showSplash) {

    }

    @Override
    public void onAppAttachBaseContext(Application application, Context base) {
        Log.d(TAG, "TencentSocialPlatform.onAppAttachBaseContext()");
    }

    @Override
    public void onApplicationCreate(Application application) {
        Log.d(TAG, "TencentSocialPlatform.onApplicationCreate()");
    }

    @Override
    public void onApplicationTerminate(Application application) {
        Log.d(TAG, "TencentSocialPlatform.onApplicationTerminate()");
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        Log.d(TAG, "TencentSocialPlatform.onActivityCreate()");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are only logged here, whereas YingYongBaoPlatformHelper forwards them
        // to YSDKApi.
        Log.d(TAG, "TencentSocialPlatform.onActivityResult()");
    }

    @Override
    public void onActivityStart() {
        Log.d(TAG, "TencentSocialPlatform.onActivityStart()");
    }

    @Override
    public void onActivityRestart() {

    }

    @Override
    public void onActivityResume() {
        Log.d(TAG, "TencentSocialPlatform.onActivityResume()");
    }

    @Override
    public void onActivityNewIntent(Intent intent) {
        Log.d(TAG, "TencentSocialPlatform.onActivityNewIntent()");
    }

    @Override
    public void onActivityPause() {
        Log.d(TAG, "TencentSocialPlatform.onActivityPause()");
    }

    @Override
    public void onActivityStop() {
        Log.d(TAG, "TencentSocialPlatform.onActivityStop()");
    }

    @Override
    public void onActivityDestroy() {
        Log.d(TAG, "TencentSocialPlatform.onActivityDestroy()");
    }

    @Override
    public void onRequestPermissionFinish() {
    }
}
