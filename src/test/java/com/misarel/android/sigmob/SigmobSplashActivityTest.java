package com.misarel.android.sigmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.misarel.android.GameActivity;
import com.misarel.gsp.android.dc.GspDcAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SigmobSplashActivityTest {

    private static SharedPreferences userdata() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userdata", 0);
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withTheAdSwitchOnTheSplashShowsAnAdThenTheGame() {
        userdata().edit().putInt("adult_sigmob", 1).putBoolean("splash_show", true)
                .putString("splash_tag", "spring").putString("splash_group_id", "7").commit();
        final List<String> events = new ArrayList<>();
        GspDcAgent.getInstance().addDcCallback((type, params) -> {
            if ("open_ads".equals(params.get("category"))) {
                events.add(params.get("sub_category") + " " + params.get("tag") + " " + params.get("group_id"));
            }
        });

        SigmobSplashActivity splash = Robolectric.buildActivity(SigmobSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = splash.findViewById(android.R.id.content);
        ViewGroup ad = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ad.performClick();
        assertEquals(List.of("ask spring 7", "show spring 7", "click spring 7"), events);
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("com.misarel.AndroidClover.MainActivity", next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withTheAdSwitchOffTheGameStartsAtOnce() {
        userdata().edit().putInt("adult_sigmob", 1).putBoolean("splash_show", false).commit();
        SigmobSplashActivity splash = Robolectric.buildActivity(SigmobSplashActivity.class).setup().get();
        assertEquals("com.misarel.AndroidClover.MainActivity", next(splash));
        assertTrue(ShadowLog.getLogsForTag("TBVivaAd").get(ShadowLog.getLogsForTag("TBVivaAd").size() - 1).msg
                .startsWith("started with app id clover-ad-app,"));
    }

    @Test
    public void withoutAdConsentTheSdkStartsLaterFromTheGame() {
        SigmobSplashActivity splash = Robolectric.buildActivity(SigmobSplashActivity.class).setup().get();
        assertEquals("com.misarel.AndroidClover.MainActivity", next(splash));
        assertTrue(ShadowLog.getLogsForTag("TBVivaAd").isEmpty());

        GameActivity.start();
        SigmobProxy.delayInitSigmobSDK();
        assertTrue(ShadowLog.getLogsForTag("TBVivaAd").get(1).msg.startsWith("started with app id clover-ad-app,"));
    }

    @Test
    public void platformConfigFollowsSharedPackagesThenFallsBackToHe() {
        SigmobConfig config = SigmobConfig.getInstance();
        config.loadConfig(RuntimeEnvironment.getApplication(), "sigmobconfig.json");
        assertEquals("clover-splash-mi", config.getPlatformConfig("mipad").SplashAdId);
        assertEquals("clover-ad-app", config.getPlatformConfig("vivo").AppId);
    }
}
