package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.misarel.AndroidClover.fc.R;
import com.misarel.webview.EntryActivity;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = FCLoaderTest.PostingWebView.class)
public class FCLoaderTest {
    /** Keeps the last page posted to, which Robolectric's WebView does not. */
    @Implements(android.webkit.WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String postedUrl;
        String postedBody;

        @Implementation
        protected void postUrl(String url, byte[] body) {
            postedUrl = url;
            postedBody = new String(body);
        }
    }

    @Test
    public void loadFCOpensTheTabbedScreenWithTheDefaultTabFirst() {
        RobolectricApp.newProcess();
        MainActivity main = RobolectricApp.startMain(null).get();
        HashMap<String, Object> userInfo = new HashMap<String, Object>();
        userInfo.put("uid", "u 1");
        FCLoader.loadFC(true, 1, "cb", "", userInfo, "acc");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), intent.getComponent().getClassName());

        EntryActivity fc = Robolectric.buildActivity(EntryActivity.class, intent).setup().get();
        LinearLayout layout = (LinearLayout) ((ViewGroup) fc.findViewById(android.R.id.content)).getChildAt(0);
        PostingWebView page = Shadow.extract(((WebView) layout.getChildAt(1)).getView());
        LinearLayout tabBar = (LinearLayout) layout.getChildAt(2);
        assertEquals("https://fans.game.example/fans/ff.php?route=stages", page.postedUrl);
        assertEquals("uid=u+1", page.postedBody);
        assertEquals(3, tabBar.getChildCount());
        assertEquals(R.drawable.gl2, shadowOf(((ImageView) tabBar.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.sq, shadowOf(((ImageView) tabBar.getChildAt(1)).getDrawable()).getCreatedFromResId());
        tabBar.getChildAt(2).performClick();
        assertEquals("https://fans.game.example/fans/faq.php", page.postedUrl);
        assertEquals(R.drawable.ku2, shadowOf(((ImageView) tabBar.getChildAt(2)).getDrawable()).getCreatedFromResId());
    }
}
