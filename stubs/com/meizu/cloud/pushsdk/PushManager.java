// Stand-in for Meizu push (Flyme PushSDK) manager: there is no Meizu push service on this machine, so registration
// only logs; results and messages reach the app as the broadcasts that MzPushMessageReceiver reads.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
        Log.i("PushManager", "register " + appId + " for " + context.getPackageName() + ": no push service");
    }
}
