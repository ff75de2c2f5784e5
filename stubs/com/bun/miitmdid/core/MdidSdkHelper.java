// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves.
// The app's certificate is a licence that only the vendor can check, so it is always refused here, and the SDK then
// answers as it does for an app without a valid certificate: code 1008616, and no identifiers.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 0;
    private static final int INIT_ERROR_CERT_ERROR = 1008616;

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_CERT_ERROR;
    }
}
