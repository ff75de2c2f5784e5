package com.misarel.android;

import org.robolectric.Robolectric;

/** Starts the game's activity with the engine's native library loaded, so that GL thread tasks run through it. */
public class GameActivity {
    public static BaseActivity start() {
        System.loadLibrary("cocos2dlua");
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }
}
