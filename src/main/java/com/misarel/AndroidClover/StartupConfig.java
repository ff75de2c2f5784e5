package com.misarel.AndroidClover;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App settings parsed from the config.json asset into static fields. Getters return values from
 * the last successful init, or false and null before one.
 */
public class StartupConfig {

    private static boolean LocalDevelopMode;

    private static boolean DisplayFps;

    private static String ResolutionPolicy;

    private static boolean ExternalLibLoaderEnabled;

    private static boolean LogServiceEnabled;

    private static String LogUploadUrl;

    private static boolean CIServiceEnabled;

    private static String CIServiceUrl;

    private static String DcUrl;

    private static String DcUniqueKey;

    private static String StaticSettingsUrl;

    private static String DynamicHost;

    private static boolean LuaDebugEnable;

    private static String LuaDebugIdeIp;

    private static String LuaDebugMode;

    private static String GspAppId;

    private static String GspSecretKey;

    private static String QzoneAppId;

    private static String FacebookAppId;

    private static String PlatformName;

    private static String AppNameType;

    private static boolean IsPrePackage;

    public static void init(String content) throws JSONException {

        // "app_cfg" is required: if it is missing, JSONException is thrown before any field
        // changes. Other keys are optional, and a missing one gives false or "".
        JSONObject configObj = new JSONObject(content);
        JSONObject appCfgObj = configObj.getJSONObject("app_cfg");
        LocalDevelopMode = appCfgObj.optBoolean("LocalDevelopMode");
        DisplayFps = appCfgObj.optBoolean("DisplayFps");
        ResolutionPolicy = appCfgObj.optString("ResolutionPolicy");
        ExternalLibLoaderEnabled = appCfgObj.optBoolean("ExternalLibLoaderEnabled");
        LogServiceEnabled = appCfgObj.optBoolean("LogServiceEnabled");
        LogUploadUrl = appCfgObj.optString("LogUploadUrl");
        CIServiceEnabled = appCfgObj.optBoolean("CIServiceEnabled");
        CIServiceUrl = appCfgObj.optString("CIServiceUrl");
        DcUrl = appCfgObj.optString("DcUrl");
        DcUniqueKey = appCfgObj.optString("DcUniqueKey");
        StaticSettingsUrl = appCfgObj.optString("StaticSettingsUrl");
        LuaDebugEnable = appCfgObj.optBoolean("LuaDebugEnable");
        LuaDebugIdeIp = appCfgObj.optString("LuaDebugIdeIp");
        LuaDebugMode = appCfgObj.optString("LuaDebugMode");
        GspAppId = appCfgObj.optString("GspAppId");
        GspSecretKey = appCfgObj.optString("GspSecretKey");
        QzoneAppId = appCfgObj.optString("QzoneAppId");
        FacebookAppId = appCfgObj.optString("FacebookAppId");
        PlatformName = appCfgObj.optString("PlatformName");
        AppNameType = appCfgObj.optString("AppNameType");
        DynamicHost = appCfgObj.optString("DynamicHost");
        IsPrePackage = appCfgObj.optBoolean("IsPrePackage");
    }

    /**
     * A failed asset read returns "", which fails to parse. The exception is only printed, and the
     * fields keep their previous values.
     */
    public static void init(Context ctx) {
        String configStr = getStringFromAssets(ctx, "config.json");

         try {
            init(configStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static String getStringFromAssets(Context ctx, String fileName){
        String result = "";
        try{
            InputStream in = ctx.getAssets().open(fileName);
            // Reads in 1024-byte chunks until -1. Decoding as UTF-8 only after all bytes are
            // collected keeps multi-byte characters intact across chunk boundaries.
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            while (true){
                int length = in.read(buffer);
                if (length == -1)
                    break;
                stream.write(buffer, 0, length);
            }
            stream.close();
            result = stream.toString("utf-8");
            in.close();
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isLocalDevelopMode() {
        return LocalDevelopMode;
    }

    public static boolean isDisplayFps() {
        return DisplayFps;
    }

    public static String getResolutionPolicy() {
        return ResolutionPolicy;
    }

    public static boolean isExternalLibLoaderEnabled() {
        return ExternalLibLoaderEnabled;
    }

    public static boolean isLogServiceEnabled() {
        return LogServiceEnabled;
    }

    public static String getLogUploadUrl() {
        return LogUploadUrl;
    }

    public static boolean isCIServiceEnabled() {
        return CIServiceEnabled;
    }

    public static String getCIServiceUrl() {
        return CIServiceUrl;
    }

    public static String getDcUrl() {
        return DcUrl;
    }

    public static String getDcUniqueKey() {
        return DcUniqueKey;
    }

    public static String getStaticSettingsUrl() {
        return StaticSettingsUrl;
    }

    public static String getDynamicHost() {
        return DynamicHost;
    }

    public static boolean isLuaDebugEnable() {
        return LuaDebugEnable;
    }

    public static String getLuaDebugIdeIp() {
        return LuaDebugIdeIp;
    }

    public static String getLuaDebugMode() {
        return LuaDebugMode;
    }

    public static String getGspAppId() {
        return GspAppId;
    }

    public static String getGspSecretKey() {
        return GspSecretKey;
    }

    public static String getQzoneAppId() {
        return QzoneAppId;
    }

    public static String getFacebookAppId() {
        return FacebookAppId;
    }

    public static String getPlatformName() {
        return PlatformName;
    }

    public static  String getAppNameType() { return AppNameType; }

    public static boolean isPrePackage() {
        return IsPrePackage;
    }
}
