/*
 * Implements every SocialPlatformHelper callback as a no-op, so callers can drive the application,
 * activity, privacy and permission hooks without any platform integration behind them.
 */
package com.misarel.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * SocialPlatformHelper 的空实现
 */
public class MiniSocialPlatformHelper implements SocialPlatformHelper {

    @Override
    public void onAppAttachBaseContext(Application application, Context base) {

    }

    @Override
    public void onApplicationCreate(Application application) {

    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResume() {

    }

    @Override
    public void onActivityStart() {

    }

    @Override
    public void onActivityStop() {

    }

    @Override
    public void onActivityPause() {

    }

    @Override
    public void onActivityDestroy() {

    }

    @Override
    public void onActivityNewIntent(Intent intent) {

    }

    @Override
    public void onActivityRestart() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onPrivacyAgreed(boolean isFirstTime, boolean delayInitBySDK) {

    }


    @Override
    public void onRequestPermissionFinish() {

    }

    @Override
    public void onApplicationTerminate(Application application) {

    }
}
