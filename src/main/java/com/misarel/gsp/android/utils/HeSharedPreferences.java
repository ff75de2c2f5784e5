package com.misarel.gsp.android.utils;

import android.content.Context;

/**
 * Small string store of the SDK (SharedPreferences "gsp_he_preferences").
 */
public class HeSharedPreferences {
  private static final String NAME = "gsp_he_preferences";

  public static String getString(Context context, String key) {
    return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
  }

  public static void put(Context context, String key, String value) {
    context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
  }
}
