package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ClipboardTest {

    @Before
    public void newProcess() {
        RobolectricApp.newProcess();
    }

    /** Waits for the GL thread to hand the value to the Lua function. */
    private static boolean luaGot(String call) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            synchronized (Cocos2dxLuaJavaBridge.lastCalls) {
                if (Cocos2dxLuaJavaBridge.lastCalls.contains(call)) {
                    return true;
                }
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void theGameSetsTheClipboardAndGetsItBackThroughItsLuaFunction() throws Exception {
        MainActivity main = RobolectricApp.startMain(null).get();
        MainActivity.setClipboardData("clover-123");
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("clover-123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        MainActivity.getClipboardData(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(luaGot("7:clover-123"));

        // An empty clipboard answers "".
        clipboard.clearPrimaryClip();
        MainActivity.getClipboardData(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(luaGot("8:"));
    }
}
