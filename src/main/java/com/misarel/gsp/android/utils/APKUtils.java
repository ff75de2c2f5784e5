package com.misarel.gsp.android.utils;

import android.content.Context;
import android.util.Log;

import com.misarel.gsp.android.utils.walle.ChannelReader;

/**
 * Channel text that the packer wrote as plain UTF-8 into the APK Signing Block (v2) under id
 * 0x881155ff.
 */
public class APKUtils {
  private static final String TAG = "APKUtils";
  private static final int CHANNEL_BLOCK_ID = 0x881155ff;

  public static String getApkV2ChannelInfo(Context context) {
    try {
      byte[] value = ChannelReader.getSigningBlockValue(context.getApplicationInfo().sourceDir, CHANNEL_BLOCK_ID);
      return value == null ? "" : new String(value, "UTF-8");
    } catch (Exception e) {
      Log.e(TAG, "read v2 channel failed: " + e);
      return "";
    }
  }
}
