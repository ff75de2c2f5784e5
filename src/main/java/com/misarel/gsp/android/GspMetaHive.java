/*
 * Keeps the current game account, server, role and level in memory for the environment, persisting
 * only the user id to local storage. Setting a user id also passes every push token saved earlier
 * in local storage to GspNotificationSendToken.registerGsp, along with the user id and a channel
 * id built from the app's package name. The six-argument setter runs that step first and then
 * stores the server and role fields.
 */
package com.misarel.gsp.android;

import android.app.Application;
import android.util.Log;

import com.misarel.gsp.android.config.GspResConfig;
import com.misarel.gsp.android.notification.GspNotificationSendToken;

public class GspMetaHive {
  /**
   * Taken from the environment at construction, so the environment's application must already be
   * set.
   */
  private Application context = null;
  private String gspAppId = null;

  private String gameUserId;
  private String gameZoneId;
  private String gameServerId;
  private String gameRoleId;
  private String gameServerName;
  // 记录最近一次设置的gameRoleName
  private String gameRoleName;
  private String gameLevel;

  public GspMetaHive(BasicEnvironment basicEnvir, String appId) {
    context = basicEnvir.getApplication();
    gspAppId = appId;
  }

  public static GspMetaHive getInstance() {
    return BasicEnvironment.getInstance().getMetaHive();
  }

  public String getGspAppId() {
    return gspAppId;
  }

  /**
   * 设置gameUserId并保存到本地，同时用已保存的推送token注册GSP推送
   *
   * @param gameUserId
   */
  public void setGameUserId(String gameUserId, String gameRoleName) {
    this.gameUserId = gameUserId;
    this.gameRoleName = gameRoleName;
    GspLocalStorage.setStringValueByKey(context, GspLocalStorage.KEY.metahive_game_userid, gameUserId);
    String pkgName = context.getApplicationInfo().packageName;
    // Takes the last dot-separated segment, e.g. com.example.game gives "game", so each channel id
    // is a vendor prefix plus "__game"; a package containing the fixed marker string uses that
    // string instead.
    String[] splitted_pkgNames = pkgName.split("\\.");
    String pkgLast = splitted_pkgNames[splitted_pkgNames.length - 1];
    if (pkgName.contains("tencent")) {
      pkgLast = "tencent";
    }

    // Holds the GSP app id from resource config, not the package name, and is sent as the app id
    // for every token.
    String packageName = GspResConfig.getGspAppId(context);
    // 设置小米的token
    String xiaomiToken = GspLocalStorage.getStringValueByKey(context, GspLocalStorage.KEY.xiaomi_notification_token, null);

    if (xiaomiToken != null) {
      final String channelId = "xiaomi__" + pkgLast;
      Log.d("test xiaomi", "is start....");
      GspNotificationSendToken.registerGsp(packageName, gameUserId, channelId, xiaomiToken);
      Log.d("test xiaomi", "is end....");
    }
    // 设置魅族的token
    String meizuToken = GspLocalStorage.getStringValueByKey(context, GspLocalStorage.KEY.meizu_notification_token, null);

    if (meizuToken != null) {
      final String channelId = "meizu__" + pkgLast;
      Log.i("test meizu", "is start....");
      GspNotificationSendToken
          .registerGsp(packageName, gameUserId, channelId, meizuToken);
      Log.i("test meizu", "gspAppId=" + packageName + ",channelId=" + channelId);
      Log.i("test meizu", "is end....");
    }
    // 设置umeng的token
    String umengToken = GspLocalStorage.getStringValueByKey(context, GspLocalStorage.KEY.vivooppo_notification_token, null);
    if (umengToken != null) {
      final String channelId = "umeng__" + pkgLast;
      Log.i("test umeng", "is start....");
      GspNotificationSendToken.registerGsp(packageName, gameUserId, channelId, umengToken);
      Log.i("test umeng", "gspAppId=" + packageName + ",channelId=" + channelId);
      Log.i("test umeng", "is end....");
    }

  }

  /**
   * 获取当前设置的gameUserId
   *
   * @return
   */
  public String getGameUserId() {
    return gameUserId;
  }

  /**
   * 获取游戏内的userId，内存中没有时从本地存储读取
   *
   * @return the userId or null
   */
  public String getGameUserIdInStorage() {
    // Prefers the id set in this run and falls back to the last persisted value, returning null if
    // none was ever saved.
    if (gameUserId != null) {
      return gameUserId;
    }
    return GspLocalStorage.getStringValueByKey(context, GspLocalStorage.KEY.metahive_game_userid, null);
  }

  /**
   * 设置登录的userId及服务器、角色信息
   *
   * @param gameUserId 登录的userId
   */
  public void setGameUserId(String gameUserId, String gameZoneId, String gameServerId,
                            String gameServerName, String gameRoleId, String gameRoleName) {
    // Delegates id persistence and token registration, then overwrites every server and role
    // field, including with any nulls passed in.
    setGameUserId(gameUserId, gameRoleName);

    this.gameZoneId = gameZoneId;
    this.gameServerId = gameServerId;
    this.gameServerName = gameServerName;
    this.gameRoleId = gameRoleId;
    this.gameRoleName = gameRoleName;
  }

  /**
   * 设置服务器信息
   *
   * @param gameZoneId   区域
   * @param gameServerId 服
   * @param gameServerName 服务器名字
   */
  public void setGameServer(String gameZoneId, String gameServerId, String gameServerName) {
    // Leaves user and role fields untouched; BasicEnvironment.init calls it with the configured
    // defaults.
    this.gameServerName = gameServerName;
    this.gameServerId = gameServerId;
    this.gameZoneId = gameZoneId;
  }

  /**
   * 获取服务器区域
   *
   * @return
   */
  public String getGameZoneId() {
    return gameZoneId;
  }

  /**
   * 获取服务器
   *
   * @return
   */
  public String getGameServerId() {
    return gameServerId;
  }

  /**
   * 获取服务器名字
   *
   * @return
   */
  public String getGameServerName() {
    return gameServerName;
  }

  /**
   * 获取角色id
   *
   * @return
   */
  public String getGameRoleId() {
    return gameRoleId;
  }

  /**
   * 获取角色名
   *
   * @return
   */
  public String getGameRoleName() {
    return gameRoleName;
  }

  /**
   * 设置游戏等级
   * @param level
   */
  public void setGameLevel(String level) {
    // Kept in memory only, so it is lost when the process ends.
    this.gameLevel = level;
  }

  /**
   * 获取当前等级
   * @return
   */
  public String getGameLevel() {
    return gameLevel;
  }
}
