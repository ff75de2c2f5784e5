package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.misarel.AndroidClover.share.AlarmManagerReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExitWithTimeoutTest {

    @Before
    public void newProcess() {
        RobolectricApp.newProcess();
    }

    @Test
    public void theTimeoutServicePostsTheNoticeAndStopsToExitCancelStopsIt() throws Exception {
        MainActivity main = RobolectricApp.startMain(null).get();
        Application app = main.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        long now = System.currentTimeMillis();
        main.exitWithTimeout(30, "Time to rest");
        ShadowAlarmManager.ScheduledAlarm exit = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, exit.getType());
        assertTrue(exit.getTriggerAtMs() >= now + 30000);
        Intent start = shadowOf(exit.operation).getSavedIntent();
        assertEquals(TimeoutService.class.getName(), start.getComponent().getClassName());
        assertEquals("Time to rest", start.getStringExtra("notice"));
        main.cancelExitTimeout();
        assertNull(alarms.getNextScheduledAlarm());

        // The alarm goes off: the service schedules the notice as a local notification, a second on.
        TimeoutService service = Robolectric.buildService(TimeoutService.class, start).create().startCommand(0, 1).get();
        ShadowAlarmManager.ScheduledAlarm notice = alarms.getNextScheduledAlarm();
        assertTrue(notice.getTriggerAtMs() <= System.currentTimeMillis() + 1000);
        Intent noticeIntent = shadowOf(notice.operation).getSavedIntent();
        assertEquals(AlarmManagerReceiver.class.getName(), noticeIntent.getComponent().getClassName());
        new AlarmManagerReceiver().onReceive(app, noticeIntent);
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Clover", shadowOf(posted).getContentTitle());
        assertEquals("Time to rest", shadowOf(posted).getContentText());

        // Then it stops itself; its onDestroy ends the process.
        for (int i = 0; i < 50 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(20);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
