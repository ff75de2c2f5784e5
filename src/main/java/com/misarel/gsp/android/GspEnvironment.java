/*
 * Extends the base environment with settings read from app resources through GspResConfig, a
 * bridge created by reflection, two dynamic config managers and a push notification agent. create
 * builds the singleton and runs init, which fills the base fields from resource values before
 * adding these parts; afterwards it scans the installed APK for a native library and loads it when
 * found. The push agent is made only once privacy consent is recorded, and each game-user change
 * is followed by the bridge's setExtraFunction.
 */
package com.misarel.gsp.android;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.misarel.gsp.android.bridge.GspBridge;
import com.misarel.gsp.android.config.GspDynamicConfigManager;
import com.misarel.gsp.android.config.GspResConfig;
import com.misarel.gsp.android.config.PaymentDynamicConfigManager;
import com.misarel.gsp.android.exception.GspException;
import com.misarel.gsp.android.notification.GspNotificationAgent;
import com.misarel.gsp.android.notification.umeng.UmengMessageProvider;
import com.misarel.gsp.android.utils.OSUtil;

import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Environment
 */
public class GspEnvironment extends BasicEnvironment {

  private GspDynamicConfigManager gspDynamicConfigManager;
  private PaymentDynamicConfigManager paymentDynamicConfigManager;
  private GspBridge bridge;
  /**
   * Set before super.init: getApplication is overridden to return this field, and GspMetaHive's
   * constructor, run inside super.init, calls getApplication.
   */
  private Application appContext;
  private GspNotificationAgent notificationAgent;

  public GspDynamicConfigManager getGspDynamicConfigManager() {
    return gspDynamicConfigManager;
  }
  public PaymentDynamicConfigManager getPaymentDynamicConfigManager() {
    return paymentDynamicConfigManager;
  }

  public GspNotificationAgent getNotificationAgent() {
    return notificationAgent;
  }

  public GspBridge getBridge() {
    return bridge;
  }

  public Application getApplication() {
    return appContext;
  }

  /**
   * 注册umeng，仅在vivo/oppo设备上执行
   *
   * @param context application
   */
  public static void registerUmeng(Application context) {
    Log.d("APP专项整改", "非主进程注册umeng");
    // Registration runs only on devices OSUtil.isVivoOppo() accepts; any exception is logged and
    // swallowed so startup continues. It uses no instance state, so it can run before create.
    if (OSUtil.isVivoOppo()) {
      try {
        new UmengMessageProvider().register(context);
      } catch (Exception e) {
        e.printStackTrace();
        Log.e(TAG, "umeng error:" + e.getMessage());
      }
    }
  }

  public static GspEnvironment create(Application application) throws GspException {
    if (instance != null) {
      throw new GspException("Environment has been initialize twice");
    }
    instance = new GspEnvironment();
    ((GspEnvironment) instance).init(application);
    try {
      ApplicationInfo appInfo = application.getApplicationInfo();
      ZipFile zipfile = new ZipFile(appInfo.sourceDir);
      String[] cpuArchs = new String[] {"arm64-v8a", "armeabi-v7a", "armeabi", "x86_64", "x86"};
      boolean hasMsaoaidsec = false;
      // Checks every ABI folder, e.g. lib/arm64-v8a/libmsaoaidsec.so; a hit in any one sets the
      // flag, and the loop does not stop early.
      for (int cpuIdx = 0; cpuIdx < cpuArchs.length; ++cpuIdx) {
        String libPostfix = cpuArchs[cpuIdx] + "/libmsaoaidsec.so";
        String libPath = "lib/" + libPostfix;
        if (zipfile.getEntry(libPath) != null) {
          hasMsaoaidsec = true;
        }
      }
      zipfile.close();
      Log.d("IIdentifierHelper", "has msaoaidsec=" + hasMsaoaidsec);
      if (hasMsaoaidsec) {
        Log.d("IIdentifierHelper", "初始化oaid加载msaoaidsec");
        System.loadLibrary("msaoaidsec");
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return (GspEnvironment) instance;
  }

  /**
   * Casts the base singleton, so it fails with ClassCastException if the environment was created
   * through BasicEnvironment.create instead.
   */
  public static GspEnvironment getInstance() {
    return (GspEnvironment) BasicEnvironment.getInstance();
  }

  protected GspEnvironment() {
  }

  protected void init(Application application)
      throws GspException {
    appContext = application;
    super.init(
        application,
        GspResConfig.getGspAppId(appContext),
        GspResConfig.getDcServerNode(appContext),
        GspResConfig.getDcUniqueKey(appContext),
        GspResConfig.getDcPlatform(appContext),
        GspResConfig.getDcSubPlatform(appContext),
        GspResConfig.getDefaultZoneId(appContext),
        GspResConfig.getDefaultServerId(appContext),
        GspResConfig.getDefaultServerName(appContext));
    String bridgeClassName = GspResConfig.getBridgeClassName(appContext);
    try {
      // Needs an accessible no-argument constructor on a class that implements GspBridge.
      bridge = (GspBridge)Class.forName(bridgeClassName).newInstance();
    }
    catch (Exception e) {
      Log.e(TAG, "Unable to init '" + bridgeClassName + "' for GspBridge", e);
      // Any failure, such as a missing or mistyped class name, ends the process, so code after
      // init can treat bridge as non-null.
      System.exit(1);
    }
    gspDynamicConfigManager = new GspDynamicConfigManager(this);
    PerformanceCounter.getInstance().add("GspDynamicConfigManager created");
    paymentDynamicConfigManager = new PaymentDynamicConfigManager(this);
    PerformanceCounter.getInstance().add("PaymentDynamicConfigManager created");
    registerNotification();
  }

  public void registerNotification() throws GspException {
    // 同意隐私后注册GSP推送
    if (notificationAgent == null && getMetaInfo().getIsPrivacyAgreed()) {
      Log.d("APP专项整改", "注册GSP推送");
      notificationAgent = new GspNotificationAgent(this);
      PerformanceCounter.getInstance().add("GspNotificationAgent created");
    } else if (!getMetaInfo().getIsPrivacyAgreed()) {
      Log.d("APP专项整改", "同意隐私前不能注册GSP推送");
    }
  }

  /**
   * 设置gameUserId
   *
   * @param gameUserId 需要设置到gsp上的gameUserId
   */
  @Override
  public void changeGameUserId(String gameUserId, String gameRoleName) {
    super.changeGameUserId(gameUserId, gameRoleName);
    // Runs only after the base method returns; an IllegalArgumentException from a blank id skips
    // it.
    getBridge().setExtraFunction();
  }

  /**
   * 设置登录信息
   */
  @Override
  public void changeGameUserId(String gameUserId, String zoneId, String serverId, String serverName,
                               String roleId, String roleName) throws GspException {
    super.changeGameUserId(gameUserId, zoneId, serverId, serverName, roleId, roleName);
    getBridge().setExtraFunction();
  }
}
