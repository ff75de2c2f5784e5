package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LaunchScreenTest {

    @Before
    public void newProcess() {
        RobolectricApp.newProcess();
    }

    @Test
    public void showLaunchScreenShowsTheImageForItsTimeThenAnswersOnTheGlThread() throws Exception {
        MainActivity main = RobolectricApp.startMain(null).get();
        RecordingCallback cb = new RecordingCallback();
        main.showLaunchScreen(300, cb);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LaunchScreenActivity.class.getName(), started.getComponent().getClassName());
        LaunchScreenActivity screen = Robolectric.buildActivity(LaunchScreenActivity.class, started).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        ImageView image = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(R.drawable.launch_image, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertFalse(screen.isFinishing());
        Thread.sleep(800);
        assertTrue(screen.isFinishing());

        // The finished screen answers request 600001.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertTrue(cb.await());
        assertEquals("success", cb.answer);
        assertEquals(new HashMap<String, String>(), cb.result);
        assertEquals("GLThread", cb.thread);
    }
}
