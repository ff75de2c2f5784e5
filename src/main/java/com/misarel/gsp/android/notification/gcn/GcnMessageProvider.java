/*
 * Schedules periodic runs of PollingService through AlarmManager. register gathers the loop period
 * from GspDynamicConfigManager, the push URL, hour window and key from GspResConfig, and the app
 * id from GspMetaHive. It then delegates to the static registeredForGcnNew, which
 * GcnBroadcastReceiver also calls directly. That method packs the app id, key, push URL and hours
 * into the service intent's extras, which PollingService reads on each start.
 */
package com.misarel.gsp.android.notification.gcn;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.misarel.gsp.android.GspMetaHive;
import com.misarel.gsp.android.config.GspDynamicConfigManager;
import com.misarel.gsp.android.config.GspResConfig;
import com.misarel.gsp.android.exception.GspException;
import com.misarel.gsp.android.notification.GSPMessageProvider;

public class GcnMessageProvider implements GSPMessageProvider {

    /**
     * This action is set on the polling intent. Together with the fixed component and request code
     * 0, it identifies the PendingIntent, so every registration targets the same alarm.
     */
    private static final String mPushAction = "com.misarel.gsp.gcn.pollingservice.command";

    @Override
    public void register(Context context) throws GspException {

        String m_period = GspDynamicConfigManager.getInstance().getAttribute("notification.loop_period");
        String m_pushurl = GspResConfig.getNotificationPushUrl(context);
        // Non-numeric hour strings make Integer.valueOf throw, which aborts registration before
        // any alarm is set.
        int    startHour = Integer.valueOf(GspResConfig.getNotificationStartHour(context));
        int    endHour   = Integer.valueOf(GspResConfig.getNotificationEndHour(context));

        String gspAppId = GspMetaHive.getInstance().getGspAppId();
        String gspAppKey = GspResConfig.getNotificationKey(context);
        Log.i("GCNNotification",
                "gspAppId="+gspAppId+
                " gspAppKey="+(gspAppKey != null ? "***" : null)+
                " pushurl="+m_pushurl+
                " sPeriod="+m_period+
                " startHour="+startHour+
                " endHour="+endHour);

        GcnMessageProvider.registeredForGcnNew(context, gspAppId, gspAppKey, m_period,m_pushurl, startHour, endHour);
    }

    @Override
    public void onDestroy(Context context) {

    }


    public static void registeredForGcnNew(Context context, String gspAppId,
                                            String gspAppKey,String period, String pushurl, int startHour, int endHour) {

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        //创建一个由对PollingSerive的Intent
        Intent gcnIntent = new Intent(context, PollingService.class);
        gcnIntent.setAction(mPushAction);
        gcnIntent.putExtra("gspAppId", gspAppId);
        gcnIntent.putExtra("gspAppKey", gspAppKey);
        gcnIntent.putExtra("pushurl",  pushurl);
        // Hour values of -1 tell PollingService to skip its hour-window check; any other pair
        // limits polling to hours from startHour up to but not including endHour.
        gcnIntent.putExtra("startHour", startHour);
        gcnIntent.putExtra("endHour", endHour);
        //根据上面的Intent创建PendingIntent，如果已经存在，则将原先的替换
        PendingIntent sender = PendingIntent.getService(context, 0, gcnIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        //设置首次启动的时间：系统当前时间
        long triggerAtTime = SystemClock.elapsedRealtime();

        //设置服务启动时间间隔（默认暂定为60秒）
        int interval = (period!=null) ? Integer.parseInt(period) : 60000;
        //将PendingIntent注册到AlarmManager，设置该服务按照"系统相对时间"、"连续时间间隔"、"不唤醒设备"的方式进行循环
        Log.i("GCNNotification","registered Gcn PollingService start, period = "+interval );
        // The PendingIntent matches any earlier one, so setRepeating replaces the previous alarm
        // rather than adding a second. The period string is read as milliseconds, so "300000"
        // polls every five minutes, and a non-numeric value throws NumberFormatException before
        // this call.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime, interval, sender);
        Log.i("GCNNotification","registered Gcn PollingService end");
    }    
}
