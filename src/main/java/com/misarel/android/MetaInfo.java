/*
 * Collects device, app, locale, network and telephony facts into static fields so the rest of the
 * app can read them through plain getters. init(Context) has to run first: it stores the context
 * and fills nearly every field once. Most no-argument getters then just return those cached
 * values, while getImei(), getNetworkInfo(), getNetworkSubType(), getWifiState() and a few others
 * query again through the stored context. Telephony reads are gated by the privacy flag plus the
 * READ_PHONE_STATE grant, and some identifiers also by a target-SDK check, so anything read before
 * markPrivacyAgreedAndStartDelayInit() comes back empty or zero. reinitSN() fills the serial, the
 * UUID derived from it, and udid after that point.
 */
package com.misarel.android;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.misarel.gsp.android.utils.NetworkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.http.conn.util.InetAddressUtils;

public class MetaInfo {
    private static final String TAG = MetaInfo.class.getName();
    /**
     * Fallback MAC value that getMacAddress(Context) returns; markPrivacyAgreedAndStartDelayInit()
     * treats a MAC equal to it, or null, as not yet fetched.
     */
    static final String defaultMacAddress = "000000000000";

    /**
     * Stays empty if init never runs or getFilesDir() throws a NullPointerException there;
     * crashLogDir is derived from it.
     */
    private static String filesDir = "";
    private static String sdCardRoot;
    private static String crashLogDir = "";
    /**
     * Replaced in init by context.getPackageName(); getPhoneStatePermitted checks the permission
     * against this field, so before init it checks this default name instead.
     */
    private static String packageName = "com.misarel.androidclover";
    private static String apkVersion = "1.1";
    private static int apkVersionCode = 0;
    private static boolean jailbreak = false;
    private static String deviceName;
    private static String machineType;
    private static String deviceModel;       // GT-I9100
    private static String osVersion;         // 2.3.3
    private static int sdk;
    private static String brand;
    private static String macAddress;
    private static String ipAddress;
    private static String phoneNum;
    private static String imei;
    private static String simCountry;
    private static String netOperatorName;
    private static String netOperatorNum;
    private static String iccid;
    private static String imsi;
    /**
     * Starts UNKNOWN; getNetOperatorType(Context) stores any other result here and from then on
     * returns it without querying again.
     */
    private static NetOperatorType netOperatorType = NetOperatorType.UNKNOWN;
    private static float densityIndependentPixel;
    private static int dotsPerInch;
    private static String deviceSerialNumber;
    private static String udid;
    private static int simNetworkType;
    private static int simPhoneType;
    private static String cpuAbi;
    /**
     * Set only by init; several getters dereference it directly, so calling them before init
     * throws a NullPointerException.
     */
    private static Context context;

    /**
     * uuid is the hash built by getUUID from the serial and IMEI; sessionUuid is random and new on
     * every init call.
     */
    private static String uuid;
    private static String sessionUuid;

    private static int resolutionWidth;
    private static int resolutionHeight;
    /**
     * Formatted as "width.height" with the longer side first, see init.
     */
    private static String resolution;

    /**
     * Persisted in shared preferences; newInstalled is true only for the init call that had to
     * create the key.
     */
    private static String installKey;

    private static boolean newInstalled;

    /**
     * These defaults hold until initLanguageFirst() or init() overwrite them from the default
     * Locale and TimeZone.
     */
    private static String language = "zh";
    private static String country = "CN";
    private static int timeZone = 8;

