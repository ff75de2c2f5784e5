/*
 * Collects and caches app, device and distribution-channel metadata for one application context,
 * gating identifier reads on a privacy-consent flag. The constructor gathers most values once
 * (package info, locale, root and emulator probes, screen size, install key, channel fields from
 * the APK), and the getters mostly return those cached fields. Before consent getPackageInfo
 * returns null, so package info, the phone-state check and the OAID helper are retried later;
 * markPrivacyAgreedAndStartDelayInit sets the flag and starts that retry. Platform and
 * sub-platform are reconciled with values persisted in shared preferences, so a stored
 * sub-platform survives while the platform stays the same.
 */
package com.misarel.gsp.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bun.miitmdid.interfaces.IdSupplier;
import com.misarel.android.AndroidIdUtils;
import com.misarel.android.IIdentifierHelper;
import com.misarel.gsp.android.utils.APKUtils;
import com.misarel.gsp.android.utils.HeSharedPreferences;
import com.misarel.gsp.android.utils.StringUtils;
import com.misarel.gsp.android.utils.SysUtils;
import com.misarel.gsp.android.utils.walle.ChannelReader;

import java.io.File;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class GspMetaInfo {
    private IIdentifierHelper oaidHelper;
    /**
     * Size limit passed to SysUtils.getZipComment when the constructor falls back to reading the
     * plain zip comment of the installed APK.
     */
    private static final int MAX_COMMENT_SIZE = 2048;
    private static final String LOG_TAG = GspMetaInfo.class.getName();
    /**
     * Placeholder MAC; markPrivacyAgreedAndStartDelayInit treats a MAC field equal to this (or
     * null) as not yet read and fetches it again.
     */
    static final String defaultMacAddress = "000000000000";

    /**
     * isRoot returns true as soon as any one of these su binaries exists.
     */
    private static final String[] suDetectPaths = new String[] { "/system/bin/su", "/system/xbin/su", "/data/bin/su" };   // root
    /**
     * checkAndroidEmulator returns true as soon as any one of these files exists; a single hit is
     * enough.
     */
    static final String[] emulatorFiles = new String[] {
        "/system/lib/libdroid4x.so",
        "/system/bin/mount.vboxsf",
        "/system/lib/vboxguest.ko",
        "/system/lib/vboxsf.ko",
        "/system/lib/vboxvideo.ko",
        "/data/.bluestacks.prop",
        "/system/bin/microvirt-vbox-sf",
        "/system/lib/tboxsf.ko",
        "/system/bin/androVM-vbox-sf"
    };                                  // emulator

    private String packageName = "";
    private String apkVersion = "";
    private int apkVersionCode = 0;
    private String deviceModel = android.os.Build.MODEL;
    private String ua = "";
    private String osVersion = android.os.Build.VERSION.RELEASE;
    private int sdk = android.os.Build.VERSION.SDK_INT;
    private boolean jailbreak = false;
    private boolean androidEmulator = false;
    /**
     * getSeq_id increments before returning, so the first value handed out is 1 and concurrent
     * callers never receive the same number.
     */
    private AtomicInteger seq_id = new AtomicInteger(0);
    private String imei;
    private long bootTimeMillis = 0;
    private String clientsize;
    private String macAddress;
    private String wifiMac;
    private String language;
    private String country;
    private int timeZone;
    private String serialNumber;
    private String androidId;
    private String apkComment = null;
    private String resolution;
    private String installKey;
    private Context context;
    private String channelID = null;
    private String track_id = null;
    private String localPlatform = null;
    private String localSubPlatform = null;
    private String subPlatform = null;

    /**
     * Positional fields split from apkComment: index 0 is the fallback channel id, 1 the platform,
     * 2 the sub-platform, 3 the track id. The constructor guarantees it is non-null.
     */
    private String[] commentFields;
    private IdSupplier MdidSupplier = null;
    /**
     * Only ever set to true, by tryInitOAID(true) or markPrivacyAgreedAndStartDelayInit; nothing
     * in this class resets it.
     */
    private boolean isPrivacyAgreed = false;

    /**
     * Delegates to BasicEnvironment, so the static helpers that call this see that environment's
     * instance and its consent flag.
     */
    public static GspMetaInfo getInstance() {
        BasicEnvironment basicEnvironment = BasicEnvironment.getInstance();

        return basicEnvironment.getMetaInfo();
    }

    /**
     * Retries the package lookup and leaves the fields unchanged when getPackageInfo returns null,
     * which is what happens before consent.
     */
    private void reinitPakcageName(){
        PackageInfo packageInfo = getPackageInfo(context);
        if(null!=packageInfo){
            packageName = packageInfo.packageName;
            apkVersion = packageInfo.versionName;
            apkVersionCode = packageInfo.versionCode;
        }
    }

    private boolean phoneStatePermitted;

    /**
     * 延迟重新获取AndroidId
     */
    protected void reinitAndroidId(){
        String TAG = "GspMetaInfo";

        //重新获取AndroidId
        Log.d(TAG,"reinitAndroidId");
        // The constructor only stores "0", so androidId holds a real value only after this method
        // has run.
        androidId = getAndroidIdFromSystem(context);
        Log.d(TAG, "androidId=" + androidId);
    }

    /**
     * Recomputes on every call instead of caching: false before consent, otherwise the
     * READ_PHONE_STATE grant for this package. The package name is retried first because
     * checkPermission needs it.
     */
    boolean getPhoneStatePermitted(){
        if(packageName.equals("")){
            reinitPakcageName();
        }

        phoneStatePermitted = false;

        if(isPrivacyAgreed){
            int permission = context.getPackageManager().checkPermission(
                    "android.permission.READ_PHONE_STATE", packageName);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                phoneStatePermitted = true;
            } else {
                phoneStatePermitted = false;
            }
        }

        return phoneStatePermitted;
    }

    // 解析系统版本号的主版本
    private static int getAndroidBaseOS() {
        String osVersion = android.os.Build.VERSION.RELEASE;
        // Takes the text before the first dot: "8.1.0" gives 8 and "10" (no dot) gives 10. A
        // leading dot or a non-numeric prefix gives 0.
        int index = osVersion.indexOf(".");
        if (index < 0) {
            index = osVersion.length();
        }
        if (index == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(osVersion.substring(0, index));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Permits device-id reads when the app targets below API 29 or the OS major version is below
     * 10. For example, target 30 on Android 9 gives true and target 30 on Android 11 gives false.
     * A 0 from an unparsable release counts as below 10.
     */
    private boolean getIdentifierPermitted(){
        boolean permitted = false;
        //获得应用的targetSdkVersion
        int targetSdk = context.getApplicationInfo().targetSdkVersion;
        //获得系统版本
        int androidBaseOS = getAndroidBaseOS();
        //当targetSdkVersion小于29时或当前设备的系统版本小于10时才能获取
        if((targetSdk<29)||(androidBaseOS<10)){
            permitted = true;
        } else {
            permitted = false;
        }
        return permitted;
    }

    /**
     * Order matters: the package name is needed by the permission check and the OAID helper, and
     * the channel fields must be parsed before the sub-platform is reconciled with stored values.
     */
    public GspMetaInfo(BasicEnvironment basicEnvironment) {
        context = basicEnvironment.getApplication();

        PerformanceCounter performanceCounter = PerformanceCounter.getInstance();
        performanceCounter.add("GspMetaInfo init");

        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            packageName = packageInfo.packageName;
            apkVersion = packageInfo.versionName;
            apkVersionCode = packageInfo.versionCode;
        }

        performanceCounter.add("before checking phone permission:" + packageName);
        //调用获取相关权限
        getPhoneStatePermitted();

        performanceCounter.add("before get mac address");

        // Both helpers return the placeholder here; markPrivacyAgreedAndStartDelayInit reads them
        // again after consent.
        macAddress = getMacAddressFromSystem();
        wifiMac = getWifiMacFromSystem();

        language = java.util.Locale.getDefault().getLanguage();
        country = java.util.Locale.getDefault().getCountry();
        // Integer division keeps whole hours only, so a +5:30 zone (19800000 ms) becomes 5.
        // getRawOffset also excludes daylight saving.
        timeZone = java.util.TimeZone.getDefault().getRawOffset()/(60*60*1000);

        performanceCounter.add("before detect jailbreak");

        this.jailbreak = this.isRoot();

        performanceCounter.add("After detect jailbreak");

        serialNumber = android.os.Build.SERIAL;

        // Placeholder until reinitAndroidId runs; getUdid returns the same value.
        androidId = "0";

        performanceCounter.add("After getAndroidId");

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.heightPixels;
        int height = dm.widthPixels;
        // The larger side always comes first, so both orientations of a 1080 by 2340 screen give
        // "2340*1080".
        if (width >= height) {
            resolution = width + "*" + height;
        } else {
            resolution = height + "*" + width;
        }

        // 屏幕尺寸系统底层获取
        clientsize = getClientSizeFromSystem(height, width, dm.densityDpi);

        performanceCounter.add("After get resolution");

        // Read from local storage first, and only generated and persisted when empty, so later
        // launches reuse the same UUID.
        installKey = GspLocalStorage.getStringValueByKey(context, GspLocalStorage.KEY.installKey);
        if(TextUtils.isEmpty(installKey)){
            installKey = UUID.randomUUID().toString();
            GspLocalStorage.setStringValueByKey(context, GspLocalStorage.KEY.installKey, installKey);
        }

        context.getApplicationInfo();

        androidEmulator = checkAndroidEmulator();

        performanceCounter.add("After checkAndroidEmulator");

        // Three sources are tried in order, each only if the previous one yielded an empty string.
        // An exception stops the chain and leaves commentFields null, which is patched just below.
        try {

            // 先从 APK v2 签名块读取渠道信息
            apkComment = APKUtils.getApkV2ChannelInfo(context);
            Log.d(LOG_TAG, String.format("DC APP Extra Info V2 : %s", apkComment));

            // 如果失败, 再从 walle 的 channel 读取
            if (TextUtils.isEmpty(apkComment)) {
                apkComment = ChannelReader.getApkV2ChannelInfo(context);
                Log.d(LOG_TAG, String.format("DC APP Extra Info MT V2 : %s", apkComment));
            }

            // 如果失败, 再从v1签名取读
            if (TextUtils.isEmpty(apkComment)) {
                apkComment = SysUtils.getZipComment(context.getApplicationInfo().sourceDir, MAX_COMMENT_SIZE);
                Log.d(LOG_TAG, String.format("DC APP Extra Info V1 : %s", apkComment));
            }

            if(!TextUtils.isEmpty(apkComment)){
                commentFields = SysUtils.splitApkCommentFields(apkComment);
            }

        } catch (Exception e) {
            Log.e(LOG_TAG, "Ex:" + e.getMessage());
        }

        // Guarantees a non-null array, so the length checks below and getApkCommentPlatform never
        // see null.
        if (commentFields == null) {
            commentFields = new String[0];
        }

        // 优先从 ChannelValue 中读取渠道值
        channelID = ChannelReader.getTTChannelID(context);

        // The dedicated channel value wins; the first comment field is used only when that value
        // is empty.
        if ((commentFields.length > 0) && (TextUtils.isEmpty(channelID))) {
            channelID = commentFields[0];
        }

        // With four fields, index 2 becomes the sub-platform and index 3 the track id. With only
        // two fields, both stay null.
        if (commentFields.length > 2) {
            this.subPlatform = commentFields[2];
        }

        if (commentFields.length > 3) {
            this.track_id = commentFields[3];
        }

        localPlatform = HeSharedPreferences.getString(context,"gsp_dc_plat");
        localSubPlatform = HeSharedPreferences.getString(context,"gsp_dc_subplat");

        BasicEnvironment basicEnvironment1 = BasicEnvironment.getInstance();
        String dc_plat = basicEnvironment1.getDcPlatform();

        // Net effect: while the current platform equals the stored one, the stored sub-platform
        // replaces the one from the APK. A platform change overwrites both stored values with the
        // current ones.
        if(TextUtils.isEmpty(localPlatform)){
            //第一次初始化:本地没有存取过值,把当前的platform和subplatform存储到本地
            HeSharedPreferences.put(context,"gsp_dc_plat",dc_plat);
            HeSharedPreferences.put(context,"gsp_dc_subplat",subPlatform);
        }else{
            //非第一次初始化:
            if(dc_plat.equals(localPlatform)){
                //当前的platform与本地存储的platform一致,那么改用本地的subplatform
                subPlatform = localSubPlatform;
            }else{
                //不同平台,使用当前的platform和subplatform
                //更新本地的platform和subplatform
                HeSharedPreferences.put(context,"gsp_dc_plat",dc_plat);
                HeSharedPreferences.put(context,"gsp_dc_subplat",subPlatform);
            }
        }

        // Must be non-null before tryInitOAID runs, because that method calls oaid.equals once a
        // helper exists.
        oaid = "";
        //刚开始不做隐私同意检查，等初始化数据的时候判断
        tryInitOAID(false);

        // Stored once; getBootTimeMillis returns this value, not a fresh reading.
        bootTimeMillis = getBootTimesFromSystem();
    }

    /**
     * Returns 0 both on failure and before consent, since getPackageInfo returns null in both
     * cases.
     */
    public static int getApkVersionCode(Context context){
        try{
            PackageInfo packageInfo = getPackageInfo(context);
            if(null != packageInfo){
                return packageInfo.versionCode;
            }else{
                return 0;
            }
        }catch(Exception e){
            return 0;
        }
    }

    /**
     * Consent is read from the BasicEnvironment instance via getInstance. Without consent, the
     * PackageManager is never queried and null is returned.
     */
    public static PackageInfo getPackageInfo(Context context){
        if(getInstance() != null && getInstance().getIsPrivacyAgreed()) {
            try{
                PackageManager pm = context.getPackageManager();
                return pm.getPackageInfo(context.getPackageName(), 0);
            }catch(Exception e){
                return null;
            }
        }else{
            Log.d("APP专项整改","还未进行隐私同意不能调用getPackageInfo接口");
            return null;
        }
    }

    /**
     * Returns null before consent or on any failure, mirroring getApkVersionCode.
     */
    public static String getApkVersionName(Context context){
        try{
            PackageInfo packageInfo = getPackageInfo(context);
            if(null != packageInfo){
                return packageInfo.versionName;
            }else{
                return null;
            }
        }catch(Exception e){
            return null;
        }
    }

    public static int getIcon(Context context){
        ApplicationInfo app = context.getApplicationInfo();
        return app.icon;
    }

    /**
     * Unlike the version helpers, this queries the PackageManager directly with no consent check;
     * any failure is printed and yields null.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getAndroidIdFromSystem(Context context) {
        String androidIdTest = AndroidIdUtils.getAndroidId(context,"clover");
        return androidIdTest;
    }

    /**
     * Once imei is non-empty it is returned from cache without another system call. Otherwise all
     * three gates (phone-state grant, identifier policy, consent) must pass, or the current value,
     * possibly null, is returned. A thrown read also keeps the old value.
     */
    public String getImei() {
        if(TextUtils.isEmpty(imei) && getPhoneStatePermitted() == true && getIdentifierPermitted() && isPrivacyAgreed) {
            TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                imei = TelephonyMgr.getDeviceId();
            }
            catch (Exception e){
                // 获取失败时保持原值
            }
        }
        return imei;
    }

    /**
     * Wall-clock time minus the time elapsed since boot gives the boot instant in epoch millis.
     * For example, now 1000000 and 400000 elapsed gives "600000". The result moves if the wall
     * clock is changed.
     */
    public static String getDeviceBootTime()
    {
        long current = System.currentTimeMillis();// 当前系统时间
        long boot = SystemClock.elapsedRealtime();  // 系统启动到现在

        long nDeviceBootTime = current - boot; // 系统启动时间

        String strDeviceBootTime = Long.toString(nDeviceBootTime);

        return strDeviceBootTime;
    }

    /**
     * Computes the diagonal in inches from each side divided by dpi, rounded half-up to one
     * decimal. For example, 1080 and 2340 px at 440 dpi give 2.45 and 5.32, a diagonal of 5.86, so
     * "5.9". A dpi of 0 returns "" before any division.
     */
    private String getClientSizeFromSystem(int height, int width, int densityDpi) {

        if (densityDpi == 0) {
            return "";
        }
        double x = height / (double) densityDpi;
        double y = width / (double) densityDpi;
        double screenInches = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        return String
            .valueOf(new BigDecimal(screenInches).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    private boolean isRoot() {
        boolean bResult = false;
        for (String path : suDetectPaths) {
            if (new File(path).exists()) {
                bResult = true;
                break;
            }
        }
        return bResult;
    }

    public static boolean checkAndroidEmulator() {
        boolean bResult = false;
        for (String path : emulatorFiles) {
            File file = new File(path);
            if (file.exists()) {
                bResult = true;
                break;
            }
        }
        return bResult;
    }

    /**
     * Takes the first line printed by cat for wlan0, then strips colons and lowercases it, so
     * "AA:BB:CC:DD:EE:FF" becomes "aabbccddeeff". Any failure yields "".
     */
    private String getWifiMacAddress0() {
        String macSerial = "";
        try {
            Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            while (null != line) {
                line = input.readLine();
                if (line != null) {
                    macSerial = line.trim();// 去空格
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return macSerial.replaceAll(":", "").toLowerCase(Locale.getDefault());
    }

    /**
     * Each byte becomes two hex digits plus a colon, and the trailing colon is dropped, so bytes
     * 0A and FF give "0A:FF" and then "0aff". An exception keeps whatever was already built.
     */
    private String getWifiMacAddress1() {
        String macSerial = "";
        if (android.os.Build.VERSION.SDK_INT >= 9) {
            try {
                List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface
                    .getNetworkInterfaces());
                for (NetworkInterface networkInterface : networkInterfaces) {
                    if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = networkInterface.getHardwareAddress();
                        StringBuilder res1 = new StringBuilder();
                        for (byte b : macBytes) {
                            res1.append(String.format("%02X:", b));
                        }

                        if (res1.length() > 0) {
                            res1.deleteCharAt(res1.length() - 1);
                        }
                        macSerial = res1.toString();
                    }
                }
            } catch (Exception ex) {
                // 出错时保留已取得的值
            }
        }
        return macSerial.replaceAll(":", "").toLowerCase(Locale.getDefault());
    }


    /**
     * Uses the last-modified time of process 1's stat entry under /proc; returns 0 when the file
     * does not exist.
     */
    private long getBootTimesFromSystem() {
        long bootTimes = 0;
        File bootDhcp = new File("/proc/1/stat");

        if (bootDhcp.exists()) {
            bootTimes = bootDhcp.lastModified();
        }

        return bootTimes;
    }

    public long getBootTimeMillis() {
        return bootTimeMillis;
    }

    public String getBeijingTimeStr() {
        Calendar cCurCal = Calendar.getInstance();
        cCurCal.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        int year = cCurCal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. The result is fourteen digits (year, month,
        // day, hour, minute, second) in the fixed GMT+8 zone, independent of the device zone.
        int month = cCurCal.get(Calendar.MONTH) + 1;
        int day = cCurCal.get(Calendar.DAY_OF_MONTH);
        int hour = cCurCal.get(Calendar.HOUR_OF_DAY);
        int minute = cCurCal.get(Calendar.MINUTE);
        int second = cCurCal.get(Calendar.SECOND);

        Locale locale = Locale.CHINA;
        return String.format(locale, "%04d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second);
    }

    /**
     * 获取系统浏览器 user-agent
     */
    public String getBrowserUserAgent() {
        // Only a successful lookup is cached. On an exception "" is returned without being stored,
        // so the next call tries again.
        if (!TextUtils.isEmpty(ua)) {
            return ua;
        }
        String userAgent = "";
        try {
            // API 17 and later expose a static default; older versions need a WebView instance to
            // read the string.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } else {
                WebView webview = new WebView(context);
                webview.layout(0, 0, 0, 0);
                WebSettings settings = webview.getSettings();
                userAgent = settings.getUserAgentString();
            }
        } catch (Exception e) {
            return "";
        }
        this.ua = userAgent;
        return ua;
    }

    public String getClientsize() {
        return clientsize;
    }

    public String getApkComment() {
        return apkComment;
    }

    /**
     * Returns index 1 of the channel fields, or null when there are fewer than two.
     */
    public String getApkCommentPlatform() {
        if (commentFields.length > 1) {
            return commentFields[1];
        }
        return null;
    }

    private String oaid;

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        return oaid;
    }

    public String[] getApkCommentFields() {
        return commentFields;
    }

    /**
     * Appends the raw comment as a source query parameter with no encoding, so url "a" with
     * comment "c1" gives "a?source=c1". An empty url becomes "" rather than a bare query string.
     */
    public String getCompleteDownloadUrl(String url) {
        if (TextUtils.isEmpty(apkComment)) {
            return url;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url + "?source=" + apkComment;
        } else {
            url = "";
        }


        return url;
    }

    /**
     * Retries the lookup while the name is still empty, so the result changes from "" once consent
     * allows getPackageInfo.
     */
    public String getPackageName() {
        if(packageName.equals("")){
            reinitPakcageName();
        }

        return packageName;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public int getApkVersionCode() {
        return apkVersionCode;
    }

    /**
     * Consent can only be switched on here, never off. The first consented call creates the
     * helper; later consented calls rerun certificate and SDK init while the certificate is not
     * initialised or oaid is still empty. Any Throwable, including linkage errors from the helper
     * library, is logged and swallowed.
     */
    public void tryInitOAID(boolean privacyAgreed){
        Log.d(LOG_TAG, "tryInitOAID");
        try {
            if(privacyAgreed){
                isPrivacyAgreed = privacyAgreed;
            }

            if(packageName.equals("")){
                reinitPakcageName();
            }

            if (oaidHelper == null) {
                if(!isPrivacyAgreed){
                    Log.d(LOG_TAG,"APP专项整改: 还未进行隐私同意不能获取oaid");
                }else {
                    Log.d(LOG_TAG,"授权后延迟获取oaid，初始化IIdentifierHelper\n"+IIdentifierHelper.getSdkVersionInfo());
                    oaidHelper = new IIdentifierHelper(context,packageName);
                }
            } else if(!isPrivacyAgreed){
                Log.d(LOG_TAG,"APP专项整改: 还未进行隐私同意不能获取oaid");
            } else {
                if(!oaidHelper.isCertInit || oaid.equals("")){
                    Log.d(LOG_TAG,"oaid再次初始化证书获取oaid");
                    oaidHelper.initCert(context,packageName);
                    oaidHelper.initSDK(context);
                }
            }
        }
        catch (Throwable throwable) {
            String errMsg = throwable.getMessage();
            Log.e(LOG_TAG, errMsg);
        }
    }

    /**
     * Sets consent first, so the MAC refresh and tryInitOAID below run with the flag already true.
     */
    public void markPrivacyAgreedAndStartDelayInit(){
        isPrivacyAgreed = true;

        //补充无权限情况下，通过授权后重新获取
        if(macAddress == null ||
                defaultMacAddress.equals(macAddress)){
            macAddress = getMacAddressFromSystem();
        }
        if(wifiMac == null ||
                defaultMacAddress.equals(wifiMac)) {
            wifiMac = getWifiMacFromSystem();
        }
        tryInitOAID(true);
    }
    public boolean getIsPrivacyAgreed(){
        return isPrivacyAgreed;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public boolean isJailbreak() {
        return jailbreak;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getResolution() {
        return resolution;
    }

    /**
     * Returns "0" until reinitAndroidId has run.
     */
    public String getAndoridId() {
        return androidId;
    }

    public String getUdid() {
        return getAndoridId();
    }

    public int getSdk() {
        return sdk;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * A new value per instance: a random UUID with its hyphens removed, which leaves 32 hex
     * characters.
     */
    private String sessionUuid = UUID.randomUUID().toString().replaceAll("\\-","");
    public String getSessionUuid() {
        return sessionUuid;
    }

    public boolean isAndroidEmulator() {
        return androidEmulator;
    }

    public String getApkCommentChannelId() {
        return channelID;
    }

    public String getApkCommentTrackId() {
        return track_id;
    }

    public String getApkCommentSubPlatform() {
        return subPlatform;
    }

    public String getInstallKey() {
        return installKey;
    }


    public int getSeq_id() {
        return seq_id.incrementAndGet();
    }

    public String getWifiMac() {
        return wifiMac;
    }

    /**
     * Returns the placeholder without reading anything from the system; getWifiMacFromSystem does
     * the same.
     */
    private String getMacAddressFromSystem() {
        return defaultMacAddress;
    }

    private String getWifiMacFromSystem() {
        return defaultMacAddress;
    }
}
