package com.misarel.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;

import com.misarel.android.CallbackRecorder;
import com.misarel.android.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
    private final CallbackRecorder callback = new CallbackRecorder();

    @Before
    public void setUp() {
        GameActivity.start();
    }

    @Test
    public void alertDialogAnswersOnTheGLThreadAndTheSecondBackKeyCancels() throws Exception {
        DialogUtil.alertDialog("Quit?", "Yes", "No", callback);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("GLThread: success null", callback.next());

        DialogUtil.alertDialog("Quit?", "Yes", "No", callback);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        KeyEvent backUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        dialog.dispatchKeyEvent(backUp);
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(backUp);
        assertFalse(dialog.isShowing());
        assertEquals("GLThread: cancel", callback.next());
    }

    @Test
    public void dialogWithEditorAnswersWithTheText() throws Exception {
        DialogUtil.dialogWithEditor("Name?", "OK", "Cancel", "clover", callback);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText editor = (EditText) shadowOf(dialog).getView();
        assertEquals("clover", editor.getText().toString());
        editor.setText("四叶草");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("GLThread: success 四叶草", callback.next());

        DialogUtil.dialogWithEditor("Name?", "OK", "Cancel", null, callback);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("GLThread: cancel", callback.next());
    }
}
