package com.misarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    @Test
    public void glThreadTasksRunThroughTheNativeLibrary() throws Exception {
        BaseActivity activity = GameActivity.start();
        assertSame(activity, MainActivityHolder.ACTIVITY);

        final StackTraceElement[] caller = new StackTraceElement[1];
        final CountDownLatch ran = new CountDownLatch(1);
        activity.runOnGLThread(() -> {
            caller[0] = Thread.currentThread().getStackTrace()[2];
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals("onGLThreadSchedule", caller[0].getMethodName());
        assertTrue(caller[0].isNativeMethod());
    }
}
