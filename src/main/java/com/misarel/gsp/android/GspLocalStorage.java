/*
 * Every overload funnels into the two methods that take an explicit preferences name, open that
 * file in MODE_PRIVATE and read or write one string entry.
 */
package com.misarel.gsp.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over SharedPreferences. Values are stored under the KEY constant's name, in
 * "misarel_gsp_local_setting" unless another preferences name is passed.
 */
public class GspLocalStorage {
  private static final String GSPCLIENTCONFIG = "misarel_gsp_local_setting";

  /**
   * Returns an empty string for a missing entry; pass null as defVal when absence must be told
   * apart.
   */
  public static String getStringValueByKey(Context context, KEY stringKeyDef) {
    return getStringValueByKey(context, stringKeyDef, "");
  }

  public static String getStringValueByKey(Context context, KEY stringKeyDef, String defVal){
    return getStringValueByKey(context, GSPCLIENTCONFIG, stringKeyDef, defVal);
  }

  public static void setStringValueByKey(Context context, KEY stringKeyDef, String val){
    setStringValueByKey(context, GSPCLIENTCONFIG, stringKeyDef, val);
  }

  /**
   * key names the preferences file, not the entry; commit() writes synchronously and its success
   * flag is ignored.
   */
  public static void setStringValueByKey(Context context, String key, KEY stringKeyDef, String val){
    SharedPreferences settings = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    // The entry name is the enum constant's name, so renaming a constant leaves values stored
    // under the old name unreachable.
    editor.putString(stringKeyDef.toString(), val);
    editor.commit();
  }

  public static String getStringValueByKey(Context context, String key, KEY stringKeyDef, String defVal){
    SharedPreferences settings = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    return settings.getString(stringKeyDef.toString(), defVal);
  }

  public static String getStringValueByKey(Context context, String key, KEY stringKeyDef){
    return getStringValueByKey(context, key, stringKeyDef, "");
  }

  /**
   * Constant names double as stored entry names; their order carries no meaning since only names
   * are used.
   */
  public enum KEY {
    init_orders,
    pay_failed_orders,
    installKey,
    metahive_game_userid,
    metahive_game_partion,
    metahive_game_serverid,
    metahive_game_roleid,
    dc_user_activate_11,
    dc_start_16,
    gsp_config_info,
    payment_config_info,
    xiaomi_notification_token,
    meizu_notification_token,
    vivooppo_notification_token;
  }
}
