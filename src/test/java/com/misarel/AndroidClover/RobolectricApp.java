package com.misarel.AndroidClover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;

import com.misarel.android.MetaInfo;
import com.misarel.android.notification.CloverNotification;
import com.misarel.gsp.android.BasicEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * What Robolectric lacks of an installed app that MainActivity relies on.
 */
public class RobolectricApp {
    /** A signing certificate of our own, not the game's: testSignature finds it invalid. */
    public static final Signature CERT = new Signature(new byte[] {0x30, 0x03, 0x02, 0x01, 0x07});

    /**
     * A new process for the test: the JVM keeps the statics of earlier tests, so the ones that
     * the app's start sets once are cleared before Robolectric creates the application (the test
     * class has @LazyApplication(ON)).
     */
    public static Application newProcess() {
        ReflectionHelpers.setStaticField(BasicEnvironment.class, "instance", null);
        ReflectionHelpers.setField(CloverNotification.getInstance(), "registered", false);
        ReflectionHelpers.setStaticField(MetaInfo.class, "isPrivacyAgreed", false);
        ReflectionHelpers.setStaticField(MainActivity.class, "sFirstCallPrivacyAgree", true);
        return RuntimeEnvironment.getApplication();
    }

    /**
     * An installed APK is signed; MainActivity.onCreate reads the first signature. Call before
     * MainActivity is created.
     */
    public static void sign() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {CERT};
    }

    /** MainActivity as the launcher starts it, signed, through create, start and resume. */
    public static ActivityController<MainActivity> startMain(Intent intent) {
        sign();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }
}
