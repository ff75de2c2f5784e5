/*
 * Runs application startup work in the app's main process and skips most of it in other processes.
 * The constructor decides whether this is the main process by comparing the current process name
 * with the package name; an unknown name counts as main. attachBaseContext must run before
 * onCreate, because it loads MetaInfo and StartupConfig and sets MainActivityHolder's platform,
 * and onCreate then branches on that platform. Other processes do only the registration in
 * onCreate's else branch. onTerminate is forwarded whatever the process.
 */
package com.misarel.AndroidClover;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.misarel.AndroidClover.aps.SocialPlatformHelperProxy;
import com.misarel.android.ApplicationHelper;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.MetaInfo;
import com.misarel.android.gsp.GspProxy;
import com.misarel.android.notification.CloverNotification;
import com.misarel.android.platform.PlatformType;
import com.misarel.android.utils.LogUtils;
import com.misarel.android.utils.SoLoader;
import com.misarel.gsp.android.GspEnvironment;
import com.misarel.gsp.android.exception.GspException;
import com.misarel.hellolua.aps.APSManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class MainAppWrapper {
    /**
     * Holds the time of the previous logTime call, so each logged value is the milliseconds spent
     * since the step before it, starting from attachBaseContext.
     */
    private long startTime;


    private boolean isMainProc;
    Application app;

    public MainAppWrapper(Application app) {
        this.app = app;
        // A null name, for example when no running process matches the pid, makes this instance
        // act as the main process.
        String processName = getProcessName(app, android.os.Process.myPid());
        if (processName == null) {
            isMainProc = true;
        } else {
            isMainProc = app.getPackageName().equals(processName);
        }
    }

    private void logTime(String str) {
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        startTime = endTime;
        LogUtils.i("CloverSdk26", "MainApplication " + str + " " + time);
    }

    /**
     * Before privacy agreement the pid argument is ignored and this process's own /proc cmdline is
     * read. trim also strips trailing NUL padding, because it removes every character at or below
     * a space. Any read failure returns null.
     */
    public static String getProcessName(Context context, int pid) {
        if (MetaInfo.getIsPrivacyAgreed()) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningAppProcesses can return null, which is reported as null, the same as no
            // matching pid.
            List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            if (runningApps == null) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
                if (proInfo.pid == pid) {
                    return proInfo.processName;
                }
            }
            return null;
        } else {
            int myPid = android.os.Process.myPid();
            String processName = null;
            BufferedReader reader;
            try {
                File file = new File("/proc/" + myPid + "/" + "cmdline");
                reader = new BufferedReader(new FileReader(file));
                processName = reader.readLine().trim();
                reader.close();
                Log.d("APP专项整改", "通过别的方式来获取当前进程:" + processName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return processName;
        }
    }

    public void attachBaseContext(Context base) {
        if (!isMainProc) {
            return;
        }
        LogUtils.i("CloverSdk26", "MainApplication attachBaseContext begin");
        startTime = System.currentTimeMillis();
        ApplicationHelper.initJavaCrashHandler(app);
        logTime("initJavaCrashHandler...");
        MetaInfo.init(app);

        logTime("MetaInfo init...");
        // When the APK UUID changed, config.json is re-extracted first. If extraction fails,
        // StartupConfig.init is skipped.
        if (ApplicationHelper.isApkUUidChanged(app)) {
            if (ApplicationHelper.extractAssetsToFile(app, "config.json")) {
                StartupConfig.init(app);
                logTime("init StartupConfig");
            }
        } else {
            StartupConfig.init(app);
            logTime("init StartupConfig");
        }

        // The platform must be set here, because initSocialPlatformFactory and onCreate both read
        // MainActivityHolder.PLATFORM.
        MainActivityHolder.setPlatformType(PlatformType.platformTypeOf(StartupConfig.getPlatformName()));
        // Logging is enabled only in local develop mode.
        LogUtils.setLogEnable(StartupConfig.isLocalDevelopMode());

        initSocialPlatformFactory();
        SocialPlatformHelperProxy.getInstance().onAppAttachBaseContext(app, base);
        logTime("SocialPlatformHelperProxy:onAppAttachBaseContext init...");
    }

    public void onCreate() {
        if (isMainProc) {
            GspProxy.getInstance().setDcUniqKey("clover_androidcn_prod");
            try {
                // If create throws GspException, CloverNotification.create is skipped, and startup
                // continues.
                GspEnvironment.create(app);
                CloverNotification.create(app);
            } catch (GspException e) {
                e.printStackTrace();
            }
            LogUtils.i("CloverSdk26", "MainApplication init gsp sdk");

            if (MainActivityHolder.PLATFORM == PlatformType.CMGAME) {
                try {
                    // A missing native library throws LinkageError, which is caught, leaving
                    // setCmgame(true) uncalled.
                    System.loadLibrary("megjb");
                    MainActivityHolder.setCmgame(true);
                } catch (LinkageError e) {
                    Log.w("CloverSdk26", "==========megjb not found.===========");
                }
                LogUtils.i("CloverSdk26", "load cmgame Library");
            } else if (MetaInfo.getNetOperatorType() == MetaInfo.NetOperatorType.CHINA_MOBILE ) {
                new SoLoader(app, "megjb").preload();
            }

            LogUtils.i("CloverSdk26", "MainApplication onCreate begin");

            SocialPlatformHelperProxy.getInstance().onApplicationCreate(app);
            logTime("SocialPlatformHelperProxy:onApplicationCreate init...");
        } else {
            GspEnvironment.registerUmeng(app);
        }
    }

    public void onTerminate() {
        SocialPlatformHelperProxy.getInstance().onApplicationTerminate(app);
    }

    /**
     * At most one platform-specific helper is registered, from the first matching branch, by class
     * name. The last two helpers are added for every platform except TENCENT.
     */
    private void initSocialPlatformFactory() {
        if (PlatformType.isBaiduPlatform()) {
            APSManager.getInstance().registerPlatformHelper("com.misarel.clover.baidu.BaiduSocialPlatformHelper");
        } else if (PlatformType.isQQPlatform()) {
            APSManager.getInstance().registerPlatformHelper( "com.misarel.android.platform.tencent.YingYongBaoPlatformHelper");
        } else if (MainActivityHolder.PLATFORM == PlatformType.QIHOO360) {
            APSManager.getInstance().registerPlatformHelper("com.misarel.android.qihoo.QihooSocialPlatformHelper");
        } else if (MainActivityHolder.PLATFORM == PlatformType.WANDOUJIA) {
            APSManager.getInstance().registerPlatformHelper( "com.misarel.android.platform.wandoujia.WandoujiaSocialPlatform");
        } else if (MainActivityHolder.PLATFORM == PlatformType.VIVO) {
            APSManager.getInstance().registerPlatformHelper( "com.misarel.lib.vivo.VivoPlatformHelper");
        } else if (MainActivityHolder.PLATFORM == PlatformType.HUAWEI) {
            APSManager.getInstance().registerPlatformHelper( "com.misarel.clover.huawei.HuaWeiPlatformHelper");
        } else if (MainActivityHolder.PLATFORM == PlatformType.MI) {
            APSManager.getInstance().registerPlatformHelper( "com.misarel.android.mi.MiSocialPlatformHelper");
        } else if (MainActivityHolder.PLATFORM == PlatformType.OPPO) {
            APSManager.getInstance().registerPlatformHelper( "com.misarel.lib.oppo.OppoPlatformHelper");
        } else if (MainActivityHolder.PLATFORM == PlatformType.TENCENT) {
            APSManager.getInstance().registerPlatformHelper( "com.misarel.lib.msdk.MsdkPlatformHelper");
        } else if (MainActivityHolder.PLATFORM == PlatformType.HONOR) {
            APSManager.getInstance().registerPlatformHelper( "com.misarel.clover.honor.HonorSocialPlatformHelper");
        }

        if (MainActivityHolder.PLATFORM != PlatformType.TENCENT) {
            APSManager.getInstance().registerPlatformHelper( "com.misarel.android.platform.tencent.TencentPlatformHelper");
            APSManager.getInstance().registerPlatformHelper( "com.misarel.clover.wechat.WeChatSocialPlatform");
        }
    }
}
