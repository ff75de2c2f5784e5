package com.misarel.clover.mobilenum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.misarel.android.BaseActivity;
import com.misarel.android.CallbackRecorder;
import com.misarel.android.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class MobileNumberProxyTest {
    @Test
    public void oneKeyLoginAnswersTheGameAsOnAPhoneTheCarrierCannotVerify() throws Exception {
        BaseActivity activity = GameActivity.start();
        CallbackRecorder callback = new CallbackRecorder();

        MobileNumberProxy.init("key");
        shadowOf(Looper.getMainLooper()).idle();
        MobileNumberProxy.checkEnvAvailable(callback);
        assertEquals("GLThread: error -1 errCode=1023, msg={\"innerDesc\":\"carrier gateway unreachable\"}", callback.next());

        MobileNumberProxy.takeToken(callback, "手机号登录", true);
        assertTrue(callback.next().startsWith("GLThread: error 3 {"));
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        assertEquals(0, MobileNumberProxy.checkTakeTokenEnv());

        MobileNumberProxy.gotoSystemSetting();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
