package com.misarel.AndroidClover.share;

/**
 * Dialog results from DisplayUtil. Any method may be skipped when the callback is null.
 */
public interface IDialogCallback {
	// Called in GL thread.
	void onButton1Click();
	// Called in GL thread.
	void onButton2Click();
	/**
	 * Called in GL thread, right before onButton1Click, only from input dialogs.
	 */
	void onTextInput(String input);
	// Called in GL thread.
	void onCancel();
}
