package com.misarel.clover.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.misarel.AndroidClover.wxapi.WXEntryActivity;
import com.misarel.android.PayTestCallback;
import com.misarel.android.GameActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private final PayTestCallback callback = new PayTestCallback();

    @Before
    public void setUp() {
        GameActivity.start();
    }

    @Test
    public void loginSendsAuthRequestAndWeChatsAnswerReachesTheCallback() throws Exception {
        WeChatTestApp.install(0x28000000);
        new WeChatAuthorizeDelegate().login(callback);

        SendAuth.Req req = new SendAuth.Req(WeChatTestApp.nextRequest().getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        resp.lang = "zh_CN";
        resp.state = req.state;
        WXEntryActivity entry = WeChatTestApp.answer(WXEntryActivity.class, resp);

        callback.await();
        assertEquals("success", callback.event);
        Map<?, ?> result = (Map<?, ?>) callback.result;
        assertEquals("auth-code", result.get("code"));
        assertEquals("zh_CN", result.get("lang"));
        assertEquals("GLThread", callback.thread);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void loginWithoutWeChatGetsAnError() throws Exception {
        new WeChatAuthorizeDelegate().login(callback);

        callback.await();
        assertEquals("error", callback.event);
        assertEquals(0, callback.code);
        assertNull(WeChatTestApp.nextRequest());
    }

    @Test
    public void aMessageFromWeChatBringsTheGameToTheFront() {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(new WXTextObject("clover"));
        WXEntryActivity entry = WeChatTestApp.ask(WXEntryActivity.class, req);

        Intent started = shadowOf(entry).getNextStartedActivity();
        assertEquals("com.misarel.AndroidClover.MainActivity", started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertTrue(entry.isFinishing());
    }
}
