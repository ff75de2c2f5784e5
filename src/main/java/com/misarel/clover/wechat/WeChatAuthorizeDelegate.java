/*
 * WeChat login delegate. The constructor creates and registers an IWXAPI with the OAuth app id.
 * login switches the shared WeChatSDK state to AUTH and stores the callback in the static
 * WeChatSDK.mCallback. It then sends a SendAuth request on the UI thread, and the callback is not
 * invoked here on success. The remaining members return false or null, or do nothing.
 */
package com.misarel.clover.wechat;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.platform.AuthorizeDelegate;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class WeChatAuthorizeDelegate implements AuthorizeDelegate {

    /**
     * Created once in the constructor. AUTH state resolves to the OAuth app id in
     * WeChatSDK.createApi.
     */
    private IWXAPI wxApi;

    public WeChatAuthorizeDelegate() {
        wxApi = WeChatSDK.getInstance().createApi(WeChatSDK.WeChatState.AUTH, true);
    }

    @Override
    public boolean isPlatformInstalled() {
        // Checks the singleton's own API object, which WeChatSDK.init creates, not the wxApi held
        // by this delegate.
        return WeChatSDK.getInstance().isWeChatInstalled();
    }

    @Override
    public void login(final InvokeCallback callback) {
        WeChatSDK.getInstance().setWechatState(WeChatSDK.WeChatState.AUTH);
        // With no API object or no WeChat app, the callback gets error code 0 and an empty message
        // on the GL thread, and no request is sent.
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null)
                        callback.onError(0, "");
                }
            });
            return;
        }

        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable(){
            public void run() {
                // A single static slot, so a second login before the first finishes replaces the
                // earlier callback.
                WeChatSDK.mCallback = callback;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "randomsession";
                req.openId = MainActivityHolder.PLATFORM.getWXOauthAppId();
                wxApi.sendReq(req);
            }
        });
    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public void logout(InvokeCallback callback) {

    }

    @Override
    public Map<String, String> getAccountInfo() {
        return null;
    }

    @Override
    public void getUserProfile(InvokeCallback callback) {

    }

    @Override
    public void inviteFriends(InvokeCallback callback) {

    }

    @Override
    public void getFriends(long start, long size, InvokeCallback callback) {

    }

    @Override
    public void showLeaderBoard() {

    }

    @Override
    public void submitUserScore(long score, double weight, InvokeCallback callback) {

    }
}
