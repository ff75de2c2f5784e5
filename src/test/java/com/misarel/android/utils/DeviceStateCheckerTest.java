package com.misarel.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.misarel.android.BaseActivity;
import com.misarel.android.MetaInfo;
import com.misarel.android.R;
import com.misarel.android.operatorpayment.OperatorPayTestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceStateCheckerTest {
    private BaseActivity activity;
    private DeviceStateChecker checker;

    @Before
    public void setUp() {
        activity = OperatorPayTestDevice.start();
        checker = new DeviceStateChecker(activity);
    }

    private void assertDialog(int message, int positive) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.animal_title_pay_disable), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(positive), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void airplaneModeShowsTheDialogThatOpensSettings() {
        assertFalse(checker.isAirPlaneModeOn());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Settings.System.putInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        assertTrue(checker.isAirPlaneModeOn());
        assertDialog(R.string.animal_tip_pay_change_airplane_mode, R.string.animal_button_goto_airplane_setting);
        assertEquals(activity.getString(R.string.animal_button_disable_confirm), ShadowAlertDialog.getLatestAlertDialog()
                .getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // The settings button opens the system settings, when some activity resolves them.
        final List<Intent> started = new ArrayList<Intent>();
        checker = new DeviceStateChecker(new ContextWrapper(activity) {
            @Override
            public void startActivity(Intent intent) {
                started.add(intent);
            }
        });
        clickSettings();
        assertTrue(started.isEmpty());
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_SETTINGS),
                new ResolveInfo());
        clickSettings();
        assertEquals(Settings.ACTION_SETTINGS, started.get(0).getAction());
    }

    private void clickSettings() {
        checker.isAirPlaneModeOn();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void simChecksWantAReadySimOfTheOperator() {
        assertTrue(checker.isSimCardAlready(MetaInfo.NetOperatorType.CHINA_MOBILE));
        assertTrue(checker.isAnySimCardAlready());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        assertFalse(checker.isSimCardAlready(MetaInfo.NetOperatorType.CHINA_TELCOM));
        assertDialog(R.string.animal_tip_check_sim_state, R.string.animal_button_ok);

        shadowOf(activity.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        ShadowAlertDialog.reset();
        assertFalse(checker.isAnySimCardAlready());
        assertDialog(R.string.animal_tip_check_sim_state, R.string.animal_button_ok);
    }

    @Test
    public void screenLockIsReadFromTheKeyguard() {
        assertFalse(checker.isScreenLocked());
        shadowOf(activity.getSystemService(KeyguardManager.class)).setinRestrictedInputMode(true);
        assertTrue(checker.isScreenLocked());
    }
}
