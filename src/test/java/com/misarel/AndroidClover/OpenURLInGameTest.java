package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OpenURLInGameTest {
    @Test
    public void theWebPageShowsTheUrlAndAnswersWhenClosed() throws Exception {
        RobolectricApp.newProcess();
        MainActivity main = RobolectricApp.startMain(null).get();
        RecordingCallback cb = new RecordingCallback();
        main.openURLInGame("http://127.0.0.1:1/notice", cb);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        FCWebView web = Robolectric.buildActivity(FCWebView.class, started).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        WebView page = (WebView) layout.getChildAt(1);
        assertEquals("http://127.0.0.1:1/notice", shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());

        layout.getChildAt(0).performClick();
        assertTrue(web.isFinishing());
        main.onActivityResult(500001, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertTrue(cb.await());
        assertEquals("success", cb.answer);
        assertEquals(new HashMap<String, String>(), cb.result);
        assertEquals("GLThread", cb.thread);
    }
}
