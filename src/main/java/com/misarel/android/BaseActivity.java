/*
 * Registers each created activity in MainActivityHolder for ApplicationHelper's use, and hands
 * each GL-thread task to the native onGLThreadSchedule once it reaches the GL thread.
 */
package com.misarel.android;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BaseActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityHolder.setActivity(this);
    }

    @Override
    public void runOnGLThread(final Runnable task) {
        super.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onGLThreadSchedule(task);
            }
        });
    }

    private static native void onGLThreadSchedule(Runnable task);
}
