package com.misarel.gsp.android.notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.misarel.gsp.android.GspEnvironment;
import com.misarel.gsp.android.config.GspDynamicConfigManager;
import com.misarel.gsp.android.dc.GspDcAgent;
import com.misarel.gsp.android.exception.GspException;
import com.misarel.gsp.android.notification.gcn.GcnMessageProvider;
import com.misarel.gsp.android.notification.meizu.MeizuMessageProvider;
import com.misarel.gsp.android.notification.mi.MiMessageProvider;
import com.misarel.gsp.android.notification.umeng.UmengMessageProvider;
import com.misarel.gsp.android.utils.HttpUtils;
import com.misarel.gsp.android.utils.OSUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's push agent, created by GspEnvironment once the user has agreed to the privacy terms
 * (null before that). It registers the push of the device's maker (Xiaomi, Meizu, or Umeng on
 * vivo/oppo) and, except on Xiaomi, GCN polling when the settings open it; GCN messages come back
 * through handleNotification.
 */
public class GspNotificationAgent {
  private static final String TAG = "GspNotificationAgent";
  private static final String CHANNEL = "default";

  private final GspEnvironment env;
  private final List<GSPMessageProvider> providers = new ArrayList<GSPMessageProvider>();

  public GspNotificationAgent(GspEnvironment env) {
    this.env = env;
    if (OSUtil.isXiaomi()) {
      providers.add(new MiMessageProvider());
    } else if ("meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
      providers.add(new MeizuMessageProvider());
    } else if (OSUtil.isVivoOppo()) {
      providers.add(new UmengMessageProvider());
    }
    if (!OSUtil.isXiaomi()
        && "true".equalsIgnoreCase(GspDynamicConfigManager.getInstance().getAttribute("notification.is_open"))) {
      providers.add(new GcnMessageProvider());
    }
    Application app = env.getApplication();
    for (GSPMessageProvider provider : providers) {
      try {
        provider.register(app);
        Log.i(TAG, "registered " + provider.getClass().getSimpleName());
      } catch (GspException e) {
        Log.e(TAG, provider.getClass().getSimpleName() + " not registered: " + e.getMessage());
      }
    }
  }

  public static GspNotificationAgent getInstance() {
    return GspEnvironment.getInstance().getNotificationAgent();
  }

  /**
   * Posts a GCN message as a notification whose tap opens the app's launch activity with the
   * extras that it reports as the click (_89), and reports the arrival (_88).
   */
  public void handleNotification(Context context, String msg, String id, String nid, String src,
                                 String extras, String textid, String textCategory, String sendId,
                                 String runningState) {
    Map<String, String> m = new HashMap<String, String>();
    m.put("src", src);
    m.put("extras", extras);
    String[] arrExt = extras.split("\\?");
    if (arrExt.length == 2) {
      Map<String, String> paramsMap = HttpUtils.parseQuery(arrExt[1]);
      if (paramsMap != null) {
        m.putAll(paramsMap);
      }
    }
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
    PendingIntent pending = PendingIntent.getActivity(context, notifyId, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification.Builder builder;
    if (Build.VERSION.SDK_INT >= 26) {
      manager.createNotificationChannel(
          new NotificationChannel(CHANNEL, "PrimaryChannel", NotificationManager.IMPORTANCE_HIGH));
      builder = new Notification.Builder(context, CHANNEL);
    } else {
      builder = new Notification.Builder(context);
    }
    builder.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
        .setContentText(msg)
        .setSmallIcon(context.getApplicationInfo().icon)
        .setAutoCancel(true)
        .setContentIntent(pending)
        .setWhen(System.currentTimeMillis());
    manager.notify(notifyId, builder.build());
    Log.i(TAG, "gcn notification " + id + "_" + nid + " posted");
  }
}
