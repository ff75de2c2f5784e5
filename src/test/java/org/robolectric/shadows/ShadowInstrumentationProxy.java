package org.robolectric.shadows;

import android.content.Intent;

import com.misarel.AndroidClover.InstrumentationProxy;

import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Tests only (robolectric.properties): MainApplication puts an InstrumentationProxy in the
 * ActivityThread, which hands each activity start on to the Instrumentation it wraps, where
 * Robolectric records it. shadowOf(activity).getNextStartedActivity() and the like ask the
 * proxy; this hands those questions on to the wrapped one too. In this package because
 * ShadowInstrumentation's methods are package-private.
 */
@Implements(value = InstrumentationProxy.class, isInAndroidSdk = false)
public class ShadowInstrumentationProxy extends ShadowInstrumentation {

    private ShadowInstrumentation wrapped() {
        return Shadow.extract(ReflectionHelpers.getField(realObject, "mInstrumentation"));
    }

    @Override
    Intent getNextStartedActivity() {
        return wrapped().getNextStartedActivity();
    }

    @Override
    Intent peekNextStartedActivity() {
        return wrapped().peekNextStartedActivity();
    }

    @Override
    void clearNextStartedActivities() {
        wrapped().clearNextStartedActivities();
    }

    @Override
    ShadowActivity.IntentForResult getNextStartedActivityForResult() {
        return wrapped().getNextStartedActivityForResult();
    }

    @Override
    ShadowActivity.IntentForResult peekNextStartedActivityForResult() {
        return wrapped().peekNextStartedActivityForResult();
    }

    @Override
    TargetAndRequestCode getTargetAndRequestCodeForIntent(Intent requestIntent) {
        return wrapped().getTargetAndRequestCodeForIntent(requestIntent);
    }
}
