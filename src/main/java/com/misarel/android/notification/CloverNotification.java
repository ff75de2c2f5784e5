package com.misarel.android.notification;

import android.util.Log;

import com.misarel.android.MetaInfo;

/**
 * The game's notifications. Only the members that UserIdHolder and ApplicationHelper call are here so far.
 */
public class CloverNotification {
  private static CloverNotification instance = new CloverNotification();

  private String gameUserId;
  private boolean registered;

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
