package com.misarel.gsp.android;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A repeating task on a shared Timer that can be stopped and started again: schdule() starts a fresh
 * task unless one is already scheduled, cancel() stops it.
 */
public class AppTaskManager {

  public interface TaskFactory {
    TimerTask createTask();
  }

  private final Timer timer;
  private final TaskFactory factory;
  private final long delay;
  private final long period;
  private final boolean fixedRate;
  private TimerTask task;

  /**
   * @param fixedRate true: runs at a fixed rate (Timer.scheduleAtFixedRate), else with a fixed delay
   */
  public AppTaskManager(Timer timer, TaskFactory factory, long delay, long period, boolean fixedRate) {
    this.timer = timer;
    this.factory = factory;
    this.delay = delay;
    this.period = period;
    this.fixedRate = fixedRate;
  }

  public synchronized void schdule() {
    if (task != null) {
      return;
    }
    task = factory.createTask();
    if (fixedRate) {
      timer.scheduleAtFixedRate(task, delay, period);
    } else {
      timer.schedule(task, delay, period);
    }
  }

  public synchronized void cancel() {
    if (task != null) {
      task.cancel();
      task = null;
    }
  }
}
