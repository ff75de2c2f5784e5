package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.ImageView;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.MetaInfo;
import com.misarel.android.gsp.GspProxy;
import com.misarel.android.notification.CloverNotification;
import com.misarel.android.platform.PlatformType;
import com.misarel.gsp.android.GspEnvironment;
import com.misarel.hellolua.aps.APSManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainAppStartTest {

    @Test
    public void applicationStartsTheAppAndMainActivityShowsTheLaunchImageUntilLuaStarts() {
        assertTrue(RobolectricApp.newProcess() instanceof MainApplication);
        assertEquals("http://127.0.0.1:8090/dc", StartupConfig.getDcUrl());
        assertEquals(GspProxy.getInstance().getDcUniqKey(), StartupConfig.getDcUniqueKey());
        assertEquals(PlatformType.HE, MainActivityHolder.PLATFORM);
        assertNotNull(APSManager.getInstance().getPlatformHelper("com.misarel.android.platform.tencent.TencentPlatformHelper"));
        assertNotNull(GspEnvironment.getInstance());
        assertSame(RuntimeEnvironment.getApplication(), ReflectionHelpers.getField(CloverNotification.getInstance(), "app"));
        assertTrue(ShadowInstrumentation.getInstrumentation() instanceof InstrumentationProxy);

        MainActivity activity = RobolectricApp.startMain(null).get();
        assertSame(activity, MainActivityHolder.ACTIVITY);
        ImageView launch = activity.findViewById(996);
        assertEquals(R.drawable.launch_image, shadowOf(launch.getDrawable()).getCreatedFromResId());
        // The engine's library says portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        assertSame(activity, ReflectionHelpers.getField(DCBridge.getInstance(), "ccsActivity"));

        activity.onLuaStartup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNotNull(activity.findViewById(996));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(activity.findViewById(996));
    }

    @Test
    public void onAChinaMobileSimTheStartGoesOnWithoutTheMmLibrary() {
        // The operator is read once per process; the MM library (megjb) is not in this build.
        ReflectionHelpers.setStaticField(MetaInfo.class, "netOperatorType", MetaInfo.NetOperatorType.CHINA_MOBILE);
        try {
            assertTrue(RobolectricApp.newProcess() instanceof MainApplication);
        } finally {
            ReflectionHelpers.setStaticField(MetaInfo.class, "netOperatorType", MetaInfo.NetOperatorType.UNKNOWN);
        }
    }
}
