// Stand-in for the TBViva ("Sigmob") ad SDK's entry point (com.vivatb.sdk, no public artifact): the SDK start and
// the consent switches. Ads are served only after a start with an app id; each request gets one blank test ad.
package com.vivatb.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TBVivaAd {
    private static final String TAG = "TBVivaAd";
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final TBVivaAd INSTANCE = new TBVivaAd();

    String appId;
    private boolean adult;
    private boolean personalized = true;

    public static TBVivaAd sharedAds() {
        return INSTANCE;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
        Log.i(TAG, "adult " + adult);
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalized = on;
        Log.i(TAG, "personalized ads " + on);
    }

    public boolean startWithAppId(Context context, String appId) {
        if (context == null || appId == null || appId.isEmpty()) {
            Log.e(TAG, "start refused: no app id");
            return false;
        }
        this.appId = appId;
        Log.i(TAG, "started with app id " + appId + ", adult " + adult + ", personalized ads " + personalized);
        return true;
    }

    /** Asks the user for the runtime permissions the SDK uses that are not yet granted. */
    public static void requestPermission(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), 0);
        }
    }
}
