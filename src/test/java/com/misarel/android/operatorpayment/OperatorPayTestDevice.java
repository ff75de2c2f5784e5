package com.misarel.android.operatorpayment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.TelephonyManager;

import com.misarel.android.BaseActivity;
import com.misarel.android.InvokeCallback;
import com.misarel.android.MetaInfo;
import com.misarel.android.utils.DeviceStateChecker;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The host activity on a phone with a ready China Mobile SIM (privacy agreed, airplane mode off), and
 * a callback that records the one answer the game gets on the GL thread.
 */
public class OperatorPayTestDevice {
    public static BaseActivity start() {
        // The engine's library runs the GL thread's tasks; MainActivity loads it at start.
        System.loadLibrary("cocos2dlua");
        return onChinaMobileSim(Robolectric.buildActivity(BaseActivity.class).setup().get());
    }

    /** The same phone for an activity that is already running. */
    public static BaseActivity onChinaMobileSim(BaseActivity activity) {
        TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimOperator("46000");
        // As in a new process: the operator is read once, and the checker binds to the first activity.
        ReflectionHelpers.setStaticField(MetaInfo.class, "netOperatorType", MetaInfo.NetOperatorType.UNKNOWN);
        ReflectionHelpers.setStaticField(DeviceStateChecker.class, "instance", null);
        MetaInfo.init(activity.getApplication());
        MetaInfo.markPrivacyAgreedAndStartDelayInit();
        return activity;
    }

    /** Order parameters as the game hands them in: a "meta" map holding the pay code under its key. */
    public static Map<String, Object> order(String payCodeKey, String payCode) {
        Map<String, Object> meta = new HashMap<String, Object>();
        meta.put(payCodeKey, payCode);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("meta", meta);
        return params;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static class Answer implements InvokeCallback {
        private final CountDownLatch latch = new CountDownLatch(1);
        public volatile String kind;
        public volatile Object result;
        public volatile int code;
        public volatile String msg;

        @Override
        public void onSuccess(Object result) {
            this.result = result;
            done("success");
        }

        @Override
        public void onError(int code, String msg) {
            this.code = code;
            this.msg = msg;
            done("error");
        }

        @Override
        public void onCancel() {
            done("cancel");
        }

        private void done(String kind) {
            if (this.kind == null) {
                this.kind = kind;
            }
            latch.countDown();
        }

        /** Runs the main looper until the answer has come from the GL thread. */
        public String await() throws InterruptedException {
            for (int i = 0; i < 100 && !latch.await(20, TimeUnit.MILLISECONDS); i++) {
                idle();
            }
            assertTrue("no answer", latch.getCount() == 0);
            return kind;
        }
    }
}
