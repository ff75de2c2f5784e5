package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.CheckBox;

import com.misarel.AndroidClover.share.CommonAlertDialog;
import com.misarel.AndroidClover.share.DisplayUtil;
import com.misarel.AndroidClover.share.IDialogCallback;
import com.misarel.android.MetaInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeviceFactsTest {
    private Application app;
    private MainActivity main;

    @Before
    public void start() {
        app = RobolectricApp.newProcess();
        main = RobolectricApp.startMain(null).get();
    }

    /** The game's dialog callback: the buttons pressed, each with the thread it ran on. */
    static class Buttons implements IDialogCallback {
        final List<String> pressed = new CopyOnWriteArrayList<>();

        private void press(String what) {
            pressed.add(what + " " + Thread.currentThread().getName());
        }

        public void onButton1Click() { press("1"); }
        public void onButton2Click() { press("2"); }
        public void onTextInput(String input) { press("text " + input); }
        public void onCancel() { press("cancel"); }

        List<String> await(int count) throws InterruptedException {
            for (int i = 0; i < 100 && pressed.size() < count; i++) {
                Thread.sleep(20);
            }
            return pressed;
        }
    }

    @Test
    public void theGameReadsTheDeviceFacts() {
        assertTrue(MainActivity.getMemoryInfo().matches("F:\\d+ A:\\d+ T:/\\d+"));
        // MainActivity gathered them: no dialer, no Bluetooth permission, no x86 cpuinfo, not rooted.
        assertEquals("call:0&&blueTooth:1&&cpu:1&&sensor:0&&root:0", SimulatorUtil.getPhoneMsg());
        SimulatorUtil.checkIsCanPlay("build");
        assertEquals("64", AppUtil.getAbiType());
        assertEquals("", AppUtil.getOaid());
        assertTrue(DisplayUtil.getStatusBarHeight() > 0);
        assertEquals(0, DisplayUtil.getSafeArea().top);

        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        MainActivity.playBasicHaptic(9);
        assertFalse(shadowOf(vibrator).isVibrating());
        MainActivity.playBasicHaptic(2);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void installedAppsAreOnlyLookedUpAfterConsent() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        assertFalse(AppUtil.isAppInstalled("com.tencent.mm"));
        MetaInfo.markPrivacyAgreedAndStartDelayInit();
        assertTrue(AppUtil.isAppInstalled("com.tencent.mm"));
        assertFalse(AppUtil.isAppInstalled("com.eg.android.AlipayGphone"));
        assertFalse(AppUtil.isAppInstalled(" "));
    }

    @Test
    public void dialogsAndToastAnswerOnTheGlThread() throws Exception {
        DisplayUtil.toast("Saved");
        Buttons buttons = new Buttons();
        DisplayUtil.build1ButtonDialog("Update", "A new version is out.", "OK", buttons);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A new version is out.", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 GLThread", buttons.await(1).get(0));
    }

    @Test
    public void theNetStatusDialogIsSkippedOnceTheUserAsksNotToBeReminded() throws Exception {
        Buttons first = new Buttons();
        CommonAlertDialog.buildNetStatusDialog("Mobile data", "Download 80 MB?", "Don't remind me", "net_tip", "Go", "Later", first);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // "Don't remind me" starts ticked; untick it, then tick it again.
        CheckBox notRemind = (CheckBox) shadowOf(dialog).getView();
        assertTrue(notRemind.isChecked());
        notRemind.performClick();
        assertFalse(main.getSharedPreferences("pre_package_info", 0).getBoolean("net_tip", true));
        notRemind.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 GLThread", first.await(1).get(0));

        Buttons second = new Buttons();
        CommonAlertDialog.buildNetStatusDialog("Mobile data", "Download 80 MB?", "Don't remind me", "net_tip", "Go", "Later", second);
        assertEquals("1 GLThread", second.await(1).get(0));
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
