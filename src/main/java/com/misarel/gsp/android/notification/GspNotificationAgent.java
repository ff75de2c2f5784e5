package com.misarel.gsp.android.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.misarel.gsp.android.GspEnvironment;
import com.misarel.gsp.android.dc.GspDcAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's push agent, created by GspEnvironment once the user has agreed to the privacy terms
 * (null before that).
 */
public class GspNotificationAgent {
  private static final String CHANNEL = "default";

  private final GspEnvironment env;

  public GspNotificationAgent(GspEnvironment env) {
    this.env = env;
  }

  public static GspNotificationAgent getInstance() {
    return GspEnvironment.getInstance().getNotificationAgent();
  }

  /**
   * A message the GCN polling brought: reported as received (_88) and posted as a notification
   * whose tap opens the app with the extras that the click report (_89) reads.
   */
  public void handleNotification(Context context, String msg, String id, String nid, String src,
                                 String extras, String textid, String textCategory, String sendId,
                                 String runningState) {
    Map<String, String> m = new HashMap<String, String>();
    m.put("src", src);
    m.put("extras", extras);
    m.put("textid", textid);
    m.put("text_category", textCategory);
    m.put("send_id", sendId);
    m.put("noti_channel", "gcn");
    GspDcAgent.getInstance().dcReceiveNotification_88(id + "_" + nid, m);

    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("msg", msg);
    intent.putExtra("id", id);
    intent.putExtra("nid", nid);
    intent.putExtra("src", src);
    intent.putExtra("extras", extras);
    intent.putExtra("textid", textid);
    intent.putExtra("text_category", textCategory);
    intent.putExtra("send_id", sendId);
    intent.putExtra("noti_channel", "gcn");
    intent.putExtra("enter_state", runningState);
    int notifyId = (id + "_" + nid).hashCode();
    PendingIntent pi = PendingIntent.getActivity(context, notifyId, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification.Builder builder;
    if (Build.VERSION.SDK_INT >= 26) {
      if (nm.getNotificationChannel(CHANNEL) == null) {
        nm.createNotificationChannel(new NotificationChannel(CHANNEL, "PrimaryChannel", NotificationManager.IMPORTANCE_HIGH));
      }
      builder = new Notification.Builder(context, CHANNEL);
    } else {
      builder = new Notification.Builder(context);
    }
    builder.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
        .setContentText(msg)
        .setSmallIcon(context.getApplicationInfo().icon)
        .setAutoCancel(true)
        .setContentIntent(pi)
        .setWhen(System.currentTimeMillis());
    nm.notify(notifyId, builder.build());
  }
}
