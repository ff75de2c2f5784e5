package com.misarel.android.platform.tencent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.misarel.android.PayTestCallback;
import com.misarel.android.GameActivity;
import com.misarel.android.platform.AuthorizeDelegate;
import com.misarel.android.sns.tencent.YingYongBaoSDK;
import com.misarel.hellolua.aps.APSManager;
import com.misarel.hellolua.aps.AuthorizeType;
import com.tencent.ysdk.module.user.WakeupRet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TencentAuthorizeDelegateTest {
    @Before
    public void setUp() {
        GameActivity.start();
        // as on the game's start: YSDK is set up once the user agrees to the privacy terms
        new YingYongBaoPlatformHelper().onPrivacyAgreed(true, false);
    }

    @Test
    public void qqLoginThroughYsdkFailsWithoutTheQQApp() throws Exception {
        APSManager.getInstance().registerAuthor(AuthorizeType.QQ.getType());
        AuthorizeDelegate qq = APSManager.getInstance().getAuthorizeDelegate(2);
        PayTestCallback callback = new PayTestCallback();

        assertFalse(qq.isPlatformInstalled());
        qq.login(callback);

        // YSDK's flag 1004: the QQ app is not installed
        callback.await();
        assertEquals("error", callback.event);
        assertEquals(1004, callback.code);
        assertEquals("GLThread", callback.thread);
        assertFalse(qq.isLogin());
    }

    @Test
    public void aWakeUpWithAnotherAccountAsksWhichAccountToUse() {
        WakeupRet wakeup = new WakeupRet();
        wakeup.flag = 3303;
        YingYongBaoSDK.getInstance().OnWakeupNotify(wakeup);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("异账号提示", shadowOf(dialog).getTitle());
        assertEquals("本地账号", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("拉起账号", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
