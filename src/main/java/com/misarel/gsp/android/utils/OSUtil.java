package com.misarel.gsp.android.utils;

import android.os.Build;

/**
 * Device maker checks, from Build.MANUFACTURER and Build.BRAND.
 */
public class OSUtil {

  private static boolean isMaker(String... names) {
    for (String name : names) {
      if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isXiaomi() {
    return isMaker("Xiaomi");
  }

  public static boolean isVivoOppo() {
    return isMaker("vivo", "OPPO");
  }
}
