package com.misarel.gsp.android.config;

import android.text.TextUtils;
import android.util.Log;

import com.misarel.gsp.android.GspEnvironment;
import com.misarel.gsp.android.GspLocalStorage;
import com.misarel.gsp.android.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dynamic SDK attributes (notification.is_open, notification.loop_period): the server config kept under
 * GspLocalStorage KEY.gsp_config_info, else the defaults of the settings.
 */
public class GspDynamicConfigManager {
  private static final String TAG = "GspDynamicConfig";

  private final GspEnvironment env;

  public GspDynamicConfigManager(GspEnvironment env) {
    this.env = env;
  }

  public static GspDynamicConfigManager getInstance() {
    return GspEnvironment.getInstance().getGspDynamicConfigManager();
  }

  public String getAttribute(String key) {
    String stored = GspLocalStorage.getStringValueByKey(env.getApplication(), GspLocalStorage.KEY.gsp_config_info);
    if (!TextUtils.isEmpty(stored)) {
      try {
        JSONObject config = new JSONObject(stored);
        if (config.has(key)) {
          return config.getString(key);
        }
      } catch (JSONException e) {
        Log.e(TAG, "bad gsp_config_info", e);
      }
    }
    if ("notification.is_open".equals(key)) {
      return env.getApplication().getString(R.string.gsp_notification_is_open);
    }
    if ("notification.loop_period".equals(key)) {
      return env.getApplication().getString(R.string.gsp_notification_loop_period);
    }
    return null;
  }
}
