package com.misarel.AndroidClover.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.misarel.AndroidClover.RobolectricApp;
import com.misarel.android.UserIdHolder;
import com.misarel.gsp.android.dc.GspDcAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocalNotificationTest {
    private Application app;
    private AlarmManager alarms;
    private NotificationManager notifications;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RobolectricApp.newProcess();
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ReflectionHelpers.setStaticField(AlarmManagerReceiver.class, "s_manager", null);
        GspDcAgent.getInstance().addDcCallback((type, params) -> {
            if (type == 88 || type == 89) {
                events.add(type + ":" + params.get("viral_id") + ":" + params.get("notiType") + ":" + params.get("labelIdx"));
            }
        });
    }

    @Test
    public void localNotificationIsPostedReported88AndItsTapReports89() throws Exception {
        RobolectricApp.startMain(null);
        UserIdHolder.setUserId("u1");
        long now = System.currentTimeMillis();
        NotificationUtil.addLocalNotification(60, "Your crops are ready", "open", "3:1700000000", "farm", "2", "local");
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue(alarm.triggerAtTime >= now + 60000 && alarm.triggerAtTime < now + 65000);

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmManagerReceiver.class.getName(), fired.getComponent().getClassName());
        new AlarmManagerReceiver().onReceive(app, fired);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Your crops are ready", shadowOf(posted).getContentText().toString());
        assertEquals(Arrays.asList("88:u1-1700000000-3:farm:2"), events);

        RobolectricApp.startMain(shadowOf(posted.contentIntent).getSavedIntent());
        assertEquals("89:local_3_0:farm:2", events.get(1));
    }
}
