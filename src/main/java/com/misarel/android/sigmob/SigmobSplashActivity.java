/*
 * Launch screen that decides whether to show a splash ad and then opens the main activity.
 * onCreate loads the ad config, gets the platform name by reflection and reads stored user flags.
 * Only an adult flag of 1 initializes the ad SDK, and only that plus both splash switches starts
 * an ad load. The hasPaused flag, shared by onPause, onResume and jump, holds the move to the main
 * activity until the screen is in the foreground.
 */
package com.misarel.android.sigmob;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.misarel.gsp.android.dc.GspDcAgent;
import com.vivatb.sdk.TBVivaError;
import com.vivatb.sdk.models.AdInfo;
import com.vivatb.sdk.splash.TBVivaSplash;
import com.vivatb.sdk.splash.TBVivaSplashEye;
import com.vivatb.sdk.splash.TBVivaSplashListener;
import com.vivatb.sdk.splash.TBVivaSplashRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 开屏广告页
 */
public class SigmobSplashActivity extends Activity {

    private final String TAG = "SigmobProxy";

    private SigmobConfig.AppConfig platformConfig;
    private SigmobConfig.BasicConfig basicConfig;
    /**
     * Starts true so that the first onResume after an ad load does not jump while the ad is
     * showing. onCreate sets it false when no ad will load, so that first onResume jumps at once.
     */
    private boolean hasPaused = true;
    /**
     * Carries the tag and group id from stored prefs and is attached to each tracking event this
     * screen sends.
     */
    private Map<String, String> dcParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When another activity is already below this one in its task, it finishes at once and
        // nothing else here runs.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.sigmob_splash_ad);

