package com.misarel.gsp.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the application's activities: hands each lifecycle step to the activity listeners and
 * raises onBackground and onResume when the app leaves and returns to the foreground.
 */
public class ApplicationLifeCycle implements Application.ActivityLifecycleCallbacks {

  public interface ApplicationEventListener {
    void onBackground();

    void onResume();
  }

  public interface ActivityEventListener {
    void onStateChanged(Activity activity, ActivityState state, Bundle savedInstanceState);
  }

  public enum ActivityState {
    Create, Start, Resume, Pause, Stop, SaveInstanceState, Destroy
  }

  private final List<ApplicationEventListener> applicationEventListeners = new CopyOnWriteArrayList<ApplicationEventListener>();
  private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<ActivityEventListener>();
  private int startedActivities = 0;

  public ApplicationLifeCycle(BasicEnvironment env) {
    env.getApplication().registerActivityLifecycleCallbacks(this);
  }

  public void addApplicationEventListener(ApplicationEventListener listener) {
    applicationEventListeners.add(listener);
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.add(listener);
  }

  /**
   * True when the activity is the one the package's launcher intent opens.
   */
  public static boolean isLaunchActivity(Activity activity) {
    Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
    return launch != null && launch.getComponent() != null
        && activity.getClass().getName().equals(launch.getComponent().getClassName());
  }

  private void stateChanged(Activity activity, ActivityState state, Bundle bundle) {
    for (ActivityEventListener listener : activityEventListeners) {
      listener.onStateChanged(activity, state, bundle);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    stateChanged(activity, ActivityState.Create, savedInstanceState);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    stateChanged(activity, ActivityState.Start, null);
    if (startedActivities++ == 0) {
      for (ApplicationEventListener listener : applicationEventListeners) {
        listener.onResume();
      }
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    stateChanged(activity, ActivityState.Resume, null);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    stateChanged(activity, ActivityState.Pause, null);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    stateChanged(activity, ActivityState.Stop, null);
    if (startedActivities > 0 && --startedActivities == 0) {
      for (ApplicationEventListener listener : applicationEventListeners) {
        listener.onBackground();
      }
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    stateChanged(activity, ActivityState.SaveInstanceState, outState);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    stateChanged(activity, ActivityState.Destroy, null);
  }
}