    /**
     * Parses the major version as the text before the first dot of the release string, e.g.
     * "2.3.3" gives 2 and "11.0" gives 11; a release with no dot such as "10", or with a
     * non-numeric prefix, yields 0.
     */
    private static int getAndroidBaseOS() {
        String versionInfo = android.os.Build.VERSION.RELEASE;
        int firstDotPos = versionInfo.indexOf(".");

        if (firstDotPos <= 0) {
            return 0;
        }

        String versionFirstNumStr = versionInfo.substring(0, firstDotPos);

        try {
            return Integer.parseInt(versionFirstNumStr);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns false only when the app targets SDK 29 or higher and getAndroidBaseOS() reports 10
     * or higher; e.g. target 28 on release "11.0" gives true, and target 30 on "11.0" gives false.
     */
    private static boolean getIdentifierPermitted(Context context) {
        // targetSdkVersion >= 29 且系统版本 >= 10 时不允许获取imsi、iccid等标识
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        boolean permitted = false;
        int targetSdkVersion = applicationInfo.targetSdkVersion;
        int androidBaseOS = getAndroidBaseOS();
        if(targetSdkVersion>=29&&androidBaseOS>=10){
            permitted = false;
        }else{
            permitted = true;
        }
        return permitted;
    }

    /**
     * 只有在已同意隐私并且拥有 READ_PHONE_STATE 权限时才返回 true
     */
    private static boolean getPhoneStatePermitted(Context context) {
        boolean phoneStatePermitted = false;
        if (isPrivacyAgreed) {
            // The check uses the packageName field, not context.getPackageName(), and a denial is
            // logged on every call.
            int permission = context.getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, packageName);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                phoneStatePermitted = true;
            }
        }

        if (phoneStatePermitted == false) {
            Log.i(TAG, "phoneStatePermitted: false");
        }
        return phoneStatePermitted;
    }

    public static String getSdCardRoot() {
        return sdCardRoot;
    }

    public static String getIpAddress() {
        return ipAddress;
    }

    public static String getPhoneNum() {
        return phoneNum;
    }

    public static String getImei() {
        // Each call re-reads through getImei(Context) and overwrites the cached field; before init
        // the cached value is returned unchanged.
        if (context != null) {
            imei = getImei(context);
        }
        return imei;
    }

    public static String getSimCountry() {
        return simCountry;
    }

    public static String getNetOperatorName() {
        return netOperatorName;
    }

    public static String getNetOperatorNum() {
        return netOperatorNum;
    }

    public static String getIccid() {
        return iccid;
    }

    public static String getImsi() {
        return imsi;
    }

    public static String getFilesDir() {
        return filesDir;
    }

