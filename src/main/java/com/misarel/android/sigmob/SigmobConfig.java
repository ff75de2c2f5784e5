/*
 * Holds the ad configuration as one JSON object parsed from an app asset and reads typed settings
 * out of it. loadConfig must run before either getter, since both read the parsed object. Each
 * getter returns a holder whose fields start at defaults, so a JSONException during lookup leaves
 * the remaining fields at those defaults.
 */
package com.misarel.android.sigmob;

import android.content.Context;
import android.util.Log;

import com.misarel.android.platform.PlatformType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 读取并解析Sigmob配置文件
 */
public class SigmobConfig {

    private final String TAG = "SigmobProxy";

    /**
     * Stays null until loadConfig parses the asset successfully. A read or parse failure only logs
     * and leaves the previous value.
     */
    private JSONObject cfgJsonObj = null;

    private final static SigmobConfig ourInstance = new SigmobConfig();

    private SigmobConfig() { }

    public static SigmobConfig getInstance() {
        return ourInstance;
    }

    /**
     * 从配置文件中读取配置
     * @param cxt
     * @param fileName
     */
    public void loadConfig(Context cxt, String fileName) {
        String jsonStr = "";
        try {
            InputStream inputStream = cxt.getAssets().open(fileName);
            int length = inputStream.available();
            byte[] buf = new byte[length];
            inputStream.read(buf);
            inputStream.close();
            jsonStr = new String(buf, "UTF-8");
            cfgJsonObj = new JSONObject(jsonStr);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 获取配置basic下的内容
     * @return 基础配置{BasicConfig}
     */
    public BasicConfig getBasicConfig() {
        BasicConfig basicConfig = new BasicConfig();
        try {
            JSONObject obj = cfgJsonObj.getJSONObject("basic");
            // Keys are read in order. If SplashTimeout is missing, EnableSplash keeps the file's
            // value, while the timeout, title and description keep their defaults of 3 and the
            // built-in title.
            basicConfig.EnableSplash = obj.getBoolean("EnableSplash");
            basicConfig.SplashTimeout = obj.getInt("SplashTimeout");
            basicConfig.AppTitle = obj.getString("AppTitle");
            basicConfig.AppDesc = obj.getString("AppDesc");
            Log.i(TAG, "EnableSplash: " + basicConfig.EnableSplash
                    + ", SplashTimeout: " + basicConfig.SplashTimeout
                    + ", AppTitle: " + basicConfig.AppTitle
                    + ", AppDesc: " + basicConfig.AppDesc);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }
        return basicConfig;
    }

    /**
     * 获取特定平台的配置信息
     * @param platform 渠道标识
     * @return [AppId, AppKey, SplashAdId] {AppConfig}
     */
    public AppConfig getPlatformConfig(String platform) {
        AppConfig appConfig = new AppConfig();
        try {
            JSONObject obj = cfgJsonObj.getJSONObject("platforms");
            String appPlatform = platform;
            // 判断该平台是否已本地化，是否使用了公用的配置
            if (!obj.has(platform)) {
                // sharedPackages maps a config key to an array of platform names, and a platform
                // listed under key k is served by platforms[k]. For example, if p has no entry of
                // its own and k's array lists p, then p uses k's ids.
                JSONObject shareObj = cfgJsonObj.getJSONObject("sharedPackages");
                Iterator<String> it = shareObj.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    JSONArray array = shareObj.getJSONArray(key);
                    for (int i = 0; i < array.length(); i++) {
                        if (appPlatform.equals(array.getString(i))) {
                            Log.i(TAG, appPlatform + "使用" + key);
                            appPlatform = key;
                            break;
                        }
                    }
                }
            }
            // 判断该平台有没有配置，没有配置使用默认的配置
            if (!obj.has(appPlatform)) {
                // A name with no entry, even after the shared lookup, falls back to the default
                // platform's entry from PlatformType.HE.
                String defaultPlatform = PlatformType.HE.getPfName();
                Log.e(TAG, "未配置" + appPlatform + "，改用" + defaultPlatform);
                appPlatform = defaultPlatform;
            }
            JSONObject jsonObj = obj.getJSONObject(appPlatform);
            // Fields are assigned in order, so a missing AppKey leaves AppId set and AppKey and
            // SplashAdId empty.
            appConfig.AppId = jsonObj.getString("AppId");
            appConfig.AppKey = jsonObj.getString("AppKey");
            appConfig.SplashAdId = jsonObj.getString("SplashAdId");
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }
        return appConfig;
    }

    /**
     * These holders are inner, non-static classes, so they can only be created from an instance,
     * which is how the getters build them.
     */
    public class BasicConfig {
        boolean EnableSplash = false;
        int SplashTimeout = 3;
        String AppTitle = "海滨消消乐";
        String AppDesc = "海滨消消乐";
    }

    public class AppConfig {
        String AppId = "";
        String AppKey = "";
        String SplashAdId = "";
    }
}
