/*
 * Static holder for the current game user id. setUserId stores the id and passes it to
 * BasicEnvironment and CloverNotification. The sub-id setters do only one half: setSubUserId
 * changes the stored value, and setSubGSPUserId only forwards.
 */
package com.misarel.android;

import com.misarel.android.notification.CloverNotification;
import com.misarel.gsp.android.BasicEnvironment;

public class UserIdHolder {
    
    private static String userId;

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        UserIdHolder.userId = userId;
        BasicEnvironment.getInstance().changeGameUserId(userId, "clover");
        CloverNotification.getInstance().changeGameUserId(userId);
    }
    
    public static void setSubUserId(String subUserId) {
        // The services keep their previous id here.
        userId = subUserId;
    }

    public static void setSubGSPUserId(String subGSPUserId) {
        BasicEnvironment.getInstance().changeGameUserId(subGSPUserId, "clover");
        CloverNotification.getInstance().changeGameUserId(subGSPUserId);
    }

    public static void setGSPGameLevel(String level) {
        BasicEnvironment.getInstance().setGameLevel(level);
    }
}
