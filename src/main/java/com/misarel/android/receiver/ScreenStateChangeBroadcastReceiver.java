package com.misarel.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.misarel.android.ApplicationHelper;

/**
 * Screen on, off and unlock while the game is in front (MainActivity registers it in onResume).
 * Unlocking the screen wakes the game up.
 */
public class ScreenStateChangeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("CloverSdk26", "screen state: " + intent.getAction());
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            ApplicationHelper.onAppWakeUp();
        }
    }
}
