/*
 * Turns a received broadcast into a system notification that opens MainActivity when tapped.
 * InitReceiver must run first, because it stores the Activity that onReceive and getManager depend
 * on. On API 26+ it also registers the channel the notification is posted to. When the broadcast
 * carries a data URI of the form typeId:timeStamp, onReceive reports it through GspDcAgent and
 * copies the push parameters into the launch intent.
 */
package com.misarel.AndroidClover.share;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.misarel.AndroidClover.MainActivity;
import com.misarel.AndroidClover.R;
import com.misarel.android.utils.LogUtils;
import com.misarel.gsp.android.GspMetaHive;
import com.misarel.gsp.android.dc.GspDcAgent;

import java.util.HashMap;
import java.util.Map;

public class AlarmManagerReceiver extends BroadcastReceiver {

    public static final String ID_KEY = "id_key";
    public static final String TITLE_KEY = "title_key";
    public static final String BODY_KEY = "body_key";
    /**
     * Set only by InitReceiver; while it is null, onReceive drops every broadcast and getManager
     * returns null.
     */
    private static Activity s_ctx = null;
    /**
     * Filled in lazily by getManager from s_ctx and then kept.
     */
    private static NotificationManager s_manager = null;
    /**
     * Channel id that InitReceiver registers and that every notification built on API 26+ is
     * posted to.
     */
    private static final String PUBLIC_CHANNEL = "default";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("CloverSdk26", "AlarmManagerReceiver onReceive");
        // The receiver can run before InitReceiver in this process, and without an Activity no
        // notification is posted.
        if (s_ctx == null) {
            return;
        }

        //获取标题, 内容
        String title = intent.getStringExtra(TITLE_KEY);
        String body = intent.getStringExtra(BODY_KEY);
        String notiType=intent.getStringExtra("notiType");
        String labelIdx=intent.getStringExtra("labelIdx");
        String notiSrc=intent.getStringExtra("notiSrc");
        int typeId=0;
        String timeStamp=null;
        //发送回执信息，并获取参数
        int notifyId = intent.getIntExtra(ID_KEY, 0);
        Uri uri = intent.getData();
        if (null != uri) {
            // For example, the URI string "3:12345" gives typeId 3 and timeStamp "12345". A
            // non-numeric first part throws and is caught, leaving both defaults. With no colon,
            // typeId is set but timeStamp stays null.
            String[] strs = uri.toString().split(":");
            try {
                typeId = Integer.parseInt(strs[0]);
                timeStamp = strs[1];
                Map<String, String> navMap = new HashMap();
                navMap.put("notiType", notiType);
                navMap.put("labelIdx", labelIdx);
                navMap.put("notiSrc", notiSrc);
                // Joins the game user id, timestamp and type id with dashes; for example, user 42
                // gives "42-12345-3".
                String orderId = GspMetaHive.getInstance().getGameUserId() + "-" + timeStamp + "-" + typeId;
                GspDcAgent.getInstance().dcReceiveNotification_88(orderId,navMap);
                LogUtils.i("CloverSdk26", "MainActivity=onResume=sendReceiveNotiInfo==typeId:" + typeId + "------timeStamp:" + timeStamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //创建点击接收消息后的响应消息
        Intent intentMain = new Intent(context, MainActivity.class);
        // Extras are attached only when URI parsing produced at least one value, so MainActivity
        // can recognise a notification launch by notiFlag.
        if (typeId!=0 || timeStamp!=null) {
            // 将推送参数传给 MainActivity
            intentMain.putExtra("notiFlag", true);
            intentMain.putExtra("typeId", typeId);
            intentMain.putExtra("timeStamp", timeStamp);
            intentMain.putExtra("notiType",notiType);
            intentMain.putExtra("labelIdx",labelIdx);
            intentMain.putExtra("notiSrc",notiSrc);
        }
        // With FLAG_UPDATE_CURRENT and request code notifyId, a later broadcast with the same id
        // replaces the extras of the pending intent that an earlier notification already holds.
        PendingIntent intentPend = PendingIntent.getActivity(context, notifyId, intentMain, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder;
        // API 26+ requires a channel id, and that channel must already exist, which InitReceiver
        // ensures.
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new Notification.Builder(s_ctx.getApplicationContext(), PUBLIC_CHANNEL);
            builder.setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(intentPend)
                    .setWhen(System.currentTimeMillis());
        } else {
            builder = new Notification.Builder(s_ctx.getApplicationContext());
            builder.setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(intentPend)
                    .setWhen(System.currentTimeMillis());
        }
        if (22 <= Build.VERSION.SDK_INT) {
            builder.setSmallIcon(R.drawable.icon_notice);
        } else {
            builder.setSmallIcon(R.drawable.icon);
        }
        Notification notification = builder.build();
        // Posting with an id that is already shown replaces that notification instead of adding a
        // new one.
        getManager().notify(notifyId, notification);
    }

    /**
     * Needs a live Activity before any broadcast arrives. Calling it again replaces the stored
     * Activity, but s_manager keeps the service fetched the first time.
     */
    public static void InitReceiver(Activity activity) {
        s_ctx = activity;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(PUBLIC_CHANNEL, "PrimaryChannel", NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getManager().createNotificationChannel(channel);
        }
    }

    /**
     * Returns null until s_ctx is set; after that, the first service lookup is kept for the life
     * of the process.
     */
    private static NotificationManager getManager() {
        if (s_manager == null) {
            if (s_ctx != null) {
                s_manager = (NotificationManager) s_ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            }
        }
        return s_manager;
    }

}
