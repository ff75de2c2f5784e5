/*
 * Shared login persistence for authorize delegates: each subclass names its own SharedPreferences
 * file, and the helpers save, clear and read openId, accessToken and nickname there under
 * PlatformConstants keys. The preferences come from the activity in MainActivityHolder, which must
 * be set before any helper runs.
 */
package com.misarel.android.platform;

import android.content.Context;
import android.content.SharedPreferences;

import com.misarel.android.MainActivityHolder;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseAuthorizeDelegate implements AuthorizeDelegate {
    protected abstract String getSharedPrefName();

    protected SharedPreferences getSharedPreferences() {
        // MODE_PRIVATE keeps the file private to this app; the file name is asked from the
        // subclass again on every call.
        return MainActivityHolder.ACTIVITY.getSharedPreferences(getSharedPrefName(), Context.MODE_PRIVATE);
    }

    protected void saveLoginInfo(String openId, String accessToken, String nickName) {
        SharedPreferences prefs = getSharedPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PlatformConstants.PARAM_OPEN_ID, openId);
        editor.putString(PlatformConstants.PARAM_ACCESS_TOKEN, accessToken);
        editor.putString(PlatformConstants.PARAM_NICK_NAME, nickName);
        // commit writes synchronously, so a getOpenId called right afterwards already sees the new
        // values.
        editor.commit();
    }

    protected void clearLoginInfo() {
        SharedPreferences prefs = getSharedPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(PlatformConstants.PARAM_OPEN_ID);
        editor.remove(PlatformConstants.PARAM_ACCESS_TOKEN);
        editor.remove(PlatformConstants.PARAM_NICK_NAME);
        editor.commit();
    }

    protected String getOpenId() {
        String openId = getSharedPreferences().getString(PlatformConstants.PARAM_OPEN_ID, null);
        return openId;
    }

    /**
     * Returns only the open id and nickname that are present; the access token is never included,
     * and with nothing saved the map is empty.
     */
    protected Map<String, String> getLoginAccountInfo() {
        Map<String, String> accountInfo = new HashMap<String, String>();

        SharedPreferences prefs = getSharedPreferences();
        String openId = prefs.getString(PlatformConstants.PARAM_OPEN_ID, null);
        String nickName = prefs.getString(PlatformConstants.PARAM_NICK_NAME, null);
        if (openId != null) {
            accountInfo.put(PlatformConstants.PARAM_OPEN_ID, openId);
        }
        if (nickName != null) {
            accountInfo.put(PlatformConstants.PARAM_NICK_NAME, nickName);
        }
        return accountInfo;
    }

    /**
     * Unlike getLoginAccountInfo, this puts all three keys even when a value is null.
     */
    protected Map<String, String> buildResult(String openId, String accessToken, String nickName) {
        Map<String, String> result = new HashMap<String, String>();
        result.put(PlatformConstants.PARAM_OPEN_ID, openId);
        result.put(PlatformConstants.PARAM_ACCESS_TOKEN, accessToken);
        result.put(PlatformConstants.PARAM_NICK_NAME, nickName);
        return result;
    }
}
