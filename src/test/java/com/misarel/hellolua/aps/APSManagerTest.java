package com.misarel.hellolua.aps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.misarel.android.GameActivity;
import com.misarel.android.platform.tencent.QQShareDelegate;
import com.misarel.android.platform.tencent.TencentAuthorizeDelegate;
import com.misarel.clover.alipay.sdk.AliPaymentDelegate;
import com.misarel.clover.wechat.WeChatAuthorizeDelegate;
import com.misarel.clover.wechat.WeChatShareDelegate;
import com.misarel.clover.wechat.WeChatSocialPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class APSManagerTest {
    @Test
    public void registersDelegatesByTypeAndRefusesUnknownOnes() {
        GameActivity.start();
        APSManager aps = APSManager.getInstance();

        assertTrue(aps.registerAuthor(AuthorizeType.WeChat.getType()));
        assertTrue(aps.getAuthorizeDelegate(1) instanceof WeChatAuthorizeDelegate);
        assertTrue(aps.registerAuthor(AuthorizeType.QQ.getType()));
        assertTrue(aps.getAuthorizeDelegate(2) instanceof TencentAuthorizeDelegate);
        // 3 is Weibo's number, whose delegate is not part of this build; 99 is no type at all
        assertFalse(aps.registerAuthor(3));
        assertFalse(aps.registerAuthor(99));

        assertTrue(aps.registerShare(ShareType.WEIXIN.getType()));
        assertTrue(aps.getShareDelegate(1) instanceof WeChatShareDelegate);
        assertTrue(aps.registerShare(ShareType.QQ.getType()));
        assertTrue(aps.getShareDelegate(2) instanceof QQShareDelegate);
        assertFalse(aps.registerShare(ShareType.PHONE.getType()));

        assertTrue(aps.registerPayment(PaymentType.ALIPAY.getType(), AliPaymentDelegate.class.getName()));
        assertTrue(aps.getPaymentDelegate(12) instanceof AliPaymentDelegate);
        // once registered, a type keeps its delegate whatever class is named again
        assertTrue(aps.registerPayment(12, "no.such.Delegate"));
        assertTrue(aps.getPaymentDelegate(12) instanceof AliPaymentDelegate);
        assertFalse(aps.registerPayment(PaymentType.VIVO.getType(), "no.such.Delegate"));
        assertNull(aps.getPaymentDelegate(14));

        String helper = WeChatSocialPlatform.class.getName();
        assertTrue(aps.registerPlatformHelper(helper));
        assertTrue(aps.getPlatformHelpers().contains(aps.getPlatformHelper(helper)));
        assertFalse(aps.registerPlatformHelper("no.such.Helper"));
    }
}
