/*
 * Dialog listener whose two button events each carry a boolean checked flag.
 */
package com.misarel.AndroidClover.share;

public interface ITrafficAlertDialogCallback {
	void onButton1Click(boolean isTrafficTipChecked);
	void onButton2Click(boolean isTrafficTipChecked);
	void onTextInput(String input);
	void onCancel();
}
