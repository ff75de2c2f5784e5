package com.misarel.AndroidClover;

import com.misarel.android.MiniSocialPlatformHelper;
import com.misarel.hellolua.aps.APSManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A channel helper registered by name, as MainAppWrapper registers them; keeps what reaches it. */
public class RecordingHelper extends MiniSocialPlatformHelper {
    public static final List<String> events = new CopyOnWriteArrayList<>();

    public static void register() {
        APSManager.getInstance().registerPlatformHelper(RecordingHelper.class.getName());
        events.clear();
    }

    @Override
    public void onPrivacyAgreed(boolean initFlag, boolean networkInitFlag) {
        events.add("privacyAgreed " + initFlag + " " + networkInitFlag);
    }

    @Override
    public void onRequestPermissionFinish() {
        events.add("permissionFinish");
    }
}
