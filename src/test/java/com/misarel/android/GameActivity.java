package com.misarel.android;

import org.robolectric.Robolectric;

/** Starts the game's activity and loads the engine's native library as the game does, so GL thread tasks run through it. */
public class GameActivity {
    public static BaseActivity start() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ApplicationHelper.loadLibrary(activity, false);
        return activity;
    }
}
