package com.misarel.gsp.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationLifeCycleTest {

  @Test
  public void backgroundAndResumeFollowTheWholeAppNotEachActivity() throws Exception {
    GspEnvironment env = GspTestSupport.start(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/dc");
    final List<String> events = new ArrayList<>();
    ApplicationLifeCycle lc = env.getApplicationLifeCycle();
    lc.addApplicationEventListener(new ApplicationLifeCycle.ApplicationEventListener() {
      public void onBackground() {
        events.add("background");
      }

      public void onResume() {
        events.add("resume");
      }
    });
    lc.addActivityEventListener(new ApplicationLifeCycle.ActivityEventListener() {
      public void onStateChanged(Activity activity, ApplicationLifeCycle.ActivityState state, Bundle bundle) {
        if (state == ApplicationLifeCycle.ActivityState.Create) {
          events.add("create");
        }
      }
    });

    ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
    // Going from one screen to the next keeps the app in the foreground.
    ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
    first.pause().stop();
    second.pause().stop();
    second.start();
    assertEquals(List.of("create", "resume", "create", "background", "resume"), events);
  }

  @Test
  public void taskManagerSchedulesOneTaskAtATimeAndStartsAfreshAfterCancel() {
    final List<TimerTask> made = new ArrayList<>();
    AppTaskManager manager = new AppTaskManager(new Timer(true), new AppTaskManager.TaskFactory() {
      public TimerTask createTask() {
        TimerTask task = new TimerTask() {
          public void run() {
          }
        };
        made.add(task);
        return task;
      }
    }, 60000L, 60000L, true);
    manager.schdule();
    manager.schdule();
    assertEquals(1, made.size());
    manager.cancel();
    manager.schdule();
    assertEquals(2, made.size());
  }
}
