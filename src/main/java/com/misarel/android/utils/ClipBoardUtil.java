/*
 * Copies a string to the system clipboard by posting the work to the UI thread of
 * MainActivityHolder.ACTIVITY, so any thread may call it and the call returns before the copy
 * happens.
 */
package com.misarel.android.utils;

import android.content.Context;
import android.text.ClipboardManager;

import com.misarel.android.MainActivityHolder;

public class ClipBoardUtil {

	public static void copyString(final String copyString) {
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LogUtils.d("ClipBoardUtil" ,"copystring:"+copyString);
				ClipboardManager clipboard = (ClipboardManager) MainActivityHolder.ACTIVITY.getSystemService(Context.CLIPBOARD_SERVICE);
				LogUtils.d("ClipBoardUtil" ,"copystring start");
				clipboard.setText(copyString);				
			}
		});
	}
}
