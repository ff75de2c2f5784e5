package com.misarel.gsp.android.config;

import android.content.Context;

import com.misarel.AndroidClover.StartupConfig;
import com.misarel.gsp.android.R;
import com.misarel.gsp.android.dc.model.DcServerNode;

/**
 * The SDK's settings: app id and DC unique key from assets/config.json (StartupConfig), the rest from
 * the gsp_* string resources (res/values/strings_gsp.xml).
 */
public final class GspResConfig {

  private GspResConfig() {
  }

  private static void loadStartupConfig(Context context) {
    // MainAppWrapper reads config.json first; a process that did not gets it read here.
    if (StartupConfig.getGspAppId() == null) {
      StartupConfig.init(context);
    }
  }

  public static String getGspAppId(Context context) {
    loadStartupConfig(context);
    return StartupConfig.getGspAppId();
  }

  public static String getDcUniqueKey(Context context) {
    loadStartupConfig(context);
    return StartupConfig.getDcUniqueKey();
  }

  public static DcServerNode getDcServerNode(Context context) {
    return DcServerNode.valueOf(context.getString(R.string.gsp_dc_server_node));
  }

  public static String getDcPlatform(Context context) {
    return context.getString(R.string.gsp_dc_platform);
  }

  public static String getDcSubPlatform(Context context) {
    return context.getString(R.string.gsp_dc_sub_platform);
  }

  public static String getDefaultZoneId(Context context) {
    return context.getString(R.string.gsp_default_zone_id);
  }

  public static String getDefaultServerId(Context context) {
    return context.getString(R.string.gsp_default_server_id);
  }

  public static String getDefaultServerName(Context context) {
    return context.getString(R.string.gsp_default_server_name);
  }

  public static String getBridgeClassName(Context context) {
    return context.getString(R.string.gsp_bridge_class_name);
  }

  // the system properties gsp.notificationPushUrl and gsp.notificationTokenUrl, where set, point the push
  // server at another address
  public static String getNotificationPushUrl(Context context) {
    return System.getProperty("gsp.notificationPushUrl", context.getString(R.string.gsp_notification_push_url));
  }

  public static String getNotificationTokenUrl(Context context) {
    return System.getProperty("gsp.notificationTokenUrl", context.getString(R.string.gsp_notification_token_url));
  }

  public static String getNotificationKey(Context context) {
    return context.getString(R.string.gsp_notification_key);
  }

  public static String getNotificationStartHour(Context context) {
    return context.getString(R.string.gsp_notification_start_hour);
  }

  public static String getNotificationEndHour(Context context) {
    return context.getString(R.string.gsp_notification_end_hour);
  }

  public static String getMiAppId(Context context) {
    return context.getString(R.string.gsp_mi_app_id);
  }

  public static String getMiNotificationKey(Context context) {
    return context.getString(R.string.gsp_mi_notification_key);
  }

  public static String getMeizuAppId(Context context) {
    return context.getString(R.string.gsp_meizu_app_id);
  }

  public static String getMeizuNotificationKey(Context context) {
    return context.getString(R.string.gsp_meizu_notification_key);
  }
}
