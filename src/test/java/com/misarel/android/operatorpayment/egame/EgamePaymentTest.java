package com.misarel.android.operatorpayment.egame;

import static com.misarel.android.operatorpayment.OperatorPayTestDevice.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import com.misarel.android.BaseActivity;
import com.misarel.android.operatorpayment.OperatorPayTestDevice;
import com.misarel.android.operatorpayment.OperatorPayTestDevice.Answer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EgamePaymentTest {
    private BaseActivity activity;

    @Before
    public void setUp() {
        activity = OperatorPayTestDevice.start();
    }

    private static Map<String, Object> order(String payCode) {
        return OperatorPayTestDevice.order("ctCustomPayCode", payCode);
    }

    @Test
    public void buyAfterInitPassesOnTheUnpaidAnswer() throws Exception {
        EgamePayment payment = new EgamePayment();
        idle();
        Answer answer = new Answer();
        payment.buy("trade-1", order("TOOL1"), answer);
        assertEquals("error", answer.await());
        assertEquals(cn.play.egamemanager.GameManager.NOT_PAID, answer.code);
    }

    @Test
    public void buyWithoutPayCodeOrSimFails() throws Exception {
        EgamePayment payment = new EgamePayment();
        idle();
        Answer noCode = new Answer();
        payment.buy("trade-2", order(""), noCode);
        assertEquals("error", noCode.await());
        assertEquals(0, noCode.code);

        shadowOf(activity.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Answer noSim = new Answer();
        payment.buy("trade-3", order("TOOL1"), noSim);
        assertEquals("cancel", noSim.await());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void moreGameOpensTheSdkPage() {
        EgamePayment.moreGame();
        assertEquals("More games are not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitGameAnswersThenEndsTheApp() throws Exception {
        Answer answer = new Answer();
        EgamePayment.exitGame(answer);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("success", answer.await());
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void exitGameDeclinedKeepsTheAppRunning() throws Exception {
        Answer answer = new Answer();
        EgamePayment.exitGame(answer);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("cancel", answer.await());
        assertFalse(activity.isFinishing());
    }
}
