// Stand-in for Xiaomi push (MiPush SDK) client: there is no Xiaomi push service on this machine, so registration
// only logs; results and messages reach the app as the broadcasts that PushMessageReceiver reads.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Log.i("MiPushClient", "registerPush " + appId + " for " + context.getPackageName() + ": no push service");
    }
}
