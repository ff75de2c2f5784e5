/*
 * Holds the process-wide SDK environment as a single static instance: create builds it once, init
 * constructs the meta info, lifecycle tracker, meta hive and data-collection agent in that order,
 * and getInstance hands it out afterwards. Game identity and level calls are forwarded to the meta
 * hive, which init alone sets, so they need create to have returned first.
 */
package com.misarel.gsp.android;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.misarel.gsp.android.dc.GspDcAgent;
import com.misarel.gsp.android.dc.model.DcServerNode;
import com.misarel.gsp.android.exception.GspException;

public class BasicEnvironment {
  protected static final String TAG = "Environment";

  private Application application;
  private GspMetaInfo metaInfo;
  private GspMetaHive metaHive;
  private GspDcAgent dcAgent;
  private ApplicationLifeCycle applicationLifeCycle;
  /**
   * Shared with subclasses, which store their own subclass instance here; null until the first
   * create call succeeds in assigning it.
   */
  protected static BasicEnvironment instance = null;

  public static BasicEnvironment create(
      Application application, DcServerNode node,
      String dcUniqueKey, String dcPlatform, String dcSubPlatform)
      throws GspException {
    // Shorthand that passes an empty gspAppId and null for the default zone, server id and server
    // name.
    return create(
        application, "", node,
        dcUniqueKey, dcPlatform, dcSubPlatform,
        null, null, null);
  }

  public static BasicEnvironment create(
      Application application, String gspAppId, DcServerNode node,
      String dcUniqueKey, String dcPlatform, String dcSubPlatform,
      String defaultZoneId, String defaultServerId, String defaultServerName)
      throws GspException {
    // A second create call, through this class or a subclass sharing the field, fails instead of
    // replacing the existing environment.
    if (instance != null) {
      throw new GspException("Environment has been initialize twice");
    }
    instance = new BasicEnvironment();
    instance.init(
        application, gspAppId, node,
        dcUniqueKey, dcPlatform, dcSubPlatform,
        defaultZoneId, defaultServerId, defaultServerName);
    return instance;
  }

  public static BasicEnvironment getInstance() {
    // Throws an unchecked RuntimeException rather than GspException, so callers need not declare
    // it.
    if (instance == null) {
      throw new RuntimeException("Environment has not been initialize yet");
    }
    return instance;
  }

  public GspMetaHive getMetaHive() {
    return metaHive;
  }

  public GspMetaInfo getMetaInfo() {
    return metaInfo;
  }

  public GspDcAgent getDcAgent() {
    return dcAgent;
  }

  public String getDcPlatform() {
    // Returns an empty string rather than null when no agent exists yet.
    if (dcAgent == null) {
      return "";
    }
    return dcAgent.getPlatform();
  }

  public ApplicationLifeCycle getApplicationLifeCycle() {
    return applicationLifeCycle;
  }

  public Application getApplication() {
    return application;
  }

  /**
   * 设置当前游戏等级
   */
  public void setGameLevel(String level) {
    metaHive.setGameLevel(level);
  }

  /**
   * 设置gameUserId及服务器、角色信息，服务器信息，角色信息参数可传null
   */
  public void changeGameUserId(String gameUserId, String gameZoneId, String gameServerId,
                               String gameServerName, String gameRoleId, String gameRoleName)
      throws GspException {
    // TextUtils.isEmpty rejects both null and empty ids, so a blank id never reaches the meta
    // hive; the other parameters may be null.
    if (TextUtils.isEmpty(gameUserId)) {
      throw new GspException("the input param gameUserId is null");
    }
    Log.i(TAG, "game userId set to: " + gameUserId);
    metaHive.setGameUserId(gameUserId, gameZoneId, gameServerId, gameServerName, gameRoleId, gameRoleName);
  }

  /**
   * 设置登录的userId
   *
   * @param gameUserId 登录的userId
   */
  @Deprecated
  public void changeGameUserId(String gameUserId, String gameRoleName) {
    // Same check as the six-argument form, but it throws the unchecked IllegalArgumentException
    // instead of GspException.
    if (TextUtils.isEmpty(gameUserId)) {
      throw new IllegalArgumentException("the input param gameUserId is null");
    }
    Log.i(TAG, "game userId set to: " + gameUserId);
    metaHive.setGameUserId(gameUserId, gameRoleName);
  }

  protected BasicEnvironment() {
  }

  protected void init(
      Application application, String gspAppId, DcServerNode node,
      String dcUniqueKey, String dcPlatform, String dcSubPlatform,
      String defaultZoneId, String defaultServerId, String defaultServerName) {
    Log.d(TAG, ">>>>> Begin init Gsp Service ");
    PerformanceCounter.getInstance().add("GspEnvironment start create");
    // Assigned before anything else because GspMetaHive's constructor reads getApplication() from
    // this object.
    this.application = application;
    metaInfo = new GspMetaInfo(this);
    PerformanceCounter.getInstance().add("GspMetaInfo created");
    // The lifecycle tracker is only built on API level 14 and above; below that
    // getApplicationLifeCycle returns null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      applicationLifeCycle = new ApplicationLifeCycle(this);
    }
    metaHive = new GspMetaHive(this, gspAppId);
    // Seeds the server fields from the defaults, which may be null; a later six-argument
    // changeGameUserId overwrites them.
    metaHive.setGameServer(defaultZoneId, defaultServerId, defaultServerName);
    dcAgent = new GspDcAgent(this, node, dcUniqueKey, dcPlatform, dcSubPlatform);
    PerformanceCounter.getInstance().add("GspDcAgent created");
  }
  /**
   * 重新获取androidId
   */
  public void reinitAndoridId(){
    Log.d("BasicEnvironment", "reinitAndroidId");
    metaInfo.reinitAndroidId();
  }
}
