/*
 * Sets up the device-identifier (OAID) SDK and stores the OAID it reports. The constructor loads a
 * PEM certificate from assets, sets a 5000 ms global call timeout, and then calls initSDK with
 * itself as the listener. initSDK only logs the SDK's result code. The identifiers arrive in
 * onSupport and are saved in GspMetaInfo. Each SDK call catches java.lang.Error, so if the SDK
 * classes are missing the app logs the error instead of crashing.
 */
package com.misarel.android;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.misarel.gsp.android.GspMetaInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IIdentifierHelper implements IIdentifierListener {
    public static final String TAG = "IIdentifierHelper";

    /**
     * True only when InitCert returned true; it stays false if loading the certificate or InitCert
     * throws an Error.
     */
    public boolean isCertInit = false;

    /**
     * @param context 上下文
     * @param certName 证书文件名前缀，会自动追加 ".cert.pem"
     */
    public IIdentifierHelper(Context context, String certName) {
        // 初始化证书
        initCert(context, certName);

        // 修改全局调用超时时间(单位ms)
        try {
            // Set before initSDK runs, which is called at the end of the constructor.
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error error) {
            // Only Error is caught here; exceptions propagate to the caller.
            error.printStackTrace();
        }

        // SDK初始化
        initSDK(context);
    }

    /**
     * 初始化证书：证书放在assets中，是证书原文。
     * @param context 上下文
     * @param certName 证书文件名前缀，会自动追加 ".cert.pem"
     */
    public void initCert(Context context, String certName) {
        String certFileName = certName + ".cert.pem";
        Log.d(TAG, "initCert certFileName=" + certFileName);
        // If the asset can't be read, loadPemFromAssetFile returns an empty string and InitCert is
        // still called with it.
        String cert = "";
        try {
            // certFileName放到assets中的证书名(带后缀)
            cert = loadPemFromAssetFile(context, certFileName);
            // 初始化证书
            isCertInit = MdidSdkHelper.InitCert(context, cert);
        }catch (Error error){
            error.printStackTrace();
        }
        if (!isCertInit) {
            Log.w(TAG, "cert init failed");
        } else {
            Log.d(TAG, "cert init finish");
        }
    }

    /**
     * 初始化 SDK
     * @param context 上下文
     */
    public void initSDK(Context context){
        // Stays 0 if InitSdk throws, which falls through to the default branch and logs an unknown
        // code of 0.
        int errCode = 0;
        try {
            // 获取OAID等设备标识符
            errCode = MdidSdkHelper.InitSdk(context, true, this);
        } catch (Error error) {
            error.printStackTrace();
        }
        switch (errCode){
            // 证书未初始化或证书无效
            case 1008616: {
                Log.w(TAG, "cert not init or check not pass");
                break;
            }
            // 不支持的设备
            case 1008612: {
                Log.w(TAG, "device not supported");
                break;
            }
            // 加载配置文件失败
            case 1008613: {
                Log.w(TAG, "failed to load config file");
                break;
            }
            // 不支持的设备厂商
            case 1008611:{
                Log.w(TAG, "manufacturer not supported");
                break;
            }
            // 结果通过回调异步返回
            case 1008614:{
                Log.i(TAG, "result delay (async)");
                break;
            }
            case 1008615: {
                Log.w(TAG, "sdk call error");
                break;
            }
            case 1008610: {
                Log.i(TAG, "result ok (sync)");
                break;
            }
            default: {
                Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
            }
        }
    }

    /**
     *
     * @return sdk版本号
     */
    public static String getSdkVersionInfo() {
        return String.format("OAID SDK \nVersion: %s",
                MdidSdkHelper.SDK_VERSION_CODE);
    }

    @Override
    public void onSupport(IdSupplier _supplier) {

        // A null supplier is logged and ignored, leaving the stored OAID unchanged.
        if (_supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        boolean isSupport = _supplier.isSupported();
        boolean isLimited = _supplier.isLimited();
        // Read and stored even when isSupport is false or isLimited is true.
        String oaid = _supplier.getOAID();

        String ids = "";
        ids += "support: " + (isSupport ? "true" : "false") + "\n";
        ids += "limit: " + (isLimited ? "true" : "false") + "\n";
        ids += "OAID: " + oaid + "\n";

        Log.d(TAG, "onSupport: ids: \n" + ids);

        // 保存OAID信息
        GspMetaInfo.getInstance().setOaid(oaid);
    }

    /**
     * 从assets中读取证书文件
     * @param context 上下文
     * @param pemName 证书名称
     * @return 返回读取到的证书内容
     */
    private String loadPemFromAssetFile(Context context, String pemName) {
        // Context.getAssets
        try (InputStream is = context.getAssets().open(pemName);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is))) {
            // readLine strips line endings, so each line, including the last, gets '\n' appended
            // again.
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (IOException e) {
            // try-with-resources closes both streams; on failure the caller gets an empty string.
            Log.e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }
}
