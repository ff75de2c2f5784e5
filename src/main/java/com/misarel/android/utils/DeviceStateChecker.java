/*
 * Checks device conditions and, when one fails, shows an AlertDialog that explains it. Each check
 * returns a boolean so the caller can stop. State comes from MetaInfo and KeyguardManager. The
 * shared instance from getInstance is bound to MainActivityHolder.ACTIVITY, while the public
 * constructor accepts any Context. Nothing here posts to the UI thread, so callers of the dialog
 * checks are expected to be on it already.
 */
package com.misarel.android.utils;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.MetaInfo;
import com.misarel.android.R;

public class DeviceStateChecker {

    private static DeviceStateChecker instance;
    private Context context;

    public DeviceStateChecker(Context context){
        this.context = context;
    }

    /**
     * Builds the shared instance from MainActivityHolder.ACTIVITY on the first call only, and
     * later calls return that same instance even if the field has changed since.
     */
    public static DeviceStateChecker getInstance(){
        if (instance == null) instance = new DeviceStateChecker(MainActivityHolder.ACTIVITY);
        return instance;
    }

    /**
     * Returns true, after showing a dialog that offers the system settings screen, only when
     * MetaInfo reports airplane mode on; otherwise it returns false and shows nothing.
     */
    public boolean isAirPlaneModeOn() {
        if (!MetaInfo.isAirPlaneModeOn()) return false;
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent settings = new Intent(Settings.ACTION_SETTINGS);
                // Settings open only when some activity resolves ACTION_SETTINGS, so a device
                // without one does not throw ActivityNotFoundException.
                if (context.getPackageManager().resolveActivity(settings, 0) != null) {
                    context.startActivity(settings);
                }
            }
        };
        new AlertDialog.Builder(MainActivityHolder.ACTIVITY)
                .setTitle(R.string.animal_title_pay_disable)
                .setMessage(R.string.animal_tip_pay_change_airplane_mode)
                .setPositiveButton(R.string.animal_button_goto_airplane_setting, listener)
                .setNegativeButton(R.string.animal_button_disable_confirm, null)
                .create()
                .show();
        return true;
    }

    /**
     * Passes only when a SIM is ready and its operator equals netOperatorType; for example, a
     * ready SIM from a different operator still fails and shows the SIM-state dialog.
     */
    public boolean isSimCardAlready(MetaInfo.NetOperatorType netOperatorType) {
        if (MetaInfo.isSimCardAlready() && MetaInfo.getNetOperatorType(context) == netOperatorType) return true;
        new AlertDialog.Builder(context)
                .setTitle(R.string.animal_title_pay_disable)
                .setMessage(R.string.animal_tip_check_sim_state)
                .setPositiveButton(R.string.animal_button_ok, null)
                .create()
                .show();
        return false;
    }

    /**
     * Same dialog as isSimCardAlready but without the operator match, so any ready SIM passes.
     */
    public boolean isAnySimCardAlready() {
        if (MetaInfo.isSimCardAlready()) return true;
        new AlertDialog.Builder(context)
                .setTitle(R.string.animal_title_pay_disable)
                .setMessage(R.string.animal_tip_check_sim_state)
                .setPositiveButton(R.string.animal_button_ok, null)
                .create()
                .show();
        return false;
    }

    /**
     * Reports whether the keyguard restricts input, as happens while the lock screen is up, and
     * only logs the result without showing a dialog.
     */
    public boolean isScreenLocked() {
        KeyguardManager keyguardManager = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE));
        boolean screenLocked = keyguardManager.inKeyguardRestrictedInputMode();
        Log.i("DeviceState", "Screen locked:" + screenLocked);
        return screenLocked;
    }

}
