/*
 * Connects WeChat to the app lifecycle through SocialPlatformHelper. Activity creation initializes
 * the WeChatSDK singleton, and new intents are forwarded to it once an instance exists; every
 * other lifecycle callback is empty.
 */
package com.misarel.clover.wechat;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.misarel.android.SocialPlatformHelper;

/**
 * 微信SocialPlatformHelper接口实现类，用于和微信的某些功能做交互
 */
public class WeChatSocialPlatform implements SocialPlatformHelper {


    @Override
    public void onApplicationCreate(Application application) {
    }

    @Override
    public void onRequestPermissionFinish() {
    }

    @Override
    public void onAppAttachBaseContext(Application application, Context newBase) {

    }

    @Override
    public void onApplicationTerminate(Application application) {

    }

    /**
     * Runs on every activity creation, so a recreated activity calls init again.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        //初始化WX
        WeChatSDK.getInstance().init();
    }


    @Override
    public void onActivityStart() {
    }

    @Override
    public void onActivityResume() {
    }

    @Override
    public void onActivityPause() {

    }

    @Override
    public void onActivityStop() {

    }

    @Override
    public void onActivityDestroy() {

    }

    /**
     * An intent that arrives before any WeChatSDK instance exists is dropped rather than
     * forwarded.
     */
    @Override
    public void onActivityNewIntent(Intent intent) {
        //只有已存在实例时才转发
        if (WeChatSDK.hasInstance()) {
            WeChatSDK.getInstance().onNewIntent(intent);
        }
    }

    @Override
    public void onActivityRestart() {
    }

    @Override
    public void onPrivacyAgreed(boolean isUMShouldInit, boolean isBuglyShouldInit) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
