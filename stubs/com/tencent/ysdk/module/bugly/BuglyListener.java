// Stand-in for Tencent YSDK (no artifact is served): the listener that adds the game's own text to crash reports.
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {
    byte[] OnCrashExtDataNotify();

    String OnCrashExtMessageNotify();
}
