package com.misarel.AndroidClover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

/**
 * What Robolectric lacks of an installed app that MainActivity relies on.
 */
public class RobolectricApp {
    /** A signing certificate of our own, not the game's: testSignature finds it invalid. */
    public static final Signature CERT = new Signature(new byte[] {0x30, 0x03, 0x02, 0x01, 0x07});

    /**
     * An installed APK is signed; MainActivity.onCreate reads the first signature. Call before
     * MainActivity is created.
     */
    public static void sign() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {CERT};
    }

    /**
     * The next activity started and not dropped. MainApplication puts an InstrumentationProxy in
     * the ActivityThread, which hands each start on to the Instrumentation it wraps, so
     * Robolectric records the start there (shadowOf(activity).getNextStartedActivity() looks at
     * the proxy and finds nothing).
     */
    public static Intent nextStartedActivity() {
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        if (instrumentation instanceof InstrumentationProxy) {
            instrumentation = ReflectionHelpers.getField(instrumentation, "mInstrumentation");
        }
        ShadowInstrumentation shadow = Shadow.extract(instrumentation);
        return ReflectionHelpers.callInstanceMethod(shadow, "getNextStartedActivity");
    }
}
