/*
 * Shows modal AlertDialogs on the UI thread and reports the user's choice through an
 * InvokeCallback run on the GL thread, keeping dialog work and callback handling on separate
 * threads. Both dialogs are non-cancelable. The positive button calls onSuccess; the negative
 * button or a second back-key release calls onCancel. Each method returns right after posting,
 * before the dialog appears.
 */
package com.misarel.android.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;

public class DialogUtil {

	public static InvokeCallback shareCallback;
	//普通提示框

	public static void alertDialog(final String message,final String yesText,final String noText,final InvokeCallback callback) {
		Log.i("DialogUtil", "alertDialog enter.");
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				AlertDialog.Builder build = new AlertDialog.Builder(MainActivityHolder.ACTIVITY);
				// setCancelable(false) stops outside touches and the default back handling from
				// closing the dialog, so it closes through a button or the key listener below,
				// each of which posts a callback.
				build.setMessage(message).setCancelable(false)
						.setPositiveButton(yesText, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// onSuccess receives null because this dialog collects no input.
								MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
									@Override
									public void run() {
										callback.onSuccess(null);
									}
								});
							}
						})
						.setNegativeButton(noText, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
									@Override
									public void run() {
										callback.onCancel();
									}
								});
							}
						}).setOnKeyListener(new DialogInterface.OnKeyListener() {
							// the first back key release is consumed without closing the dialog
							private boolean isInit = false;
							@Override
							public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) {
								// Only back-key releases are handled, and each is consumed; a
								// first release arms the listener, and the second dismisses the
								// dialog and posts onCancel. Key presses and other keys return
								// false.
								if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
									if (isInit) {
										dialog.dismiss();
										MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
											@Override
											public void run() {
												callback.onCancel();
											}
										});

										
									}
									// Set after the check, so the first release arms the listener
									// without passing the branch above.
									isInit = true;
									return true;
								}
								return false;
							}
						});
				build.create().show();
			}
		});
		// Logged right after posting the Runnable, so it normally prints before the dialog shows.
		Log.i("DialogUtil", "alertDialog end.");
	}

	//带编辑框的提示框
	public static void dialogWithEditor(final String message,final String positiveButtonText,final String negativeButtonText,final String defaultText,final InvokeCallback callback) {
		// Follows the same flow as alertDialog, but adds an EditText as the dialog's view, and its
		// content is passed to onSuccess.
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final EditText editText = new EditText(MainActivityHolder.ACTIVITY);
				editText.setFocusable(true);
				// A null defaultText leaves the field empty.
				if (defaultText != null) {
					editText.setText(defaultText);
				}
				AlertDialog.Builder build = new AlertDialog.Builder(MainActivityHolder.ACTIVITY);
				build.setView(editText);
				build.setMessage(message).setCancelable(false)
						.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
									@Override
									public void run() {
										// The text is read inside the GL-thread task, after the
										// click, from the EditText captured by this closure.
										callback.onSuccess(editText.getText().toString());
										
									}
								});
							}
						})
						.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
									@Override
									public void run() {
										callback.onCancel();
									}
								});
							}
						})
						.setOnKeyListener(new DialogInterface.OnKeyListener() {
							// the first back key release is consumed without closing the dialog
							private boolean isInit = false;
							@Override
							public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) {
								if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
									if (isInit) {
										dialog.dismiss();
										MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
											@Override
											public void run() {
												callback.onCancel();
											}
										});	
									}
									isInit = true;
									return true;
								}
								return false;
							}
						});

				build.create().show();
			}
		});
	}


	public static void main(String[] args) {
	}
}
