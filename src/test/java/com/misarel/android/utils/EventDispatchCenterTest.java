package com.misarel.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misarel.android.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchCenterTest {
    @Test
    public void deliversEventsOnTheGLThreadOnceTheGameHasAnImpl() throws Exception {
        GameActivity.start();
        EventDispatchCenter center = EventDispatchCenter.getInstance();
        center.dispatchEvent("dropped", null);

        final List<String> events = new CopyOnWriteArrayList<>();
        final CountDownLatch delivered = new CountDownLatch(1);
        center.initWithImpl((name, data) -> {
            events.add(Thread.currentThread().getName() + ": " + name + " " + data);
            delivered.countDown();
        });
        Map<String, Object> data = Collections.singletonMap("level", 3);
        center.dispatchEvent("levelUp", data);
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList("GLThread: levelUp {level=3}"), events);
    }
}