    public static String getCrashLogDir() {
        return crashLogDir;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getApkVersion() {
        return apkVersion;
    }

    public static int getApkVersionCode() {
        return apkVersionCode;
    }

    public static String getMacAddress() {
        return macAddress;
    }

    public static String getLanguage() {
        return language;
    }

    public static String getCountry() {
        return country;
    }

    public static int getTimeZone() {
        return timeZone;
    }

    public static String getOsVersion() {
        return osVersion;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static String getMachineType() {
        return machineType;
    }

    public static boolean isJailbreak() {
        return jailbreak;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static String getBrand() {
        return brand;
    }

    public static int getNetworkInfo() {
        // Both delegate with the stored context, so they need init to have run.
        return getNetworkInfo(context);
    }

    public static int getNetworkSubType() {
        return getNetworkSubType(context);
    }

    public static float getDensityIndependentPixel() {
        return densityIndependentPixel;
    }

    public static int getDotsPerInch() {
        return dotsPerInch;
    }

    /**
     * Needs both the phone-state and identifier gates; any exception from the platform call is
     * swallowed and leaves the empty string, otherwise the platform value is returned as is.
     */
    public static String getPhoneNum(Context context) {
        String phoneNum = "";
        if (getPhoneStatePermitted(context) && getIdentifierPermitted(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                phoneNum = telephonyManager.getLine1Number();
            } catch (Exception e) {
            }
        }
        return phoneNum;
    }

    public static String getResolution() {
        return resolution;
    }

    public static String getSimCountry(Context context) {
        String simCountry = "";
        // Only the phone-state gate applies here, and the platform call is not wrapped in a try
        // block, unlike the IMSI and ICCID readers.
        if (getPhoneStatePermitted(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            simCountry = telephonyManager.getNetworkCountryIso();
        }
        return simCountry;
    }

    public static String getNetOperatorName(Context context) {
        String netOperatorName = "";
        if (getPhoneStatePermitted(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            netOperatorName = telephonyManager.getNetworkOperatorName();
        }
        return netOperatorName;
    }

    public static String getNetOperatorNum(Context context) {
        String netOperatorNum = "";
        if (getPhoneStatePermitted(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            netOperatorNum = telephonyManager.getNetworkOperator();
        }
        return netOperatorNum;
    }

    public static String getIccid(Context context) {
        String iccid = "";
        // Same two gates and swallowed exception as getPhoneNum(Context); the result is "" when
        // either gate fails.
        if (getPhoneStatePermitted(context) && getIdentifierPermitted(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                iccid = telephonyManager.getSimSerialNumber();
            } catch (Exception e) {
            }
        }
        return iccid;
    }

    public static String getImsi(Context context) {
        String imsi = "";
        // Same two gates and swallowed exception as getIccid(Context); getNetOperatorType(Context)
        // reads the subscriber id separately, with its own fallback.
        if (getPhoneStatePermitted(context) && getIdentifierPermitted(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                imsi = telephonyManager.getSubscriberId();
            } catch (Exception e) {
            }
        }
        return imsi;
    }

    public static int getResolutionHeight() {
        return resolutionHeight;
    }

    public static int getResolutionWidth() {
        return resolutionWidth;
    }

    public static String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public static String getUdid() {
        return udid;
    }

    public static int getSdk() {
        return sdk;
    }

    public static int getSimNetworkType() {
        return simNetworkType;
    }

    public static int getSimPhoneType() {
        return simPhoneType;
    }

    public static String getCpuAbi() {
        return cpuAbi;
    }

    public static boolean isCpuArmv7a() {
        // cpuAbi comes from Build.CPU_ABI in init, so this is false before init and otherwise
        // needs an exact match.
        if (cpuAbi == null)
            return false;
        return cpuAbi.equals("armeabi-v7a");
    }

    public static String getSessionUuid() {
        return sessionUuid;
    }

    public static String getInstallKey() {
        return installKey;
    }

    public static boolean isNewInstalled() {
        return newInstalled;
    }

    /**
     * Each constant carries an int code and a comma-separated list of MCC+MNC prefixes; NO_SIM and
     * UNKNOWN have no list and are skipped during matching.
     */
    public enum NetOperatorType {
        NO_SIM(-1, null),
        UNKNOWN(0, null),
        CHINA_MOBILE(1, "46000,46002,46004,46007,46020"),
        CHINA_TELCOM(3, "46003,46005,46011");

        private static final int MCC_MNC_SIZE = 5;  //mcc_mnc是5个字符

        private int  value;
        private String mccMncs; //MCC&MNC 逗号分隔

        NetOperatorType(int value, String mccMncs) {
            this.value = value;
            this.mccMncs = mccMncs;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Null input, or input shorter than five characters after trimming, gives NO_SIM.
         * Otherwise the first five characters are searched for as a substring of each list, so
         * "460021234567890" yields "46002", which is found in CHINA_MOBILE's list. A prefix found
         * in no list gives UNKNOWN.
         */
        public static NetOperatorType valueOfIMSI(String imsi) {
            if (imsi == null || imsi.trim().length() < MCC_MNC_SIZE) {
                return NO_SIM;
            }

            //imsi = mcc+mnc+msip, 前5位为mcc和mnc
            String mccMnc = imsi.substring(0, MCC_MNC_SIZE);

            for (NetOperatorType operatorType : NetOperatorType.values()) {
                String mccMncs = operatorType.mccMncs;
                if (mccMncs == null) {
                    continue;
                }

                if (mccMncs.indexOf(mccMnc) >= 0) {
                    return operatorType;
                }
            }

            return UNKNOWN;
        }
    }

    /**
     * Lets locale fields be filled before init; the hour offset uses integer division of the raw
     * offset, which excludes daylight saving, so +5:30 (19800000 ms) becomes 5.
     */
    public static void initLanguageFirst() {
        language = Locale.getDefault().getLanguage();
        country = Locale.getDefault().getCountry();
        timeZone = TimeZone.getDefault().getRawOffset() / 3600000;
    }


    /**
     * Gates every phone-state read and getLocalIpAddress; it is set only by
     * markPrivacyAgreedAndStartDelayInit and never cleared.
     */
    private static boolean isPrivacyAgreed = false;

    /**
     * Sets the flag, then refetches only the MAC; every other field cached by init keeps the value
     * it had before agreement.
     */
    public static void markPrivacyAgreedAndStartDelayInit() {
        isPrivacyAgreed = true;
        if (macAddress == null || defaultMacAddress.equals(macAddress)) {
            macAddress = MetaInfo.getMacAddress(context);
        }
    }

    public static boolean getIsPrivacyAgreed() {
        return isPrivacyAgreed;
    }

    /**
     * Stores the context first and sets packageName before any telephony read, because
     * getPhoneStatePermitted checks the permission against that field.
     */
    public static void init(Context context) {
        MetaInfo.context = context;
        packageName = context.getPackageName();
        apkVersion = getApkVersionName(context);
        apkVersionCode = getApkVersionCode(context);
        macAddress = MetaInfo.getMacAddress(context);
        language = Locale.getDefault().getLanguage();
        country = Locale.getDefault().getCountry();
        timeZone = TimeZone.getDefault().getRawOffset() / 3600000;
        try {
            filesDir = context.getFilesDir().getAbsolutePath();
            // The crash log folder is a sibling "errorlogs" of the files directory, reached
            // through "..".
            crashLogDir = filesDir + "/../errorlogs";
        } catch (NullPointerException e) {
            Log.e(TAG, e.getMessage(), e);

        }
        jailbreak = MetaInfo.isRoot();
        deviceModel = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        sdk = Build.VERSION.SDK_INT;
        machineType = Build.MODEL;
        // brand 一直是常量，放在 init() 里初始化
        deviceName = Build.DEVICE;
        brand = Build.BRAND;

        // Returns null here unless privacy was already agreed when init runs.
        ipAddress = MetaInfo.getLocalIpAddress();
        phoneNum = MetaInfo.getPhoneNum(context);
        imei = MetaInfo.getImei(context);
        simCountry = MetaInfo.getSimCountry(context);
        netOperatorName = MetaInfo.getNetOperatorName(context);
        netOperatorNum = MetaInfo.getNetOperatorNum(context);

        iccid = MetaInfo.getIccid(context);
        imsi = MetaInfo.getImsi(context);
        // Goes through the no-argument overload, which uses the context stored at the top of init.
        netOperatorType = MetaInfo.getNetOperatorType();
        sdCardRoot = MetaInfo.getExternalStorageDirectory();
        densityIndependentPixel = MetaInfo.getDensityIndependentPixel(context);
        dotsPerInch = MetaInfo.getDotsPerInch(context);

        //在 reinitSN() 中获取
        deviceSerialNumber = "";

        //用getAndroidId 替代
        udid = "0";
        simNetworkType = MetaInfo.getSimNetworkType(context);
        simPhoneType = MetaInfo.getSimPhoneType(context);
        cpuAbi = android.os.Build.CPU_ABI;
        uuid = MetaInfo.getUUID(context);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        resolutionHeight = displayMetrics.heightPixels;
        resolutionWidth = displayMetrics.widthPixels;
        // Orients the resolution to landscape, e.g. a 1080x2340 portrait report becomes width
        // 2340, height 1080 and resolution "2340.1080".
        if (resolutionHeight > resolutionWidth) {
            int temp = resolutionWidth;
            resolutionWidth = resolutionHeight;
            resolutionHeight = temp;
        }
        resolution = resolutionWidth + "." + resolutionHeight;

        sessionUuid = UUID.randomUUID().toString();

        // The preferences file is named packageName + ".InstallInfo"; commit() writes
        // synchronously, so the key is on disk before newInstalled is set.
        SharedPreferences pref = context.getSharedPreferences(getPackageName() + ".InstallInfo", Context.MODE_PRIVATE);
        installKey = pref.getString("InstallKey", null);
        if (installKey == null) {
            // First time install
            installKey = UUID.randomUUID().toString();
            pref.edit().putString("InstallKey", installKey).commit();
            newInstalled = true;
        } else {
            newInstalled = false;
        }

    }

    /**
     * The serial is fetched only while empty, so a non-empty value is kept; the UUID made from it
     * is made again with it. udid is read again on every call. All need init's context.
     */
    public static void reinitSN() {
        if (deviceSerialNumber == null || deviceSerialNumber.equals("")) {
            deviceSerialNumber = MetaInfo.getDeviceSerialNumber(context);
            // getUUID reads the deviceSerialNumber field assigned just above, so this call must
            // follow it.
            uuid = MetaInfo.getUUID(context);
        }
        udid = getAndroidId(context);
    }

    /**
     * Looks for an su binary in three fixed directories in order; if none exists, the result is
     * false without running anything. If one is found, it runs "ls -l" on it and reports true only
     * when an output line longer than four characters has an 's' in its first four, as a setuid
     * mode like "-rwsr-xr-x" does.
     */
    public static boolean isRoot() {
        boolean foundSu = false;
        String cmd;
        if (new File("/system/bin/su").exists()) {
            foundSu = true;
            cmd = String.format("ls -l /%s/su", "system/bin");
        } else if (new File("/system/xbin/su").exists()) {
            foundSu = true;
            cmd = String.format("ls -l /%s/su", "system/xbin");
        } else if (new File("/data/bin/su").exists()) {
            foundSu = true;
            cmd = String.format("ls -l /%s/su", "data/bin");
        } else {
            cmd = "ls -l /%s/su";
        }

        if (foundSu) {
            Runtime runtime = Runtime.getRuntime();
            InputStream ins = null;
            BufferedReader in = null;
            boolean su = false;
            Process process = null;
            try {
                // If exec or reading fails, the flag keeps whatever earlier lines set; the finally
                // block closes all streams and destroys the process either way.
                process = runtime.exec(cmd);
                ins = process.getInputStream();
                in = new BufferedReader(new InputStreamReader(ins));
                String str;
                while ((str = in.readLine()) != null) {
                    if (str.length() > 4 && str.substring(0, 4).contains("s")) {
                        su = true;
                    }
                }
            } catch (Exception e) {
                // 保留出错前已读取到的结果
            } finally {
                try {
                    if (ins != null) ins.close();
                    if (in != null) in.close();
                } catch (Exception ex) {
                }
                if (process != null) {
                    try {
                        process.getOutputStream().close();
                        process.getErrorStream().close();
                    } catch (Exception ex) {
                    }
                    process.destroy();
                }
            }
            foundSu = su;
        }

        return foundSu;
    }

    /**
     * Any failure yields 0 here and null from getApkVersionName, which init stores into apkVersion
     * over its default.
     */
    public static int getApkVersionCode(Context context) {
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return version;
    }

    public static String getApkVersionName(Context context) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return version;
    }

    /**
     * Returns the ConnectivityManager type constant of the active network, or -1 when there is no
     * active network or it is not connected.
     */
    public static int getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        int netType = -1;
        if (networkInfo != null && networkInfo.isConnected()) {
            netType = networkInfo.getType();
        }
        return netType;
    }

    /**
     * Walks the interfaces in enumeration order and returns the first non-loopback address whose
     * host string is IPv4. It returns null when none exists, when an exception is thrown, or
     * before privacy agreement.
     */
    public static String getLocalIpAddress() {
        Log.d(TAG, "MetaInfo getLocalIpAddress");
        if(isPrivacyAgreed){
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            if (InetAddressUtils.isIPv4Address(inetAddress.getHostAddress())) {
                                Log.d(TAG, "MetaInfo getLocalIpAddress=" + inetAddress.getHostAddress().toString());
                                return inetAddress.getHostAddress().toString();
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                Log.e(TAG, "Get Local IP Address failed");
                ex.printStackTrace();
            }
        }else{
            Log.d("APP专项整改", "还未进行隐私同意不能调用ip地址接口");

        }
        return null;
    }

    /**
     * 获取UUID
     *
     * @return UUID
     */
    public static String getUUID(Context context) {
        // Reads the cached field, not getDeviceSerialNumber(Context), so the result depends on
        // whether reinitSN() has filled it.
        String sn = getDeviceSerialNumber();
        // A null, empty, "0" or "unknown" (any case) serial is dropped; otherwise it is prefixed
        // with the model, e.g. "GT-I9100.ABC123".
        if (sn == null || "".equals(sn) || "0".equals(sn) || "unknown".equals(sn.toLowerCase(Locale.getDefault()))) {
            sn = "";
        } else if (deviceModel != null) {
            sn = deviceModel + "." + sn;
        }

        String imei = getImei(context);
        if (imei == null || "".equals(imei) || "0".equals(imei) || "000000000000000".equals(imei) || "unknown".equals(imei.toLowerCase(Locale.getDefault()))) {
            imei = "";
        } else if ("".equals(sn) && deviceModel != null) {
            imei = deviceModel + "." + imei;
        }

        String deviceInfo = sn + imei;

        // With neither part present, the all-zero UUID string is returned without hashing; the
        // same string is the result if hashing throws.
        if ("".equals(deviceInfo)) {
            return "00000000-0000-0000-0000-000000000000";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(deviceInfo.getBytes("UTF-8"));
            // The MD5 digest is fed to nameUUIDFromBytes, which hashes it again into a name-based
            // UUID, and the result is upper-cased.
            UUID uuid = UUID.nameUUIDFromBytes(messageDigest.digest());
            return uuid.toString().toUpperCase();
        } catch (Exception e) {
        }

        return "00000000-0000-0000-0000-000000000000";
    }

    public static String getUuid() {
        return uuid;
    }

    /**
     * Returns the absolute path only while external storage reports MEDIA_MOUNTED, otherwise null.
     */
    public static String getExternalStorageDirectory() {
        String sRoot = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdDir = Environment.getExternalStorageDirectory();
            sRoot = sdDir.getAbsolutePath();
        }
        return sRoot;
    }

    public static float getDensityIndependentPixel(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.density;
    }

    public static int getDotsPerInch(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.densityDpi;
    }

    /**
     * Reads the "ro.serialno" system property through reflection on the static
     * SystemProperties.get; it returns "" when the phone-state gate fails or any reflective step
     * throws.
     */
    public static String getDeviceSerialNumber(Context context) {
        if (getPhoneStatePermitted(context)) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                return (String) get.invoke(c, "ro.serialno");
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        return AndroidIdUtils.getAndroidId(context, "clover");
    }

    /**
     * Both of these return 0 when the phone-state gate fails, otherwise the TelephonyManager
     * constant.
     */
    public static int getSimNetworkType(Context context) {

        int nType = 0;
        if (getPhoneStatePermitted(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            nType = telephonyManager.getNetworkType();
        }
        return nType;
    }

    public static int getSimPhoneType(Context context) {
        int phoneType = 0;
        if (getPhoneStatePermitted(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            phoneType = telephonyManager.getPhoneType();
        }
        return phoneType;
    }

    /**
     * The time is always taken in GMT+8, whatever the device zone is. Calendar.MONTH counts from
     * zero, hence the +1, and every field is zero-padded, so the result is always 14 digits.
     */
    public static String getBeijingTimeStr() {
        String beijingTimeStr = "";

        Calendar calendar = Calendar.getInstance();
        //东八区时间
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        //北京时间 yyyyMMddHHmmss
        beijingTimeStr = String.format("%04d%02d%02d%02d%02d%02d", calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1),
                calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        return beijingTimeStr;
    }

    /**
     * Returns 1 when the Wi-Fi network is connected, else 0; it uses the stored context.
     */
    public static int getWifiState() {
        int nWifiConnected = 0;
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo != null && netInfo.isConnected()) {
            nWifiConnected = 1;
        }
        return nWifiConnected;
    }

    /*
    *     NETWORK_TYPE_CDMA(4)
    *     NETWORK_TYPE_EDGE(2)
    *     NETWORK_TYPE_EHRPD(14)
    *     NETWORK_TYPE_EVDO_0(5)
    *     NETWORK_TYPE_EVDO_A(6)
    *     NETWORK_TYPE_EVDO_B(12)
    *     NETWORK_TYPE_GPRS(1)
    *     NETWORK_TYPE_HSDPA(8)
    *     NETWORK_TYPE_HSPA(10)
    *     NETWORK_TYPE_HSPAP(15)
    *     NETWORK_TYPE_HSUPA(9)
    *     NETWORK_TYPE_IDEN(11)
    *     NETWORK_TYPE_LTE(13)
    *     NETWORK_TYPE_UMTS(3)
    *     NETWORK_TYPE_UNKNOWN(0)
    * */
    public static int getNetworkSubType(Context context) {
        int netSubType = -1;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        int netType = -1;
        if (networkInfo != null && networkInfo.isConnected()) {
            netType = networkInfo.getType();
        }
        // networkInfo is dereferenced only when netType was assigned from it, since the initial -1
        // never equals TYPE_MOBILE (0); any non-mobile or disconnected state gives -1.
        if (netType == ConnectivityManager.TYPE_MOBILE) {
            netSubType = networkInfo.getSubtype();
        }
        return netSubType;
    }

    public static String getNetworkTypeName() {
        return NetworkUtils.getNetworkType(context);
    }

    /**
     * Returns UNKNOWN without caching when init has not stored a context.
     */
    public static NetOperatorType getNetOperatorType() {
        if (context == null) {
            return NetOperatorType.UNKNOWN;
        }

        return getNetOperatorType(context);
    }

    /**
     * Any non-UNKNOWN value, NO_SIM included, is returned from the cache, so it is computed at
     * most once per process. When a gate fails, UNKNOWN is returned and the lookup is retried on
     * the next call.
     */
    public static NetOperatorType getNetOperatorType(Context context) {
        if (netOperatorType != NetOperatorType.UNKNOWN) {
            return netOperatorType;
        }

        if (context == null) {
            return NetOperatorType.UNKNOWN;
        }

        if (getPhoneStatePermitted(context) && getIdentifierPermitted(context)) {
            TelephonyManager telphoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String imsi = null;
            try {
                imsi = telphoneMgr.getSubscriberId();
            } catch (Exception e) {
            }

            // When the subscriber id is unavailable, the SIM operator string is used instead; it
            // starts with the same MCC+MNC, so valueOfIMSI can match it.
            if (imsi == null) {
                netOperatorType = NetOperatorType.valueOfIMSI(telphoneMgr.getSimOperator());
            } else {
                netOperatorType = NetOperatorType.valueOfIMSI(imsi);
            }
        }

        return netOperatorType;
    }

    /**
     * 查询手机是否设置飞行模式
     */
    public static boolean isAirPlaneModeOn() {
        // A missing setting reads as 0, so the result is false unless the stored value is
        // non-zero.
        int isAirPlaneMode = Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        return isAirPlaneMode != 0;
    }

    /**
     * 手机SIM卡已经准备好
     */
    public static boolean isSimCardAlready() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any SIM state other than READY, including absent or locked, gives false.
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Returns an empty string without consulting the context, so getImei(), the imei field and
     * getUUID's IMEI part are always empty.
     */
    public static String getImei(Context context) {
        String imei="";
        return imei;
    }

    /**
     * Always returns defaultMacAddress, so the refetch in markPrivacyAgreedAndStartDelayInit
     * leaves the MAC unchanged.
     */
    public static String getMacAddress(Context context) {
        String macAddress = defaultMacAddress;
        return macAddress;
    }
}
