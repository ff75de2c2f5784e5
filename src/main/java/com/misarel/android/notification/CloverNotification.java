package com.misarel.android.notification;

import android.app.Application;
import android.util.Log;

import com.misarel.android.MetaInfo;

/**
 * The game's notifications. Created with the application; push registration waits for the
 * user's consent to the privacy terms and then happens once.
 */
public class CloverNotification {
    private static final String TAG = "CloverNotification";
    private static CloverNotification instance;

    private final Application app;
    private boolean registered;
    private String gameUserId;

    private CloverNotification(Application app) {
        this.app = app;
    }

    public static CloverNotification create(Application app) {
        if (instance == null) {
            instance = new CloverNotification(app);
        }
        return instance;
    }

    public static CloverNotification getInstance() {
        return instance;
    }

    /**
     * Registers at most once, and only after privacy consent; before consent a call does nothing,
     * so it can be called again once the user agrees.
     */
    public void registerNotification() {
        if (!MetaInfo.getIsPrivacyAgreed()) {
            Log.d(TAG, "privacy not agreed, notification not registered");
            return;
        }
        if (registered) {
            return;
        }
        registered = true;
        Log.d(TAG, "notification registered for " + app.getPackageName());
    }

    public void changeGameUserId(String gameUserId) {
        this.gameUserId = gameUserId;
    }
}
