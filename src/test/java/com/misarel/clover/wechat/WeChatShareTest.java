package com.misarel.clover.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.misarel.AndroidClover.wxapi.WXEntryActivity;
import com.misarel.android.PayTestCallback;
import com.misarel.android.GameActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {
    private final PayTestCallback callback = new PayTestCallback();
    private WeChatShareDelegate share;
    private String picture;

    @Before
    public void setUp() throws Exception {
        GameActivity.start();
        WeChatTestApp.install(0x21020001);
        share = new WeChatShareDelegate();
        share.initWX(null);
        File file = File.createTempFile("share", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picture = file.getPath();
    }

    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<String, String>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    private static SendMessageToWX.Req sent() throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 500 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = WeChatTestApp.nextRequest();
            Thread.sleep(intent == null ? 10 : 0);
        }
        assertNotNull("nothing sent to WeChat", intent);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(intent.getExtras());
        return req;
    }

    @Test
    public void textGoesToTheTimelineAndWeChatsAnswerReachesTheCallback() throws Exception {
        share.shareText(true, params("title", "Clover", "text", "hello"), callback);

        SendMessageToWX.Req req = sent();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("hello", ((WXTextObject) req.message.mediaObject).text);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = req.transaction;
        WeChatTestApp.answer(WXEntryActivity.class, resp);

        callback.await();
        assertEquals("success", callback.event);
        assertEquals(req.transaction, callback.result);
    }

    @Test
    public void aWeChatTooOldForTheTimelineGetsTheShareInChat() throws Exception {
        WeChatTestApp.install(0x21020000);
        share.shareText(true, params("title", "Clover", "text", "hello"), callback);

        assertEquals(SendMessageToWX.Req.WXSceneSession, sent().scene);
    }

    @Test
    public void imagesComeFromAFileAnAssetOrAnHttpUrl() throws Exception {
        share.shareImage(false, params("title", "t", "text", "d", "thumb", picture, "image", picture), callback);
        SendMessageToWX.Req fromFile = sent();
        assertTrue(((WXImageObject) fromFile.message.mediaObject).imageData.length > 0);
        assertTrue(fromFile.message.thumbData.length > 0);

        // images/ holds the device's own asset pictures
        share.shareImage(false, params("title", "t", "text", "d", "thumb", "assets/images/android-logo-mask.png",
                "image", "apk:/images/android-logo-shine.png"), callback);
        assertTrue(((WXImageObject) sent().message.mediaObject).imageData.length > 0);

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.png", exchange -> {
            byte[] body = Files.readAllBytes(new File(picture).toPath());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
            share.shareImageLink(true, params("title", "t", "text", "d", "thumb", picture, "image", url), callback);
            SendMessageToWX.Req fromUrl = sent();
            assertEquals(SendMessageToWX.Req.WXSceneTimeline, fromUrl.scene);
            assertTrue(((WXImageObject) fromUrl.message.mediaObject).imageData.length > 0);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void linkIsSentWithItsThumbAndACancelInWeChatReachesTheCallback() throws Exception {
        // WeChat's SDK asks WeChat's server about a shared link when the app may use the internet;
        // here it may not, so that the test stays on this machine
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions =
                new String[0];
        share.shareLink(false, params("title", "Clover", "text", "play", "link", "https://game.example/p",
                "thumb", picture), callback);

        SendMessageToWX.Req req = sent();
        assertEquals("https://game.example/p", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("Clover", req.message.title);
        assertEquals("play", req.message.description);
        assertTrue(req.message.thumbData.length > 0);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WeChatTestApp.answer(WXEntryActivity.class, resp);
        callback.await();
        assertEquals("cancel", callback.event);

        PayTestCallback noThumb = new PayTestCallback();
        share.shareLink(false, params("title", "Clover", "text", "play", "link", "https://game.example/p",
                "thumb", "/no/such.png"), noThumb);
        noThumb.await();
        assertEquals("error", noThumb.event);
    }
}
