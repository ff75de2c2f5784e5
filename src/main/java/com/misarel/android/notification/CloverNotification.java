package com.misarel.android.notification;

import android.app.Application;
import android.util.Log;

import com.misarel.android.MetaInfo;

/**
 * The game's notifications. Created with the application; push registration waits for the
 * user's consent to the privacy terms and then happens once.
 */
public class CloverNotification {
  private static CloverNotification instance = new CloverNotification();

  private Application app;
  private String gameUserId;
  private boolean registered;

  public static CloverNotification create(Application app) {
    instance.app = app;
    return instance;
  }

  public static CloverNotification getInstance() {
    return instance;
  }

  /** Registers once, and only after the user's consent to the privacy terms. */
  public void registerNotification() {
    if (!MetaInfo.getIsPrivacyAgreed() || registered) {
      return;
    }
    registered = true;
    Log.d("CloverNotification", "notification registered");
  }

  public void changeGameUserId(String gameUserId) {
    this.gameUserId = gameUserId;
  }
}
