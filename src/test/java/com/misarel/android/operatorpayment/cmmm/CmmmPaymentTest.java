package com.misarel.android.operatorpayment.cmmm;

import static com.misarel.android.operatorpayment.OperatorPayTestDevice.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.provider.Settings;

import com.misarel.AndroidClover.MainActivity;
import com.misarel.AndroidClover.RobolectricApp;
import com.misarel.android.BaseActivity;
import com.misarel.android.operatorpayment.OperatorPayTestDevice;
import com.misarel.android.operatorpayment.OperatorPayTestDevice.Answer;
import com.misarel.hellolua.aps.APSManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CmmmPaymentTest {
    private BaseActivity activity;

    @Before
    public void setUp() {
        RobolectricApp.newProcess();
        activity = OperatorPayTestDevice.start();
    }

    private static Map<String, Object> order(String payCode) {
        return OperatorPayTestDevice.order("mmPayCode", payCode);
    }

    /** A payment whose SDK init has finished. */
    private static CmmmPayment initedPayment() {
        CmmmPayment payment = new CmmmPayment();
        idle();
        return payment;
    }

    @Test
    public void buyThroughTheRegistrySendsTheOrderAndPassesOnTheUnpaidAnswer() throws Exception {
        APSManager.getInstance().registerPayment(1, CmmmPayment.class.getName());
        CmmmPayment payment = (CmmmPayment) APSManager.getInstance().getPaymentDelegate(1);
        idle();
        assertEquals(true, CmmmPayment.isInit());
        assertEquals("0000000000", CmmmPayment.loadChannelID(activity));

        Answer answer = new Answer();
        payment.buy("trade-1", order("000001"), answer);
        assertEquals("error", answer.await());
        assertEquals(Integer.parseInt(mm.purchasesdk.Purchase.NOT_PAID), answer.code);
    }

    @Test
    public void paidBillingGivesThePaymentResultWithTheSdkTradeId() throws Exception {
        CmmmPayment payment = initedPayment();
        Answer answer = new Answer();
        payment.buy("trade-2", order("000001"), answer);
        HashMap<String, Object> info = new HashMap<String, Object>();
        info.put("TradeID", "mm-42");
        payment.onBillingFinish("1030000", info);

        assertEquals("success", answer.await());
        Map<?, ?> result = (Map<?, ?>) answer.result;
        assertEquals("mm-42", result.get("orderId"));
        assertEquals("trade-2", result.get("tradeId"));
        assertEquals("chinaMobile", result.get("channelId"));
        assertEquals(info, result.get("detail"));
    }

    @Test
    public void leavingTheGameCancelsThePendingOrder() throws Exception {
        ActivityController<MainActivity> game = RobolectricApp.startMain(null);
        OperatorPayTestDevice.onChinaMobileSim(game.get());
        APSManager.getInstance().registerPayment(1, CmmmPayment.class.getName());
        idle();
        Answer answer = new Answer();
        APSManager.getInstance().getPaymentDelegate(1).buy("trade-3", order("000001"), answer);
        // The MM stand-in has not answered the order yet.
        game.pause().stop();
        assertEquals("cancel", answer.await());
    }

    @Test
    public void secondOrderWhilePendingIsCancelledWithATip() throws Exception {
        CmmmPayment payment = initedPayment();
        payment.buy("trade-4", order("000001"), new Answer());
        Answer second = new Answer();
        payment.buy("trade-5", order("000001"), second);
        assertEquals("cancel", second.await());
        assertEquals(activity.getString(com.misarel.android.operatorpayment.iap.R.string.animal_tip_pay_in_process),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingPayCodeOrUnfinishedInitFail() throws Exception {
        CmmmPayment payment = initedPayment();
        Answer noCode = new Answer();
        payment.buy("trade-6", order(" "), noCode);
        assertEquals("error", noCode.await());
        assertEquals("pay code error", noCode.msg);

        // The SDK has not answered init yet.
        CmmmPayment fresh = new CmmmPayment();
        Answer early = new Answer();
        fresh.buy("trade-7", order("000001"), early);
        assertEquals("error", early.await());
        assertEquals(activity.getString(com.misarel.android.operatorpayment.iap.R.string.animal_tip_pay_fail_try_other_ways),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void airplaneModeCancelsWithTheDialog() throws Exception {
        CmmmPayment payment = initedPayment();
        Settings.System.putInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        Answer answer = new Answer();
        payment.buy("trade-8", order("000001"), answer);
        assertEquals("cancel", answer.await());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
