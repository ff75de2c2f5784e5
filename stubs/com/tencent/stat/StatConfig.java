// Stand-in for Tencent MTA analytics (com.tencent.stat, not served): no analytics server is reached, so no device id
// (mid) is ever assigned; MTA answers "0" then.
package com.tencent.stat;

import android.content.Context;

public class StatConfig {
    public static String getMid(Context context) {
        return "0";
    }
}
