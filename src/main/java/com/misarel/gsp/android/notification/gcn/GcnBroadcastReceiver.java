/*
 * Reacts to a broadcast by making sure the repeating alarm that starts PollingService is in place.
 * It returns early when OSUtil's device check matches, when one specific manufacturer-and-package
 * combination lacks a named proxy service, or when the dynamic config does not switch
 * notifications on. Otherwise it reads the loop period, push URL and hour window from
 * GspDynamicConfigManager and GspResConfig, and scans the running services for PollingService.
 * Only when that service is absent and the app id, key and stored user id are all present does it
 * call GcnMessageProvider.registeredForGcnNew to schedule the alarm.
 */
package com.misarel.gsp.android.notification.gcn;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.misarel.gsp.android.GspMetaHive;
import com.misarel.gsp.android.config.GspDynamicConfigManager;
import com.misarel.gsp.android.config.GspResConfig;
import com.misarel.gsp.android.utils.OSUtil;

public class GcnBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("GCNNotification"," !!!!!!!!! GcnBroadcastReceiver onReceive start ... action = " + intent.getAction());
       // When this device check matches, nothing below runs: no config is read and no alarm is
       // scheduled.
       if(OSUtil.isXiaomi()){
            return;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //check oppo service
        if(Build.MANUFACTURER!=null
                && Build.MANUFACTURER.toLowerCase().contains("oppo"))
        {
            // This check applies only to this one package on devices whose manufacturer string
            // contains the matched substring. There the receiver continues only if the named proxy
            // service is found among running services; otherwise it returns without scheduling
            // polling.
            if("com.misarel.AndroidClover.nearme.gamecenter".equals(context.getApplicationInfo().packageName)){
                Log.i("GCNNotification","check oppo service state");
                boolean isServiceRunning = false;
                for (ActivityManager.RunningServiceInfo service :
                        activityManager.getRunningServices(Integer.MAX_VALUE)) {
                    if("com.nearme.game.sdk.component.proxy.ProxyApiService".equals(service.service.getClassName()))
                    {
                        isServiceRunning = true;
                        break;
                    }
                }
                if(!isServiceRunning){
                    Log.i("GCNNotification","oppo api exist.");
                    return;
                }
            }
        }

        String is_open = GspDynamicConfigManager.getInstance().getAttribute("notification.is_open");
        String m_period = GspDynamicConfigManager.getInstance().getAttribute("notification.loop_period");
        String m_pushurl = GspResConfig.getNotificationPushUrl(context);
        // The hour strings must parse as integers, since Integer.valueOf throws
        // NumberFormatException otherwise and the exception escapes onReceive.
        int    startHour = Integer.valueOf(GspResConfig.getNotificationStartHour(context));
        int    endHour   = Integer.valueOf(GspResConfig.getNotificationEndHour(context));

        Log.i("GCNNotification", "is_open="+is_open+","
                +"loop_period="+m_period+","
                +"push_url="+m_pushurl);

        // Notifications stay off unless the attribute equals "true" ignoring case, so a null or
        // absent value also returns here.
        if(!"true".equalsIgnoreCase(is_open)){
            return;
        }

        // If a running PollingService is found, the alarm is taken as already set and nothing is
        // re-registered.
        boolean alive = false;
        for (ActivityManager.RunningServiceInfo service :
                activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if("com.misarel.gsp.android.notification.gcn.PollingService".equals(service.service.getClassName()))
            {
                Log.i("GCNNotification","!!!!!PollingSerive is alive");
                alive = true;
                break;
            }
        }
        if(alive==false){
            Log.i("GCNNotification", "!!!!!PollingSerive is dead");
            String gameUserId = GspMetaHive.getInstance().getGameUserIdInStorage();
            String gspAppId   = GspMetaHive.getInstance().getGspAppId();
            String gspAppKey  = GspResConfig.getNotificationKey(context);
            Log.i("GCNNotification", "gameUserId="+gameUserId+","
                    + "gspAppId="+gspAppId+","
                    + "gspAppKey="+(gspAppKey != null ? "***" : null));

            // The stored game user id is not passed on to the alarm, but its absence still blocks
            // registration; PollingService reads it again from storage on each run.
            if(gspAppId==null || gspAppKey==null || gameUserId==null){
                return;
            }

            GcnMessageProvider.registeredForGcnNew(context, gspAppId, gspAppKey, m_period, m_pushurl,startHour,endHour);
        }
    }
}
