/*
 * Receiver that ignores every broadcast and exposes a mutable static counter starting at 0.
 */
package com.misarel.AndroidClover.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AnimalBootAlarmBroadCast extends BroadcastReceiver {
	public static int notifyIdCounter = 0;

	@Override
	public void onReceive(Context paramContext, Intent paramIntent) {
	}

}
