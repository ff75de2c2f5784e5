/*
 * Shows a two-button dialog with a "do not remind" checkbox. The checkbox state is kept in the
 * pre_package_info shared preferences under the caller's notRemind key. When that key is already
 * true, the dialog is skipped and the first-button callback runs at once. Otherwise the dialog is
 * built on the UI thread, and each button result is handed to the callback through runOnGLThread.
 * The checkbox writes the preference as it changes, while the second button and cancel remove the
 * key so the dialog returns next time.
 */
package com.misarel.AndroidClover.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.misarel.android.MainActivityHolder;

public class CommonAlertDialog {

	/**
	 * callback may be null, in which case clicks only update preferences.
	 * MainActivityHolder.ACTIVITY must be set before calling.
	 */
	public static void buildNetStatusDialog(String title, String content, String tip, final String notRemind, String button1label, String button2label,
											final IDialogCallback callback) {
		final SharedPreferences preferences = MainActivityHolder.ACTIVITY.getSharedPreferences("pre_package_info",
																					   Context.MODE_PRIVATE);
		boolean storeArg = preferences.getBoolean(notRemind, false);
        Log.v("CommonAlertDialog","preferences:"+storeArg);
		// A stored true is treated as a standing choice of the first button, so that outcome is
		// repeated without asking.
		if (storeArg) {
			MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					if(callback != null)
					{
						callback.onButton1Click();
					}
				}
			});
		} else {
			MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivityHolder.ACTIVITY);
					dialog.setTitle(title);
					dialog.setMessage(content);
					// Back presses do not dismiss the dialog, so the user has to pick a button.
					dialog.setCancelable(false);

					CheckBox checkbox = new CheckBox(MainActivityHolder.ACTIVITY);
					checkbox.setText(tip);

                    dialog.setView(checkbox);

					checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
													 boolean isChecked) {
							SharedPreferences pre = MainActivityHolder.ACTIVITY.getSharedPreferences("pre_package_info", Context.MODE_PRIVATE);
							Editor mEditor = pre.edit();
							mEditor.putBoolean(notRemind, isChecked);
							// commit writes synchronously, so the flag is saved before either
							// button handler reads it.
							mEditor.commit();
							Log.v("CommonAlertDialog","preferences OnChecked:"+isChecked);
						}
					});
					// 默认勾选，触发监听器保存“不再提醒”
					checkbox.toggle();
					// Since the key is stored as true as soon as the dialog opens, an app that
					// dies with the dialog still showing will skip the dialog on the next call.
					checkbox.setSelected(true);

					// The first button leaves whatever the checkbox stored, so a checked box makes
					// later calls skip the dialog.
					dialog.setPositiveButton(button1label, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							SharedPreferences pre = MainActivityHolder.ACTIVITY.getSharedPreferences("pre_package_info", Context.MODE_PRIVATE);
							boolean storeArg = pre.getBoolean(notRemind, false);
							pre.edit().commit();
							Log.v("CommonAlertDialog","preferences onClick:"+storeArg);
							MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
								@Override
								public void run() {
									if(callback != null)
									{
										callback.onButton1Click();
									}
								}
							});
						}
					});

					dialog.setNegativeButton(button2label, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,	int which) {
							SharedPreferences pre = MainActivityHolder.ACTIVITY.getSharedPreferences("pre_package_info", Context.MODE_PRIVATE);
							Editor mEditor = pre.edit();
							// Removing the key brings back the default false, so the second button
							// is never remembered and the dialog appears again.
							mEditor.remove(notRemind);
							mEditor.commit();
							Log.v("CommonAlertDialog","preferences "+ notRemind);
							MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
								@Override
								public void run() {
									if(callback != null)
									{
										callback.onButton2Click();
									}
								}
							});
						}

					});
					dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							SharedPreferences pre = MainActivityHolder.ACTIVITY.getSharedPreferences("pre_package_info", Context.MODE_PRIVATE);
							Editor mEditor = pre.edit();
							// Clears the key the same way as the second button but fires no
							// callback.
							mEditor.remove(notRemind);
							mEditor.commit();
							Log.v("CommonAlertDialog","preferences "+ notRemind);
						}
					});
					dialog.show();
				}
			});
		}
	}

}