        // 读取Sigmob配置
        SigmobConfig.getInstance().loadConfig(this, "sigmobconfig.json");
        // 获取渠道标识
        String platform = "";
        try {
            // The platform name comes from a static method found by reflection. Any failure leaves
            // platform at its initial value, which getPlatformConfig resolves like any other
            // unlisted name.
            Class<?> cls = Class.forName("com.misarel.AndroidClover.StartupConfig");
            Method method = cls.getMethod("getPlatformName");
            platform = (String)method.invoke(null);
            Log.i(TAG, "Current platform is: " + platform);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, "ClassNotFoundException " + e.getMessage());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Log.e(TAG, "NoSuchMethodException " + e.getMessage());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.e(TAG, "IllegalAccessException " + e.getMessage());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            Log.e(TAG, "InvocationTargetException " + e.getMessage());
        }
        // 获取平台配置
        platformConfig = SigmobConfig.getInstance().getPlatformConfig(platform);
        Log.i(TAG, "Sigmob appId: " + platformConfig.AppId
                + ", splashAdId: " + platformConfig.SplashAdId);
        // 获取基础配置
        basicConfig = SigmobConfig.getInstance().getBasicConfig();

        // 检测用户是否成年,初始化Sigmob sdk
        SharedPreferences preferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        int isAdult = preferences.getInt("adult_sigmob", 0);
        Log.i(TAG, "isAdult=" + isAdult);
        // Only a stored value of exactly 1 initializes the SDK now. Any other value, including the
        // default 0, saves the app id and key for later and skips the ad.
        if (isAdult == 1) {
            Log.i(TAG, "check adult success init sigmob");
            boolean splashShow = preferences.getBoolean("splash_show", false);
            String tag = preferences.getString("splash_tag", "");
            String group_id = preferences.getString("splash_group_id", "");
            dcParams.put("tag" , tag);
            dcParams.put("group_id" , group_id);
            SigmobProxy.initSigmobSDK(this,platformConfig.AppId,platformConfig.AppKey);
            // An ad loads only when both the config switch and the stored splash_show flag are
            // true.
            if (basicConfig.EnableSplash && splashShow) {
                GspDcAgent.getInstance().dcUserTrack_101("open_ads", "ask", dcParams);
                if (isApkInDebug()) {
                    Toast.makeText(this, "This is an fake splash", Toast.LENGTH_SHORT).show();
                }
                loadAd();
            } else {
                hasPaused = false;
            }
        } else {
            Log.i(TAG, "check adult fail delay init sigmob, save params");
            SigmobProxy.getInstance().saveSigmobParams(platformConfig.AppId, platformConfig.AppKey);
            hasPaused = false;
        }
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the app's flags; the result gates the on-screen toasts.
     */
    public boolean isApkInDebug() {
        try {
            ApplicationInfo info = getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Trace with an ad: hasPaused is true from the start, the first onResume clears it, and the
     * close callback finds it false and opens the main activity. If the screen is paused when the
     * callback arrives, this call only clears the flag. The following onResume then calls jump
     * again, which proceeds.
     */
    private void jump() {
        Log.i(TAG, "jump hasPaused: " + hasPaused);
        if (!hasPaused) {
            hasPaused = true;
            Log.i(TAG, "jump into application");
            // 跳转打开应用主界面
            try {
                Class<?> cls = Class.forName("com.misarel.AndroidClover.MainActivity");
                Intent intent = new Intent(SigmobSplashActivity.this, cls);
                // Launch extras are copied onto the main activity's intent. If that class is
                // missing, the error is logged and the screen still finishes.
                intent.putExtras(getIntent());
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                Log.e(TAG, "ClassNotFoundException " + e.getMessage());
            }
            finish();
        } else {
            hasPaused = false;
        }
    }

    @Override
    protected void onPause() {
        Log.i(TAG, "onPause: " + hasPaused);
        hasPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: " + hasPaused);
        if (!hasPaused) {
            jump();
        }
        hasPaused = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadAd() {
        Log.i(TAG, "Start to load splash ad");
        final SigmobSplashActivity splashActivity = this;
        TBVivaSplashRequest sigmobSplashRequest = new TBVivaSplashRequest(platformConfig.SplashAdId, null, null);
        sigmobSplashRequest.setDisableAutoHideAd(true);
        sigmobSplashRequest.setAppTitle(basicConfig.AppTitle);
        sigmobSplashRequest.setAppDesc(basicConfig.AppDesc);
        TBVivaSplash splashAd = new TBVivaSplash(this, sigmobSplashRequest, new TBVivaSplashListener() {
            @Override
            public void onSplashAdSuccessLoad(String s) {
                Log.i(TAG, "onSplashAdSuccessPresentScreen 开屏广告加载成功");
            }

            @Override
            public void onSplashAdFailToLoad(TBVivaError error, String s) {
                Log.i(TAG, "onSplashAdFailToPresent 开屏广告加载失败，error: " + error.getMessage() );
                if(isApkInDebug()) {
                    Toast.makeText(splashActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }
                // The failure event copies the shared params and adds the error code as act_id, so
                // dcParams itself stays unchanged.
                Map<String, String> params = new HashMap<>();
                params.putAll(dcParams);
                params.put("act_id",String.valueOf(error.getErrorCode()));
                GspDcAgent.getInstance().dcUserTrack_101("open_ads", "noads", params);

                jump();
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, TBVivaSplashEye tbVivaSplashEye) {
                Log.i(TAG, "onAdDismissed 开屏广告展示完毕");
                // A non-null splash eye is destroyed before jump, which may finish the activity.
                if (tbVivaSplashEye != null) {
                    tbVivaSplashEye.destroy();
                }
                jump();
            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                Log.i(TAG, "onSplashAdSuccessPresent");
                GspDcAgent.getInstance().dcUserTrack_101("open_ads", "show", dcParams);

            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                Log.i(TAG, "onSplashAdClicked");
                GspDcAgent.getInstance().dcUserTrack_101("open_ads", "click", dcParams);

            }
        });
        splashAd.loadAdAndShow(null);
    }


}
