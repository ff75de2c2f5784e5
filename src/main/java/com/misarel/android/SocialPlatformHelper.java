package com.misarel.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * SDK集成的时候要尽量满足接口规范.
 * 
 * 社交平台辅助类
 */
public interface SocialPlatformHelper {

    /**
     * Application onCreate方法的回调
     * 
     * @param application
     *            Application
     */
    void onApplicationCreate(Application application);
    
    /**
     * Application attachBaseContext方法的回调
     *
     * @param application
     *            Application
     * @param base
     *            Context
     */
    void onAppAttachBaseContext(Application application, Context base);

    /**
     * Application terminate
     *
     * @param application
     *            Application
     */
    void onApplicationTerminate(Application application);

    /**
     * Activity onCreate方法的回调
     * 
     * @param bundle
     *            Bundle
     */
    void onActivityCreate(Bundle bundle);

    /**
     * Activity onStart方法的回调
     */
    void onActivityStart();

    /**
     * Activity onRestart方法的回调
     */
    void onActivityRestart();

    /**
     * Activity onResume方法的回调
     */
    void onActivityResume();

    /**
     * Activity onPause方法的回调
     */
    void onActivityPause();

    /**
     * Activity onStop方法的回调
     */
    void onActivityStop();

    /**
     * Activity onDestroy方法的回调
     */
    void onActivityDestroy();

    /**
     * Activity onNewIntent方法的回调
     * 
     * @param intent
     *            Intent
     */
    void onActivityNewIntent(Intent intent);

    /**
     * 隐私确认弹框选择按钮点击
     * 
     * @param isFirstUseApp 是否第一次使用APP
     * 
     * @param agreed true：同意 false：拒绝
     */
    void onPrivacyAgreed(boolean isFirstUseApp,boolean agreed);

    /**
     * 权限请求完成后调用
     */
    void onRequestPermissionFinish();

    /**
     * Activity onResult方法的回调
     *
     * @param requestCode Integer
     * @param resultCode Integer
     * @param data Intent
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
