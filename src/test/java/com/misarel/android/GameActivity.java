package com.misarel.android;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;

/** Starts the game's activity and loads the engine's native library as the game does, so GL thread tasks run through it. */
public class GameActivity {
    public static BaseActivity start() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ApplicationHelper.loadLibrary(activity, false);
        return activity;
    }

    /**
     * The player's answer to the permissions whose names end in suffix: Robolectric's package manager grants what the
     * app requests, so a refused one is renamed.
     */
    public static void setGranted(BaseActivity activity, String suffix, boolean granted) {
        String[] requested = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).requestedPermissions;
        for (int i = 0; i < requested.length; i++) {
            if (requested[i].replace("_REFUSED", "").endsWith(suffix)) {
                requested[i] = requested[i].replace("_REFUSED", "") + (granted ? "" : "_REFUSED");
            }
        }
    }
}
