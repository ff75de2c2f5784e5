package org.robolectric.shadows;

import android.content.Intent;

import com.misarel.AndroidClover.InstrumentationProxy;

import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Tests only (robolectric.properties): MainApplication puts an InstrumentationProxy in the
 * ActivityThread. The proxy hands the starts it intercepts on to the Instrumentation it wraps,
 * where Robolectric records them; the other forms of start run on the proxy itself.
 * shadowOf(activity).getNextStartedActivity() and the like ask the proxy; this asks the wrapped
 * one first, then the proxy. In this package because ShadowInstrumentation's methods are
 * package-private.
 */
@Implements(value = InstrumentationProxy.class, isInAndroidSdk = false)
public class ShadowInstrumentationProxy extends ShadowInstrumentation {

    private ShadowInstrumentation wrapped() {
        return Shadow.extract(ReflectionHelpers.getField(realObject, "mInstrumentation"));
    }

    @Override
    Intent getNextStartedActivity() {
        Intent intent = wrapped().getNextStartedActivity();
        return intent != null ? intent : super.getNextStartedActivity();
    }

    @Override
    Intent peekNextStartedActivity() {
        Intent intent = wrapped().peekNextStartedActivity();
        return intent != null ? intent : super.peekNextStartedActivity();
    }

    @Override
    void clearNextStartedActivities() {
        wrapped().clearNextStartedActivities();
        super.clearNextStartedActivities();
    }

    @Override
    ShadowActivity.IntentForResult getNextStartedActivityForResult() {
        ShadowActivity.IntentForResult started = wrapped().getNextStartedActivityForResult();
        return started != null ? started : super.getNextStartedActivityForResult();
    }

    @Override
    ShadowActivity.IntentForResult peekNextStartedActivityForResult() {
        ShadowActivity.IntentForResult started = wrapped().peekNextStartedActivityForResult();
        return started != null ? started : super.peekNextStartedActivityForResult();
    }

    @Override
    TargetAndRequestCode getTargetAndRequestCodeForIntent(Intent requestIntent) {
        try {
            return wrapped().getTargetAndRequestCodeForIntent(requestIntent);
        } catch (NullPointerException notStartedThere) {
            return super.getTargetAndRequestCodeForIntent(requestIntent);
        }
    }
}
