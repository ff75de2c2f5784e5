package com.misarel.gsp.android.notification;

import android.util.Log;

import com.misarel.gsp.android.BasicEnvironment;
import com.misarel.gsp.android.config.GspResConfig;
import com.misarel.gsp.android.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a vendor push token to the game user on the GSP server (gsp_notification_token_url), off the
 * calling thread.
 */
public class GspNotificationSendToken {
  private static final String TAG = "GspNotificationSendToken";

  public static void registerGsp(final String appId, final String gameUserId, final String channelId, final String token) {
    final String url = GspResConfig.getNotificationTokenUrl(BasicEnvironment.getInstance().getApplication());
    new Thread(new Runnable() {
      @Override
      public void run() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("app_id", appId);
        params.put("user_id", gameUserId);
        params.put("channel_id", channelId);
        params.put("token", token);
        try {
          Log.d(TAG, "registerGsp " + channelId + ": " + HttpUtils.stringFromPost(url, params));
        } catch (Exception e) {
          Log.e(TAG, "registerGsp " + channelId + " failed", e);
        }
      }
    }, TAG).start();
  }
}
