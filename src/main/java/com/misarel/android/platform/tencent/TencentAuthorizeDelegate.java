/*
 * Implements AuthorizeDelegate by forwarding login, logout, login state, profile and account info
 * to the YingYongBaoSDK singleton, which is captured once at construction. If that instance is
 * null, the callback methods report error code 0, and the queries return false or null. The
 * install check asks YSDKApi directly about QQ. Friends, invites, leaderboard and score submission
 * have empty bodies and never call their callbacks.
 */
package com.misarel.android.platform.tencent;

import com.misarel.android.InvokeCallback;
import com.misarel.android.platform.AuthorizeDelegate;
import com.misarel.android.sns.tencent.YingYongBaoSDK;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import java.util.Map;

public class TencentAuthorizeDelegate implements AuthorizeDelegate {
    /**
     * Read once in the constructor; if the singleton was null then, this delegate keeps reporting
     * "not init" even after the SDK becomes available.
     */
    private YingYongBaoSDK openSdk;

    public TencentAuthorizeDelegate() {
        this.openSdk = YingYongBaoSDK.getInstance();
    }

    public void login(InvokeCallback callback) {
        // A null callback is tolerated on the error path; when the SDK exists, the callback is
        // passed through as given.
        if (openSdk != null)
            openSdk.snsLogin(callback);
        else if (callback != null)
            callback.onError(0, "openSdk not init yet!");
    }

    @Override
    public void logout(InvokeCallback callback) {
        if (openSdk != null)
            openSdk.snsLogout(callback);
        else if (callback != null)
            callback.onError(0, "openSdk not init yet!");
    }

    @Override
    public boolean isLogin() {
        if (openSdk != null)
            return openSdk.isLogin();
        else return false;
    }

    @Override
    public void getUserProfile(InvokeCallback callback) {
        if (openSdk != null)
            openSdk.getUserProfile(callback);
        else if (callback != null)
            callback.onError(0, "openSdk not init yet!");
    }

    @Override
    public Map<String, String> getAccountInfo() {
        if (openSdk != null)
            return openSdk.getAccountInfo();
        else
            return null;
    }

    @Override
    public boolean isPlatformInstalled() {
        // Does not depend on openSdk, so it works even when the SDK instance is missing.
        return YSDKApi.isPlatformInstalled(ePlatform.QQ);
    }

    /**
     * 获取好友列表
     *
     * @param currentFriendPageOffset
     * @param pageCount
     * @param callback
     */
    @Override
    public void getFriends(long currentFriendPageOffset, long pageCount, InvokeCallback callback) {

    }

    /**
     * 邀请好友
     *
     * @param callback
     */
    @Override
    public void inviteFriends(InvokeCallback callback) {
    }

    /**
     * 显示排行榜
     */
    @Override
    public void showLeaderBoard() {

    }

    /**
     * 提交用户积分
     *
     * @param leaderBoardId
     * @param score
     */
    @Override
    public void submitUserScore(long leaderBoardId, double score, InvokeCallback callback) {
    }

}
