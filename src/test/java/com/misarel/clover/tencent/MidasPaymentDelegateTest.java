package com.misarel.clover.tencent;

import static org.junit.Assert.assertEquals;

import com.misarel.android.PayTestCallback;
import com.misarel.android.GameActivity;
import com.misarel.hellolua.aps.APSManager;
import com.misarel.hellolua.aps.PaymentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MidasPaymentDelegateTest {
    @Test
    public void qqBuyIsAnsweredUnpaid() throws Exception {
        GameActivity.start();
        APSManager.getInstance().registerPayment(PaymentType.QQWALLET.getType(), MidasPaymentDelegate.class.getName());
        MidasPaymentDelegate midas = (MidasPaymentDelegate) APSManager.getInstance().getPaymentDelegate(22);
        PayTestCallback callback = new PayTestCallback();

        midas.qqBuy("token-1", "/v1/r/token-1", null, callback);

        // nobody is logged in to QQ, so YSDK's Midas refuses the payment
        callback.await();
        assertEquals("error", callback.event);
        assertEquals(3100, callback.code);
        assertEquals("登录态过期，请重新登录", callback.msg);
        assertEquals("GLThread", callback.thread);
    }
}
