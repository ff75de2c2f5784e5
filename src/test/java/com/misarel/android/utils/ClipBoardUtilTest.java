package com.misarel.android.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.misarel.android.BaseActivity;
import com.misarel.android.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipBoardUtilTest {
    @Test
    public void copiesTheTextToTheClipboard() {
        BaseActivity activity = GameActivity.start();
        ClipBoardUtil.copyString("邀请码 ABC123");
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
