package com.misarel.gsp.android.bridge;

import android.util.Log;

/**
 * The game's bridge to the SDK, created by GspEnvironment from the class named in the settings
 * (gsp_bridge_class_name). setExtraFunction runs after each change of the game user.
 */
public class GspBridge {
  private static final String TAG = "GspBridge";

  public GspBridge() {
  }

  public void setExtraFunction() {
    Log.d(TAG, "setExtraFunction");
  }
}
