package com.misarel.android.notification;

/**
 * The game's notifications. Only the members that UserIdHolder calls are here so far.
 */
public class CloverNotification {
  private static CloverNotification instance = new CloverNotification();

  private String gameUserId;

  public static CloverNotification getInstance() {
    return instance;
  }

  public void changeGameUserId(String gameUserId) {
    this.gameUserId = gameUserId;
  }
}
