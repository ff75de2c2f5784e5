package com.misarel.clover.alipay.sdk;

import static org.junit.Assert.assertEquals;

import com.misarel.android.PayTestCallback;
import com.misarel.android.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AliPaymentDelegateTest {
    @Test
    public void aliBuyRunsPayTaskAndAnswersFromItsStatus() throws Exception {
        GameActivity.start();
        PayTestCallback callback = new PayTestCallback();

        new AliPaymentDelegate().ALIbuy("trade-1", "app_id=1&biz_content={}&sign=s", callback);

        // Alipay's SDK refuses a payment asked for within moments of the last one (status 5000), as
        // this one is on the test's fresh clock; any status but 9000 and 6001 is an error
        callback.await();
        assertEquals("error", callback.event);
        assertEquals(5000, callback.code);
        assertEquals("支付失败", callback.msg);
        assertEquals(android.os.Looper.getMainLooper().getThread().getName(), callback.thread);
    }
}
