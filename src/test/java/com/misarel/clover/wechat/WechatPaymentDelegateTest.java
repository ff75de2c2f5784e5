package com.misarel.clover.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.misarel.AndroidClover.wxapi.WXPayEntryActivity;
import com.misarel.android.PayTestCallback;
import com.misarel.android.GameActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class WechatPaymentDelegateTest {
    private final PayTestCallback callback = new PayTestCallback();

    @Before
    public void setUp() {
        GameActivity.start();
    }

    @Test
    public void wxBuySendsThePayRequestAndWeChatsAnswerReachesThePayCallback() throws Exception {
        WeChatTestApp.install(0x28000000);
        new WechatPaymentDelegate().WXbuy("trade-1", "partner", "prepay-1", "nonce", "1700000000", "signature",
                callback);

        PayReq req = new PayReq();
        req.fromBundle(WeChatTestApp.nextRequest().getExtras());
        assertEquals("partner", req.partnerId);
        assertEquals("prepay-1", req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals("signature", req.sign);
        PayResp resp = new PayResp();
        resp.transaction = "pay-transaction";
        resp.prepayId = req.prepayId;
        WeChatTestApp.answer(WXPayEntryActivity.class, resp);

        callback.await();
        assertEquals("success", callback.event);
        assertEquals("pay-transaction", callback.result);
        assertEquals("trade-1", WechatPaymentDelegate.wxTradeId);
    }

    @Test
    public void aWeChatTooOldToPayIsToldToTheUserAndTheCallback() throws Exception {
        WeChatTestApp.install(0x21020001);
        new WechatPaymentDelegate().WXbuy("trade-2", "partner", "prepay-2", "nonce", "1700000000", "signature",
                callback);

        callback.await();
        assertEquals("cancel", callback.event);
        assertEquals("未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast());
        assertNull(WeChatTestApp.nextRequest());
    }

    @Test
    public void openWebviewSendsTheUrlToWeChat() throws Exception {
        WeChatTestApp.install(0x28000000);
        WechatPaymentDelegate pay = new WechatPaymentDelegate();

        assertEquals(-3, pay.openWebview(""));
        assertEquals(0, pay.openWebview("https://pay.example/h5"));
        assertTrue(WeChatTestApp.calls.get("/openWebview").contains(URLEncoder.encode("https://pay.example/h5", "UTF-8")));
    }
}
