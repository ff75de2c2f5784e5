package com.misarel.android.operatorpayment.chinamobile;

import static com.misarel.android.operatorpayment.OperatorPayTestDevice.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.widget.TextView;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.operatorpayment.OperatorPayTestDevice;
import com.misarel.android.operatorpayment.OperatorPayTestDevice.Answer;
import com.misarel.android.platform.PlatformType;
import com.misarel.hellolua.aps.APSManager;
import com.misarel.hellolua.aps.PaymentType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MdoPaymentDelegateTest {
    private final PlatformType platform = MainActivityHolder.PLATFORM;
    private Activity activity;

    @Before
    public void setUp() {
        activity = OperatorPayTestDevice.start();
        MainActivityHolder.setPlatformType(PlatformType.BAIDUAPP);
    }

    @After
    public void tearDown() {
        MainActivityHolder.setPlatformType(platform);
    }

    /** Registers the MDO payment as the game does and buys goods with pay code 30000. */
    @SuppressWarnings("unchecked")
    private static AlertDialog buy(Answer answer) {
        APSManager.getInstance().registerPayment(PaymentType.MDO.getType(), MdoPaymentDelegate.class.getName());
        Map<String, Object> params = OperatorPayTestDevice.order("MDOPayCode", "30000");
        ((Map<String, Object>) params.get("meta")).put("MDOText", "Buy 10 coins for 2 yuan?");
        APSManager.getInstance().getPaymentDelegate(PaymentType.MDO.getType()).buy("trade-1", params, answer);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    private static ShadowSmsManager.TextSmsParams sentSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    @Test
    public void confirmedSmsThatIsSentGivesThePaymentResult() throws Exception {
        Answer answer = new Answer();
        AlertDialog dialog = buy(answer);
        assertEquals("Buy 10 coins for 2 yuan?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("确认购买", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消购买", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("10658077016622", sentSms().getDestinationAddress());
        assertEquals("30000622001", sentSms().getText());
        sentSms().getSentIntent().send(Activity.RESULT_OK);

        assertEquals("success", answer.await());
        Map<?, ?> result = (Map<?, ?>) answer.result;
        assertEquals("trade-1", result.get("tradeId"));
        assertEquals("622001", result.get("channelId"));
        assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSmsGivesTheErrorCode() throws Exception {
        Answer answer = new Answer();
        click(buy(answer), DialogInterface.BUTTON_POSITIVE);
        sentSms().getSentIntent().send(SmsManager.RESULT_ERROR_NO_SERVICE);

        assertEquals("error", answer.await());
        assertEquals(SmsManager.RESULT_ERROR_NO_SERVICE, answer.code);
        assertEquals("购买失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedSmsIsACancelAndSendsNothing() throws Exception {
        ShadowSmsManager.reset();
        Answer answer = new Answer();
        click(buy(answer), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("cancel", answer.await());
        assertEquals(null, sentSms());
    }

    @Test
    public void platformWithoutChannelIdFailsWithoutDialog() throws Exception {
        MainActivityHolder.setPlatformType(PlatformType.HE);
        Answer answer = new Answer();
        assertEquals(null, buy(answer));
        assertEquals("error", answer.await());
    }
}
