package com.misarel.android.sigmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misarel.android.BaseActivity;
import com.misarel.android.GameActivity;
import com.misarel.android.InvokeCallback;
import com.vivatb.sdk.natives.TBVivaNativeContainer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SigmobProxyTest {

    /** What the game's Lua callback would receive, in order. */
    static class Calls implements InvokeCallback {
        final BlockingQueue<String> got = new LinkedBlockingQueue<>();

        public void onSuccess(Object result) {
            got.add("ok " + result);
        }

        public void onError(int code, String msg) {
            got.add("error " + code + " " + msg);
        }

        public void onCancel() {
            got.add("cancel");
        }

        /** The next answer, waiting for the GL thread where the code posts it there. */
        String next() throws InterruptedException {
            shadowOf(Looper.getMainLooper()).idle();
            return got.poll(5, TimeUnit.SECONDS);
        }
    }

    private BaseActivity game;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(SigmobProxy.class, "_instance", null);
        game = GameActivity.start();
        SigmobProxy.initSigmobSDK(game, "clover-ad-app", "clover-ad-key");
    }

    private static String lastSdkLog() {
        return ShadowLog.getLogsForTag("TBVivaAd").get(ShadowLog.getLogsForTag("TBVivaAd").size() - 1).msg;
    }

    @Test
    public void sdkStartAndConsentCalls() {
        assertTrue(lastSdkLog().startsWith("started with app id clover-ad-app, adult true"));
        SigmobProxy.setPersonalizedAd(false);
        assertEquals("personalized ads false", lastSdkLog());

        SigmobProxy.setAdultForSigmob(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, game.getSharedPreferences("userdata", 0).getInt("adult_sigmob", 0));

        SigmobProxy.requestPermission();
        assertTrue(Arrays.asList(shadowOf(game).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
    }

    @Test
    public void rewardedVideo() throws Exception {
        Calls load = new Calls();
        Calls play = new Calls();
        SigmobProxy.showRewardVideoAd("reward", "u1", play);
        assertEquals("error 0 激励广告未加载", play.next());
        assertFalse(SigmobProxy.isRewardVideoLoaded("reward", "u1"));
        assertEquals(-1, SigmobProxy.getRewardVideoECpm("reward", "u1"));

        SigmobProxy.loadRewardAd("reward", "u1", load);
        assertEquals("ok {\"code\":0}", load.next());
        assertTrue(SigmobProxy.isRewardVideoLoaded("reward", "u1"));
        assertEquals(0, SigmobProxy.getRewardVideoECpm("reward", "u1"));

        SigmobProxy.showRewardVideoAd("reward", "u1", play);
        String adInfo = "\"adInfo\":\"AdInfo{placementId=reward, eCPM=0}\"}";
        assertEquals("ok {\"code\":1," + adInfo, play.next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("ok {\"code\":3," + adInfo, play.next());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("ok {\"code\":2," + adInfo, play.next());
        assertFalse(SigmobProxy.isRewardVideoLoaded("reward", "u1"));
    }

    @Test
    public void interstitial() throws Exception {
        Calls load = new Calls();
        Calls play = new Calls();
        SigmobProxy.showInterstitialAd("full", play);
        assertEquals("error 0 全屏视频广告未加载", play.next());

        SigmobProxy.loadInterstitialAd("", load);
        assertEquals("error 600200 no placement id", load.next());

        SigmobProxy.loadInterstitialAd("full", load);
        assertEquals("ok 0", load.next());
        assertTrue(SigmobProxy.isInterstitialLoaded("full"));
        assertEquals(0, SigmobProxy.getInterstitialECpm("full"));

        SigmobProxy.showInterstitialAd("full", play);
        assertEquals("ok 1", play.next());
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals("ok 4", play.next());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("ok 2", play.next());
        assertEquals(-1, SigmobProxy.getInterstitialECpm("full"));
    }

    @Test
    public void nativeAdOverTheGameView() throws Exception {
        Calls load = new Calls();
        Calls show = new Calls();
        SigmobProxy.showNativeAd("feed", "u1", show);
        assertEquals("error 0 没有缓存的原生广告数据", show.next());

        SigmobProxy.loadNativeAd("feed", "u1", load);
        assertEquals("ok 0", load.next());
        assertTrue(SigmobProxy.isNativeLoaded("feed", "u1"));

        FrameLayout gameView = game.getFrameLayout();
        int before = gameView.getChildCount();
        SigmobProxy.showNativeAd("feed", "u1", show, 10, 200);
        assertEquals("ok 1", show.next());
        View overlay = gameView.getChildAt(before);
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) overlay.getLayoutParams();
        assertEquals(10, at.leftMargin);
        assertEquals(200, at.topMargin);
        FrameLayout slot = overlay.findViewById(R.id.nativeAd);
        TBVivaNativeContainer container = (TBVivaNativeContainer) slot.getChildAt(0);
        // the blank test ad is of pattern 1: the small item, its app details hidden
        assertEquals(View.INVISIBLE, container.findViewById(R.id.app_name2).getVisibility());

        // Shown again, the ad replaces its earlier view; closing an ad never shown tells no one.
        SigmobProxy.showNativeAd("feed", "u1", show, 10, 200);
        assertEquals("ok 1", show.next());
        assertEquals(before + 1, gameView.getChildCount());
        SigmobProxy.closeNativeAd("other", "u1");
        shadowOf(Looper.getMainLooper()).idle();

        SigmobProxy.closeNativeAd("feed", "u1");
        assertEquals("ok 2", show.next());
        assertEquals(before, gameView.getChildCount());
        assertFalse(SigmobProxy.isNativeLoaded("feed", "u1"));
    }
}
