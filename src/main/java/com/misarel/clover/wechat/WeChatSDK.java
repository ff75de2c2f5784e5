/*
 * Lazily created singleton for WeChat state that the delegates share. A current WeChatState
 * selects which platform app id (share, pay or OAuth) createApi(boolean) uses. A static callback
 * slot is filled by login flows. A separate IWXAPI is built by init from PlatformHelper's app id.
 * isWeChatInstalled reads that API object, so init must run first. Most ISnsCommonApi methods here
 * are empty or return false.
 */
package com.misarel.clover.wechat;

import android.content.Intent;
import android.util.Log;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.platform.PlatformHelper;
import com.misarel.android.sns.ISnsCommonApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class WeChatSDK implements ISnsCommonApi {
    public static final int WE_CHAT_TIMELINE_SUPPORTED_VERSION = 0x21020001;
    private IWXAPI wxApi;
    private static final String TAG = WeChatSDK.class.getName();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile WeChatSDK instance;
    /**
     * Public static slot; WeChatAuthorizeDelegate.login writes it before sending an auth request.
     */
    public static InvokeCallback mCallback;

    public enum WeChatState {
        AUTH,
        SHARE,
        PAY,
    }

    /**
     * Starts as SHARE, changes only through setWechatState, and is read by createApi(boolean).
     */
    private WeChatState _wxState;

    private WeChatSDK() {
        _wxState = WeChatState.SHARE;
    }

    public static WeChatSDK getInstance() {
        // The unsynchronized check skips locking once the instance exists. The second check inside
        // the lock stops two threads from both constructing it.
        if (instance == null) {
            synchronized (WeChatSDK.class) {
                if (instance == null) {
                    instance = new WeChatSDK();
                }
            }
        }

        return instance;
    }

    /**
     * Lets callers test for the singleton without creating it.
     */
    public static boolean hasInstance() {
        return instance != null;
    }

    public boolean isWeChatInstalled() {
        // wxApi is assigned only in init, so this call needs init to have run.
        return wxApi.isWXAppInstalled();
    }

    ////////////////////////////////////////////////////////////////
    public IWXAPI createApi(WeChatState wxState, boolean regToWx) {
        String appId;
        // AUTH has no case of its own and takes the default, the OAuth app id.
        switch (wxState) {
            case SHARE:
                appId = MainActivityHolder.PLATFORM.getWXShareAppId();
                break;
            case PAY:
                appId = MainActivityHolder.PLATFORM.getWXPayAppId();
                break;
            default:
                appId = MainActivityHolder.PLATFORM.getWXOauthAppId();
                break;
        }
        return createApi(appId, regToWx);
    }

    public IWXAPI createApi(String appId, boolean regToWx) {
        IWXAPI api = WXAPIFactory.createWXAPI(MainActivityHolder.ACTIVITY, appId, regToWx);
        // The flag goes both to the factory and to the registerApp decision; with false the API is
        // created but not registered.
        if (regToWx) {
            api.registerApp(appId);
        }
        return api;
    }

    public IWXAPI createApi(boolean regToWx) {
        // Uses the current state, so after setWechatState(PAY) this builds an API with the pay app
        // id.
        return createApi(_wxState, regToWx);
    }

    public void setWechatState(WeChatState state) {
        _wxState = state;
    }
    ////////////////////////////////////////////////////////////////

    @Override
    public void snsInit(InvokeCallback callback) {

    }

    @Override
    public void init() {
        Log.i(TAG, "WeChat init");
        String appId = PlatformHelper.getWXAppId();
        // Unlike createApi, this uses the two-argument factory and always registers the app id.
        wxApi = WXAPIFactory.createWXAPI(MainActivityHolder.ACTIVITY, appId);
        wxApi.registerApp(appId);
    }
    
    public void onNewIntent(Intent intent) {
        Log.i(TAG,"Wechatsdk onnewintent");
    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public void snsLogin(InvokeCallback callback) {

    }

    @Override
    public void snsLogout(InvokeCallback callback) {

    }

    @Override
    public void buy(Map<String, String> params, InvokeCallback callback) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStop() {    }
}
