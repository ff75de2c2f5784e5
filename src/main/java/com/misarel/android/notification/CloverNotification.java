package com.misarel.android.notification;

import android.app.Application;
import android.util.Log;

import com.misarel.android.MetaInfo;
import com.misarel.android.notification.honor.HonorMessageProvider;
import com.misarel.android.notification.huawei.HuaweiMessageProvider;
import com.misarel.android.notification.oppo.OppoMessageProvider;
import com.misarel.android.notification.vivo.VivoMessageProvider;
import com.misarel.gsp.android.GspEnvironment;
import com.misarel.gsp.android.exception.GspException;

/**
 * The game's notifications. Created with the application; push registration waits for the
 * user's consent to the privacy terms and then happens once: the GSP push agent (Xiaomi, Meizu,
 * Umeng, GCN) and each vendor push (honor, huawei, oppo, vivo) whose proxy the build holds.
 */
public class CloverNotification {
  private static final String TAG = "CloverNotification";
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
    try {
      GspEnvironment.getInstance().registerNotification();
    } catch (GspException e) {
      Log.e(TAG, "gsp push not registered: " + e.getMessage());
    }
    HonorMessageProvider honor = new HonorMessageProvider();
    if (honor.hasPush()) {
      honor.register(app);
    }
    HuaweiMessageProvider huawei = new HuaweiMessageProvider();
    if (huawei.hasPush()) {
      huawei.register(app);
    }
    OppoMessageProvider oppo = new OppoMessageProvider();
    if (oppo.hasPush()) {
      oppo.register(app);
    }
    VivoMessageProvider vivo = new VivoMessageProvider();
    if (vivo.hasPush()) {
      vivo.register(app);
    }
    Log.d(TAG, "notification registered");
  }

  public void changeGameUserId(String gameUserId) {
    this.gameUserId = gameUserId;
  }
}
