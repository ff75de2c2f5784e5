package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OpeningUrlTest {

    @Before
    public void newProcess() {
        RobolectricApp.newProcess();
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void theOpeningUrlIsReadOnceAtStartAndFromEachNewIntent() {
        ActivityController<MainActivity> controller = RobolectricApp.startMain(view("happyclover3://stage?id=7"));
        MainActivity main = controller.get();
        assertEquals("happyclover3://stage?id=7", main.getUrlString());
        assertNull(main.getUrlString());

        controller.newIntent(view("happyclover3://shop"));
        assertEquals("happyclover3://shop", main.getUrlString());
        controller.newIntent(view("https://www.example.com/"));
        assertNull(main.getUrlString());
    }

    @Test
    public void zhiMaVerifyOpensTheUrlAndAnswersFromTheNextIntent() throws Exception {
        ActivityController<MainActivity> controller = RobolectricApp.startMain(null);
        RecordingCallback verified = new RecordingCallback();
        controller.get().zhiMaVerify("https://zmxy.example/verify?biz=1", verified);
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://zmxy.example/verify?biz=1", browser.getDataString());

        controller.newIntent(view("happyclover3://clzmverify/done"));
        assertTrue(verified.await());
        assertEquals(Collections.singletonMap("url", "happyclover3://clzmverify/done"), verified.result);
        assertEquals("GLThread", verified.thread);

        // on a device the game asks again from the GL thread, after the first answer has run there
        CountDownLatch answered = new CountDownLatch(1);
        controller.get().runOnGLThread(answered::countDown);
        assertTrue(answered.await(5, TimeUnit.SECONDS));
        RecordingCallback cancelled = new RecordingCallback();
        controller.get().zhiMaVerify("https://zmxy.example/verify?biz=2", cancelled);
        controller.newIntent(view("happyclover3://shop"));
        assertTrue(cancelled.await());
        assertEquals("cancel", cancelled.answer);
    }
}
