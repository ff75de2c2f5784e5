package com.misarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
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
            caller[0] = Arrays.stream(Thread.currentThread().getStackTrace())
                    .filter(frame -> frame.getMethodName().equals("onGLThreadSchedule")).findFirst().get();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals(BaseActivity.class.getName(), caller[0].getClassName());
        assertTrue(caller[0].isNativeMethod());
    }
}
