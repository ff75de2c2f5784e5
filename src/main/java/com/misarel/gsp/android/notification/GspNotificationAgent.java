package com.misarel.gsp.android.notification;

import com.misarel.gsp.android.GspEnvironment;

/**
 * The SDK's push agent, created by GspEnvironment once the user has agreed to the privacy terms
 * (null before that).
 */
public class GspNotificationAgent {

  private final GspEnvironment env;

  public GspNotificationAgent(GspEnvironment env) {
    this.env = env;
  }

  public static GspNotificationAgent getInstance() {
    return GspEnvironment.getInstance().getNotificationAgent();
  }
}
