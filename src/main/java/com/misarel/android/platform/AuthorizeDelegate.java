/*
 * The contract a platform login backend implements: login state and stored account details, plus
 * social calls (profile, paged friends, invites, leaderboard, score submission) that report back
 * through InvokeCallback.
 */
package com.misarel.android.platform;

import com.misarel.android.InvokeCallback;

import java.util.Map;

public interface AuthorizeDelegate {
    boolean isPlatformInstalled();
    void login(InvokeCallback callback);
    void logout(InvokeCallback callback);
    boolean isLogin();
    Map<String, String> getAccountInfo();

    void getUserProfile(InvokeCallback callback);
    void getFriends(long offset, long limit, InvokeCallback callback);
    void inviteFriends(InvokeCallback callback);
    void showLeaderBoard();
    void submitUserScore(long leaderBoardId, double score, InvokeCallback callback);
}
