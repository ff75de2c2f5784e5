package com.misarel.AndroidClover.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.misarel.AndroidClover.MainActivity;
import com.misarel.AndroidClover.RobolectricApp;
import com.misarel.AndroidClover.TimeoutService;
import com.misarel.android.UserIdHolder;
import com.misarel.android.notification.CloverNotification;
import com.misarel.gsp.android.GspTestSupport;
import com.misarel.gsp.android.dc.GspDcAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {
    private Application app;
    private AlarmManager alarms;
    private NotificationManager notifications;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        GspTestSupport.start(app, "");
        ReflectionHelpers.setStaticField(CloverNotification.class, "instance", null);
        CloverNotification.create(app);
        ReflectionHelpers.setStaticField(AlarmManagerReceiver.class, "s_manager", null);
        GspDcAgent.getInstance().addDcCallback((type, params) -> {
            if (type == 88 || type == 89) {
                events.add(type + ":" + params.get("viral_id") + ":" + params.get("notiType") + ":" + params.get("labelIdx"));
            }
        });
        RobolectricApp.sign();
    }

    /** Delivers an alarm's broadcast to the receiver that it names, as Android does. */
    private void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        ((BroadcastReceiver) Class.forName(intent.getComponent().getClassName()).newInstance()).onReceive(app, intent);
    }

    @Test
    public void localNotificationIsPostedReported88AndItsTapReports89() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        UserIdHolder.setUserId("u1");
        long now = System.currentTimeMillis();
        NotificationUtil.addLocalNotification(60, "Your crops are ready", "open", "3:1700000000", "farm", "2", "local");
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue(alarm.triggerAtTime >= now + 60000 && alarm.triggerAtTime < now + 65000);

        fire(alarm);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Your crops are ready", shadowOf(posted).getContentText().toString());
        assertEquals(Arrays.asList("88:u1-1700000000-3:farm:2"), events);

        Robolectric.buildActivity(MainActivity.class, shadowOf(posted.contentIntent).getSavedIntent()).setup();
        assertEquals("89:local_3_0:farm:2", events.get(1));
    }

    @Test
    public void exitWithTimeoutPostsTheNoticeFromTimeoutService() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.exitWithTimeout(30, "The game closed to save power");
        Intent command = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(TimeoutService.class.getName(), command.getComponent().getClassName());

        Robolectric.buildService(TimeoutService.class, command).create().startCommand(0, 1);
        fire(shadowOf(alarms).getNextScheduledAlarm());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("The game closed to save power", shadowOf(posted).getContentText().toString());
    }
}
