package com.misarel.android.platform.tencent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.misarel.android.PayTestCallback;
import com.misarel.android.GameActivity;
import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QQShareDelegateTest {
    private final PayTestCallback callback = new PayTestCallback();
    private final Map<String, String> params = new HashMap<String, String>();
    private QQShareDelegate share;

    @Before
    public void setUp() {
        GameActivity.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        share = new QQShareDelegate();
        params.put("title", "Clover");
        params.put("text", "play");
    }

    @Test
    public void linkGoesToQQConnectWhoseAnswerReachesTheCallback() throws Exception {
        params.put("link", "https://game.example/p");
        share.shareLink(false, params, callback);

        callback.await();
        assertEquals("error", callback.event);
        assertEquals(Tencent.ERROR_QQ_NOT_INSTALLED, callback.code);
        assertEquals("GLThread", callback.thread);
    }

    @Test
    public void anImageIsCopiedToExternalStorageForQQ() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Caches/pic/a.png");
        picture.getParentFile().mkdirs();
        new FileOutputStream(picture).close();
        params.put("image", picture.getPath());
        share.shareImage(true, params, callback);

        callback.await();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "tmp/pic/a.png").exists());
        assertEquals(Tencent.ERROR_QQ_NOT_INSTALLED, callback.code);

        PayTestCallback unknownPath = new PayTestCallback();
        params.put("image", "pic/a.png");
        share.shareImage(false, params, unknownPath);
        unknownPath.await();
        assertEquals(-1, unknownPath.code);
    }
}
