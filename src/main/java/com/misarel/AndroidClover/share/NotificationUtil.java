package com.misarel.AndroidClover.share;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.misarel.AndroidClover.R;
import com.misarel.android.utils.LogUtils;

/**
 * Schedules the game's local notifications: an alarm that AlarmManagerReceiver turns into a
 * notification under the app's name.
 */
public class NotificationUtil {

    public static Activity kMainActivity = null;

    /**
     * Shows body after delaySec seconds. key is the notification's data, "typeId:timeStamp" for
     * the game's notifications; the same key replaces an earlier one. action is the tap action's
     * word, which a plain notification does not show. Nothing is scheduled before MainActivity is
     * created.
     */
    public static void addLocalNotification(int delaySec, String body, String action, String key,
                                            String notiType, String labelIdx, String notiSrc) {
        if (kMainActivity == null) {
            LogUtils.e("CloverSdk26", "addLocalNotification before MainActivity: " + key);
            return;
        }
        Context context = kMainActivity.getApplicationContext();
        int notifyId = key.hashCode();
        Intent intent = new Intent(context, AlarmManagerReceiver.class);
        intent.setData(Uri.parse(key));
        intent.putExtra(AlarmManagerReceiver.ID_KEY, notifyId);
        intent.putExtra(AlarmManagerReceiver.TITLE_KEY, context.getString(R.string.app_name));
        intent.putExtra(AlarmManagerReceiver.BODY_KEY, body);
        intent.putExtra("notiType", notiType);
        intent.putExtra("labelIdx", labelIdx);
        intent.putExtra("notiSrc", notiSrc);
        PendingIntent pi = PendingIntent.getBroadcast(context, notifyId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delaySec * 1000L, pi);
        LogUtils.i("CloverSdk26", "addLocalNotification " + key + " in " + delaySec + "s (" + action + ")");
    }
}
