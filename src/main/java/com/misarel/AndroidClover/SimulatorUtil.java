package com.misarel.AndroidClover;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.misarel.android.MetaInfo;
import com.misarel.android.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Gathers device signals (dial intent, Bluetooth, CPU, root) into phoneMsg, and can end the
 * process on rooted devices.
 */
public class SimulatorUtil {


    public static final String LOG_TAG = "SimulatorUtil";

    public static final boolean TEST_FLAG = false;
    public static String phoneMsg = "";

    public static String getPhoneMsg() {
        LogUtils.i(LOG_TAG, "getPhoneMsg" + " phoneMsg " + phoneMsg);
        return phoneMsg;
    }


    // Only collects device information into phoneMsg; never reports an emulator.
    public static boolean isEmulator() {

        boolean call, blueTooth, cpu;
        String deviceId = "Build.FINGERPRINT " + Build.FINGERPRINT + "\n"
                + " Build.MODEL " + Build.MODEL + "\n"
                + " Build.MANUFACTURER " + Build.MANUFACTURER + "\n"
                + " Build.BRAND " + Build.BRAND + "\n"
                + " Build.DEVICE " + Build.DEVICE + "\n"
                + " Build.PRODUCT " + Build.PRODUCT + "\n"
                + " Environment.getExternalStorageDirectory() " + Environment.getExternalStorageDirectory() + "\n"
                + " android.os.Build.SERIAL " + Build.SERIAL;
        showDialog(deviceId, "基础信息");
        LogUtils.i(LOG_TAG, deviceId);
        call = notCall(MainActivity.mContext);
        blueTooth = notHasBlueTooth();
        checkSerial();
        cpu = checkCpu();

        boolean root = MetaInfo.isRoot();
        // For call, blueTooth and cpu, "1" means the check passed and "0" means it flagged. Root
        // uses the opposite sense, and sensor is fixed at "0". A passing, unrooted device gives
        // "call:1&&blueTooth:1&&cpu:1&&sensor:0&&root:0".
        phoneMsg = "call:" + (call ? "0" : "1") +"&&";
        phoneMsg += "blueTooth:" + (blueTooth ? "0" : "1")+"&&";
        phoneMsg += "cpu:" + (cpu ? "0" : "1")+"&&";
        phoneMsg += "sensor:" + "0"+"&&";
        phoneMsg += "root:" + (root ? "1" : "0");


        LogUtils.i(LOG_TAG, "isEmulator" + " " + phoneMsg);

        return false;
    }

    public static boolean notHasBlueTooth() {
        int isBule = 0;
        // From M the permission is checked on the Context itself. Older versions go through
        // PermissionChecker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isBule = MainActivity.mContext.checkSelfPermission(Manifest.permission.BLUETOOTH);
        } else {
            isBule = PermissionChecker.checkSelfPermission(MainActivity.mContext, Manifest.permission.BLUETOOTH);
        }
        showDialog("isBule  " + (isBule == PackageManager.PERMISSION_GRANTED), "蓝牙信息");

        // Without the permission the adapter is never read, and the device counts as having
        // Bluetooth.
        if(isBule == PackageManager.PERMISSION_DENIED) {
            LogUtils.i(LOG_TAG, "notHasBlueTooth 没有蓝牙权限 就不检测了 ");
            return false;
        }


        // A missing adapter, or one with an empty name, counts as no Bluetooth.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == bluetoothAdapter) {
            return true;
        } else {
            if (TextUtils.isEmpty(bluetoothAdapter.getName())) {
                return true;
            }
        }

        return false;
    }

    public static boolean notPhoneImsi(Context context) {
        return true;

    }

    public static Boolean notHasLightSensorManager(Context context) {
        SensorManager sensorManager = (SensorManager)
                context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor8 = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (null == sensor8) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkSerial() {
        return false;
    }

    public static void showDialog(String msg, String title) {
    }

    /**
     * Returns the name of one missing sensor among light, proximity and step counter, or null if
     * all exist. If several are missing, HashMap iteration order decides which name is returned.
     */
    public static String checkSensorManager(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.getSensorList(Sensor.TYPE_ALL);
        Map<String, Integer> sensorName2TypeMap = new HashMap<>();
        sensorName2TypeMap.put("TYPE_LIGHT", Sensor.TYPE_LIGHT);
        sensorName2TypeMap.put("TYPE_PROXIMITY", Sensor.TYPE_PROXIMITY);
        sensorName2TypeMap.put("TYPE_STEP_COUNTER", Sensor.TYPE_STEP_COUNTER);
        String notExistedSensorName = null;
        for (String sensorName:sensorName2TypeMap.keySet()) {
            Sensor sensor8 = sensorManager.getDefaultSensor(sensorName2TypeMap.get(sensorName));
            LogUtils.i(LOG_TAG, "checkSensorManager" + " key : " + sensorName + " sensor8 = " + sensor8);
            if (null == sensor8) {
                notExistedSensorName = sensorName;
            }
        }
        return notExistedSensorName;
    }

    public static boolean notCall(Context context) {
        boolean ret;
        Intent canCall = new Intent();
        canCall.setData(Uri.parse("tel:123456"));
        canCall.setAction("android.intent.action.DIAL");
        ComponentName name = canCall
                .resolveActivity(context.getPackageManager());
        boolean canResolveIntent = name != null;

        LogUtils.i(LOG_TAG, "notCall" + " canResolveIntent" + canResolveIntent);

        // True if any build property matches an emulator pattern, the network operator name is
        // "android", or no activity handles a dial intent.
        ret = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE
                .startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName().toLowerCase().equals("android")
                || !canResolveIntent;

        return ret;
    }

    public static boolean checkCpu(){
        String cpu = readCpuInfo();
        LogUtils.i(LOG_TAG, "checkCpu" + " cpuInfo " + cpu);
        // The text is already lower-cased, so "Intel" or "AMD" in cpuinfo also match. An empty
        // result from a failed read gives false.
        return cpu.contains("intel") || cpu.contains("amd");
    }

    public static String readCpuInfo() {
        String result = "";
        try {
            // Runs cat as a child process. Lines are joined with no separator, and any IOException
            // yields "".
            String[] args = { "/system/bin/cat", "/proc/cpuinfo" };
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            StringBuffer sb = new StringBuffer();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    process.getInputStream(), "utf-8"));
            String line = "";
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            result = sb.toString().toLowerCase();
            return result;

        } catch (IOException ex) {
        }
        return result;
    }

    public static void checkIsCanPlay(String signBuild) {

        // Non-rooted devices return here. Rooted ones end the process.
        if (!MetaInfo.isRoot()) {
            return;
        }

        System.exit(0);
        showDialog(signBuild, null);

    }
}
